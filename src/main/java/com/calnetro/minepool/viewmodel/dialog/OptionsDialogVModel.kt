/*
 * Builds the list for a bottom dialog with three option rows: scan, add observer, and cancel. The
 * rows are added to the inherited adapter when the view attaches. Each row's click action casts
 * the owning view to a dialog interface to reach and dismiss the dialog. The two navigating rows
 * open their route first and then dismiss. The header and footer hooks add nothing.
 */
package com.calnetro.minepool.viewmodel.dialog

import android.view.View
import android.view.ViewGroup
import com.calnetro.common.helper.navigate
import com.calnetro.minepool.ColorRes
import com.calnetro.minepool.StringRes
import com.calnetro.minepool.viewmodel.item.OptionItemVModel
import io.galvafen.library.ui.view.DialogInterface
import io.galvafen.viewmodel.common.dialog.DialogRecyclerBottomVModel
import io.galvafen.viewmodel.databinding.DialogGgBinding
import io.reactivex.functions.Consumer

class OptionsDialogVModel : DialogRecyclerBottomVModel() {


    /**
     * Rows are added on each attach, so the adapter is filled here rather than at construction,
     * when no view exists yet.
     */
    override fun onViewAttached(view: View?) {

        initView()

    }


    private fun initView() {
        adapter.addAll(buildItems())
        adapter.notifyDataSetChanged()
    }


    /**
     * The list order is the display order: scan first, observer second, cancel last.
     */
    private fun buildItems(): MutableList<OptionItemVModel> {

        return mutableListOf<OptionItemVModel>().apply {

            add(createScanItem())
            add(createObserverItem())
            add(createCloseItem())
        }

    }


    /**
     * The cast assumes the attached view implements DialogInterface with DialogGgBinding, which
     * the unchecked-cast suppression covers; the cancel row only dismisses.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createCloseItem() =

        createItem(StringRes.optionCancel, ColorRes.textHighlight, Consumer<View> {

            (view as DialogInterface<DialogGgBinding>).dialog.dismiss()

        })


    @Suppress("UNCHECKED_CAST")
    private fun createScanItem() =

        createItem(StringRes.optionScan, ColorRes.textPrimary, Consumer<View> {

            // The route is opened before the dismiss, so the dialog closes after navigation has
            // started.
            navigate("/common/scan")

            (view as DialogInterface<DialogGgBinding>).dialog.dismiss()
        })


    @Suppress("UNCHECKED_CAST")
    private fun createObserverItem() =

        createItem(StringRes.optionAddObserver, ColorRes.textPrimary, Consumer<View> {
            navigate("/dashboard/addObserver")

            (view as DialogInterface<DialogGgBinding>).dialog.dismiss()

        })


    override fun initFooter(group: ViewGroup?) {
    }

    override fun initHeader(group: ViewGroup?) {
    }


    /**
     * The title resource is resolved to a string here, and the colour resource is passed on for
     * the row to resolve.
     */
    private fun createItem(titleRes: Int, colorRes: Int, click: Consumer<View>): OptionItemVModel {

        return OptionItemVModel().apply {
            text.set(getString(titleRes))
            setTextColorRes(colorRes)
            setClickAction(click)
        }
    }


}
