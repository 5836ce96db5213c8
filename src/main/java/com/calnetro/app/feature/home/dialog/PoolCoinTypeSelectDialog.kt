/*
 * Shows a popup that lists coin types in a four-column grid and reports the tapped type to
 * onItemClickListener before closing. setData must be called before the popup is first created,
 * because onCreate hands mList to the adapter only once. Taps on the gap view close the popup
 * without a selection.
 */
package com.calnetro.app.feature.home.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.feature.adapter.CoinTypeAdapter2
import com.lxj.xpopup.impl.PartShadowPopupView

class PoolCoinTypeSelectDialog(context: Context) : PartShadowPopupView(context) {
    var coinTypeSelectRv: RecyclerView? = null
    var gapView: View? = null
    var adapter: CoinTypeAdapter2? = null
    var mList: List<String>? = null
    var onItemClickListener: CoinTypeAdapter2.CoinTypeListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pool_coin_type_select
    }

    override fun onCreate() {
        super.onCreate()
        coinTypeSelectRv = findViewById(R.id.coin_type_select_rv)
        gapView = findViewById(R.id.gap_view)

        adapter = CoinTypeAdapter2()
        // The inner listener forwards the chosen type first and then dismisses, so the outer
        // listener runs while the popup is still attached.
        adapter!!.setListener(object : CoinTypeAdapter2.CoinTypeListener {
            override fun onItemClick(type: String?) {
                onItemClickListener?.onItemClick(type)
                dismiss()
            }
        })
        adapter!!.setData(mList as MutableList<String>)

        coinTypeSelectRv?.layoutManager = GridLayoutManager(context, 4)
        coinTypeSelectRv?.adapter = adapter

        // Tapping outside the list closes the popup
        gapView?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * This only stores the list; it reaches the adapter only when onCreate runs.
     */
    fun setData(list: List<String>?) {
        mList = list
    }

}
