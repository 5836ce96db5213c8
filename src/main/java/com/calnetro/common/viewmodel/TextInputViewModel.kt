/*
 * Backs a general text input row with observable label, hint, value, enabled and error flags. When
 * attached, it optionally installs an emoji filter and then registers the caller's textWatcher on
 * the field, so the caller learns of each edit.
 */
package com.calnetro.common.viewmodel

import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calnetro.common.R
import com.calnetro.common.binding.EditTextBaseBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import java.util.regex.Pattern

/**
 * 通用输入框
 */
class TextInputViewModel : BaseViewModel<ViewInterface<EditTextBaseBinding>>() {
    val errorVisible = ObservableBoolean(false)  //是否显示错误提示
    val label = ObservableField<String>()        //标题
    val enabled = ObservableBoolean(true)        //是否可编辑
    val hint = ObservableField<String>()         //提示
    val value = ObservableField<String>()        //值
    val maxLength = ObservableField<Int>(-1)
    override fun getItemLayoutId() = R.layout.item_setting_input_field105
    /**
     * Must be assigned before onViewAttached runs; reading an unassigned lateinit property throws.
     */
    lateinit var textWatcher: TextWatcher        //用来监听输入框的值变化
    var emojiFilterEnabled: Boolean = false      //启用emoji过滤器

    override fun onViewAttached(view: View?) {
        val emojiTextFilter = EmojiTextFilter()
        if (emojiFilterEnabled) {
            // Replaces the field's whole filter array with this one filter.
            this.view.binding.inputField.filters = arrayOf<InputFilter>(emojiTextFilter)
        }
        // Registered after the filter, so the watcher only sees text that the filter has accepted.
        this.view.binding.inputField.addTextChangedListener(textWatcher)
    }


    /**
     * emoji过滤器
     */
    class EmojiTextFilter : InputFilter {
        private var emojiPattern: Pattern =
            Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
            )

        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            val emojiMatcher = emojiPattern.matcher(source)
            // Any match rejects the whole inserted text; for example, pasting text that contains
            // one matching character inserts nothing, while returning null keeps the input as
            // typed.
            if (emojiMatcher.find()) {
                return ""
            }
            return null
        }
    }

}
