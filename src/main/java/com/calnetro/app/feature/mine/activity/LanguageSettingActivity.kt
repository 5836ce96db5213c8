/*
 * Lets the user pick the app language from five fixed options and applies it. onCreate seeds the
 * adapter's selection with the value stored under the 'app_language' key. The confirm button
 * passes the adapter's current selection to commitLanguage, which saves and applies the locale,
 * logs the choice and updates the shared pull-to-refresh texts. It then closes every other
 * activity, broadcasts a language-changed event and starts the main screen before finishing.
 */
package com.calnetro.app.feature.mine.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.BaseTitleListBinding
import com.calnetro.app.feature.mine.bean.LanguageVO
import com.calnetro.app.feature.settings.adapter2.LanguageAdapter
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.navigate
import com.calnetro.common.manager.Language
import com.calnetro.common.manager.LocaleManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import io.galvafen.library.Config
import io.galvafen.rx.bus.RxBus
import io.galvafen.utils.AppManager
import io.galvafen.utils.common.ResHelper
import java.util.Date

/**
 * 语言设置页面
 */
@Route(path = "/mine/languageSetting")
class LanguageSettingActivity : BaseBindingActivity<Any, BaseTitleListBinding>(
    R.layout.activity_language_setting
) {

    /**
     * List order is the display order; each entry pairs a label resource with its Language.
     */
    private val languages: MutableList<LanguageVO> = arrayListOf(
        LanguageVO(
            R.string.str_language_setting_auto,
            Language.AUTO
        ),
        LanguageVO(
            R.string.str_language_setting_english,
            Language.ENGLISH
        ),
        LanguageVO(
            R.string.str_language_setting_russian,
            Language.RUSSIAN
        ),
        LanguageVO(
            R.string.str_language_setting_simplified_chinese,
            Language.CHINESE
        ),
        LanguageVO(
            R.string.str_language_setting_chinese_hk,
            Language.CHINESE_HK
        )
    )
    /**
     * Read once at construction; Language.AUTO.value is used when nothing has been stored yet.
     */
    private var selectedIndex: Int = Config.getInt("app_language", Language.AUTO.value)
    private var adapter: LanguageAdapter = LanguageAdapter()

    private fun initRecyclerView() {
        mBindingView.infoRv.layoutManager = LinearLayoutManager(this)
        mBindingView.infoRv.adapter = adapter
    }

    private fun commitLanguage(selectedIndex: Int) {
        LocaleManager.resetCachedLocale()
        // Saved under the same key the initial selection is read from, so reopening this screen
        // shows the new choice.
        Config.putInt("app_language", selectedIndex)
        LocaleManager.applyLocale()

        //事件上报
        val language = if (selectedIndex == Language.ENGLISH.value) {
            ResHelper.getString(R.string.str_language_setting_english)
        } else if (selectedIndex == Language.CHINESE.value) {
            ResHelper.getString(R.string.str_language_setting_simplified_chinese)
        } else if (selectedIndex == Language.RUSSIAN.value) {
            ResHelper.getString(R.string.str_language_setting_russian)
        } else if (selectedIndex == Language.CHINESE_HK.value) {
            ResHelper.getString(R.string.str_language_setting_chinese_hk)
        } else {
            ResHelper.getString(R.string.str_language_setting_auto)
        }
        logEventWithValue("language", language)

        applyRefreshTexts()
        // Other activities are closed first, and this one is closed last, after /main/main is
        // started, so the back stack ends with only the newly started main screen.
        AppManager.finishOtherAllActivity(LanguageSettingActivity::class.java)
        RxBus.getDefault().send(Any(), "rx_event_language_changed")
        navigate("/main/main")
        finish()
    }

    private fun initClickListeners() {
        // 返回（防止重复点击）
        mBindingView.titleBackLayout.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                finish()
                lastClickTime = time
            }
        }

        // 确认（防止重复点击）
        mBindingView.finishBtn.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // The adapter's current selection is committed, not selectedIndex. A back tap
                // within clickInterval also blocks this one, since both share lastClickTime.
                commitLanguage(adapter.selectedLanguageCode)
                lastClickTime = time
            }
        }
    }

    private fun applyRefreshTexts() {
        // 下拉刷新
        ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.str_refresh_pull)
        // 刷新中
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.str_refresh_ing)
        // 释放更新
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.str_refresh_relese)
        ClassicsFooter.REFRESH_FOOTER_REFRESHING
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecyclerView()
        initClickListeners()
        adapter.setData(languages)
        adapter.selectedLanguageCode = selectedIndex
    }
}
