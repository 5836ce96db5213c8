/*
 * Lets the user choose a target group for a set of selected miners and moves those miners there
 * through the home API. Group pages come in through a callback that is registered with
 * MinepoolMachineDataHelper in onViewAttached and removed in onDestroy. Each page is filtered,
 * wrapped in GroupItemVModel rows and appended both to items and to the recycler adapter. Tapping
 * a row opens a MessageDialog, and its consumer sends every selected worker id to moveWorkers and
 * closes the activity once a reply arrives. The screen also shows the selected count and up to
 * five worker-name tags.
 */
package com.calnetro.minepool.viewmodel.activity

import android.app.Activity
import android.text.SpannableString
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import com.calnetro.common.entity.general.Page
import com.calnetro.common.entity.miner.GroupEntity
import com.calnetro.common.entity.miner.MinerEntity
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.createLinearRecycler
import com.calnetro.common.helper.navigate
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.view.dialog.MessageDialog
import com.calnetro.home.api.HomeApiClient
import com.calnetro.minepool.ColorRes
import com.calnetro.minepool.DimenRes
import com.calnetro.minepool.Ids
import com.calnetro.minepool.LayoutIds
import com.calnetro.minepool.StringRes
import com.calnetro.minepool.binding.MineMachineMoveBindingBase
import com.calnetro.minepool.helper.MinepoolMachineDataHelper
import com.calnetro.minepool.viewmodel.window.GroupItemVModel
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Dimensions
import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.galvafen.vmodel.adapter.ViewModelAdapter
import io.reactivex.functions.Consumer

/**
 * minerList is the selection being moved, and coinUnit is passed unchanged to each group row.
 */
class MineMachineMoveVModel(
    val minerList: List<MinerEntity>, val coinUnit: String
) : BaseViewModel<ActivityInterface<MineMachineMoveBindingBase>>() {
    val items: MutableList<GroupItemVModel> = ArrayList()
    val minerCountText = ObservableField<String>("")
    /**
     * Handles one page of groups. A null page number counts as page 1, and page 1 replaces all
     * rows, so a reload starts clean while later pages append.
     */
    private val callback = { p: Page<GroupEntity> ->
        if (isAttach()) {
            val list = p.list
            val currentPage = p.page ?: 1
            if (currentPage == 1) {
                items.clear()
            }
            // Remembers where the new page starts so that only its rows go to the adapter. For
            // example, with 10 rows held and 7 kept from page 2, subList(10, 17) is added.
            val previousCount = items.size
            if (list != null) {
                items.addAll(
                    list
                        .filter { it.gid != "0" && it.gid != "-1" }
                        .map { entity -> GroupItemVModel(entity, coinUnit, false).apply {
                            // Each row gets its own listener that captures its entity, so the
                            // dialog text and the move call use that row's name and gid.
                            clickListener = (View.OnClickListener{
                                val context = getContext()
                                MessageDialog(context).apply {
                                    setTitle(getString(StringRes.moveWorkersTitle))
                                    setSpannedContent(SpannableString(getStringFormatArgs(StringRes.moveWorkersContent, entity.name)))
                                    // The move request is sent from the consumer passed to
                                    // setCancelConsumer.
                                    setCancelConsumer(Consumer {
                                        val workers = StringBuffer()
                                        minerList.forEach {
                                                miner ->
                                            workers.append(miner.workerId).append(",")
                                        }
                                        // Worker ids are joined with commas and the trailing comma
                                        // is removed, so ids 12 and 34 give "12,34". An empty
                                        // selection gives an empty string.
                                        val listString = workers.toString().removeSuffix(",")
                                        // entity.gid!! throws if the chosen group has no gid.
                                        HomeApiClient.instance.moveWorkers(entity.gid!!, listString).doOnNext { response ->
                                            if (response.status == true){

                                                // Both outcomes close the screen; only success
                                                // reloads the groups and posts "worker_move".
                                                finishActivity()
                                                MinepoolMachineDataHelper.loadData()
                                                RxBus.getDefault().send(Any(),"worker_move")
                                            } else {
                                                finishActivity()

                                            }
                                        }.subscribeQuietly()
                                    })
                                    show()
                                }
                            }
                            )
                        } }
                )
            }
            if (isAttach()) {
                if (currentPage == 1) {
                    // The adapter is cleared on page 1 in step with items, so the two lists keep
                    // the same order and size.
                    adapter.clear()
                }
                adapter.addAll(items.subList(previousCount, items.size))
                adapter.notifyDataSetChanged()

            }
        }
    }
    private val errorCallback : ()->Unit = {

    }


    /**
     * Rebuilds the tag row from scratch on each call. It adds one inflated tag per name for the
     * first maxShownWorkers miners, then a single "..." tag if there are more; for example, 8
     * miners give 5 names plus "...".
     */
    private fun showWorkerNames() {
        val layoutInflater = LayoutInflater.from(context)

        val count = if (minerList.size > maxShownWorkers) maxShownWorkers else minerList.size
        getView().binding.tagLayout.removeAllViews()
        for (i in 0 until count) {
            val view = layoutInflater.inflate(LayoutIds.itemWorkerTag, null) as TextView
            view.text = minerList[i].workerName
            getView().binding.tagLayout.addView(view)
        }
        if (minerList.size > maxShownWorkers){
            val textView = TextView(context)
            // The ellipsis tag is built in code as a centred 30dp square using the primary color
            // and the tag text size.
            textView.height = Dimensions.dpToPx(context, 30f)
            textView.width = Dimensions.dpToPx(context, 30f)
            textView.text = "..."
            textView.gravity = Gravity.CENTER
            textView.setTextColor(resources.getColor(ColorRes.primary))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(DimenRes.tagTextSize))
            getView().binding.tagLayout.addView(textView)
        }

    }

    private fun registerCallbacks() {
        // The same callback and errorCallback instances are passed to removeCallbacks in
        // onDestroy, which is why they are held in fields.
        MinepoolMachineDataHelper.addCallbacks(callback, errorCallback)
    }

    private val maxShownWorkers: Int = 5
    /**
     * The recycler is bound and its adapter emptied before the callbacks are registered, so pages
     * delivered through callback land in a bound, empty adapter.
     */
    override fun onViewAttached(view: View?) {
        minerCountText.set(ResHelper.getString(StringRes.selectedWorkers, minerList.size))
        showWorkerNames()
        ViewModelHelper.bind(getView().binding.recyclerBinding, this, contentVModel)
        contentVModel.recyclerView.setBackgroundResource(ColorRes.background)
        adapter.clear()
        registerCallbacks()
    }

    override fun getItemLayoutId(): Int {
        return LayoutIds.activityMineMachineMove
    }

    fun closeClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Acts only when the clicked view's id is Ids.close; any other view given this
            // listener does nothing.
            if (it.id == Ids.close) finishActivity()
        }
    }

    fun createGroupClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // Opens the create-group route with the active account's puid.
            navigate("/dashboard/createGroup", mapOf("puid" to CurrentAccountHelper.getActivePuid()))
        }
    }

    /**
     * Requires context to be an Activity, because the cast throws otherwise.
     */
    fun finishActivity() {
        (context as Activity).finish()
    }

    /**
     * Created on first use, which is the bind call in onViewAttached. Its recycler height comes
     * from DimenRes.recyclerHeight.
     */
    val contentVModel by lazy {
        createLinearRecycler(context).apply {
            viewHeight = getDimensionPixelOffset(DimenRes.recyclerHeight)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MinepoolMachineDataHelper.removeCallbacks(callback,errorCallback)
    }

    /**
     * adapter resolves through contentVModel, so touching it also creates the recycler view model.
     */
    private val adapterLazy by lazy {
        contentVModel.adapter
    }
    val adapter: ViewModelAdapter<IncludeRecyclerBinding>
        get() = adapterLazy


}
