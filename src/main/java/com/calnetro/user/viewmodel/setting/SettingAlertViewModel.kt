/*
 * Drives an alert-settings screen: it loads the user's alert settings and alarm contacts together,
 * merges them into one entity and rebuilds a recycler list from it. The list holds switch rows,
 * value rows, an interval row, a spacer, an add-contact row and one row per contact. Taps and
 * toggles open dialogs or routes, or call SettingApi; after a successful call the cached entity
 * and the row's subtitle are updated in place. Every load, update and delete is stored in the
 * single requestDisposable, so starting one disposes whichever request is still running.
 * onViewAttached must run first: it shows the loading popup, loads data and subscribes to the
 * refresh event.
 */
package com.calnetro.user.viewmodel.setting

import android.view.View

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.viewmodel.ActionButtonWithTextVModel
import com.calnetro.common.viewmodel.SpacerViewModel
import com.calnetro.common.viewmodel.SwitchItemViewModel
import com.calnetro.common.viewmodel.checkedAsInt
import com.calnetro.common.entity.account.BIAlertSettingAndAlarmContactListEntity
import com.calnetro.common.entity.account.UserInfoEntity
import com.calnetro.common.entity.account.isHashRateAlertOn
import com.calnetro.common.entity.account.isMinerAlarmOn
import com.calnetro.common.entity.alert.ContactEntity
import com.calnetro.common.entity.alert.UnitEditDialogEntity
import com.calnetro.common.entity.alert.encryptedPhoneNumber
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.helper.createHeaderViewModel
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.http.module.setting.SettingApi
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.view.dialog.BottomSelectDialog
import com.calnetro.common.view.dialog.LoadingDialog
import com.calnetro.common.view.dialog.MessageDialog
import com.calnetro.common.view.dialog.UnitEditDialog
import com.calnetro.common.view.dialog.UnitPickerDialog
import com.calnetro.common.viewmodel.view.CommonRefreshVModel
import com.calnetro.user.R
import com.calnetro.user.viewmodel.item.ClickableItemViewModel
import com.calnetro.user.viewmodel.item.ContactItemViewModel
import com.lxj.xpopup.core.BasePopupView

import com.lxj.xpopup.XPopup

import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxHelper
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ResHelper
import io.galvafen.utils.util.Strings
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.backgroundColor

/**
 * userId is sent as puid: SettingApi calls get an empty string when it is null, while
 * UserApi.getUserInfo2 receives it unchanged.
 */
class SettingAlertViewModel(
    //用户id
    val userId: String?
) : CommonRefreshVModel() {

    //该币种全部数据
    var settingAndContacts: BIAlertSettingAndAlarmContactListEntity? = null
        /**
         * The reference is replaced only in applySettingData, but successful updates write into
         * its alertSettingEntity fields, and later requests read those fields back as the current
         * state.
         */
        private set

    /**
     * Wall-clock time at which the loading popup was last shown; dismissLoading measures the 600
     * ms minimum display time from it.
     */
    private var loadingStartTime = 0L

    /**
     * Does nothing when the row has no contact or the contact has no id. Disposing
     * requestDisposable first cancels any update or load still running, because all requests share
     * that field.
     */
    private fun deleteContact(contactitemVModel: ContactItemViewModel?) {
        contactitemVModel?.getContact() ?: return
        RxHelper.safeDispose(requestDisposable)
        contactitemVModel.getContact()?.id?.let {
            requestDisposable = SettingApi.deleteAlarmContact(puid = userId ?: "", id = it)
                .doOnSubscribe {
                    LoadingHelper.showMaterLoading(context, R.string.loading_delete)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Only the adapter row is removed; alarmContactList in settingAndContacts
                    // keeps the contact until the next load rebuilds the list.
                    adapter.remove(contactitemVModel, true)
                    ToastUtils.showLongToast(R.string.delete_succeed)
                }
                .doOnBTCError {
                    ToastUtils.showToast(it.msg)
                }
                .doFinally {
                    LoadingHelper.hideMaterLoading(context)
                }
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
        }
    }

    //generate needed components
    private fun generateAlertIntervalRow(): ActionButtonWithTextVModel? {
        // A null return is dropped by listOfNotNull in applySettingData, so without alert settings
        // the interval row does not appear.
        val alertInterval = settingAndContacts?.alertSettingEntity?.alertInterval ?: return null
        //当前间隔不在可选值中时默认选中第一项
        alertIntervalIndex =
            if (intervalValues.contains(alertInterval)) intervalValues.indexOf(alertInterval) else 0
        // intervalValues and intervalLabels share indices, so alertIntervalIndex selects both the
        // value to send and the label to show.
        val row = ActionButtonWithTextVModel()
        row.text.set(row.getString(R.string.str_setting_alert_interval))
        row.enabled.set(true)
        row.textVisible.set(false)
        // The subtitle is formatted from the server value itself. If that value is not among
        // intervalValues, the subtitle still shows it while the picker preselects index 0.
        row.subtitle.set(row.resources.getString(R.string.interval_format, alertInterval))
        row.setClickConsumer {
            BottomSelectDialog(
                row.context,
                row.getString(R.string.str_setting_alert_interval),
                intervalLabels
            )
                .apply {
                    this.setSelectedIndex(alertIntervalIndex)
                    // The listener gets the picked index. The index and subtitle change only
                    // inside onSuccess, so a failed request leaves both showing the old choice.
                    selectListener = Consumer {
                        updateAlertInterval(intervalValues[it]) {
                            alertIntervalIndex = it
                            row.subtitle.set(intervalLabels[it])
                        }
                    }
                }.show()
        }
        return row
    }

    //*****功能项****//
    private val intervalValues = resources.getIntArray(R.array.value_interval_limit).toList()

    /**
     * Built in the same order as intervalValues, so label i always describes value i.
     */
    private val intervalLabels = intervalValues.map {
        resources.getString(R.string.interval_format, it)
    }

    /**
     * Index of the interval currently selected; set when the row is built and after each
     * successful update.
     */
    var alertIntervalIndex: Int = 0

    //*****hashrate alert的编辑弹窗实体*****//
    private var hashRateEditEntity: UnitEditDialogEntity? = null

    //*****miner alert的编辑弹窗实体*****//
    private var minerEditEntity: UnitEditDialogEntity? = null

    /**
     * Rebuilds hashRateEditEntity from the server setting on every list rebuild. The subtitle
     * joins value, unit and suffix; for example value "100" and unit "T" give "100T" followed by
     * the suffix.
     */
    private fun generateHashRateAlertNumberRow(): ActionButtonWithTextVModel? {
        val setting = settingAndContacts?.alertSettingEntity ?: return null

        hashRateEditEntity =
            UnitEditDialogEntity(setting.hashrateValue, setting.hashrateUnit, setting.hashrateSuffix)
        return ActionButtonWithTextVModel().apply {
            text.set(getString(R.string.str_setting_hashrate_alert_value))
            enabled.set(true)
            subtitle.set("${hashRateEditEntity?.value}${hashRateEditEntity?.unit}${hashRateEditEntity?.suffix}")
            textVisible.set(true)
            setClickConsumer {
                // Ignores taps when no data has been loaded.
                settingAndContacts ?: return@setClickConsumer
                //获取币种支持的算力单位
                //运算并判断展示的单位
                val units = when (settingAndContacts?.currentCoin) {
                    "BEAM", "GRIN" -> listOf("M", "K", "")
                    else -> listOf("P", "T", "G", "M", "K")
                }
                // do dialog
                UnitPickerDialog(context, units.toMutableList())
                    .apply {
                        // The shared edit entity pre-fills the dialog, so it opens with the last
                        // confirmed value and unit.
                        setEntity(hashRateEditEntity)
                        setConfirmConsumer {
                            // The confirmed value must be non-null integer text and the unit must
                            // be non-null; the alert's on/off state is taken from the cache inside
                            // updateHashRateAmount.
                            updateHashRateAmount(
                                hashrate = it.value!!.toInt(),
                                unit = it.unit!!
                            )
                            {
                                // The edit entity and the cached setting both take the new value
                                // and unit, so a later toggle request sends the amount just saved.
                                hashRateEditEntity?.value = it.value
                                hashRateEditEntity?.unit = it.unit
                                settingAndContacts?.alertSettingEntity?.hashrateValue = it.value
                                settingAndContacts?.alertSettingEntity?.hashrateUnit = it.unit
                                subtitle.set("${hashRateEditEntity?.value}${hashRateEditEntity?.unit}${hashRateEditEntity?.suffix}")
                            }
                        }
                    }
                    .show()
            }
        }
    }

    /**
     * The initial switch state comes from isHashRateAlertOn; the consumer receives this row, and
     * updateHashRateAlert reads the new state from its bound toggle.
     */
    private fun generateHashRateAlertRow(): SwitchItemViewModel {
        return SwitchItemViewModel(settingAndContacts?.alertSettingEntity?.isHashRateAlertOn()).apply {
            getLabel().set(getString(R.string.str_setting_hashrate_alert))
            getChecked().set(true)
            setConsumer {
                updateHashRateAlert(it)
            }
        }
    }

    /**
     * Miner counts have no unit or suffix, so the edit entity carries only the value, and the
     * subtitle shows it alone.
     */
    private fun generateMinerAlertNumberRow(): ActionButtonWithTextVModel? {
        val setting = settingAndContacts?.alertSettingEntity ?: return null

        minerEditEntity = UnitEditDialogEntity(setting.minerValue, null, null)
        // The row@ label lets the inner dialog block call the row's getString rather than the
        // dialog's.
        return ActionButtonWithTextVModel().apply row@{
            text.set(getString(R.string.str_setting_miner_alert_value))
            enabled.set(true)
            subtitle.set(minerEditEntity?.value)
            textVisible.set(true)
            setClickConsumer {
                UnitEditDialog(context)
                    .apply {
                        setHint(this@row.getString(R.string.str_setting_miner_alert_value))
                        setEntity(minerEditEntity)
                        setConfirmConsumer {
                            // A null value makes updateMinerAmount return with no request; text
                            // that is not an integer makes toInt throw before any request starts.
                            updateMinerAmount(miners = it.value?.toInt()) {
                                minerEditEntity?.value = it.value
                                // Keeps the cached setting in step so updateMinerAlert and later
                                // rebuilds use the new count.
                                settingAndContacts?.alertSettingEntity?.minerValue =
                                    it.value
                                subtitle.set(minerEditEntity?.value)
                            }
                        }
                    }
                    .show()
            }
        }
    }

    /**
     * Mirrors the hash-rate switch: the initial state comes from isMinerAlarmOn, and a toggle is
     * sent through updateMinerAlert.
     */
    private fun generateMinerAlertRow(): SwitchItemViewModel {
        return SwitchItemViewModel(settingAndContacts?.alertSettingEntity?.isMinerAlarmOn()).apply {
            getLabel().set(getString(R.string.str_setting_miner_alert))
            getChecked().set(true)
            setConsumer {
                updateMinerAlert(it)
            }
        }
    }

    /**
     * A null contact list gives no rows. Each row's title is the masked phone, then " | " only
     * when both phone and email are present, then the email; with no phone the title is just the
     * email.
     */
    private fun generateContactRows(): List<ContactItemViewModel> {
        val contacts = mutableListOf<ContactItemViewModel>()
        settingAndContacts?.alarmContactList?.forEach { contact ->
            contacts += ContactItemViewModel().apply contactItem@{
                getName().set(contact?.note)
                getTitle().set(StringBuilder().let { sb ->
                    sb.append(contact?.encryptedPhoneNumber)
                    if (sb.isNotEmpty() && Strings.isNotEmpty(contact?.email)) {
                        sb.append(" | ")
                    }
                    sb.append(contact?.email)
                    return@let sb.toString()
                })

                setContact(contact)
                // The primary action asks for confirmation; deleteContact runs from the consumer
                // registered with setCancelConsumer on that dialog.
                setPrimaryCallback {
                    MessageDialog(context)
                        .apply {
                            setTitle(this@contactItem.getString(R.string.contact_delete_confirm))
                            setCancelConsumer {
                                deleteContact(this@contactItem)
                            }
                        }
                        .show()
                }
                // The secondary action opens the detail page in modify mode for this contact.
                setSecondaryCallback {
                    openContactEditor(contact)
                }
            }
        }
        return contacts
    }

    //用新数据重建列表
    private fun applySettingData(entity: BIAlertSettingAndAlarmContactListEntity) {
        // Cached first because the row builders below read settingAndContacts rather than the
        // parameter.
        settingAndContacts = entity
        //在前端化好数据
        entity.apply {
            // The order is fixed: hash-rate switch, hash-rate value, miner switch, miner value,
            // interval, spacer and add-contact row, then contact rows. Null rows are dropped.
            adapter.clear()
            val needed = listOfNotNull<BaseViewModel<*>>(
                generateHashRateAlertRow(),
                generateHashRateAlertNumberRow(),
                generateMinerAlertRow(),
                generateMinerAlertNumberRow(),
                generateAlertIntervalRow(),
                SpacerViewModel(),
                generateAddContactRow()
            )
            adapter.addAll(needed + generateContactRows())
            //使用差异刷新
            adapter.notifyDiffUtilSetDataChanged()
        }
        // The whole list arrives in one response, so load-more is turned off.
        adapter.disableLoadMore()
        //loading状态切换
        showContent()
        // The loading popup is closed only after the list is rebuilt; on failure, the doOnError
        // step in loadData closes it.
        dismissLoading()
    }

    //获取报警设置与报警联系人列表
    private var requestDisposable: Disposable? = null
    /**
     * combineLatest emits once both sources have emitted and merges the user's current coin and
     * alert entity with the contact list. A later emission from either source rebuilds the list
     * again. An error from either source ends the stream, shows the server message when it is a
     * BTC error, and dismisses loading.
     */
    private fun loadData() {
        RxHelper.safeDispose(requestDisposable)
        requestDisposable = Observable.combineLatest(
            UserApi.getUserInfo2(puid = userId),
            SettingApi.getAlarmContacts(puid = userId ?: ""),
            BiFunction<UserInfoEntity, List<ContactEntity?>, BIAlertSettingAndAlarmContactListEntity> { userinfo, contacts ->
                return@BiFunction BIAlertSettingAndAlarmContactListEntity(userinfo.currentCoin, userinfo.alertEntity, contacts)
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                applySettingData(it)
            }
            .doOnBTCError {
                ToastUtils.showToast(it.msg)
            }
            .doOnError {
                dismissLoading()
            }
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
    }

    /**
     * showLoading here is the override below, so the screen opens behind the blocking loading
     * popup.
     */
    private fun initView() {
        recyclerViewModel.recyclerView.apply {
            backgroundColor = getColor(R.color.background)
        }
        showLoading()
    }

    /**
     * Each String event on this tag triggers a full reload with the popup. The subscription sits
     * in compositeDisposable, apart from requestDisposable, so request cancellation never removes
     * it.
     */
    private fun subscribeRefreshEvent() {
        RxBus.getDefault()
            .receiveEvent(String::class.java, "rx_event_contact_refresh")
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                refresh()
            }
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
            .addTo(compositeDisposable)
    }

    /**
     * Opens the contact detail route in add mode, passing only the puid.
     */
    private fun generateAddContactRow(): ClickableItemViewModel {
        return ClickableItemViewModel().apply {
            this.setCallback {
                ARouter.getInstance().build("/user/contactDetail").run {
                    this.withString("type", "contact_add")
                    this.withString("puid", userId)
                }.navigation()
            }
        }
    }

    /**
     * Passes the contact as a Parcelable along with modify mode and the puid.
     */
    private fun openContactEditor(entity: ContactEntity?) {
        ARouter.getInstance()
            .build("/user/contactDetail")
            .withString("type", "contact_modify")
            .withParcelable("entity", entity)
            .withString("puid", userId)
            .navigation()
    }

    /**
     * Unlike onRefresh, this path shows the blocking loading popup before reloading.
     */
    private fun refresh() {
        showLoading()
        this.loadData()
    }

    /**
     * Returns without a request when the interval is null or the index is negative. onSuccess runs
     * only when the server emits a result.
     */
    private fun updateAlertInterval(interval: Int?, onSuccess: () -> Unit) {
        if (alertIntervalIndex < 0 || interval == null) {
            return
        }
        //rxjava安全关闭
        RxHelper.safeDispose(requestDisposable)
        //提交修改
        requestDisposable = SettingApi.updateAlertInterval(puid = userId ?: "", interval = interval)
            .doOnSubscribe {
                LoadingHelper.showMaterLoading(context, R.string.loading_update)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                onSuccess()
                ToastUtils.showLongToast(R.string.update_succeed)
            }
            .doOnBTCError {
                ToastUtils.showToast(it.msg)
            }
            .doFinally {
                LoadingHelper.hideMaterLoading(context)
            }
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
    }

    /**
     * Sends the stored value and unit together with the switch's new state, because the endpoint
     * updates amount and state in one call. If the edit entity is missing or incomplete, no
     * request is made and the switch keeps its new position. On a server error, toggleSilently
     * flips the switch back.
     */
    private fun updateHashRateAlert(switchItemViewModel: SwitchItemViewModel) {
        hashRateEditEntity?.let { editEntity ->
            if (editEntity.unit == null || editEntity.suffix == null || editEntity.value == null) {
                return
            }

            //rxjava安全关闭
            RxHelper.safeDispose(requestDisposable)
            //提交修改
            requestDisposable = SettingApi.updateAlertHashrate(
                puid = userId ?: "",
                hashrate = editEntity.value!!.toInt(),
                hashrateState = switchItemViewModel.view.binding.toggleSwitch.isChecked,
                unit = editEntity.unit!!
            )
                .doOnSubscribe {
                    LoadingHelper.showMaterLoading(context, R.string.loading_update)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // update local
                    settingAndContacts?.alertSettingEntity?.hashRateAlert = switchItemViewModel.view.binding.toggleSwitch.checkedAsInt()
                    ToastUtils.showLongToast(R.string.update_succeed)
                }
                .doOnBTCError {
                    //失败理解处理
                    switchItemViewModel.toggleSilently()
                    ToastUtils.showToast(it.msg)
                }
                .doFinally {
                    LoadingHelper.hideMaterLoading(context)
                }
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
        }

    }

    /**
     * Sends the new amount and unit while keeping the state cached in hashRateAlert, where 1 means
     * on. The guard checks the stored edit entity, not the new arguments, so an incomplete entity
     * blocks the change.
     */
    private fun updateHashRateAmount(hashrate: Int, unit: String, onSuccess: () -> Unit) {
        hashRateEditEntity?.let {
            if (it.unit == null || it.suffix == null || it.value == null) {
                return
            }
            // No request is sent before settings have loaded.
            settingAndContacts?.alertSettingEntity ?: return
            //rxjava安全关闭
            RxHelper.safeDispose(requestDisposable)
            //提交修改
            requestDisposable = SettingApi.updateAlertHashrate(
                puid = userId ?: "",
                hashrate = hashrate,
                hashrateState = settingAndContacts?.alertSettingEntity?.hashRateAlert == 1,
                unit = unit
            )
                .doOnSubscribe {
                    LoadingHelper.showMaterLoading(context, R.string.loading_update)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    onSuccess()
                    ToastUtils.showLongToast(R.string.update_succeed)
                }
                .doOnBTCError {
                    ToastUtils.showToast(it.msg)
                }
                .doFinally {
                    LoadingHelper.hideMaterLoading(context)
                }
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
        }
    }

    /**
     * Same pattern as updateHashRateAlert: the current miner count is sent with the switch's new
     * state, a missing count skips the request, and a server error reverts the switch silently.
     */
    private fun updateMinerAlert(switchItemViewModel: SwitchItemViewModel) {
        minerEditEntity?.let { editEntity ->
            if (editEntity.value == null) {
                return
            }

            //rxjava安全关闭
            RxHelper.safeDispose(requestDisposable)
            //提交修改
            requestDisposable = SettingApi.updateAlertMiners(
                puid = userId ?: "",
                worker = editEntity.value!!.toInt(),
                workerState = switchItemViewModel.view.binding.toggleSwitch.isChecked
            )
                .doOnSubscribe {
                    LoadingHelper.showMaterLoading(context, R.string.loading_update)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // update local
                    settingAndContacts?.alertSettingEntity?.minerAlert = switchItemViewModel.view.binding.toggleSwitch.checkedAsInt()
                    ToastUtils.showLongToast(R.string.update_succeed)
                }
                .doOnBTCError {
                    //失败理解处理
                    switchItemViewModel.toggleSilently()
                    ToastUtils.showToast(it.msg)
                }
                .doFinally {
                    LoadingHelper.hideMaterLoading(context)
                }
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
        }
    }

    /**
     * Sends the new count with the cached minerAlert state; onSuccess updates the edit entity, the
     * cache and the subtitle.
     */
    private fun updateMinerAmount(miners: Int?, onSuccess: () -> Unit) {
        if (minerEditEntity == null || miners == null) {
            return
        }
        //rxjava安全关闭
        RxHelper.safeDispose(requestDisposable)
        //提交修改
        requestDisposable = SettingApi.updateAlertMiners(
            puid = userId ?: "",
            worker = miners,
            workerState = settingAndContacts?.alertSettingEntity?.minerAlert == 1
        )
            .doOnSubscribe {
                LoadingHelper.showMaterLoading(context, R.string.loading_update)
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                onSuccess()
                ToastUtils.showLongToast(R.string.update_succeed)
            }
            .doOnBTCError {
                ToastUtils.showToast(it.msg)

            }
            .doFinally {
                LoadingHelper.hideMaterLoading(context)
            }
            .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
    }

    /**
     * Order matters: initView shows the popup before loadData, whose success path dismisses it.
     */
    override fun onViewAttached(view: View?) {
        super.onViewAttached(view)
        initView()
        loadData()
        subscribeRefreshEvent()
    }

    /**
     * Reloads without the blocking popup; applySettingData still calls showContent when the data
     * arrives.
     */
    override fun onRefresh() {
        super.onRefresh()
        loadData()
    }

    /**
     * Replaces the base loading view with the popup, so initView and refresh both show it.
     */
    override fun showLoading() {
        showLoadingPopup(loadingTip = ResHelper.getString(R.string.loading), showButton = false)
    }

    /**
     * The popup currently shown, kept so the next show closes it and dismissLoading can reach it.
     */
    private var loadingPopup: BasePopupView? = null

    //loadingTip与showButton目前不参与弹窗的构建
    fun showLoadingPopup(loadingTip: String?, showButton: Boolean) {
        // Built before the old popup is closed, but only shown after the XPopup builder has been
        // applied to it.
        val loadingDialog = LoadingDialog(context)
        //在新建popup前先把上一个dismiss掉
        loadingPopup?.run {
            dismiss()
            loadingPopup = null
        }
        // asCustom applies the builder options to loadingDialog, so back press, outside touches
        // and dragging cannot close it, and it is destroyed when dismissed.
        XPopup.Builder(context).apply {
            dismissOnBackPressed(false)
            enableDrag(false)
            hasShadowBg(true)
            isDestroyOnDismiss(true)
            dismissOnTouchOutside(false)
            asCustom(loadingDialog)
        }
        loadingDialog.show()
        loadingPopup = loadingDialog
        // Starts the minimum-display timer that dismissLoading checks.
        loadingStartTime = System.currentTimeMillis()
    }

    /**
     * Enforces 600 ms of display. For example, a popup shown at 1000 ms and dismissed at 1250 ms
     * gives delay 350 and delayDismiss(350); at 1700 ms the delay is -100, so it closes at once. A
     * delay of exactly 0 still goes through delayDismiss.
     */
    fun dismissLoading() {
        loadingPopup?.run {
            //dismiss时，如果loading条没达到最小显示时间(600ms)，就延迟dismiss
            val delay = 600 - (System.currentTimeMillis() - loadingStartTime)
            if (delay < 0) dismiss() else delayDismiss(delay)
        }
    }

    /**
     * The header gets the alert-settings title; the true flag is passed through to
     * createHeaderViewModel unchanged.
     */
    override fun createHeaderViewModel(): BaseViewModel<out ViewInterface<out ViewDataBinding>>? =
        createHeaderViewModel(context, getString(R.string.str_setting_alert), true)
}
