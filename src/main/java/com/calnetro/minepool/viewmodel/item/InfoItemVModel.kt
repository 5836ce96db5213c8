package com.calnetro.minepool.viewmodel.item

import android.text.SpannableString
import android.view.View
import com.calnetro.minepool.ColorRes
import com.calnetro.minepool.DimenRes
import com.calnetro.minepool.LayoutIds
import com.calnetro.minepool.binding.BaseTextItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * 普通 info项
 */
class InfoItemVModel(
    private val title: String = "",
    private val content: String = "",
    private val spannedContent: SpannableString? = null, // 额外
    private val highlight: Boolean = false,
    private val noMargin: Boolean = false,
    private val textColor: Int = ColorRes.textInfo,
    private val action : (()->Unit)? = null
) : BaseViewModel<ViewInterface<BaseTextItemBinding>>(){

    /**
     * With no action, the returned listener does nothing when clicked.
     */
    fun createClickListener() : View.OnClickListener{
        return View.OnClickListener {action?.invoke()}
    }

    override fun getItemLayoutId(): Int {
        return LayoutIds.itemInfo
    }

    /**
     * Example: noMargin false gives the pixel offset of infoMarginTop, and noMargin true gives 0.
     */
    fun getMarginTop(): Int {
        return if (!noMargin) getDimensionPixelOffset(DimenRes.infoMarginTop) else 0
    }

    fun getAction(): (()->Unit)?{
        return action
    }

    /**
     * The spanned content wins over the plain content whenever it is given, and either one is
     * written into titleText, while the title itself is exposed only through getTitle.
     */
    override fun onViewAttached(view: View?) {
        if(spannedContent != null) this.view.binding.titleText.text = spannedContent else this.view.binding.titleText.text = content
    }

    fun isHighlight(): Boolean {
        return highlight
    }

    fun getTextColor(): Int {
        return textColor
    }

    fun getTitle(): String {
        return title
    }

}
