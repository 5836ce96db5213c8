package com.calnetro.app

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.minepool.view.activity.ObserverDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The watcher's page (/dashboard/observerDetail) that the observer list opens after it accepted a scanned link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class ObserverDetailTest : ProgramTest() {

    @Test
    fun watcherPageShowsTheSubAccountsHashRateWorkersAndIncome() {
        // the observer as the observer list sets it: the server's answer to the scanned link's check
        var checked: List<ObservableEntity>? = null
        UserApi.checkAccessKey("bobwatch-all", "2101", null).subscribe { checked = it }
        CurrentAccountHelper.setObserver(waitFor("the link's check") { checked }[0].apply { grinAlgorithm = "" })
        ARouter.getInstance().build("/dashboard/observerDetail").navigation()
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last()
        assertEquals(ObserverDetailActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(ObserverDetailActivity::class.java, intent).setup().get()
        // bobfarm's one worker (15-minute and 24-hour hash rate, active and inactive), its groups, and
        // the income that the server counts for the sub-account
        val texts = waitFor("the watcher's page") { shown(page).takeIf { "Ungrouped" in it && "0.00116000" in it } }
        assertTrue(texts.first().contains("bobfarm"))
        val figures = texts.subList(texts.indexOf("Realtime hashrate"), texts.indexOf("Realtime hashrate") + 8)
        assertEquals(listOf("Realtime hashrate", "300.00TH/s", "24 h hashrate", "290.00TH/s", "Active miners", "1", "Inactive miners", "0"), figures)
        assertTrue(texts.containsAll(listOf("Yesterday's income (BTC)", "0.00116000", "0.00011600", "All", "Ungrouped", "Miners 1/1")))
        // the group rows take taps (they open the watcher's workers)
        assertTrue(all(page.window.decorView).filter { it is TextView && it.text == "Ungrouped" }.all { (it.parent as View).hasOnClickListeners() })
    }
}
