/*
 * Shows a centered XPopup dialog that lists incomes under a title. The title and the list come in
 * through the constructor. Once the popup has inflated dialogIncomeList, onCreate looks up the
 * views, sets the title and wires a fresh IncomeListAdapter, filled with the list, into the
 * RecyclerView. The close button dismisses the dialog, guarded by a click-time check shared
 * through common.
 */
package com.calnetro.home.viewmodel.window

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.entity.account.UserAddressIncome
import com.calnetro.home.LayoutIds
import com.calnetro.home.ViewIds
import com.lxj.xpopup.core.CenterPopupView
import java.util.Date

class IncomeListDialog(context: Context, val title: String, val mList: List<UserAddressIncome>) :
    CenterPopupView(context) {
    var contentRv: RecyclerView? = null
    var titleTv: TextView? = null
    var closeTv: TextView? = null

    var adapter: IncomeListAdapter? = null

    override fun getImplLayoutId(): Int {
        return LayoutIds.dialogIncomeList
    }

    override fun onCreate() {
        super.onCreate()
        contentRv = findViewById(ViewIds.contentRv)
        titleTv = findViewById(ViewIds.titleTv)
        titleTv?.text = title
        closeTv = findViewById(ViewIds.closeTv)

        adapter = IncomeListAdapter()
        // The data is set before the adapter reaches the RecyclerView, so its first layout already
        // sees the full list.
        adapter?.setData(mList)

        contentRv?.layoutManager = LinearLayoutManager(context)
        contentRv?.adapter = adapter

        closeTv?.setOnClickListener {
            // Ignore repeated taps within the click interval
            val currentClickTime = Date().time
            if ((currentClickTime - lastClickTime) > clickInterval) {
                dismiss()
                lastClickTime = currentClickTime
            }
        }
    }


    override fun onShow() {
        super.onShow()
    }

}
