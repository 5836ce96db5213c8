/*
 * Runs the app's miner screens under Robolectric against a fake pool server whose JSON state
 * (workers, workerGroups) each test reads and changes directly. Each test signs in or stays signed
 * out, reaches the Pool tab's Miner page, and opens screens through the app's router. It then
 * builds the activity the router recorded, because navigation only queues an intent. Each waitFor
 * block returns null until its condition holds; the value it finally returns is used afterwards.
 * Assertions check both what the views show and what the server now holds.
 */
package com.calnetro.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.databinding.MinerListBinding2
import com.calnetro.app.databinding.PoolSubaccountBinding
import com.calnetro.app.feature.MainActivity
import com.calnetro.app.feature.miner.activity.MinerDetailActivity
import com.calnetro.app.feature.miner.activity.MinerGroupManagerActivity
import com.calnetro.app.feature.miner.activity.MinerMoveActivity
import com.calnetro.app.feature.miner.activity.MinerSearchAndEditActivity
import com.calnetro.app.feature.miner.bean.MinerData
import com.calnetro.app.feature.miner.dialog.MinerMoveDialog
import com.calnetro.app.feature.miner.view.MinerFragment
import com.calnetro.app.feature.other.dialog.ConfirmInputCustomDialog2
import com.calnetro.app.feature.pool.bean.PoolSubaccountAndWatcherVO
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.app.feature.pool.fragment.PoolFragment
import com.calnetro.app.feature.miner.viewmodel.MinerGroupCache
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.lastClickTime
import com.calnetro.minepool.view.activity.CreateGroupActivity
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The miner screens that the Pool tab's Miner page opens (search and edit, a worker's detail, the
 * group manager) and the move screens reached by their routes, against the pool server's workers
 * and groups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MinerScreensTest : ProgramTest() {

    /**
     * Reads the application on every access, since each test gets a fresh one and a stored value
     * would point at an earlier test's.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** The shown account, the groups kept per account and the last toast's time outlive one test's
     * application. */
    @Before
    fun forgetTheShownAccount() {
        // Without this, a sub-account chosen in one test would be shown first in the next.
        AccountState.clearSubAccount()
        // Cached groups would otherwise come from an earlier test's server state rather than this
        // one's.
        MinerGroupCache.instance.groupCache.clear()
        // setLong with a null receiver works only because the field is static; zero means the next
        // toast is not timed against a toast from another test.
        ToastUtils::class.java.getDeclaredField("lastToastTime").apply { isAccessible = true }.setLong(null, 0)
        // Drains every activity intent still queued, because generateSequence stops at the first
        // null and count() forces it to run; afterwards only intents this test starts are found.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
    }

    @Test
    fun workerDetailShowsItsFiguresAndItsHourlyAndDailyChart() {
        signIn()
        val main = minerPage()
        // Tapping a worker's name routes to its detail screen for that worker.
        tap(viewWithText(main, "alicefarm.002"))
        val detail = screen(MinerDetailActivity::class.java)
        // The figures load after the screen starts, so this waits for the name before asserting on
        // the rest.
        waitFor("the worker") { shown(detail).takeIf { "alicefarm.002" in it } }
        assertTrue(shown(detail).containsAll(listOf("95.25T", "97.80T", "0.20%", "Active")))
        val chart = detail.findViewById<LineChart>(R.id.chart)
        // The hourly range plots 24 points in its first data set; the wait ends once that count
        // appears.
        waitFor("the hourly chart") { chart.data?.getDataSetByIndex(0)?.entryCount?.takeIf { it == 24 } }
        // the range shown reads apart from the other
        val hour = detail.findViewById<RadioButton>(R.id.hour_rb)
        val day = detail.findViewById<RadioButton>(R.id.day_rb)
        assertTrue(hour.isChecked)
        assertNotEquals(hour.currentTextColor, day.currentTextColor)
        // Kept so that, after the switch, the day button can be shown to have taken the checked
        // colour.
        val checkedColour = hour.currentTextColor
        tap(day)
        // The daily range plots 30 points.
        waitFor("the daily chart") { chart.data?.getDataSetByIndex(0)?.entryCount?.takeIf { it == 30 } }
        assertEquals(checkedColour, day.currentTextColor)
    }

    @Test
    fun signedOutTheWorkerDetailShowsTheBundledDemoWorker() {
        val main = minerPage()
        tap(viewWithText(main, "demo.001"))
        val detail = screen(MinerDetailActivity::class.java)
        // The demo flag travels as the string "true", not as a boolean extra.
        assertEquals("true", detail.intent.getStringExtra("isDemo"))
        waitFor("the demo worker") { shown(detail).takeIf { "demo.001" in it && "12.50T" in it } }
        // The bundled demo chart is read without waiting, since it is already loaded once the demo
        // figures show.
        assertEquals(24, detail.findViewById<LineChart>(R.id.chart).data.getDataSetByIndex(0).entryCount)
    }

    @Test
    fun searchFindsWorkersByNameAndEditDeletesTheSelectedOnesAfterAConfirmation() {
        signIn()
        val search = searchAndEdit()
        val field = search.findViewById<EditText>(R.id.search_et)
        field.setText("003")
        // The search runs on the keyboard's search action, not on each change of text.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the worker found") { shown(search).takeIf { "alicefarm.003" in it && "alicefarm.001" !in it } }

        // Clears the name search so that the dead filter applies to every worker rather than to
        // the "003" results.
        field.setText("")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        tap(search.findViewById(R.id.status_dead_rb))
        waitFor("the dead workers") { shown(search).takeIf { "alicefarm.005" in it && "alicefarm.001" !in it } }
        tap(viewWithText(search, "alicefarm.005"))
        // The button's label carries the number of workers selected.
        tap(viewWithText(search, "Delete (1)"))
        tap(waitFor("the question") { find<ConfirmDialog2>(search) }.findViewById(R.id.confirm_btn))
        // Waits for the server's state first, then for the list to follow it.
        waitFor("the deletion") { true.takeIf { worker("alicefarm.005") == null } }
        waitFor("the list without it") { shown(search).takeIf { "alicefarm.005" !in it } }
        // Sub-account 2001 had five workers, so one deletion leaves four.
        assertEquals(4, workers().count { it.get("puid").asString == "2001" })
    }

    @Test
    fun editMovesTheSelectedWorkersToAGroupMadeOnTheSpot() {
        signIn()
        val search = searchAndEdit()
        tap(viewWithText(search, "alicefarm.001"))
        tap(viewWithText(search, "alicefarm.002"))
        tap(viewWithText(search, "Move (2)"))
        // Waiting for Shed B ensures the dialog's groups have loaded before the add button is
        // used.
        val move = waitFor("the move dialog") { find<MinerMoveDialog>(search)?.takeIf { "Shed B" in texts(it) } }
        tap(move.findViewById(R.id.add_group_layout))
        val create = waitFor("the group name dialog") { find<ConfirmInputCustomDialog2>(search) }
        val name = create.findViewById<EditText>(R.id.et_input)
        name.setText("ab")
        // A two-character name leaves confirm disabled.
        assertFalse(create.findViewById<View>(R.id.tv_confirm).isEnabled)
        name.setText("Rack C")
        tap(create.findViewById(R.id.tv_confirm))
        val again = waitFor("the new group to move to") { find<MinerMoveDialog>(search)?.takeIf { "Rack C" in texts(it) } }
        // The group's gid is assigned by the server, so it is read back from there.
        val gid = waitFor("the group") { groups().firstOrNull { it.get("name").asString == "Rack C" }?.get("gid")?.asString }
        tap(viewWithText(again, "Rack C"))
        tap(again.findViewById(R.id.confirm_btn))
        waitFor("the move") { worker("alicefarm.002")!!.get("gid").asString.takeIf { it == gid } }
        assertEquals(gid, worker("alicefarm.001")!!.get("gid").asString)
        // alicefarm.003 was not selected, so it stays in group 301.
        assertEquals("301", worker("alicefarm.003")!!.get("gid").asString)
    }

    @Test
    fun groupManagerCreatesRenamesAndDeletesGroups() {
        signIn()
        // Opens the group manager directly by its route for sub-account 2001.
        ARouter.getInstance().build("/miner/group/manager").withString("puid", "2001").navigation()
        val manager = screen(MinerGroupManagerActivity::class.java)
        waitFor("the groups") { shown(manager).takeIf { "Shed B" in it } }

        tap(manager.findViewById(R.id.create_group_layout))
        val create = waitFor("the create dialog") { find<ConfirmInputCustomDialog2>(manager) }
        create.findViewById<EditText>(R.id.et_input).setText("Rack C")
        tap(create.findViewById(R.id.tv_confirm))
        waitFor("the new group") { shown(manager).takeIf { "Rack C" in it } }
        assertTrue(groups().any { it.get("name").asString == "Rack C" && it.get("puid").asString == "2001" })

        groupAction(manager, "Shed B", "Rename group")
        // find may still return the earlier create dialog, so this waits for one that is showing.
        val edit = waitFor("the rename dialog") { find<ConfirmInputCustomDialog2>(manager)?.takeIf { it.isShow } }
        edit.findViewById<EditText>(R.id.et_input).setText("Shed North")
        tap(edit.findViewById(R.id.tv_confirm))
        waitFor("the renamed group") { shown(manager).takeIf { "Shed North" in it } }
        // gid 301 is Shed B, so the rename must land on that group.
        assertEquals("Shed North", groups().first { it.get("gid").asString == "301" }.get("name").asString)

        groupAction(manager, "Shed North", "Delete group")
        tap(waitFor("the question") { find<ConfirmDialog2>(manager) }.findViewById(R.id.confirm_btn))
        // none() gives true once the group is gone; takeIf turns false into null, which keeps the
        // wait going.
        waitFor("the deletion") { groups().none { it.get("gid").asString == "301" }.takeIf { it } }
        // its workers are ungrouped now
        assertEquals("0", worker("alicefarm.003")!!.get("gid").asString)
        waitFor("the list without it") { shown(manager).takeIf { "Shed North" !in it } }
    }

    @Test
    fun aGroupNameTakenAlreadyIsRefusedWithTheServersReason() {
        signIn()
        ARouter.getInstance().build("/miner/group/manager").withString("puid", "2001").navigation()
        val manager = screen(MinerGroupManagerActivity::class.java)
        waitFor("the groups") { shown(manager).takeIf { "Shed B" in it } }
        tap(manager.findViewById(R.id.create_group_layout))
        val create = waitFor("the create dialog") { find<ConfirmInputCustomDialog2>(manager) }
        create.findViewById<EditText>(R.id.et_input).setText("Shed B")
        tap(create.findViewById(R.id.tv_confirm))
        // The toast carries the server's refusal text unchanged.
        waitFor("the refusal") { toast()?.takeIf { it == "a group of this name exists" } }
        // Only the existing Shed B remains for 2001, so no duplicate was created.
        assertEquals(1, groups().count { it.get("puid").asString == "2001" })
    }

    @Test
    fun moveScreenMovesTheWorkersToAnUnlockedGroupAndItsAddGroupCreatesOne() {
        signIn()
        val search = searchAndEdit()
        val opened = search.intent
        // Reuses the worker list that opened the search screen, keeping only alicefarm.001.
        val workers = opened.getParcelableArrayListExtra<MinerData>("minerList")!!.filter { it.workerName == "alicefarm.001" }
        // The move screen is given the same poolVO the search screen was opened with.
        ARouter.getInstance().build("/miner/move")
            .withParcelableArrayList("minerList", ArrayList(workers))
            .withParcelable("poolVO", opened.getParcelableExtra<PoolSubaccountAndWatcherVO>("poolVO"))
            .navigation()
        val move = screen(MinerMoveActivity::class.java)
        waitFor("the unlocked groups") { shown(move).takeIf { "Shed B" in it } }
        // Ungrouped is not offered as a destination.
        assertFalse("Ungrouped" in shown(move))

        // "add group": the older create-group screen, by its route
        tap(move.findViewById(R.id.create_group_btn))
        // The create-group screen receives the sub-account's puid from the move screen.
        val create = screen(CreateGroupActivity::class.java)
        assertEquals("2001", create.intent.getStringExtra("puid"))
        // The screen's first EditText is taken as its name field.
        waitFor("the name field") { find<EditText>(create) }.setText("Rack C")
        tap(create.findViewById(R.id.text_view))
        waitFor("the new group") { groups().firstOrNull { it.get("name").asString == "Rack C" } }
        // The move screen reloads its groups after the create screen returns.
        waitFor("the group on the move screen") { shown(move).takeIf { "Rack C" in it } }

        tap(viewWithText(move, "Shed B"))
        tap(waitFor("the question") { find<ConfirmDialog2>(move) }.findViewById(R.id.confirm_btn))
        // 301 is Shed B's gid.
        waitFor("the move") { worker("alicefarm.001")!!.get("gid").asString.takeIf { it == "301" } }
        waitFor("the screen to close") { move.isFinishing.takeIf { it } }
    }

    /** The Pool tab's Miner page, once it lists the workers (or the demo workers). */
    private fun minerPage(): MainActivity {
        val main = startMain()
        ((main.findViewById<android.view.ViewGroup>(R.id.tab_layout)).getChildAt(0) as android.view.ViewGroup).getChildAt(1).performClick()
        // Runs the work the tab switch posted to the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Signed in, the page must first pick a sub-account; signed out, it goes straight to the
        // demo data.
        if (com.calnetro.common.helper.UcAccountHelper.instance.isLoggedIn()) waitFor("the sub-account") { AccountState.subAccountToken }
        idle(100)
        // Switches the pool page to its Miner page.
        tap(binding<PoolSubaccountBinding>(main, PoolFragment::class.java).machineRb)
        // Accepts either real or demo worker names, so it serves both signed-in and signed-out
        // tests.
        waitFor("the workers") { shown(main).takeIf { it.any { t -> t.startsWith("alicefarm.") || t.startsWith("demo.") } } }
        return main
    }

    /** Search and edit, opened in edit mode by the Miner page's edit icon. */
    private fun searchAndEdit(): MinerSearchAndEditActivity {
        val main = minerPage()
        // The edit icon opens search and edit with the page's workers in its intent.
        tap(binding<MinerListBinding2>(main, MinerFragment::class.java).editIv)
        val search = screen(MinerSearchAndEditActivity::class.java)
        waitFor("the workers") { shown(search).takeIf { "alicefarm.001" in it } }
        return search
    }

    /** The screen the app's router started last, of that class, started as the system would. */
    private fun <T : Activity> screen(type: Class<T>): T {
        // routed yields the intent once the router has started an activity of this class.
        val intent = waitFor(type.simpleName) { routed(type) }
        // setup runs the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The bottom sheet of a group's action button, and a tap on one of its choices. */
    private fun groupAction(manager: Activity, group: String, choice: String) {
        val label = all(manager.window.decorView).first { it is TextView && it.text.toString() == group }
        // Walks up from the label to the view whose parent is the RecyclerView, that is, the
        // group's row.
        val row = generateSequence(label) { it.parent as? View }
            .first { it.parent is androidx.recyclerview.widget.RecyclerView }
        // The row's first clickable TextView is its action button.
        tap(all(row).first { it is TextView && it.hasOnClickListeners() })
        // The sheet is found by its fragment tag; the wait ends once its view exists.
        val sheet = waitFor("the sheet") {
            (manager as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("Tag1")?.view
        }
        tap(viewWithText(sheet, choice))
    }

    /** The text of the last toast shown (the app's toasts carry their own view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

    /**
     * Reads the server's state on every call, so each check sees the latest changes.
     */
    private fun workers() = server.state().getAsJsonArray("workers").map { it.asJsonObject }

    /**
     * Returns null once the worker is gone, which the deletion wait relies on.
     */
    private fun worker(name: String) = workers().firstOrNull { it.get("workerName").asString == name }

    private fun groups() = server.state().getAsJsonArray("workerGroups").map { it.asJsonObject }

}
