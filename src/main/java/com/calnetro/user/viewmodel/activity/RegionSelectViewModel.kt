/*
 * Lists dialing regions parsed from the bundled region.json asset, with each row showing the
 * region name and "+code". Tapping a row posts the localized name and code on RxBus under
 * "rx_event_contact_region" and closes the activity. On attach, the loading state is shown, the
 * asset is read and parsed synchronously into regions, and the list is rebuilt and shown.
 */
package com.calnetro.user.viewmodel.activity

import android.app.Activity
import android.view.View

import com.calnetro.common.entity.account.RegionEntity
import com.calnetro.common.entity.alert.RegionAndRegionCode
import com.calnetro.common.helper.createHeaderViewModel
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.user.StringRes
import com.calnetro.user.viewmodel.item.ClickCommandItemViewModel
import com.google.gson.reflect.TypeToken

import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.util.json.Gsons
import io.galvafen.vmodel.BaseViewModel

import java.io.IOException
import java.nio.charset.Charset

class RegionSelectViewModel : CommonRefreshVModel() {

    /**
     * Stays null if the asset cannot be read, and the list is then shown empty.
     */
    private var regions: List<RegionEntity>? = null

    private fun selectRegion(entity: RegionEntity) {
        // The Chinese name is sent when the locale's language is "zh", otherwise the English one.
        // The code is sent as text, so 86 becomes "86".
        val isChinese = LocaleManager.getLocale()?.language == "zh"
        RxBus.getDefault().send(RegionAndRegionCode(if (isChinese) entity.zh else entity.en, entity.code.toString()), "rx_event_contact_region")
        (context as Activity).finish()
    }

    private fun loadRegions() {
        val jsonString = try {
            val ins = context.assets.open("region.json")
            val buffer = ByteArray(ins.available())
            ins.read(buffer)
            ins.close()
            String(buffer, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            // A read failure is printed and yields null, which leaves regions unchanged.
            null
        }
        jsonString?.let { regions = Gsons.fromJson(it, object : TypeToken<List<RegionEntity>>() {}.type) }
    }

    private fun initView() {
        val models = mutableListOf<BaseViewModel<*>>()
        // The row titles use isChineseLanguage, while selectRegion compares the language to "zh";
        // the two checks are made separately.
        val locale = LocaleManager.isChineseLanguage()
        regions?.forEach { region ->
            models.add(ClickCommandItemViewModel().apply {
                getSubtitle().set("+${region.code}")
                getTitle().set(if (locale) region.zh else region.en)
                setCallback { selectRegion(region) }
            })
        }
        // The adapter is cleared first so that a repeated attach replaces the rows instead of
        // appending to them.
        adapter.clear()
        adapter.addAll(models)
        adapter.notifyDiffUtilSetDataChanged()
        adapter.disableLoadMore()
        showContent()
    }

    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        // Reading and parsing run on the calling thread, so showContent follows showLoading within
        // this one call.
        showLoading()
        loadRegions()
        initView()
    }

    override fun createHeaderViewModel(): BaseViewModel<*>? {
        return createHeaderViewModel(context, getString(StringRes.selectRegionCode))
    }
}
