package com.calnetro.app

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import app.base.keys.ExtraKeys
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.navigate
import com.calnetro.minepool.view.activity.MineMachineDetailActivity
import com.calnetro.minepool.view.activity.MineMachineManagementActivity
import com.calnetro.minepool.view.activity.MineMachineMoveActivity
import com.github.mikephil.charting.charts.LineChart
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

/** The worker management that the watcher's page opens (/dashboard/workerManagment), a worker's
 * detail and the move of workers to a group, against the pool server's workers and groups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class WorkerManagementTest : ProgramTest() {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** The observer set and the screens started outlive one test's application. */
    @Before
    fun leaveTheWatcher() {
        CurrentAccountHelper.reset()
        generateSequence { shadowOf(app).nextStartedActivity }.count()
    }

    @Test
    fun theWatcherSeesTheSubAccountsWorkersAndAWorkersDetail() {
        signIn()
        // as the observer list sets it after a scanned link
        CurrentAccountHelper.setObserver(ObservableEntity(token = "bobwatch-all", puid = "2101", regionId = 2, name = "bobfarm",
            regionName = null, createdAt = null, miners = 1, minersActive = 1, hashrateValue = "300.00", hashrateUnit = "T",
            hashrateSuffix = "H/s", coinType = "btc", confJson = "{}", regionNameZh = null, regionNameEn = null).apply { createUniqueKey() })
        navigate("/dashboard/workerManagment", mapOf(ExtraKeys.gidKey to "0", ExtraKeys.coinUnitKey to "H/s", "Index" to "1"))
        val list = screen(MineMachineManagementActivity::class.java)
        // bobfarm's one worker, in its group "Ungrouped", with its hash rates and reject rate
        val shown = waitFor("bobfarm's worker") { shown(list).takeIf { "bobfarm.001" in it } }
        assertTrue(shown.containsAll(listOf("Ungrouped", "Active (1)", "300.00TH/s", "290.00TH/s", "0.10%")))
        // a watcher only reads: the manage button, the way to moving workers, is not there
        assertFalse("Manage" in shown)

        tap(viewWithText(list, "bobfarm.001"))
        val opened = waitFor("the detail") { generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull() }
        assertEquals(listOf("5201", "2101", "bobwatch-all"), listOf("id", "puid", "accessKey").map { opened.getStringExtra(it) })
        // the detail's calls carry the watcher's key, for which the app looks in its ObjectBox store
        // of watchers, whose native library loads on x86-64 only
        Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        val detail = Robolectric.buildActivity(MineMachineDetailActivity::class.java, opened).setup().get()
        waitFor("the worker's figures") { shown(detail).takeIf { it.containsAll(listOf("bobfarm.001", "300.000", "290.000", "Active")) } }
        val chart = all(detail.window.decorView).filterIsInstance<LineChart>().single()
        waitFor("the hourly chart") { chart.data?.getDataSetByIndex(0)?.entryCount?.takeIf { it == 24 } }
    }

    @Test
    fun theOwnerMovesTheSelectedWorkersToAGroup() {
        signIn()
        CurrentAccountHelper.setAccountInfo("2001", "btc", "alicefarm")
        navigate("/dashboard/workerManagment", mapOf(ExtraKeys.gidKey to "-1", ExtraKeys.coinUnitKey to "H/s"))
        val list = screen(MineMachineManagementActivity::class.java)
        waitFor("alicefarm's workers") { shown(list).takeIf { "alicefarm.001" in it } }
        tap(viewWithText(list, "Manage"))
        tap(viewWithText(list, "alicefarm.001"))
        tap(viewWithText(list, "Move selected"))
        val move = screen(MineMachineMoveActivity::class.java)
        tap(viewWithText(move, "Shed B"))
        // the question's action button
        tap(viewWithText(waitFor("the question") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView, "Cancel"))
        waitFor("the move") { worker("alicefarm.001").get("gid").asString.takeIf { it == "301" } }
        assertEquals("0", worker("alicefarm.002").get("gid").asString)
        waitFor("the screen to close") { move.isFinishing.takeIf { it } }
    }

    private fun worker(name: String) = server.state().getAsJsonArray("workers").map { it.asJsonObject }.first { it.get("workerName").asString == name }

    /** The screen the app's router started last, of that class, started as the system would. */
    private fun <T : Activity> screen(type: Class<T>): T {
        val intent = waitFor(type.simpleName) {
            generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull { it.component?.className == type.name }
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The nearest clickable view around a text shown. */
    private fun viewWithText(root: Any, text: String): View {
        val top = if (root is Activity) root.window.decorView else root as View
        val label = waitFor(text) { all(top).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text } }
        var view: View = label
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }
}
