/*
 * Shows message text prefixed with an icon, built as a span string once the item view attaches.
 */
package com.calnetro.user.viewmodel.item

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.common.view.span.VerticalImageSpan
import com.calnetro.user.R
import com.calnetro.user.databinding.ItemMessageBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class IconTextItemViewModel : BaseViewModel<ViewInterface<ItemMessageBinding>>() {
    private var content: String? = null
    private val textField = ObservableField<String>()

    override fun getItemLayoutId(): Int {
        return R.layout.item_message
    }

    override fun onViewAttached(view: View?) {
        applyIconText()
    }

    private fun applyIconText() {
        // If content and textField are both null, only the icon shows.
        val text = content ?: textField.get() ?: ""

        val spanny = SpannableStringBuilder()
        // Of the two spaces, the first is replaced by the icon span (range 0 to 1) and the second
        // keeps a gap, so "Hi" renders as icon, space, Hi.
        spanny.append("  ")
        spanny.append(text)

        val d = getDrawable(R.drawable.ic_message)
        d!!.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
        spanny.setSpan(VerticalImageSpan(d), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // 设置给TextView即可
        view.binding.messageText.text = spanny
    }

    fun refreshText() {
        // Sets plain content without the span, so the icon is lost until applyIconText runs again.
        view.binding.messageText.text = content
    }

    fun getTextField(): ObservableField<String> {
        return textField
    }

}
