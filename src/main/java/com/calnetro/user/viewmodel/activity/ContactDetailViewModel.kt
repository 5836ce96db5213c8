/*
 * Backs a form for adding or editing an alert contact, with note, phone with region code, email
 * and submit rows in a recycler list. The constructor fixes the title and, for editing, copies the
 * entity's values into working fields; when the view attaches, the rows are built from those
 * fields and a bus subscription starts listening for region picks. On submit the fields are
 * refilled from the rows, validated, and sent through the create or the update API. A successful
 * request broadcasts a refresh event and closes the hosting activity, while regions parsed from an
 * asset supply both region names and the region sent with the request.
 */
package com.calnetro.user.viewmodel.activity

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.calnetro.common.entity.account.RegionEntity
import com.calnetro.common.entity.alert.ContactEntity
import com.calnetro.common.entity.alert.RegionAndRegionCode
import com.calnetro.common.helper.doOnBTCError
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.http.module.setting.SettingApi
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.viewmodel.ActionButtonVModel
import com.calnetro.common.viewmodel.ButtonViewModel2
import com.calnetro.common.viewmodel.InputViewModel
import com.calnetro.common.viewmodel.PaddingViewModel
import com.calnetro.common.viewmodel.RegionCodeViewModel
import com.calnetro.common.viewmodel.TitleViewModel
import com.calnetro.user.ColorRes
import com.calnetro.user.DimenRes
import com.calnetro.user.DrawableRes
import com.calnetro.user.StringRes
import com.google.gson.reflect.TypeToken
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxHelper
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.common.ToastHelper
import io.galvafen.utils.util.json.Gsons
import io.galvafen.viewmodel.common.HFSRecyclerViewModel
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.databinding.IncludeHfSwipeRecyclerBinding
import io.galvafen.viewmodel.helper.LoadingHelper
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.backgroundColor
import java.io.IOException
import java.nio.charset.Charset

/**
 * type selects the title and the submit path, contactEntity seeds the fields and supplies the id
 * for updates, and a null puid is sent to both APIs as "".
 */
class ContactDetailViewModel(
        private val type: String?,
        private var contactEntity: ContactEntity?,
        private val puid: String?
) : HFSRecyclerViewModel<ViewInterface<IncludeHfSwipeRecyclerBinding>>() {

    /**
     * Working copies of the form values: read once when rows are built, then overwritten from the
     * rows by syncFromItems before each submit.
     */
    private var note: String? = null
    private var phone: String? = null
    private var email: String? = null
    private var region: String? = null
    private var regionCode: String? = null
    /**
     * Set to a localized default in init, then replaced in initView by the name looked up from the
     * entity's region code.
     */
    var regionName: String? = null
        private set
    private var regionDisposable: Disposable? = null
    private var submitDisposable: Disposable? = null
    private var noteItem: InputViewModel? = null
    private var phoneItem: RegionCodeViewModel? = null
    private var emailItem: InputViewModel? = null
    var regionItem: ActionButtonVModel? = null
        private set
    /**
     * Filled lazily by findRegionName through loadRegions, and null while no read of the asset has
     * succeeded.
     */
    private var regions: List<RegionEntity>? = null
    private val title: String

    init {
        // Defaults for adding; in edit mode loadContactFields replaces regionCode but leaves
        // region, which changes later only in syncFromItems.
        region = "China"
        regionCode = "86"
        regionName = getString(StringRes.str_contact_default_region)
        isEnableHeaderElevation.set(false)
        // Any type other than "contact_modify", including null, gets the add title and keeps the
        // default field values.
        title = when (type) {
            "contact_modify" -> {
                val title = getString(StringRes.str_contact_edit_contact)
                loadContactFields()
                title
            }
            else -> getString(StringRes.str_contact_add_contact)
        }
    }

    private fun initView() {
        // With a null entity or an unmatched code, regionName becomes an empty string here. This
        // call also performs the first load of regions, which syncFromItems later depends on.
        regionName = findRegionName(contactEntity?.regionCode)
        swipeRefreshLayout.isEnabled = false
        recyclerView.backgroundColor = getColor(ColorRes.color_background)
        // The form is static, so its rows are added once, with swipe refresh and load-more
        // switched off.
        adapter.addAll(buildItems())
        adapter.notifyDiffUtilSetDataChanged()
        adapter.disableLoadMore()
        toggleEmptyView()
        regionItem?.setOnViewAttachListener(object : BaseViewModel.OnViewAttachListener<BaseViewModel<*>> {
            override fun onViewAttached(viewModel: BaseViewModel<*>) {
                regionItem?.setText(regionName)
            }
        })
    }

    private fun createContact() {
        // Disposing the earlier request first means a second tap replaces, rather than runs
        // beside, a pending submission.
        RxHelper.safeDispose(submitDisposable)
        val disposable = SettingApi.createAlarmContact(puid ?: "", note, email, regionCode, region, phone)
                        .doOnSubscribe { LoadingHelper.showMaterLoading(context, StringRes.str_loading) }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // On success an empty payload goes out under the refresh tag for its
                            // subscribers, and the screen closes; context must be an Activity for
                            // the cast to hold.
                            RxBus.getDefault().send("", "rx_event_contact_refresh")
                            (context as Activity).finish()
                        }.doOnBTCError { ToastHelper.showMessage(it.msg) }
                .doFinally { LoadingHelper.hideMaterLoading(context) }
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
        // Kept both for cancelling on the next submit and in compositeDisposable so it is disposed
        // together with the view model.
        submitDisposable = disposable.apply {
            this.addTo(compositeDisposable)
        }
    }

    private fun buildHeader(): HeaderViewModel {
        return HeaderViewModel.Builder()
                .appendItemLeft(HeaderItemViewModel.BackItemViewModel(context as Activity).apply {
                    drawableRes(DrawableRes.ic_back)
                })
                .appendItemCenter(HeaderItemViewModel.TitleItemViewModel(title).apply {
                    textColorRes(ColorRes.color_title_text)
                    fontRes(DimenRes.dimen_title_text_size)
                    textStyle(Typeface.BOLD)
                })
                .bottomLineVisible(true)
                .background(ColorRes.color_background)
                .build()
    }

    /**
     * Row order is note, phone, email, then a title row, padding and the submit button, whose
     * click runs submit().
     */
    private fun buildItems(): MutableList<BaseViewModel<*>> {
        val items = ArrayList<BaseViewModel<*>>()
        items.add(buildNoteItem())
        items.add(buildPhoneItem())
        items.add(buildEmailItem())
        items.add(TitleViewModel())
        items.add(PaddingViewModel(DimenRes.dimen_padding))

        val submitItem = ButtonViewModel2()
        submitItem.text.set(submitItem.getString(StringRes.str_contact_submit))
        submitItem.clickConsumer = Consumer { submit() }

        items.add(submitItem)
        return items
    }

    private fun buildEmailItem(): InputViewModel {
        val inputViewModel = InputViewModel()
        inputViewModel.label.set(inputViewModel.getString(StringRes.str_contact_email))
        inputViewModel.hint.set(inputViewModel.getString(StringRes.str_contact_email_hint))
        inputViewModel.value.set(email)
        inputViewModel.errorVisible.set(true)
        // The row is kept so syncFromItems can read what the user typed.
        emailItem = inputViewModel
        return inputViewModel
    }

    private fun buildNoteItem(): InputViewModel {
        val inputViewModel = InputViewModel()
        inputViewModel.label.set(inputViewModel.getString(StringRes.str_contact_note))
        inputViewModel.hint.set(inputViewModel.getString(StringRes.str_contact_note_hint))
        inputViewModel.value.set(note)
        inputViewModel.errorVisible.set(true)
        noteItem = inputViewModel
        // The note row alone filters emoji input.
        inputViewModel.emojiFilterEnabled = true
        return inputViewModel
    }

    private fun buildPhoneItem(): RegionCodeViewModel {
        val regionCodeViewModel = RegionCodeViewModel()
        regionCodeViewModel.label.set(regionCodeViewModel.getString(StringRes.str_contact_phone))
        regionCodeViewModel.hint.set(regionCodeViewModel.getString(StringRes.str_contact_phone_hint))
        // The current regionCode, whether the default or the entity's value, prefixes the phone
        // input.
        regionCodeViewModel.setCode(regionCode)
        regionCodeViewModel.value.set(phone)
        regionCodeViewModel.errorVisible.set(true)
        phoneItem = regionCodeViewModel
        return regionCodeViewModel
    }

    /**
     * Codes are compared as strings, so an entry whose code is 44 matches the input "44". The
     * match yields the zh or en name by locale, or "" when nothing matches.
     */
    private fun findRegionName(code: String?): String {
        if (regions == null) loadRegions()
        return regions?.find {
            "${it.code}" == code
        }?.run {
            if (LocaleManager.isChineseLanguage()) zh else en
        } ?: ""
    }

    /**
     * Only these four values come from the entity, and region keeps its default.
     */
    private fun loadContactFields() {
        note = contactEntity?.note
        phone = contactEntity?.phone
        email = contactEntity?.email
        regionCode = contactEntity?.regionCode
    }

    /**
     * Events under this tag carry a picked region and code, and they are handled on the main
     * thread.
     */
    private fun observeRegionEvents() {
        regionDisposable = RxBus.getDefault()
                .receiveEvent(RegionAndRegionCode::class.java, "rx_event_contact_region")
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer {
                    onRegionSelected(it)
                })
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
    }

    private fun loadRegions() {
        val json = try {
            // Sizes the buffer with available() and fills it in one read before decoding it as
            // UTF-8.
            val inputStream = context.assets.open("region.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val charset = Charset.forName("UTF-8")
            String(buffer, charset)
        } catch (ex: IOException) {
            // On failure regions stays null, so the next findRegionName call tries the asset
            // again.
            ex.printStackTrace()
            null
        }

        json?.let {
            // A Gson type token is used so that the generic list element type survives parsing.
            regions = Gsons.fromJson(it, object : TypeToken<List<RegionEntity>>() {}.type)
        }
    }

    /**
     * The phone row is the only source of regionCode after editing. Region is then looked up by
     * that code, and when no entry matches, region keeps its earlier value.
     */
    private fun syncFromItems() {
        note = noteItem?.getValueString()
        phone = phoneItem?.getValueString()
        email = emailItem?.getValueString()
        regionCode = phoneItem?.getCodeDigits()
        // the last matching region wins
        regions?.forEach { if ("${it.code}" == regionCode) region = it.locale }
    }

    private fun submit() {
        syncFromItems()
        when {
            // Checks run in order: with note "x", phone "" and email "a" the note passes, and the
            // phone/email toast shows, so no request is sent.
            note.isNullOrBlank() -> ToastUtils.showToast(StringRes.str_contact_note_empty)
            phone.isNullOrBlank() || email.isNullOrBlank() -> ToastUtils.showToast(StringRes.str_contact_phone_email_empty)
            // Only the exact type "contact_add" creates a contact; any other type, null included,
            // updates the contact.
            type == "contact_add" -> createContact()
            else -> updateContact()
        }
    }

    private fun updateContact() {
        RxHelper.safeDispose(submitDisposable)
        // Same pipeline as createContact, but it also sends the entity's id, which may be null.
        val disposable = SettingApi.updateAlarmContact(puid ?: "", contactEntity?.id, note, email, regionCode, region, phone)
                        .doOnSubscribe { LoadingHelper.showMaterLoading(context, StringRes.str_loading) }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            RxBus.getDefault().send("", "rx_event_contact_refresh")
                            (context as Activity).finish()
                        }.doOnBTCError { ToastHelper.showMessage(it.msg) }
                .doFinally { LoadingHelper.hideMaterLoading(context) }
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable())
        submitDisposable = disposable.apply {
            this.addTo(compositeDisposable)
        }
    }

    private fun onRegionSelected(regionAndRegionCode: RegionAndRegionCode) {
        // Only the row views change here; the regionCode and region fields catch up when
        // syncFromItems reads the phone row on submit.
        phoneItem?.setCode(regionAndRegionCode.regionCode)
        regionItem?.setText(regionAndRegionCode.region)
    }

    override fun onViewAttached(view: View?) {
        // Rows are built before the subscription starts, so a region event always finds the phone
        // row in place.
        initView()
        observeRegionEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The region subscription is not added to compositeDisposable, so it is disposed
        // explicitly here.
        RxHelper.safeDispose(regionDisposable)
    }

    override fun initHeader(container: ViewGroup?) {
        super.initHeader(container)
        ViewModelHelper.bind(container, this@ContactDetailViewModel, buildHeader())
    }
}
