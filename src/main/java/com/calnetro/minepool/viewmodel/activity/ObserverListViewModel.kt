/*
 * Runs a pull-to-refresh list of observer entities that are stored in an ObjectBox box and copied
 * into the in-memory `entities` list. When the view attaches, it subscribes to four RxBus events
 * (add link, scanned link, remove link and update). It then loads the saved entities and fills the
 * adapter with a hint, a counter toggle, spacers and one SubAccountItemViewModel per entity. Adds,
 * updates and removals write to the box, the list and CurrentAccountHelper together, and
 * `observerCount` must match `entities.size` before items are rebuilt. Scanned links are checked
 * through UserApi before the returned entity is added.
 */
package com.calnetro.minepool.viewmodel.activity

import android.app.Activity
import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import app.base.AppContext2
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.view.dialog.MessageDialog2
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.common.viewmodel.HintTextViewModel
import com.calnetro.common.viewmodel.ButtonViewModel2
import com.calnetro.common.viewmodel.DiffPaddingViewModel
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.home.cache.ObservableEntityCache
import com.calnetro.minepool.ColorRes
import com.calnetro.minepool.DimenRes
import com.calnetro.minepool.StringIds
import com.calnetro.minepool.StringRes
import com.calnetro.minepool.widget.GroupDividerDecoration
import com.calnetro.minepool.widget.dialog.OptionsDialog
import com.calnetro.minepool.viewmodel.item.SubAccountItemViewModel
import com.calnetro.minepool.viewmodel.item.ToggleViewModel
import io.galvafen.ggcache.database.helper.base.BaseBoxHelper
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.objectbox.Box
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo

class ObserverListViewModel : CommonRefreshVModel() {

    /**
     * Null until buildItems first runs, and replaced on each rebuild so that removeItem updates
     * the counter that is on screen.
     */
    private var counterViewModel: ToggleViewModel? = null
    /**
     * Copy of `entities.size`, shown by the counter and deciding whether buildItems adds the
     * trailing spacer; update it after every change to `entities`.
     */
    private var observerCount = 0
    /**
     * Kept in fields as well as in compositeDisposable so that onDestroy can dispose each stream
     * directly.
     */
    private var addLinkDisposable: Disposable? = null
    private var scanDisposable: Disposable? = null
    private var removeLinkDisposable: Disposable? = null
    private var updateDisposable: Disposable? = null
    /**
     * In-memory copy of the box rows; the duplicate check in addEntityIfAbsent scans this list,
     * not the box.
     */
    private val entities = ArrayList<ObservableEntity>()
    /**
     * Flag passed between doOnNext and doFinally in applyScanResult; true means the last
     * access-key check produced no entity.
     */
    private var isEmptyList: Boolean = true
    private var entityBox: Box<ObservableEntity>? = null
    /**
     * One tick of 1000 ms, so the refresh indicator closes one second after a pull, whether or not
     * refreshAll has finished.
     */
    private val refreshTimer = object : CountDownTimer(1000L, 1000L) {
        override fun onFinish() {
            refreshLayout.finishRefresh()
        }

        override fun onTick(millisUntilFinished: Long) {
        }
    }

    fun isEmpty(): Boolean {
        return isEmptyList
    }

    fun setEmpty(empty:Boolean){
        isEmptyList = empty
    }

    /**
     * The box is fetched at construction, so loading and saving work as soon as the view attaches.
     */
    init {
        backgroundRes = ColorRes.page_background
        refreshEnabled = true
        overScroll = false
        entityBox = BaseBoxHelper.box(ObservableEntity::class.java)
    }

    /**
     * Footer "done" button that closes the hosting activity; `maxCount` is set to 20 dp converted
     * to pixels.
     */
    private fun buildFooterViewModel(): ButtonViewModel2 {
        return ButtonViewModel2().also { viewModel ->
            viewModel.text.set(viewModel.getString(StringRes.done))
            viewModel.maxCount.set(
                io.galvafen.utils.util.Dimensions.dpToPx(
                    AppContext2.getInstance(),
                    20f
                )
            )
            viewModel.clickConsumer = io.reactivex.functions.Consumer {
                finishActivity()
            }
        }
    }

    /**
     * Header with a back item, a bold title and a right item that opens an OptionsDialog.
     */
    private fun buildHeaderViewModel(): HeaderViewModel {
        return HeaderViewModel.Builder()
            .appendItemLeft(HeaderItemViewModel.BackItemViewModel(context as Activity).drawableRes(StringIds.LIST_FOOTER))
            .appendItemCenter(
                HeaderItemViewModel.TitleItemViewModel(getString(StringRes.observer_title)).textColorRes(ColorRes.page_background).fontRes(
                    DimenRes.title_text_size
                ).textStyle(Typeface.BOLD)
            )
            .appendItemRight(HeaderItemViewModel().drawableRes(StringIds.LIST_HEADER).paddingRes(DimenRes.header_item_padding).action{
                var dialog = OptionsDialog(context)
                dialog.show()
            })
            .background(
                ColorRes.header_background
            )
            .build()
    }

    /**
     * Appends every saved row and sets the count. initView still runs when the box is null, so the
     * hint and counter show with a count of 0.
     */
    private fun loadSavedEntities() {
        entityBox?.let {
            entities.addAll(it.all)
            observerCount = entities.size
        }
        initView()
    }

    private fun deleteEntity(entity: ObservableEntity) {
        entityBox?.remove(entity)
    }

    /**
     * The unique key is created before `put`, and the id that `put` returns is written back so
     * that a later `remove(entity)` targets that row.
     */
    private fun saveEntity(entity: ObservableEntity) {
        entityBox?.let {
            entity.createUniqueKey()
            entity.id = it.put(entity)
        }
    }

    /**
     * Disposes the item's subscriptions, then drops the entity from the adapter, the list, the box
     * and CurrentAccountHelper, and finally refreshes the count shown by the counter.
     */
    private fun removeItem(item: SubAccountItemViewModel) {
        item.disposeSubscriptions()
        adapter.remove(item, true)
        entities.remove(item.entity)
        deleteEntity(item.entity)
        CurrentAccountHelper.removeObserver(item.entity)
        observerCount = entities.size
        counterViewModel?.summary?.set(observerCount.toString())
    }

    /**
     * Toggling it on shows delete buttons on every observer item, and toggling it off hides them.
     */
    private fun createCounterViewModel(): ToggleViewModel {
        val viewModel = ToggleViewModel()
        viewModel.summary.set(observerCount.toString())
        viewModel.setToggleListener {
            selectAll(it)
        }
        counterViewModel = viewModel
        return viewModel
    }

    private fun deselectAllItems() {
        adapter.forEach {
            if (it is SubAccountItemViewModel) {
                it.hideDeleteButton()
            }
        }
    }

    private fun selectAllItems() {
        adapter.forEach {
            if (it is SubAccountItemViewModel) {
                it.showDeleteButton()
            }
        }
    }

    private fun createSpacerViewModel(): DiffPaddingViewModel {
        return DiffPaddingViewModel().also {
            it.setPaddingLeft(DimenRes.spacer_padding_left)
            it.setPaddingRight(DimenRes.spacer_padding)
            it.setPaddingTop(DimenRes.spacer_padding)
            it.setTintColor(ColorRes.divider)
        }
    }

    /**
     * Order is hint, counter, spacer, observer items, then a trailing spacer. For example, 2
     * entities give 6 items and 0 entities give 3 items.
     */
    private fun buildItems(): MutableList<BaseViewModel<*>> {
        val items = ArrayList<BaseViewModel<*>>()
        // hint
        items.add(HintTextViewModel(getString(StringRes.observer_available_link_hint)))
        // counter & toggle
        items.add(createCounterViewModel())
        // spacer
        items.add(createSpacerViewModel())
        // observer subaccount items
        items.addAll(createObserverItems())
        // bottom spacer, only when there are items
        observerCount > 0 && items.add(createSpacerViewModel())
        return items
    }

    /**
     * Each rebuild registers every entity with CurrentAccountHelper again and gives each item the
     * shared box.
     */
    private fun createObserverItems(): List<BaseViewModel<*>> {
        val items = ArrayList<SubAccountItemViewModel>()

        entities.forEach {
            CurrentAccountHelper.addObserver(it)
            val item = SubAccountItemViewModel(it).also {
                // Inside this callback `it` is the item, not the entity; the toast is shown before
                // the item is removed.
                it.setDeleteCallback {
                    ToastUtils.showLongToast(StringRes.observer_deleted)
                    removeItem(it)
                }
            }
            item.setEntityBox(entityBox)
            items.add(item)

        }
        return items
    }

    /**
     * Adds items without clearing the adapter first, so it suits only the first load;
     * addEntityIfAbsent clears before rebuilding.
     */
    private fun initView() {
        adapter.addAll(buildItems())
        adapter.notifyDiffUtilSetDataChanged()
        adapter.disableLoadMore()
        showContent()
    }

    /**
     * Each stream is tied to a tag string, moved to the main thread because its handler touches
     * the adapter or dialogs, and bound to this view model's lifecycle.
     */
    private fun subscribeEvents() {
        addLinkDisposable =
            RxBus.getDefault().receiveEvent(ObservableEntity::class.java, "rx_event_observer_add_link")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    addEntity(it)
                }
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribeQuietly()
                .addTo(compositeDisposable)

        // Each raw scanned string is turned into a query map by ScanResultMapper before
        // applyScanResult checks it.
        scanDisposable = RxBus.getDefault().receiveEvent(String::class.java,"rx_event_scan_result")
            .observeOn(AndroidSchedulers.mainThread())
            .map(ScanResultMapper)
            .doOnNext {
                applyScanResult(it)
            }
            .compose(RxVMLifecycle.bindViewModel(this))
            .subscribeQuietly()
            .addTo(compositeDisposable)

        removeLinkDisposable =
            RxBus.getDefault().receiveEvent(String::class.java, "rx_event_observer_reomve_link")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The event text is only shown as the dialog body; confirming removes the item
                    // that matches the current observer, not one chosen by this text.
                    val dialog = MessageDialog2(context)
                    dialog.setTitle(ResHelper.getString(StringRes.remove_observer_title))
                    dialog.setSpannableText(it)
                    dialog.setClickListener {
                        removeMatchingItem()
                    }
                    dialog.show()
                }
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribeQuietly()
                .addTo(compositeDisposable)

        updateDisposable =
            RxBus.getDefault().receiveEvent(ObservableEntity::class.java, "rx_event_observer_update")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    updateEntity(it)
                }
                .compose(RxVMLifecycle.bindViewModel(this))
                .subscribeQuietly()
                .addTo(compositeDisposable)

    }

    private fun selectAll(checked: Boolean) {
        if (checked) {
            selectAllItems()
        } else {
            deselectAllItems()
        }
    }

    /**
     * Saves first, then replaces the entity only on the adapter item whose token, puid and
     * grinAlgorithm all match case-sensitively; with Kotlin's nullable equals, two nulls count as
     * a match.
     */
    private fun updateEntity(entity: ObservableEntity) {
        saveEntity(entity)
        adapter.forEach {
            if (it is SubAccountItemViewModel) {
                if (it.entity.token.equals(entity.token, ignoreCase = false)) {
                    if (it.entity.puid.equals(entity.puid, ignoreCase = false)) {
                        if (it.entity.grinAlgorithm.equals(entity.grinAlgorithm, ignoreCase = false)) {
                            it.entity = entity
                        }
                    }
                }
            }
        }
    }

    /**
     * setObserver runs even when the entity is a duplicate, so scanning a link that is already
     * saved still makes it the current observer.
     */
    private fun addEntity(observableEntity: ObservableEntity) {
        addEntityIfAbsent(observableEntity)
        CurrentAccountHelper.setObserver(observableEntity)
    }

    /**
     * The key is built before comparing. A new entity is toasted, appended, saved and counted,
     * then the adapter is cleared and fully rebuilt so the counter and trailing spacer match the
     * new count.
     */
    private fun addEntityIfAbsent(observableEntity: ObservableEntity) {
        var hasData = false
        observableEntity.createUniqueKey()
        for (previous in entities) {
            if (previous.uniqueKey.equals(observableEntity.uniqueKey, ignoreCase = false)) {
                hasData = true
            }
        }
            if (!hasData) {
                ToastUtils.showLongToast((StringRes.observer_added))
                entities.add(observableEntity)
                saveEntity(observableEntity)
                observerCount = entities.size
                adapter.clear()
                adapter.addAll(buildItems())
                adapter.notifyDiffUtilSetDataChanged()
            }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    private fun finishActivity() {
        (context as Activity).finish()
    }

    // Removes the item that belongs to the current observer
    private fun removeMatchingItem() {

        // The bare `return` leaves the whole method, so at most one item is removed and iteration
        // stops on the list it just changed. puid is not compared, and a null current observer
        // matches items whose token is null.
        adapter.forEach {
            if (it is SubAccountItemViewModel) {
                if (it.entity.token.equals(CurrentAccountHelper.getObserver()?.token, ignoreCase = false)) {
                    if (it.entity.grinAlgorithm.equals(CurrentAccountHelper.getObserver()?.grinAlgorithm, ignoreCase = false)) {
                        removeItem(it)
                        return
                    }

                }
            }
        }
    }

    // Checks the access key of a scanned observer link and adds the observer
    private fun applyScanResult(p: HashMap<String, String>?) {
        // Needs `access_key`; a missing `puid` becomes "" and a missing `grin_algorithm` stays
        // null. For example, {access_key: k} calls checkAccessKey(k, "", null).
        if (p == null) return
        if (p.containsKey("access_key")){
            var accessKey = p["access_key"]
            var gAlgorithm: String? = null
            var puid = if (p.containsKey("puid")) p["puid"] else ""
            if (p.containsKey("grin_algorithm")) {
                gAlgorithm = p["grin_algorithm"]!!
            }
            UserApi.checkAccessKey(accessKey!!, puid, gAlgorithm).doOnSubscribe {
                // The loading dialog is hidden in both doOnNext and doFinally, so it also closes
                // when the check fails.
                LoadingHelper.showMaterLoading(context, StringRes.loading)
            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (it.isNotEmpty()){
                        setEmpty(false)
                        // Only the first returned entity is used. A GRIN coin (compared ignoring
                        // case) takes the link's algorithm or "29" when the link has none, and any
                        // other coin gets "".
                        if (it[0]?.coinType.equals("GRIN",true)){
                            if (p.containsKey("grin_algorithm")){
                                it[0]?.grinAlgorithm = p["grin_algorithm"]
                            }else {
                                it[0]?.grinAlgorithm = "29"
                            }
                        }else{
                            it[0]?.grinAlgorithm = ""
                        }
                        addEntity(it[0])
                        // After the entity is added, the app navigates to the observer detail
                        // route.
                        ARouter.getInstance().build("/dashboard/observerDetail").navigation()
                    }else{
                        setEmpty(true)
                    }
                    LoadingHelper.hideMaterLoading(context)
                }
                .doFinally {
                    LoadingHelper.hideMaterLoading(context)
                    // On success doOnNext set false, so no toast is shown and the flag resets to
                    // true. An empty result or an error (doOnNext skipped) leaves it true, so the
                    // invalid-link toast appears.
                    if (isEmpty()){
                        ToastUtils.showToast(StringRes.invalid_observer_link)
                    }else{
                        setEmpty(true)
                    }
                }
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
                .addTo(compositeDisposable)
        }else{
            ToastUtils.showToast(StringRes.invalid_observer_link)
        }

    }

    /**
     * Subscribes to events, then loads and builds the list, then posts HomeRefreshTask on the view
     * about 20 ms later; if the view is null, no refresh is posted.
     */
    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        subscribeEvents()
        loadSavedEntities()
        view?.postDelayed(HomeRefreshTask , 20)

    }

    /**
     * Cancelling before starting restarts the full second, so the indicator closes one second
     * after the latest pull.
     */
    override fun onRefresh() {
        ObservableEntityCache.refreshAll()
        refreshTimer.cancel()
        refreshTimer.start()
    }

    /**
     * CurrentAccountHelper is reset before the base teardown, then each stream kept in a field is
     * disposed.
     */
    override fun onDestroy() {
        CurrentAccountHelper.reset()
        super.onDestroy()
        addLinkDisposable?.dispose()
        scanDisposable?.dispose()
        removeLinkDisposable?.dispose()
        updateDisposable?.dispose()
    }

    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding?>?>? {
        return buildHeaderViewModel()
    }

    override fun createFooterViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding?>?>? {
        return buildFooterViewModel()
    }

    /**
     * Divider decoration for the list.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return GroupDividerDecoration()
    }

}
