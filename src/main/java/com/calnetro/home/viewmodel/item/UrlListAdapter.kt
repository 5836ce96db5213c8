/*
 * Shows a flat list built from strata in a RecyclerView. Type 0 rows hold URLs that copy their
 * text to the clipboard on click, and type 1 rows hold plain text. setData rebuilds the whole list
 * and refreshes the view, and each row's type then decides which holder is inflated and bound.
 */
package com.calnetro.home.viewmodel.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.common.entity.account.Stratum
import com.calnetro.common.helper.copyToClipboard
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.home.HomeStrings
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.AbstractItemTitleBinding
import com.calnetro.home.databinding.TextItemBinding
import java.util.Date

class UrlListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ListItemEntity> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any view type other than 0 gets a text holder, but setData only ever produces types 0 and 1.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return if (i == 0) {
            val binding = DataBindingUtil.inflate<AbstractItemTitleBinding>(
                inflater,
                LayoutIds.abstract_item_title, viewGroup,
                false
            )
            UrlViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<TextItemBinding>(
                inflater,
                LayoutIds.text_item, viewGroup,
                false
            )
            TextViewHolder(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Rows of any type other than 0 or 1 are left unbound.
        when (getItemViewType(i)) {
            0 -> (viewHolder as UrlViewHolder).bind(items[i])
            1 -> (viewHolder as TextViewHolder).bind(items[i])
        }
    }

    /**
     * sets data.
     */
    fun setData(strata: List<Stratum>?) {
        // Each stratum adds one type 0 row per URL, then one type 1 row if its text is non-empty.
        // For URLs a and b with text t, this yields (0,a), (0,b), (1,t). A null list gives an
        // empty adapter, and each stratum's url must be non-null.
        val dataList: MutableList<ListItemEntity> = ArrayList()
        if (null != strata) {
            for (stratum in strata) {
                for (url in stratum.url!!) {
                    dataList.add(ListItemEntity(0, url))
                }
                if (!stratum.text.isNullOrEmpty()) {
                    val text = stratum.text ?: ""
                    dataList.add(ListItemEntity(1, text))
                }
            }
        }
        items = dataList
        // The list is replaced as a whole, so every visible row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    /**
     * url holder.
     *
     */
    inner class UrlViewHolder(val binding: AbstractItemTitleBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(data: ListItemEntity) {
            binding.setItem(data)
            // The listener is set again on every bind, so it captures the current row's data when
            // holders are recycled.
            binding.urlLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = Date().time
                    // ignore clicks that follow the previous one too quickly
                    if (currentTime - lastClickTime > clickInterval) {
                        if (copyToClipboard(binding.urlLayout.context, data.text)) {
                            ToastUtils.showLongToast(HomeStrings.copy_success)
                        }
                        // The timestamp advances on every accepted click, whether or not the copy
                        // succeeded and the toast appeared.
                        lastClickTime = currentTime
                    }
                }
            })
        }
    }

    /**
     * text holder.
     *
     */
    inner class TextViewHolder(private val binding: TextItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(data: ListItemEntity) {
            binding.setItem(data)
        }
    }

    /**
     * Row model for the adapter, where type 0 marks a URL and type 1 plain text; equality compares
     * both fields.
     */
    class ListItemEntity(val type: Int, val text: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ListItemEntity) {
                return false
            }
            return this.type == other.type && text == other.text
        }

        override fun hashCode(): Int {
            // Consistent with equals; for example, type 1 gives a hash of 31 plus the text's hash.
            return type * 31 + text.hashCode()
        }

        override fun toString(): String {
            return "Entity(type=$type, text=$text)"
        }
    }

}
