/*
 * Shows a centered popup listing supported coins. Choosing one closes the popup and passes the
 * chosen pair of subaccount coin types on to itemClickListener. The adapter is created with the
 * dialog, so setData can be called before or after onCreate attaches it to the RecyclerView.
 */
package com.calnetro.app.feature.pool.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.feature.pool.adapter.CoinAdapter2
import com.calnetro.app.feature.pool.adapter.CoinItemAdapter
import com.calnetro.app.feature.pool.bean.SubaccountCoinType
import com.calnetro.app.feature.pool.bean.SupportCoin
import com.calnetro.common.setFadeBold
import com.lxj.xpopup.core.CenterPopupView
import io.galvafen.viewmodel.R as ViewModelR

class PoolSwitchHashrateDialog(context: Context) : CenterPopupView(context) {
    var itemClickListener: CoinItemAdapter.CoinSelectListener? = null
    private var switchCoinRv: RecyclerView? = null
    var adapter: CoinAdapter2 = CoinAdapter2()

    override fun onCreate() {
        super.onCreate()

        switchCoinRv = findViewById(R.id.switch_coin_rv)
        switchCoinRv?.layoutManager = LinearLayoutManager(context)
        switchCoinRv?.adapter = adapter

        // This title id comes from the viewmodel module's resources, not from this app's R.
        val title = findViewById<TextView>(ViewModelR.id.tv_title)
        setFadeBold(title, true)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pool_switch_hashrate
    }

    fun setData(list: List<SupportCoin>?) {
        // A null list, or one that is not a MutableList, gives the adapter an empty mutable list
        // through the safe cast.
        adapter.setData(list as? MutableList<SupportCoin> ?: mutableListOf())
        // The listener is replaced on each setData call. itemClickListener is read only when a tap
        // happens, so it can be set at any time before that.
        adapter.listener = (object : CoinItemAdapter.CoinSelectListener {
            override fun onCoinSelected(
                long: SubaccountCoinType?,
                short: SubaccountCoinType?
            ) {
                // Dismissal comes before forwarding, so the callback runs while the popup is
                // already closing.
                dismiss()
                itemClickListener?.onCoinSelected(long, short)
            }
        })

    }
}
