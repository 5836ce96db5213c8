/*
 * Full-screen popup that shows a statement title and text from a PopupLimitData, an optional link
 * that opens in the browser, and a close button. Data can arrive through setData before or after
 * onCreate: updateViews is null-safe on the binding, so an early call does nothing and onCreate
 * repeats it once the binding exists. Closing stores the popup's id in Config under "popupId".
 */
package com.calnetro.app.feature

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.calnetro.app.android.R
import com.calnetro.app.json.StatusBarHelper
import com.calnetro.app.databinding.BaseConfirmDialogBinding
import com.calnetro.app.feature.home.bean.PopupLimitData
import com.calnetro.common.clickInterval
import com.calnetro.common.helper.openBrowser
import com.calnetro.common.lastClickTime
import com.lxj.xpopup.impl.FullScreenPopupView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import io.galvafen.library.Config
import java.util.Date

class ImportTipsDialog(
    context: Context,
) : FullScreenPopupView(context) {
    var mBinding: BaseConfirmDialogBinding? = null
    var limitData: PopupLimitData? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_import_tips
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the inflated dialog_import_tips root, the container's first child; until this runs
        // mBinding is null and every view update is skipped.
        mBinding = DataBindingUtil.bind(fullPopupContainer.getChildAt(0))
        val statusBarHeight = StatusBarHelper.getStatusBarHeight(context)
        // Placeholder view takes the height of the status bar
        mBinding?.statusBarView?.setLayoutParams(
            ConstraintLayout.LayoutParams(
                -1,
                statusBarHeight
            )
        )
        updateViews()
        bindClickListeners()

    }

    fun setData(data: PopupLimitData?) {
        this.limitData = data
        updateViews()
    }

    private fun updateViews() {
        mBinding?.tvTitle?.setText(this.limitData?.statementTitle)
        mBinding?.tvContent?.setText(this.limitData?.statementInfo)
        val linkUrl = this@ImportTipsDialog.limitData?.linkUrl
        // A null or empty link hides both the link text and its divider; any other value shows
        // them.
        if (linkUrl.isNullOrEmpty()) {
            mBinding?.tvLink?.visibility = View.GONE
            mBinding?.linkDivider?.visibility = View.GONE
        } else {
            mBinding?.tvLink?.setVisibility(View.VISIBLE)
            mBinding?.linkDivider?.setVisibility(View.VISIBLE)
        }

    }

    fun bindClickListeners() {
        mBinding?.tvLink?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val clickTime = Date().time
                // Ignore clicks that follow the previous one too closely
                if ((clickTime - lastClickTime) > clickInterval) {
                    // A missing link passes an empty string; the link view is hidden in that case
                    // anyway.
                    openBrowser(this@ImportTipsDialog.limitData?.linkUrl ?: "")
                    lastClickTime = clickTime
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
        mBinding?.btnClose?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view, this)
                val clickTime = Date().time
                if ((clickTime - lastClickTime) > clickInterval) {
                    dismiss()
                    // A missing popupId is stored as 0; the value is written after dismiss is
                    // requested.
                    Config.putInt("popupId", this@ImportTipsDialog.limitData?.popupId ?: 0)
                    lastClickTime = clickTime
                }
                NBSActionInstrumentation.onClickEventExit()
            }
        })
    }
}
