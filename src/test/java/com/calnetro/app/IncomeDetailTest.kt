/*
 * Drives the Pool tab's Income page under Robolectric and checks the income-day and payment detail
 * screens it opens against the pool server, whose state each test reads or edits through
 * server.state(). A tapped row makes the router start a screen; open takes that started intent,
 * passes it through a parcel and only then launches the activity, so every extra must survive
 * parceling. Before each test AskedRoutes is put into the router's registry as its pretreatment
 * service, so the paths the app navigates to are recorded for asked; after each test those entries
 * come out again.
 */
package com.calnetro.app

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.databinding.IncomeFragmentBinding
import com.calnetro.app.databinding.PoolSubaccountBinding
import com.calnetro.app.feature.MainActivity
import com.calnetro.app.feature.income.activity.IncomeDetailActivity
import com.calnetro.app.feature.income.activity.PayDetailActivity
import com.calnetro.app.feature.income.bean.IncomeListData
import com.calnetro.app.feature.income.fragment.IncomeFragment
import com.calnetro.app.feature.pool.fragment.PoolFragment
import com.calnetro.common.lastClickTime
import com.calnetro.common.view.activity.GeneralBrowserActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assume
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneOffset

/** The income and payment detail screens that the Pool tab's Income page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class IncomeDetailTest : ProgramTest() {

    /**
     * Read on each use rather than stored, so it follows whichever Application the runner has set
     * up for the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test so no sub-account, queued screen or recorded path carries over from an
     * earlier one.
     */
    @Before
    fun forgetTheShownAccount() {
        AccountState.clearSubAccount()
        // count() only runs the sequence to its first null, popping each started intent already
        // queued so later lookups see only what this test starts.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        // The list lives in a companion object and outlives a single test.
        AskedRoutes.asked.clear()
        val meta = RouteMeta.build(RouteType.PROVIDER, AskedRoutes::class.java, "/test/asked", "test", -1, Int.MIN_VALUE)
        // Keyed by the interface's name, as the router finds a service by its type, so its
        // pretreatment lookup lands on this meta and builds AskedRoutes.
        warehouse("providersIndex")[PretreatmentService::class.java.name] = meta
        // The path entry lets the router build the provider from the meta's path as well.
        warehouse("routes")["/test/asked"] = meta
    }

    /**
     * Takes the registry back to how it was; the providers map holds the AskedRoutes instance the
     * router created, which would otherwise go on recording in later tests.
     */
    @After
    fun forgetTheRoutesAsked() {
        warehouse("providersIndex").remove(PretreatmentService::class.java.name)
        warehouse("routes").remove("/test/asked")
        warehouse("providers").remove(AskedRoutes::class.java)
    }

    /**
     * Warehouse's maps are static, hence get(null); the cast gives write access to the router's
     * live registry, not a copy.
     */
    @Suppress("UNCHECKED_CAST")
    private fun warehouse(name: String) = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name)
        .apply { isAccessible = true }.get(null) as MutableMap<Any, Any>

    @Test
    fun incomeRowOpensThatDaysDetail() {
        signIn()
        val main = incomePage()
        // Taken in UTC, the zone the row's date text is expected in.
        val yesterday = LocalDate.now(ZoneOffset.UTC).minusDays(1).toString()
        tap(viewWithText(main, yesterday))
        val detail = open(IncomeDetailActivity::class.java)
        val page = shown(detail)
        // alice's BTC sub-account, yesterday: the server's record, not yet paid
        assertTrue(page.containsAll(listOf("Income(BTC)", yesterday, "0.00145000", "108.52T", "362.00TH/s", "FPPS", "BTC")))
        // A single address is labelled without a number, unlike the numbered labels checked in the
        // merged-mining test.
        assertTrue(page.containsAll(listOf("Address ", "bc1qalicefarm0payout0address000000000000", "0.00145000 BTC", "100%", "Unpaid")))
        // The server's own record for one day ago still has paid false, so the "Unpaid" shown
        // matches it.
        assertFalse(server.state().getAsJsonArray("income").map { it.asJsonObject }.first { it.get("daysAgo")?.asInt == 1 }.get("paid").asBoolean)
        tap(detail.findViewById(R.id.title_back_layout))
        // The back area finishes the detail screen rather than starting another.
        assertTrue(detail.isFinishing)
    }

    @Test
    fun paymentRowOpensThePaymentWithTheDaysItPaid() {
        signIn()
        val main = incomePage()
        tap(binding<IncomeFragmentBinding>(main, IncomeFragment::class.java).payListRb)
        // The row shows the payout address shortened, so the tap finds it by that text.
        tap(viewWithText(main, "bc1qalicef...000000"))
        val detail = open(PayDetailActivity::class.java)
        // the payment of yesterday paid the two days before it, which the server marks paid
        val days = (2..3).map { LocalDate.now(ZoneOffset.UTC).minusDays(it.toLong()).toString() }
        // The paid days arrive after the screen opens, so the page is read again until both dates
        // are there.
        waitFor("the days paid") { shown(detail).takeIf { it.containsAll(days) } }
        val page = shown(detail)
        val hash = server.state().getAsJsonArray("payments")[0].asJsonObject.get("hash").asString
        assertTrue(page.containsAll(listOf("0.00282000", "bc1qalicefarm0payout0address000000000000", hash)))
        // Each paid day shows as date, amount, coin; six texts from the first date cover both
        // days, and 0.00142000 + 0.00140000 = 0.00282000, the payment's amount checked above.
        assertEquals(listOf(days[0], "0.00142000", "BTC", days[1], "0.00140000", "BTC"), page.subList(page.indexOf(days[0]), page.indexOf(days[0]) + 6))

        tap(viewWithText(detail, "Copy"))
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(hash, clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap(viewWithText(detail, "View"))
        // The View button routes to the browser with the transaction's page on the server's host.
        assertEquals(server.host() + "/explorer/tx/" + hash, routed(GeneralBrowserActivity::class.java)!!.getStringExtra("url"))
    }

    @Test
    fun aCoinWithoutAddressAsksOnThePayoutsForTheMergedMiningAddresses() {
        // The address is removed before sign-in, so the payouts list loads without it and offers
        // "Set address".
        server.state().getAsJsonArray("subaccounts").map { it.asJsonObject }.first { it.get("puid").asString == "2001" }.remove("address")
        signIn()
        val main = incomePage()
        tap(binding<IncomeFragmentBinding>(main, IncomeFragment::class.java).payListRb)
        tap(viewWithText(main, "Set address"))
        // the router is asked for the merged-mining address screen of this sub-account
        assertEquals("2001", asked("/setting/gift").getString("puid"))
    }

    @Test
    fun aMergedMiningCoinsDetailLeavesOutDifficultyAndHashrateAndNumbersItsAddresses() {
        // Built by hand, without signing in, so the detail screen gets an entry with two
        // addresses.
        val data = Gson().fromJson("""{"date":"2026-01-02","diff":"108.52","diffUnit":"T","earnings":"0.10000000",
            "hashRate":"362.00","hashRateUnit":"TH/s","paymentMode":"FPPS","moreThanPpsRate":"0","addrs":[
            {"address":"nmc-one","earnings":"0.06000000","ratio":"60","paymentDesc":"Paid","paymentStatus":"PAID","unpaidReason":""},
            {"address":"nmc-two","earnings":"0.04000000","ratio":"40","paymentDesc":"Unpaid","paymentStatus":"UNPAID","unpaidReason":"Below the payout threshold"}]}""",
            IncomeListData::class.java)
        // Without a context the router starts the screen itself; open then picks up that intent.
        ARouter.getInstance().build("/pool/incomeDetail").withParcelable("data", data).withString("coinType", "nmc").navigation()
        val detail = open(IncomeDetailActivity::class.java)
        val page = shown(detail)
        // With more than one address each label gets its number, and a ratio of 60 is shown as
        // 60%.
        assertTrue(page.containsAll(listOf("Income(NMC)", "0.10000000", "FPPS", "Address 1", "nmc-one", "60%", "Address 2", "nmc-two", "40%")))
        assertFalse(page.contains("108.52T") || page.contains("362.00TH/s"))
        // only the unpaid address gives its reason
        assertEquals(1, page.count { it == "Unpaid reason" })
        assertTrue("Below the payout threshold" in page)
    }

    @Test
    fun signedOutADemoPaymentShowsTheBundledDays() {
        val main = incomePage()
        tap(binding<IncomeFragmentBinding>(main, IncomeFragment::class.java).payListRb)
        tap(viewWithText(main, "0.01040000"))
        val detail = open(PayDetailActivity::class.java)
        // The bundled days load after the screen opens, so the page is polled until a known date
        // shows.
        val page = waitFor("the demo days") { shown(detail).takeIf { "2024-12-07" in it } }
        assertTrue(page.containsAll(listOf("0.01040000", "2024-12-13", "0.00148805", "0.00162170")))
    }

    @Test
    fun aPaymentTheServerNoLongerHasShowsTheLoadFailure() {
        // A failed call is written to ObjectBox, whose native library is served for x86-64 only.
        Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        signIn()
        val main = incomePage()
        tap(binding<IncomeFragmentBinding>(main, IncomeFragment::class.java).payListRb)
        val row = viewWithText(main, "bc1qalicef...000000")
        // The payment is removed after its row is on screen, so the tap opens one the server no
        // longer knows.
        server.state().getAsJsonArray("payments").remove(0)
        tap(row)
        val detail = open(PayDetailActivity::class.java)
        waitFor("the load failure") { shown(detail).takeIf { "Loading failed" in it } }
    }

    /** The main screen on the Pool tab's Income page. */
    private fun incomePage(): MainActivity {
        val main = startMain()
        ((main.findViewById<ViewGroup>(R.id.tab_layout)).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // Runs the work the tab switch posted, such as adding the Pool page's fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Signed in, the Income page needs the sub-account first; signed out there is none to wait
        // for.
        if (com.calnetro.common.helper.UcAccountHelper.instance.isLoggedIn()) waitFor("the sub-account") { AccountState.subAccountToken }
        idle(100)
        tap(binding<PoolSubaccountBinding>(main, PoolFragment::class.java).incomeRb)
        return main
    }

    /** The screen the router started, opened with its intent as a device hands it over (through a parcel). */
    private fun <T : Activity> open(screen: Class<T>): T {
        // Fails the test when the screen was never started, instead of returning null.
        val intent = routed(screen) ?: throw AssertionError("${screen.simpleName} not started")
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The intent delivered is a fresh copy read back from the parcel, so a screen relying on
        // the very objects put into the extras would fail here.
        val delivered = Intent.CREATOR.createFromParcel(parcel)
        // Recycled only after the copy is built, since the copy is read from it.
        parcel.recycle()
        // setup takes the activity through create, start and resume; idle(100) then lets the work
        // it posted run.
        return Robolectric.buildActivity(screen, delivered).setup().get().also { idle(100) }
    }

    /** The extras of the last time the app asked the router for a path, whichever screen stands there. */
    private fun asked(path: String): Bundle =
        AskedRoutes.asked.lastOrNull { it.path == path }?.extras ?: throw AssertionError("$path not asked for")

    /** The nearest clickable view around a text shown. */
    private fun viewWithText(root: Activity, text: String): View {
        // Only shown views count, so text on a hidden tab or page is not matched, and the text
        // must equal exactly.
        val label = waitFor(text) { all(root.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text } }
        var view: View = label
        // Climbs until a view with a click listener or the top view, whose parent is not a View; a
        // label inside a clickable row yields the row.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }

}

/** Sees each path the app asks the router for, before the router looks it up, and lets it go on. */
class AskedRoutes : PretreatmentService {
    /**
     * Needs no setup; the recording is kept in the companion list.
     */
    override fun init(context: Context?) {}

    /**
     * Returning true lets the navigation go on to its screen, so recording never changes where the
     * app goes.
     */
    override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
        // The postcard itself is kept; asked later reads its extras from it.
        asked.add(postcard)
        return true
    }

    companion object {
        /**
         * Shared by each instance and the tests, and cleared before each test.
         */
        val asked = mutableListOf<Postcard>()
    }
}
