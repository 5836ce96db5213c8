/*
 * Item showing the hashrate unit label, built from the hashrate_unit_format string resource. It
 * starts with PH/s, and setUnit reformats it so the bound layout updates through the
 * ObservableField.
 */
package com.calnetro.home.viewmodel.item

import android.view.View
import androidx.databinding.ObservableField
import com.calnetro.home.HomeStrings
import com.calnetro.home.LayoutIds
import com.calnetro.home.databinding.TitleItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.BaseViewModel

class HashrateUnitViewModel : BaseViewModel<ViewInterface<TitleItemBinding>>() {

    private val unit = ObservableField<String>(ResHelper.getString(HomeStrings.hashrate_unit_format, "PH/s"))

    override fun getItemLayoutId(): Int = LayoutIds.item_hashrate_unit

    override fun onViewAttached(view: View?) {
    }

    fun getUnit(): ObservableField<String> = unit

    /**
     * Pass the bare unit, such as "TH/s"; the format resource wraps it into the full label.
     */
    fun setUnit(unit: String){
        this.unit.set(ResHelper.getString(HomeStrings.hashrate_unit_format, unit))
    }

}
