/*
 * Binds an agreement row: the checkbox reports its changes to the listener given by the caller,
 * and tapping the label opens the agreement page through the browser route. Taps share the
 * lastClickTime and clickInterval state from the common package, so a tap soon after any other
 * guarded tap is dropped.
 */
package com.calnetro.common.viewmodel

import android.view.View
import android.widget.CompoundButton
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.binding.AbstractCheckBinding
import com.calnetro.common.helper.navigate
import com.calnetro.common.LayoutIds
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import java.util.Date

class AgreementViewModel(private val agreeListener: CompoundButton.OnCheckedChangeListener) :
    BaseViewModel<ViewInterface<AbstractCheckBinding>>() {

    override fun getItemLayoutId(): Int = LayoutIds.itemAgreement

    override fun onViewAttached(view: View?) {
        this.view.binding.checkBox.setOnCheckedChangeListener(agreeListener)
        this.view.binding.labelText.setOnClickListener(AgreementClickListener())
    }

    class AgreementClickListener : View.OnClickListener {
        override fun onClick(agreementTextView: View?) {
            val currentClickTime = Date().time
            // 防止重复点击
            if (currentClickTime - lastClickTime > clickInterval) {
                navigate(
                    "/common/browser",
                    mapOf("url" to "https://activity.pool.example/agreement/#/miningservice")
                )
                // The time is recorded only when navigation happens, so dropped taps never extend
                // the waiting window.
                lastClickTime = currentClickTime
            }
        }
    }

}
