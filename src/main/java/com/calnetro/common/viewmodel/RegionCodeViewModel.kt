/*
 * Backs a phone-number row with a region code held as a plus sign followed by digits; its click
 * command navigates to the /user/region route.
 */
package com.calnetro.common.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calnetro.common.R
import com.calnetro.common.binding.InputFieldBinding
import com.calnetro.common.helper.navigate
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel

/**
 * 国家地区编码选择
 */
class RegionCodeViewModel :
    BaseViewModel<ViewInterface<InputFieldBinding>>() {

    val errorVisible = ObservableBoolean(false)
    val label = ObservableField<String>()
    val enabled = ObservableBoolean(true)
    val hint = ObservableField<String>()
    val value = ObservableField<String>()
    val prefixedCode = ObservableField<String>() //固定前缀的编码 +123

    override fun getItemLayoutId() = R.layout.item_setting_phone_input_field

    fun getValueString() = value.get()

    /**
     * Drops the first character, the plus sign added by setCode: "+44" gives "44"; the result is
     * null if no code was ever set.
     */
    fun getCodeDigits() = prefixedCode.get()?.substring(1)

    fun setCode(code: String?) {
        // A null code is stored as "+0".
        prefixedCode.set("+${code ?: 0}")
    }

    val clickCommand = View.OnClickListener { openRegionPage() }

    private fun openRegionPage() {
        navigate("/user/region")
    }

    override fun onViewAttached(view: View?) {

    }
}
