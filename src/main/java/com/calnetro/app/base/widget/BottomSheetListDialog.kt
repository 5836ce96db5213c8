/*
 * Shows the given BottomSheetItem list, with an optional title, in a bottom sheet that wraps its
 * content. A row tap reaches the adapter's listener, which dismisses this dialog before it passes
 * the item to the caller's listener. The cancel button only dismisses.
 */
package com.calnetro.app.base.widget

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnetro.app.android.R
import com.calnetro.app.databinding.PickerDialogBinding

class BottomSheetListDialog  constructor(
    private val items: List<BottomSheetItem>, listener: OnItemSelectedListener2?,private val title:SpannableString?=null
) : BaseBottomSheetDialog<Nothing,PickerDialogBinding>() {

    /**
     * Built at construction, so the caller's listener is captured here. A null listener still lets
     * a tap close the dialog.
     */
    private var adapter: ItemListAdapter? =ItemListAdapter(object :OnItemSelectedListener2{
        override fun onItemSelected(item: BottomSheetItem){
            this@BottomSheetListDialog.dismiss()
            listener?.onItemSelected(item)
        }
    },title)


    override fun	getLayoutId():Int{
        return R.layout.dialog_bottom_sheet_list
    }

    override val sheetHeight: Int
        get() {
            return ViewGroup.LayoutParams.WRAP_CONTENT
        }

    fun setupContent(view: View) {
        mBindingView.recyclerView.adapter=adapter
        // The adapter gets a new mutable copy, not the list passed to the constructor.
        adapter?.setData(items.toMutableList())
        mBindingView.recyclerView.layoutManager= LinearLayoutManager(view.context)
        mBindingView.cancelButton.setOnClickListener{
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent(view)
    }
    interface OnItemSelectedListener2 {
        fun onItemSelected(item: BottomSheetItem)
    }
}
