/*
 * Shows a partly shaded popup listing settings entries, where tapping an entry opens its URL and
 * closes the popup. The list can be given through setData before or after onCreate. mList keeps it
 * so that onCreate can pass it to the adapter once the views exist.
 */
package com.calnetro.app.feature.pool.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.feature.pool.adapter.PoolSettingAdapter
import com.calnetro.common.helper.openUrl
import com.lxj.xpopup.impl.PartShadowPopupView

class PoolSettingDialog(context: Context) : PartShadowPopupView(context) {

    var coinTypeSelectRv: RecyclerView? = null
    var gapView: View? = null

    /**
     * Keeps a list set before onCreate, when adapter is still null, so it reaches the adapter
     * later.
     */
    var mList: List<DialogSettingBean>? = null

    var adapter: PoolSettingAdapter? = null

    override fun onCreate() {
        super.onCreate()

        coinTypeSelectRv = findViewById(R.id.setting_rv)
        gapView = findViewById(R.id.gap_view)

        adapter = PoolSettingAdapter()
        adapter?.setListener(object : PoolSettingAdapter.SettingSelectListener {
            override fun onSettingSelected(item: DialogSettingBean?) {
                // A null item passes an empty string to openUrl, and the popup is dismissed in
                // every case.
                openUrl(context, item?.url.orEmpty())
                dismiss()
            }

        })

        coinTypeSelectRv?.layoutManager = LinearLayoutManager(context)
        coinTypeSelectRv?.adapter = adapter
        // A null or empty list becomes a new empty ArrayList, and any other list is handed over as
        // it is.
        adapter?.setData(if (mList.isNullOrEmpty()) arrayListOf() else mList as MutableList<DialogSettingBean>)

        // Tapping the gap area next to the list closes the popup without opening anything.
        gapView?.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pool_settings
    }

    fun setData(list: List<DialogSettingBean>?) {
        mList = list
        // Before onCreate, adapter is null, so this line does nothing and only mList carries the
        // data.
        adapter?.setData(if (list.isNullOrEmpty()) arrayListOf() else list as MutableList<DialogSettingBean>)
    }
}
