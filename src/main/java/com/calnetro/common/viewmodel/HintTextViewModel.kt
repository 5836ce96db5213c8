/*
 * Shows a hint line as title text led by an inline icon. The spanned text is rebuilt on every
 * attach and on every setHintText; setHintText writes to the bound view, so it needs the view
 * attached. For diffing the model offers itself as the compare object and reports its data as
 * always equal.
 */
package com.calnetro.common.viewmodel

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableInt
import com.calnetro.common.BgRes
import com.calnetro.common.DimenRes
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.TitleBinding
import com.calnetro.common.view.span.VerticalImageSpan
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

class HintTextViewModel(private var hintText: String) :
    BaseViewModel<ViewInterface<TitleBinding>>(), IDiffComparator<Any> {
    private val hintPadding = ObservableInt(getDimensionPixelOffset(DimenRes.hintPadding))

    private fun applySpannedText() {
        val spanned = SpannableStringBuilder()
        // Two spaces are prepended: the span below replaces only the first with the icon, and the
        // second separates icon from text, so "Tip" becomes "  Tip" with index 0 drawn as the
        // image.
        spanned.append("  ")
        spanned.append(hintText)
        val drawable = getDrawable(BgRes.icHint)
        // A drawable has empty bounds by default and would draw at zero size, so it is sized to
        // its intrinsic width and height.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        spanned.setSpan(VerticalImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        view.binding.titleView.text = spanned
    }

    override fun getItemLayoutId(): Int = LayoutIds.itemHint

    override fun onViewAttached(view: View?) {
        applySpannedText()
    }

    override fun getDiffCompareObject(): Any {
        return asDiffObject()
    }

    override fun isDataEquals(obj: Any?): Boolean {
        return true
    }

    fun asDiffObject(): HintTextViewModel {
        return this
    }

    fun getHintPadding(): ObservableInt {
        return hintPadding
    }

    fun setHintText(text: String) {
        this.hintText = text
        applySpannedText()
    }

}
