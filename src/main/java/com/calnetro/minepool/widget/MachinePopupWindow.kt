/*
 * A popup window that builds its view model from the coin unit passed at construction, starts that
 * model's lazy loading when the view attaches, and fills the screen's width and height. A touch
 * outside the popup dismisses it.
 */
package com.calnetro.minepool.widget

import android.content.Context
import android.view.ViewGroup
import com.calnetro.minepool.binding.BaseMachineWindowBinding
import com.calnetro.minepool.viewmodel.window.WindowMinepoolMachineVModel
import io.galvafen.vmodel.ViewModelPopupWindow

class MachinePopupWindow(context: Context, private val coinUnit:String) :
    ViewModelPopupWindow<BaseMachineWindowBinding, WindowMinepoolMachineVModel>(context) {

    override fun createViewModel(): WindowMinepoolMachineVModel {
        return WindowMinepoolMachineVModel(coinUnit)
    }


    override fun onViewAttached(viewModel: WindowMinepoolMachineVModel?) {

        // The safe call skips loading if no view model is supplied.
        viewModel?.loadLazy()

    }


    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    override fun isHeightMatchParent(): Boolean {
        return true
    }

    override fun isTouchOutsideDismiss(): Boolean {
        return true
    }
}
