/*
 * Backs one swipeable row in a sub-account list, showing a title, hashrate text, active/total
 * miner counts and a coin icon for an ObservableEntity. When the view attaches, the row subscribes
 * to ObservableEntityCache for its entity. Each update is copied into the held entity, stored in
 * the optional ObjectBox box, and re-rendered through the observable text fields. Tapping the row
 * makes the entity the current observer and routes to the main screen. The delete button defers to
 * a callback the list owner sets. showDeleteButton and hideDeleteButton switch edit mode. The
 * cache subscription ends in onDestroy or through disposeSubscriptions.
 */
package com.calnetro.minepool.viewmodel.item

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.base.keys.ExtraKeys
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.helper.subscribeQuietly
import com.calnetro.common.helper.getCoinIconPath
import com.calnetro.common.helper.getCoinIconRes
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.home.cache.ObservableEntityCache
import com.calnetro.minepool.LayoutIds
import com.calnetro.minepool.StringRes
import com.calnetro.minepool.binding.BaseSwipeItemBinding
import io.galvafen.image.ImageHelper
import io.galvafen.library.ui.adapter.v7.callback.IDiffComparator
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxHelper
import io.galvafen.utils.common.ResHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.rx.RxVMLifecycle
import io.objectbox.Box
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Diffing compares rows by their entity; isDataEquals relies on ObservableEntity's own equals.
 */
class SubAccountItemViewModel(entity: ObservableEntity) : BaseViewModel<ViewInterface<BaseSwipeItemBinding>>(), IDiffComparator<ObservableEntity> {
    /**
     * The setter refreshes the three text fields but not the icon, and leaves the cache
     * subscription made at attach time in place.
     */
    var entity = entity
        set(value) {
            field = value
            refreshTextFields()
        }
    val title = ObservableField<String>()
    val hashrateText = ObservableField<String>()
    val minersText = ObservableField<String>()
    /**
     * When no callback is set, a delete click does nothing.
     */
    private var deleteCallback : Consumer<SubAccountItemViewModel>? = null
    fun setDeleteCallback(callback : Consumer<SubAccountItemViewModel>?){
        this.deleteCallback = callback
    }

    val deleteClickListener = View.OnClickListener { invokeDeleteCallback() }

    /**
     * Uses view, so it only works once the row's view is attached.
     */
    val closeSwipeListener = View.OnClickListener { view.binding.swipeLayout.close() }

    /**
     * Kept in step with the delete button's visibility by showDeleteButton and hideDeleteButton.
     */
    val editMode = ObservableBoolean(false)

    /**
     * Null emissions are skipped. For each update, six fields are copied onto the held entity,
     * createUniqueKey is called after the copy, and the entity is persisted and re-rendered. The
     * stream is tied to the view model's lifecycle, and its Disposable is kept so it can be
     * disposed explicitly.
     */
    private fun subscribeDataChange() {
        disposable = ObservableEntityCache.observeEntity(entity)
                .doOnNext { t ->
                    if (t != null) {
                        entity.hashrateValue = t.hashrateValue
                        entity.hashrateUnit = t.hashrateUnit
                        entity.hashrateSuffix = t.hashrateSuffix
                        entity.coinType = t.coinType
                        entity.minersActive = t.minersActive
                        entity.miners = t.miners
                        entity.createUniqueKey()
                        // With no box set, the update is shown but not persisted.
                        entityBox?.put(entity)
                        refreshTextFields()
                    }
                }
                .compose(RxVMLifecycle.bindViewModel(this)).subscribeQuietly()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes explicitly in addition to the lifecycle binding.
        RxHelper.safeDispose(disposable)
    }

    override fun onViewAttached(view: View?) {
        // Subscribes before the first render, so later cache updates reach the text fields bound
        // here.
        subscribeDataChange()
        bindViews()
    }

    /**
     * Fills the same texts as refreshTextFields, plus the icon. entity.coinType!! throws when the
     * coin type is null.
     */
    private fun bindViews() {
        title.set(entity.getObserverLinkTitle())
        // With hashrateValue 12.5, hashrateUnit "T" and a coin unit of "H/s", this reads "12.5
        // TH/s".
        hashrateText.set("${entity.hashrateValue} ${entity.hashrateUnit}${entity.getCoinUnit()}")
        // With 3 active of 5 miners, "3/5" is inserted into the minersCount string.
        minersText.set(ResHelper.getString(StringRes.minersCount, "${entity.minersActive}/${entity.miners}"))
        val coinType = entity.coinType!!.toUpperCase()
        val placeImage = ResHelper.getDrawable(getCoinIconRes(coinType))
        // The upper-cased type selects both the local placeholder and the remote icon path. For
        // example, "btc" becomes "BTC". The placeholder also serves as the error image.
        ImageHelper.getEngine().displayImageUrl(view.binding.moreIcon, getCoinIconPath(coinType), placeImage, placeImage)
    }

    /**
     * Used by the entity setter and by cache updates; it leaves the icon untouched.
     */
    private fun refreshTextFields() {
        title.set(entity.getObserverLinkTitle())
        hashrateText.set("${entity.hashrateValue} ${entity.hashrateUnit}${entity.getCoinUnit()}")
        minersText.set(ResHelper.getString(StringRes.minersCount, "${entity.minersActive}/${entity.miners}"))
    }

    override fun getItemLayoutId(): Int {
        return LayoutIds.subAccountItem
    }

    override fun getDiffCompareObject(): ObservableEntity = entity

    override fun isDataEquals(t: ObservableEntity?): Boolean = t == entity

    private var disposable: Disposable? = null
    private var entityBox: Box<ObservableEntity>? = null

    fun setEntityBox(box: Box<ObservableEntity>?) {
        this.entityBox = box
    }

    /**
     * Sets the current observer before routing, so the main screen can read it.
     * FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing main screen on the back stack,
     * which is then reused. The entity is also passed as a parcel.
     */
    private fun navigateToMain() {
        CurrentAccountHelper.setObserver(entity)
        ARouter.getInstance().build("/main/main")
                .withInt(ExtraKeys.intKey(), 1)
                .withBoolean(ExtraKeys.boolKey(), true)
                .withParcelable(ExtraKeys.parcelKey(), entity)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
    }

    private fun invokeDeleteCallback() {
        // Exceptions thrown by the callback are printed rather than propagated out of the click
        // handler.
        try {
            deleteCallback?.accept(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 点击事件
     */
    val clickCommand = View.OnClickListener { navigateToMain() }

    fun showDeleteButton() {
        editMode.set(true)
        // Sets edit mode and shows the button directly on the bound view; requires an attached
        // view.
        view.binding.deleteButton.visibility = View.VISIBLE
    }

    fun hideDeleteButton() {
        editMode.set(false)
        // Also resets the swipe layout, so a half-open row is closed when leaving edit mode.
        view.binding.swipeLayout.reset()
        view.binding.deleteButton.visibility = View.GONE
    }
    fun disposeSubscriptions(){
        // Lets the list owner stop cache updates without destroying the view model.
        RxHelper.safeDispose(disposable)
    }

}
