/*
 * Turns BottomSheetItem values into list rows and puts a title row first whenever titleText is
 * neither null nor empty. getItemCount, getItemViewType and onBindViewHolder all test the title
 * the same way, so item positions shift by one when a title is present. onCreateViewHolder
 * inflates the layout for the chosen view type. Each item row sends its tap through
 * ItemClickListener, which throttles clicks with the shared lastClickTime.
 */
package com.calnetro.app.base.widget

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseListAdapter
import com.calnetro.app.base.BaseViewHolder2
import com.calnetro.app.databinding.AbstractGapLineBinding
import com.calnetro.app.databinding.SingleTextBinding2
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import java.util.Date

internal class ItemListAdapter  constructor(
    private var itemClickListener: BottomSheetListDialog.OnItemSelectedListener2?,
    private var titleText: SpannableString?,
): BaseListAdapter<RecyclerView.ViewHolder, BottomSheetItem>() {

    /**
     * Only the difference between these two values matters, because it tells title rows from item
     * rows.
     */
    private val titleViewType=11
    private val itemViewType=12

    override fun getItemCount(): Int {
        if(titleText.isNullOrEmpty()){
            return items.size
        }else{
            // One extra row for the title: three items with a title give a count of 4.
            return items.size+1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(!titleText.isNullOrEmpty() && position==0) titleViewType else itemViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is BottomSheetItemHolder){
            // With a title, adapter position 2 binds items[1]; without one, it binds items[2].
            holder.bindItem(items[if(titleText.isNullOrEmpty())  position else position-1],itemClickListener)
        }else if(holder is TitleHolder){
            holder.bindTitle(titleText)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than itemViewType is treated as the title.
        return if(itemViewType==viewType){
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_bottom_sheet_list, parent, false)
            BottomSheetItemHolder(binding as AbstractGapLineBinding)
        }else{
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_bottom_sheet_list_title, parent, false)
            TitleHolder(binding as SingleTextBinding2)
        }
    }

    inner class BottomSheetItemHolder(binding: AbstractGapLineBinding) :
        BaseViewHolder2<AbstractGapLineBinding>(binding) {

         fun bindItem(data: BottomSheetItem, listener: BottomSheetListDialog.OnItemSelectedListener2?) {
            mBindingView.textInfo = data
            mBindingView.root.setOnClickListener(ItemClickListener(listener, data))
            // itemCount includes the title row, so the last adapter position is the last item
            // whether or not a title is shown, and its divider is hidden.
            mBindingView.gapLine.visibility = if (absoluteAdapterPosition == itemCount - 1) View.GONE else View.VISIBLE
        }


        internal inner class ItemClickListener  constructor(
            private val listener: BottomSheetListDialog.OnItemSelectedListener2?, private val data: BottomSheetItem
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                val now = Date().time
                // Ignore repeated clicks within clickInterval
                if (now - lastClickTime > clickInterval) {
                    listener?.onItemSelected(data)
                    // The time is stored only for accepted clicks. If clickInterval were 500 and
                    // the last accepted click came at 1000, a click at 1400 is dropped and one at
                    // 1600 passes.
                    lastClickTime = now
                }
            }
        }
    }
    inner class  TitleHolder(binding:SingleTextBinding2):BaseViewHolder2<SingleTextBinding2>(binding){
        fun bindTitle(string: SpannableString?){
            mBindingView.label.text=string
        }
    }
}
