/*
 * Backs a labelled text field row whose value, hint, label, enabled state and error visibility are
 * observable for the layout. On attach it can install a filter that refuses any insertion
 * containing a match of the emoji pattern.
 */
package com.calnetro.common.viewmodel

import android.text.InputFilter
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calnetro.common.R
import com.calnetro.common.binding.EditTextFieldBaseBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import java.util.regex.Pattern

class InputViewModel : BaseViewModel<ViewInterface<EditTextFieldBaseBinding>>() {
    val errorVisible = ObservableBoolean(false)
    val label = ObservableField<String>()
    val enabled = ObservableBoolean(true)
    val hint = ObservableField<String>()
    val value = ObservableField<String>()
    override fun getItemLayoutId() = R.layout.item_setting_input_field

    fun getValueString() = value.get()

    var emojiFilterEnabled: Boolean = false

    override fun onViewAttached(view: View?) {
        val filter = EmojiInputFilter()
        if (emojiFilterEnabled) {
            // Assigning filters replaces the field's whole filter array, so this single filter is
            // then the only one on the field.
            this.view.binding.inputField.filters = arrayOf<InputFilter>(filter)
        }
    }


    class EmojiInputFilter : InputFilter {
        private var emojiPattern = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
        )

        override fun filter(
            source: CharSequence, start: Int, end: Int,
            dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            val emojiMatcher = emojiPattern.matcher(source)
            // A single match anywhere in the inserted text drops the entire insertion by returning
            // empty; null tells the framework to keep the input unchanged.
            if (emojiMatcher.find()) {
                return ""
            }
            return null
        }
    }

}
