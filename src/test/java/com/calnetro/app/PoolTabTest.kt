package com.calnetro.app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.databinding.IncomeFragmentBinding
import com.calnetro.app.databinding.MinerListBinding2
import com.calnetro.app.databinding.PoolSubaccountBinding
import com.calnetro.app.feature.MainActivity
import com.calnetro.app.feature.income.fragment.IncomeFragment
import com.calnetro.app.feature.miner.dialog.MinerGroupListDialog
import com.calnetro.app.feature.miner.view.MinerFragment
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.app.feature.pool.dialog.MultiIncomeListDialog
import com.calnetro.app.feature.pool.activity.SubaccountCreateActivity
import com.calnetro.app.feature.pool.dialog.PoolSwitchHashrateDialog
import com.calnetro.app.feature.pool.fragment.PoolFragment
import com.calnetro.common.entity.account.UserInfoEntity
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.lastClickTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assume
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The Pool tab: its Dashboard, Miner and Income pages, the hash rate switch and the demo data, on a
 * phone's screen (the pages under the header need the height). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PoolTabTest : ProgramTest() {

    /** The account shown is kept across starts: each test begins with none chosen. */
    @Before
    fun forgetTheShownAccount() = AccountState.clearSubAccount()

    @Test
    fun dashboardShowsHashrateWorkersIncomeAndAddressesAndRefreshesEvery30Seconds() {
        signIn()
        val main = poolTab()
        // alice's first sub-account (alicefarm, BTC): the sums of its five workers
        waitFor("the dashboard") { shown(main).takeIf { "325.75T" in it } }
        val page = shown(main)
        assertTrue(page.containsAll(listOf("alicefarm", "364.00T", "0.00145000", "stratum+tcp://eu.pool.example:3333")))
        val workers = page.lastIndexOf("Workers")
        assertEquals(listOf("3", "1", "1"), page.subList(workers + 1, workers + 4))

        // a tap on an address's Copy puts it on the clipboard
        tap(viewWithText(main, "Copy"))
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("stratum+tcp://eu.pool.example:3333", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // yesterday's income opens its addresses
        tap(viewWithText(main, "0.00145000"))
        val income = waitFor("the income dialog") { find<MultiIncomeListDialog>(main) }
        assertTrue("bc1qalicefarm0payout0address000000000000" in texts(income))

        // a worker stops: the page follows the server within the next 30 s
        worker("alicefarm.001").addProperty("shares15m", "0.00")
        waitFor("the refresh") {
            clock.advanceTimeBy(30, TimeUnit.SECONDS)
            shown(main).takeIf { "215.25T" in it }
        }
    }

    @Test
    fun unauthorisedWatcherGetsItsOwnStateOnTheDashboard() {
        // A failed call is written to ObjectBox, whose native library is served for x86-64 only.
        Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        AccountState.watcherData = LocalWatcherData(0, "2101", "2", "bobwatch-miner", "btc", "", "bobfarm")
        val main = poolTab()
        waitFor("the no-authority state") { shown(main).takeIf { "this watcher link may not see dashboard" in it } }
    }

    // the table's headers wrap by their font, which legacy graphics leave without size
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun minerTableFiltersByStatusAndGroup() {
        signIn()
        val main = poolTab()
        tap(pool(main).machineRb)
        waitFor("the workers") { shown(main).takeIf { "alicefarm.005" in it } }
        assertTrue(shown(main).containsAll(listOf("All(5)", "Active(3)", "Inactive(1)", "Dead(1)", "alicefarm.001", "110.50", "108.20")))
        // the status shown reads apart from the others; on the phone the headers show all their lines and the reject rate fits
        val all = main.findViewById<RadioButton>(R.id.status_all_rb)
        assertTrue(all.isChecked)
        assertNotEquals(all.currentTextColor, main.findViewById<RadioButton>(R.id.status_active_rb).currentTextColor)
        val header = all(main.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Real-time hashrate (TH/s)" }
        assertTrue(header.layout.height <= header.height)
        var reject: View = all(main.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Reject rate" }
        while (reject.parent !is RecyclerView) reject = reject.parent as View
        assertTrue(reject.right <= (reject.parent as View).width)

        // each status lists its workers whole on the page
        tap(main.findViewById(R.id.status_inactive_rb))
        waitFor("the inactive workers") { listed(main).takeIf { it == listOf("alicefarm.004") } }
        tap(main.findViewById(R.id.status_dead_rb))
        waitFor("the dead workers") { listed(main).takeIf { it == listOf("alicefarm.005") } }

        tap(main.findViewById(R.id.status_all_rb))
        waitFor("all workers") { shown(main).takeIf { "alicefarm.001" in it } }
        tap(binding<MinerListBinding2>(main, MinerFragment::class.java).groupTv)
        val groups = waitFor("the groups") { find<MinerGroupListDialog>(main)?.takeIf { "Shed B" in texts(it) } }
        tap(viewWithText(groups, "Shed B"))
        waitFor("the group's workers") { shown(main).takeIf { "alicefarm.001" !in it && "alicefarm.003" in it } }
        assertTrue(shown(main).containsAll(listOf("Shed B", "(Total 120.00TH/s)", "All(3)", "Active(1)", "Inactive(1)", "Dead(1)")))
    }

    @Test
    fun incomeShowsTheSummaryTheDailyIncomeAndThePayouts() {
        signIn()
        val main = poolTab()
        tap(pool(main).incomeRb)
        val yesterday = java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(1).toString()
        waitFor("the income list") { shown(main).takeIf { yesterday in it } }
        // the summary: yesterday's and the unpaid income, the paid total; the newest day is unpaid
        val page = shown(main)
        assertEquals("0.00145000", page[page.indexOf("Yesterday's income (BTC)") + 1])
        assertEquals("0.00145000", page[page.indexOf("Unpaid (BTC)") + 1])
        assertEquals("0.00282000", page[page.indexOf("Paid") + 1])
        assertEquals(listOf(yesterday, "0.00145000"), page.subList(page.indexOf(yesterday), page.indexOf(yesterday) + 2))
        assertTrue(page.containsAll(listOf("Unpaid", "bc1qalicefarm0payout0address000000000000")))

        tap(binding<IncomeFragmentBinding>(main, IncomeFragment::class.java).payListRb)
        waitFor("the payouts") { shown(main).takeIf { it.any { t -> t.startsWith("bc1qalicef") } } }
        assertTrue(shown(main).any { it.contains("0.00282000") })
    }

    @Test
    fun hashrateSwitchesToAnotherCoinAndShowsThatSubAccount() {
        signIn()
        val main = poolTab()
        waitFor("the dashboard") { shown(main).takeIf { "325.75T" in it } }
        tap(pool(main).switchBtn)
        val coins = waitFor("the coins") { find<PoolSwitchHashrateDialog>(main)?.takeIf { "BCH" in texts(it) } }
        tap(viewWithText(coins, "BCH"))
        val question = waitFor("the question") { find<ConfirmDialog2>(main) }
        assertTrue("Switch the hashrate to BCH?" in texts(question))
        tap(question.findViewById(R.id.confirm_btn))

        // the server moved the workers to the BCH sub-account, which now mines
        val accounts = server.state().getAsJsonArray("subaccounts").map { it.asJsonObject }
        waitFor("the switch") { accounts.first { it.get("puid").asString == "2002" }.get("mining").asBoolean.takeIf { it } }
        assertFalse(accounts.first { it.get("puid").asString == "2001" }.get("mining").asBoolean)
        assertEquals("2002", worker("alicefarm.001").get("puid").asString)
        assertEquals("0", worker("alicefarm.003").get("gid").asString)

        // going to it shows the BCH sub-account with the workers
        val done = waitFor("the answer") { find<ConfirmDialog2>(main)?.takeIf { d -> texts(d).any { "2002" in it } } }
        tap(done.findViewById(R.id.confirm_btn))
        waitFor("the BCH sub-account") { shown(main).takeIf { "BCH" in it && "325.75T" in it } }
        assertEquals("2002", AccountState.subAccountToken)
    }

    @Test
    fun aUserWithoutSubaccountsIsOfferedToCreateOneAndThenSeesIt() {
        signIn()
        server.state().getAsJsonArray("subaccounts").removeAll { it.asJsonObject.get("uid").asInt == 1001 }
        val main = startMain()
        tab(main, 1).performClick()
        val create = waitFor("the create button") { pool(main).createSubaccountBtn.takeIf { it.isShown } }
        tap(create)
        val intent = waitFor("the create screen") { routed(SubaccountCreateActivity::class.java) }
        val screen = Robolectric.buildActivity(SubaccountCreateActivity::class.java, intent).setup().get()
        tap(viewWithText(screen, "LTC"))
        tap(viewWithText(screen, "Europe"))
        all(screen.window.decorView).filterIsInstance<EditText>().first().setText("newrig1")
        screen.findViewById<CheckBox>(R.id.agree_cb).isChecked = true
        tap(screen.findViewById(R.id.create_subaccount_btn))
        // the screen tells the app of the new sub-account when its toast goes: a device shows it in a window of its own
        val succeeded = shownToast(screen.getString(R.string.str_create_subaccount_succeed))
        assertEquals(Toast.LENGTH_LONG, succeeded.duration)
        screen.addContentView(succeeded.view, ViewGroup.LayoutParams(1, 1))
        waitFor("the new sub-account shown") { idle(100); shown(main).takeIf { "newrig1" in it } }
        assertFalse(pool(main).createSubaccountBtn.isShown)
        // its settings read its account info, with the alert settings that it starts with
        var info: UserInfoEntity? = null
        UserApi.getUserInfo2(server.state().getAsJsonArray("subaccounts").last().asJsonObject.get("puid").asString).subscribe { info = it }
        assertEquals("newrig1", waitFor("its account info") { info }.userName)
    }

    @Test
    fun signedOutThePagesShowTheBundledDemoData() {
        val main = poolTab()
        waitFor("the demo dashboard") { shown(main).takeIf { "121.35T" in it } }
        assertTrue("Worker name example: demo.001" in shown(main))
        assertTrue("Sign in" in shown(main))
        tap(pool(main).machineRb)
        waitFor("the demo workers") { shown(main).takeIf { it.any { t -> t.startsWith("demo") } } }
        tap(pool(main).incomeRb)
        waitFor("the demo income") { shown(main).takeIf { "2024-12-14" in it } }
    }

    /** The main screen on the Pool tab, once it shows the signed-in user's sub-account. */
    private fun poolTab(): MainActivity {
        val main = startMain()
        tab(main, 1).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        if (com.calnetro.common.helper.UcAccountHelper.instance.isLoggedIn()) waitFor("the sub-account") { AccountState.subAccountToken }
        idle(100)
        return main
    }

    /** The workers' names that the miner table shows whole. */
    private fun listed(main: MainActivity): List<String> {
        val seen = android.graphics.Rect()
        return all(main.findViewById(R.id.miner_rv)).filter { it is TextView && it.isShown && it.getGlobalVisibleRect(seen) && seen.height() == it.height }
            .map { (it as TextView).text.toString() }.filter { it.startsWith("alicefarm.") }
    }

    private fun worker(name: String) =
        server.state().getAsJsonArray("workers").map { it.asJsonObject }.first { it.get("workerName").asString == name }

    private fun pool(main: MainActivity): PoolSubaccountBinding = binding(main, PoolFragment::class.java)

    private fun tab(main: Activity, index: Int): View =
        ((main.findViewById<ViewGroup>(R.id.tab_layout)).getChildAt(0) as ViewGroup).getChildAt(index)
}
