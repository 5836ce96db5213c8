/*
 * Shows the app languages as a checkable list and, when the header's save action runs, stores the
 * chosen row's index, applies the new locale and restarts the app at the main route. The selection
 * is read from Config when the object is created and changes in memory as rows are clicked. It is
 * written back only by applyLanguage. When the view attaches, the swipe list gets one row per
 * language plus a padding row, and initHeader binds the header separately.
 */
package com.calnetro.user.viewmodel.activity

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import com.calnetro.common.helper.navigate
import com.calnetro.common.manager.Language
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.viewmodel.ActionButtonWithTextVModel
import com.calnetro.common.viewmodel.DiffPaddingViewModel
import com.calnetro.user.ColorRes
import com.calnetro.user.DimenRes
import com.calnetro.user.DrawableRes
import com.calnetro.user.StringRes
import com.scwang.smart.refresh.header.ClassicsHeader

import io.galvafen.library.Config
import io.galvafen.library.ui.view.ActivityInterface
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.AppManager
import io.galvafen.viewmodel.common.HFSRecyclerViewModel
import io.galvafen.viewmodel.common.HeaderItemViewModel
import io.galvafen.viewmodel.common.HeaderViewModel
import io.galvafen.viewmodel.databinding.IncludeHfSwipeRecyclerBinding
import io.galvafen.vmodel.BaseViewModel
import io.galvafen.vmodel.ViewModelHelper

/**
 * Language settings screen.
 */
class LanguageSettingViewModel : HFSRecyclerViewModel<ActivityInterface<IncludeHfSwipeRecyclerBinding>>() {

    /**
     * Adapter position of the checked language row. This index is what applyLanguage stores under
     * "app_language", so the order of languageNames is tied to the stored values.
     */
    private var selectedIndex: Int
    private val languageNames: List<String> = listOf(
        getString(StringRes.languageAuto),
        getString(StringRes.languageSimplifiedChinese),
        getString(StringRes.languageEnglish))

    init {
        // Falls back to Language.AUTO.value when no language has been saved yet.
        selectedIndex = Config.getInt("app_language", Language.AUTO.value)
    }


    private fun initView() {
        // Pull-to-refresh is switched off because the list is fixed and never reloads.
        this.getSwipeRefreshLayout().isEnabled = false
        getAdapter().addAll(buildItems())
        getAdapter().notifyDiffUtilSetDataChanged()
        getAdapter().disableLoadMore()
        this.toggleEmptyView()
    }


    /**
     * Makes the clicked row the only checked one by walking every adapter item and comparing by
     * identity. Language rows are added first, so the clicked row's adapter index equals its
     * position in languageNames. Items that are not ActionButtonWithTextVModel, such as the
     * padding row, are left alone.
     */
    private fun selectItem(item: ActionButtonWithTextVModel) {
        getAdapter().forEachIndexed { index, it ->
            when {
                it === item -> {
                    item.enabled.set(true)
                    selectedIndex = index
                }
                it is ActionButtonWithTextVModel -> it.enabled.set(false)
            }
        }
    }

    override fun initHeader(viewGroup: ViewGroup?) {
        super.initHeader(viewGroup)
        // Binds the header built below into the container the base class prepared.
        ViewModelHelper.bind(viewGroup, this, buildHeader())
    }

    private fun buildHeader(): HeaderViewModel {
        return HeaderViewModel.Builder()
                .appendItemLeft(HeaderItemViewModel.BackItemViewModel(context as Activity).apply { drawableRes(DrawableRes.backIcon) })
                .appendItemCenter(HeaderItemViewModel.TitleItemViewModel(getString(StringRes.headerTitle)).apply {
                    textColorRes(ColorRes.titleColor)
                    fontRes(DimenRes.titleFont)
                    textStyle(Typeface.BOLD)
                })
                .appendItemRight(HeaderItemViewModel().apply {
                    text(getString(StringRes.save))
                    textColorRes(ColorRes.actionColor)
                    paddingRes(DimenRes.savePadding)
                    fontRes(DimenRes.saveFont)
                    // Saving is the only path that persists the selection; clicking rows alone
                    // stores nothing.
                    action { applyLanguage() }
                })
                .background(ColorRes.headerBackground)
                .build()
    }

    private fun buildLanguageItems(): List<BaseViewModel<*>> {
        val models = mutableListOf<BaseViewModel<*>>()
        languageNames.forEachIndexed { index, name ->
            models.add(ActionButtonWithTextVModel().apply {
                tint.set(DrawableRes.checkIcon)
                // Only the row whose position equals selectedIndex starts enabled, so with a
                // stored value outside 0..2 no row starts checked.
                if (selectedIndex == index) {
                    enabled.set(true)
                } else {
                    enabled.set(false)
                }
                text.set(name)
                textVisible.set(true)
                // Inside apply, this is the row model itself, which selectItem then matches by
                // identity.
                setClickConsumer { selectItem(this) }
            })
        }
        (models[models.lastIndex] as ActionButtonWithTextVModel).textVisible.set(false)
        return models
    }

    private fun buildItems(): List<BaseViewModel<*>> {
        val items = mutableListOf<BaseViewModel<*>>()
        items.addAll(buildLanguageItems())
        // Trailing padding row; selectItem skips it because it is not an
        // ActionButtonWithTextVModel.
        items.add(DiffPaddingViewModel().apply {
            paddingLeft = DimenRes.listPaddingLeft
            paddingRight = DimenRes.listPadding
            paddingTop = DimenRes.listPadding
        })
        return items
    }

    /**
     * Apply the selected language and refresh UI.
     */
    private fun applyLanguage() {
        // Any index above 2 is reset to 0, the first row, before it is stored. For example, a
        // stored 5 is saved as 0.
        if (selectedIndex > 2) {
            selectedIndex = 0
        }
        // The cached locale is cleared first, then the new index is stored, and only then is the
        // locale applied.
        LocaleManager.resetCachedLocale()
        Config.putInt("app_language", selectedIndex)
        LocaleManager.applyLocale()
        updateRefreshTexts()
        // Every open activity is closed. The change is then broadcast under
        // "rx_event_language_changed", and the main route is opened anew.
        AppManager.finishAllActivity()
        RxBus.getDefault().send(Any(), "rx_event_language_changed")
        navigate("/main/main")
    }

    private fun updateRefreshTexts() {
        // These labels are static fields on ClassicsHeader, so they are read again from resources
        // here to pick up the new language.
        ClassicsHeader.REFRESH_HEADER_PULLING = getString(StringRes.refreshPulling)
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(StringRes.refreshRefreshing)
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(StringRes.refreshRelease)
    }

    override fun onViewAttached(view: View?) {
        initView()
    }
}
