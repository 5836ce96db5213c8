package com.calnetro.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Parcel
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.base.keys.ExtraKeys
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.navigate
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.home.api.HomeApiClient
import com.calnetro.minepool.R
import com.calnetro.minepool.view.activity.CreateGroupActivity
import com.calnetro.minepool.view.activity.IncomeActivity
import com.calnetro.minepool.view.activity.IncomeDetailActivity
import com.calnetro.minepool.view.activity.MineMachineDetailActivity
import com.calnetro.minepool.view.activity.MineMachineManagementActivity
import com.calnetro.minepool.view.activity.MineMachineMoveActivity
import com.calnetro.minepool.view.activity.ObserverDetailActivity
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.scwang.smart.refresh.header.ClassicsHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneOffset

/** The watcher's page (/dashboard/observerDetail) that the observer list opens after it accepted a scanned
 * link, and what its rows open: the worker management (/dashboard/workerManagment) with a worker's detail
 * and the move of workers, and the older income history (/income/list) with a day's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class WatcherPageTest : ProgramTest() {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** The observer set and the screens started outlive one test's application. */
    @Before
    fun leaveTheWatcher() {
        CurrentAccountHelper.reset()
        generateSequence { shadowOf(app).nextStartedActivity }.count()
    }

    @Test
    fun watcherPageShowsTheSubAccountsFiguresAndItsRowsOpenTheWatchersWorkersAndIncome() {
        watchBobfarm()
        ARouter.getInstance().build("/dashboard/observerDetail").navigation()
        val page = screen(ObserverDetailActivity::class.java)
        // bobfarm's one worker (15-minute and 24-hour hash rate, active and inactive), its groups, and
        // the income that the server counts for the sub-account, each from its own call
        val texts = waitFor("the watcher's page") { shown(page).takeIf { "Ungrouped" in it && "0.00116000" in it && it.getOrNull(it.indexOf("Realtime hashrate") + 1) != "-" } }
        assertTrue(texts.first().contains("bobfarm"))
        val figures = texts.subList(texts.indexOf("Realtime hashrate"), texts.indexOf("Realtime hashrate") + 8)
        assertEquals(listOf("Realtime hashrate", "300.00TH/s", "24 h hashrate", "290.00TH/s", "Active miners", "1", "Inactive miners", "0"), figures)
        assertTrue(texts.containsAll(listOf("Yesterday's income (BTC)", "0.00116000", "0.00011600", "All", "Ungrouped", "Miners 1/1")))
        // the pull-down header shows the refresh arrow
        val arrow = find<ClassicsHeader>(page)!!.findViewById<ImageView>(com.calnetro.app.android.R.id.srl_classics_arrow)
        assertEquals(com.calnetro.common.DrawableRes.refresh_ic, shadowOf(arrow.drawable).createdFromResId)

        // its group "Ungrouped": the watcher's workers, read only
        tap(viewWithText(page, "Ungrouped"))
        val list = screen(MineMachineManagementActivity::class.java)
        val shown = waitFor("bobfarm's worker") { shown(list).takeIf { "bobfarm.001" in it } }
        assertTrue(shown.containsAll(listOf("Ungrouped", "Active (1)", "300.00TH/s", "290.00TH/s", "0.10%")))
        assertFalse("Manage" in shown)
        tap(viewWithText(list, "bobfarm.001"))
        val worker = waitFor("the worker's detail") { generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull() }
        assertEquals(listOf(MineMachineDetailActivity::class.java.name, "5201", "2101", "bobwatch-all"),
            listOf(worker.component!!.className) + listOf("id", "puid", "accessKey").map { worker.getStringExtra(it) })

        // its income history, and yesterday's detail
        tap(viewWithText(page, "Income history"))
        val income = delivered(IncomeActivity::class.java)
        val day = LocalDate.now(ZoneOffset.UTC).minusDays(1).toString()
        val rows = waitFor("bobfarm's income") { shown(income).takeIf { day in it } }
        assertEquals(listOf("Unpaid (BTC)", "0.00116000"), rows.subList(rows.indexOf("Unpaid (BTC)"), rows.indexOf("Unpaid (BTC)") + 2))
        assertEquals(listOf(day, "Unpaid", "0.00116000", "BTC"), rows.subList(rows.indexOf(day), rows.indexOf(day) + 4))
        tap(viewWithText(income, day))
        val detail = delivered(IncomeDetailActivity::class.java)
        assertEquals(listOf("Date", day, "Network difficulty", "108.52", "Income", "0.00116000 BTC", "Change on the day before", "-",
            "Hashrate of the day", "290.00 TH/s"), shown(detail).drop(1).take(10))
        find<RecyclerView>(detail)!!.scrollToPosition(8)
        idle(100)
        assertTrue(shown(detail).containsAll(listOf("Address", "bc1qbobfarm0payout0address00000000000000", "Payment status", "Unpaid")))
    }

    @Test
    fun aWatchersWorkerDetailShowsTheWorkersFiguresAndHourlyChart() {
        // the detail's calls carry the watcher's key, for which the app looks in its ObjectBox store of
        // watchers, whose native library loads on x86-64 only
        Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        watchBobfarm()
        navigate("/dashboard/workerDetail", mapOf("id" to "5201", "puid" to "2101", "accessKey" to "bobwatch-all", "isDemo" to "false"))
        val detail = screen(MineMachineDetailActivity::class.java)
        waitFor("the worker's figures") { shown(detail).takeIf { it.containsAll(listOf("bobfarm.001", "300.000", "290.000", "Active")) } }
        val chart = all(detail.window.decorView).filterIsInstance<LineChart>().single()
        waitFor("the hourly chart") { chart.data?.getDataSetByIndex(0)?.entryCount?.takeIf { it == 24 } }
    }

    @Test
    fun theOwnerMovesTheSelectedWorkersToAGroup() {
        val list = alicefarmsWorkers()
        tap(viewWithText(list, "Manage"))
        tap(viewWithText(list, "alicefarm.001"))
        tap(viewWithText(list, "Move selected"))
        val move = screen(MineMachineMoveActivity::class.java)
        // a group made on the spot is made in the sub-account shown
        tap(viewWithText(move, "Create group"))
        assertEquals("2001", screen(CreateGroupActivity::class.java).intent.getStringExtra("puid"))
        tap(viewWithText(move, "Shed B"))
        answerOk()
        waitFor("the move") { worker("alicefarm.001").get("gid").asString.takeIf { it == "301" } }
        assertEquals("0", worker("alicefarm.002").get("gid").asString)
        waitFor("the screen to close") { move.isFinishing.takeIf { it } }
    }

    @Test
    fun theOwnerDeletesAGroupAndTheInactiveWorkersOnTheOlderList() {
        val list = alicefarmsWorkers()
        tap(list.findViewById(R.id.machine_stop_work_machine_rl_add))
        val groups = waitFor("the group list") { shadowOf(app).latestPopupWindow?.contentView }
        tap(viewWithText(groups, "Delete"))
        answerOk()
        waitFor("the group deleted") { server.state().getAsJsonArray("workerGroups").takeIf { it.isEmpty } }
        assertEquals("0", worker("alicefarm.004").get("gid").asString)

        // the Inactive tab's "Delete all" deletes its workers
        tap(viewWithText(list, "Inactive (1)"))
        tap(viewWithText(list, "Manage"))
        tap(viewWithText(list, "Delete all"))
        answerOk()
        waitFor("the worker deleted") { server.state().getAsJsonArray("workers").none { it.asJsonObject.get("workerName").asString == "alicefarm.004" }.takeIf { it } }
        waitFor("the list without it") { shown(list).takeIf { "alicefarm.004" !in it && "alicefarm.005" in it } }
    }

    @Test
    fun moreDaysThanOnePageShowTheNewestPageUnderTheSummary() {
        // 25 days of income, one page of the server's 20 and a second one
        for (days in 2..25) server.state().getAsJsonArray("income").add(JsonParser.parseString(
            """{"puid":"2101","daysAgo":$days,"earnings":"0.00100000","hashrate":"250.00","diff":"108.52","paid":true}"""))
        watchBobfarm()
        var summary: UserIncomeStatusResponseEntity? = null
        HomeApiClient.getUserIncomeStatus("2101", "", "bobwatch-all").subscribe { summary = it }
        navigate("/income/list", mapOf("income" to Gson().toJson(waitFor("the income summary") { summary })))
        val list = delivered(IncomeActivity::class.java)
        waitFor("bobfarm's income") { shown(list).takeIf { LocalDate.now(ZoneOffset.UTC).minusDays(1).toString() in it } }
        assertEquals(21, find<RecyclerView>(list)!!.adapter!!.itemCount)
        assertTrue(shown(list).containsAll(listOf("Paid (BTC)", "0.02400000")))
    }

    /** The observer as the observer list sets it: the server's answer to the scanned link's check. */
    private fun watchBobfarm() {
        var checked: List<ObservableEntity>? = null
        UserApi.checkAccessKey("bobwatch-all", "2101", null).subscribe { checked = it }
        CurrentAccountHelper.setObserver(waitFor("the link's check") { checked }[0].apply { grinAlgorithm = ""; createUniqueKey() })
    }

    /** The owner's older worker list of all alicefarm's workers. */
    private fun alicefarmsWorkers(): MineMachineManagementActivity {
        signIn()
        CurrentAccountHelper.setAccountInfo("2001", "btc", "alicefarm")
        navigate("/dashboard/workerManagment", mapOf(ExtraKeys.gidKey to "-1", ExtraKeys.coinUnitKey to "H/s"))
        val list = screen(MineMachineManagementActivity::class.java)
        waitFor("alicefarm's workers") { shown(list).takeIf { "alicefarm.001" in it } }
        return list
    }

    /** Taps the action button of the question shown. */
    private fun answerOk() =
        tap(viewWithText(waitFor("the question") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView, "OK"))

    private fun worker(name: String) = server.state().getAsJsonArray("workers").map { it.asJsonObject }.first { it.get("workerName").asString == name }

    /** The screen the app's router started last, of that class, started as the system would. */
    private fun <T : Activity> screen(type: Class<T>): T = Robolectric.buildActivity(type, started(type)).setup().get()

    /** The same, with its intent handed over through a parcel as a device does. */
    private fun <T : Activity> delivered(type: Class<T>): T {
        val parcel = Parcel.obtain()
        started(type).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(100) }
    }

    private fun started(type: Class<*>): Intent = waitFor(type.simpleName) { routed(type) }
}
