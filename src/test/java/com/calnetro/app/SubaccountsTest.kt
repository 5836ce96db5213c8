/*
 * Drives the sub-account screens against the test server. Each test signs in, builds a screen from
 * the intent the app asked for, and taps views found by their text. It then waits until the
 * server's JSON state or the visible texts show the result. Intents started from the application
 * are read from Robolectric's shadow, and the main screen's controller gets later intents through
 * newIntent. The chosen sub-account and any watcher link live in static state, so setup and
 * teardown clear them.
 */
package com.calnetro.app

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.databinding.PoolSubaccountBinding
import com.calnetro.app.feature.MainActivity
import com.calnetro.app.feature.mine.activity.SubaccountManagerActivity2
import com.calnetro.app.feature.mine.dialog.SubaccountSettingDialog
import com.calnetro.app.feature.pool.activity.SubaccountCreateActivity
import com.calnetro.app.feature.pool.activity.SubaccountListActivity
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.app.feature.pool.fragment.PoolFragment
import com.calnetro.common.LocalWatcherHelper
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.lastClickTime
import com.google.gson.JsonObject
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The account switcher, sub-account creation and the sub-account manager. The lists keep their
 * last copy in ObjectBox, whose native library is served for x86-64 only. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SubaccountsTest : ProgramTest() {

    @Before
    fun onX86WithNoAccountShown() {
        // A failed assumption reports the test as skipped, not failed, on other architectures.
        Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        // Each test starts with no sub-account chosen, so poolTab waits for the app to choose one
        // afresh.
        AccountState.clearSubAccount()
        // success toasts come at most one a second, counted from the last one of any test
        ToastUtils::class.java.getDeclaredField("lastToastTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** The account shown and the watcher links are kept in memory beyond one test. */
    @After
    fun forgetTheAccountAndTheWatcher() {
        AccountState.clearSubAccount()
        // The watcher is removed by the same access key it was added with, and only by the test
        // that added it.
        if (watcherAdded) LocalWatcherHelper.removeWatchersByAccessKey(listOf("bobwatch-all"))
    }

    /**
     * Set just after the watcher is stored, so a later failure in that test still leaves teardown
     * to remove it.
     */
    private var watcherAdded = false

    @Test
    fun switcherListsSubAccountsAndWatchersAndTheOneTappedIsShownOnTheMainScreen() {
        signIn()
        LocalWatcherHelper.addWatcher(LocalWatcherData(0, "2101", "2", "bobwatch-all", "btc", "", "bobfarm"))
        // Set before anything else can fail, so the watcher is always cleaned up.
        watcherAdded = true
        val main = poolTab()
        // The header binding is read from the pool fragment, because its menu is the entry to the
        // switcher.
        tap(header(main.get()).subaccountMenu)
        val switcher = open(SubaccountListActivity::class.java)
        // alice's visible sub-accounts, each coin with the hash rate of its workers
        see(switcher, "325.75")
        assertTrue(shown(switcher).containsAll(listOf("alicefarm", "aliceltc", "spare")))
        // oldrig is hidden on the server (the manager test restores it), and the switcher leaves
        // hidden sub-accounts out.
        assertFalse("oldrig" in shown(switcher))

        // The filter runs on the search action; "ltc" keeps aliceltc and drops alicefarm.
        search(switcher, "ltc")
        see(switcher) { "aliceltc" in it && "alicefarm" !in it }
        tap(viewWithText(switcher, "ltc"))
        // The app asks for the main screen again; the intent is handed to the running controller
        // instead of building a second main screen.
        main.newIntent(asked(MainActivity::class.java))
        // takeIf turns any other token into null, so the wait goes on until the LTC sub-account,
        // 2003, is the one in use.
        waitFor("the LTC sub-account") { AccountState.subAccountToken?.takeIf { it == "2003" } }
        see(main.get(), "aliceltc")

        // the watchers' page: the watcher links kept on the phone, with their hash rates
        tap(header(main.get()).subaccountMenu)
        val again = open(SubaccountListActivity::class.java)
        // Switches the list to the watchers' page, whose rows load after a short idle.
        tap(again.findViewById(R.id.type_observer))
        idle(500)
        see(again, "btc")
        tap(viewWithText(again, "btc"))
        main.newIntent(asked(MainActivity::class.java))
        // Choosing a watcher row sets the watcher's access key in place of a sub-account token.
        waitFor("the watcher") { AccountState.watcherAccessKey?.takeIf { it == "bobwatch-all" } }
    }

    @Test
    fun createdSubAccountThenShowsInTheSwitcher() {
        signIn()
        // The router starts the screen from the application, so open can pick up its intent.
        ARouter.getInstance().build("/pool/subaccountCreate").navigation()
        val create = open(SubaccountCreateActivity::class.java)
        // The coin buttons come from a load, so the test waits for them before tapping.
        see(create, "LTC")
        tap(viewWithText(create, "LTC"))
        tap(viewWithText(create, "Europe"))
        tap(create.findViewById(R.id.name_random))
        // The random name is five lower-case letters or digits; it is then replaced so the test
        // can find the row on the server.
        assertTrue(name(create).text.toString().matches(Regex("[a-z0-9]{5}")))
        name(create).setText("newrig1")
        // Ticking the agreement is what enables the create button.
        create.findViewById<CheckBox>(R.id.agree_cb).isChecked = true
        tap(create.findViewById(R.id.create_subaccount_btn))
        val made = waitFor("the new sub-account") { subaccounts().firstOrNull { it.get("name").asString == "newrig1" } }
        assertEquals("ltc", made.get("coinType").asString)
        // The coin is stored lower case. The region id is the one sent for the Europe button
        // tapped above.
        assertEquals("1", made.get("regionId").asString)
        // the screen closes when its toast goes: a device shows the toast in a window of its own
        create.addContentView(shownToast(create.getString(R.string.str_create_subaccount_succeed)).view, android.view.ViewGroup.LayoutParams(1, 1))
        // Each try advances the looper 100 ms, so the toast's display time can run out and the
        // screen finish.
        waitFor("the screen to close") { idle(100); create.isFinishing.takeIf { it } }

        // Opens the switcher directly, with empty puid and watcher token extras.
        ARouter.getInstance().build("/pool/subaccountList").withString("index", "0").withString("puid", "").withString("watcherToken", "").navigation()
        val switcher = open(SubaccountListActivity::class.java)
        see(switcher, "newrig1")
    }

    @Test
    fun managerSearchesHidesPinsRestoresAndDeletesAndARowOpensItsSettings() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Tab index 2 is the one whose page holds the sub-account settings item.
        tab(main.get(), 2).performClick()
        idle(100)
        tap(viewWithText(main.get(), main.get().getString(R.string.appbind1_mine_sub_account_settings)))
        val manager = open(SubaccountManagerActivity2::class.java)
        see(manager, "aliceltc")

        // "spa" matches only spare.
        search(manager, "spa")
        see(manager) { "spare" in it && "alicefarm" !in it }
        // a row opens the settings of that sub-account
        tap(viewWithText(manager, "btc"))
        val settings = waitFor("the settings") { find<SubaccountSettingDialog>(manager) }
        tap(viewWithText(settings, "Miner settings"))
        // the link remembers the coin for the settings screens and closes the dialog
        assertEquals("btc", io.galvafen.library.Config.getString("coinType"))
        assertFalse(settings.isShow)
        // Clearing the search brings all rows back, so the pin indexes below match the full list.
        search(manager, "")

        // pin aliceltc to the top
        val pins = all(manager.window.decorView).filter { it.id == R.id.set_top_flag && it.isShown }
        tap(pins[1])
        waitFor("the pin") { subaccount("2003").get("sortTop")?.asBoolean?.takeIf { it } }
        // indexOf gives -1 for a missing name, which is outside the range, so this holds only if
        // aliceltc is shown and above alicefarm.
        see(manager) { it.indexOf("aliceltc") in 0 until it.indexOf("alicefarm") }

        // hide spare
        tap(manager.findViewById(R.id.edit_iv))
        selectRow(manager, "spare")
        tap(manager.findViewById(R.id.hidden_btn))
        // Hiding asks first; the change reaches the server only after the confirm button.
        tap(waitFor("the question") { find<ConfirmDialog2>(manager) }.findViewById(R.id.confirm_btn))
        waitFor("spare hidden") { subaccount("2004").get("hidden").asBoolean.takeIf { it } }
        see(manager) { "spare" !in it }

        // the hidden ones: restore oldrig, delete spare
        tap(viewWithText(manager, "Hidden sub-accounts"))
        // The hidden list opens as another instance of the manager screen.
        val hidden = open(SubaccountManagerActivity2::class.java)
        see(hidden) { "oldrig" in it && "spare" in it }
        // a name selects all its coins
        tap(viewWithText(hidden, "oldrig"))
        // oldrig has two coin rows, and tapping its name selects both, hence the count of 2.
        assertEquals("Restore (2)", hidden.findViewById<TextView>(R.id.restore_btn).text.toString())
        tap(hidden.findViewById(R.id.restore_btn))
        tap(waitFor("the question") { find<ConfirmDialog2>(hidden) }.findViewById(R.id.confirm_btn))
        // Every oldrig entry must be unhidden. none() also holds if no entry is named oldrig.
        waitFor("oldrig shown") { subaccounts().filter { it.get("name").asString == "oldrig" }.none { it.get("hidden").asBoolean }.takeIf { it } }
        see(hidden) { "oldrig" !in it }
        selectRow(hidden, "spare")
        tap(hidden.findViewById(R.id.delete_btn))
        tap(waitFor("the question") { find<ConfirmDialog2>(hidden) }.findViewById(R.id.confirm_btn))
        // Deletion removes the entry from the server state, not just from the list.
        waitFor("spare deleted") { subaccounts().none { it.get("puid").asString == "2004" }.takeIf { it } }
    }

    @Test
    fun newSubAccountNeedsTheAgreementANameOf3To20LettersOrDigitsAndARegion() {
        signIn()
        ARouter.getInstance().build("/pool/subaccountCreate").navigation()
        val create = open(SubaccountCreateActivity::class.java)
        see(create, "LTC")
        val button = create.findViewById<View>(R.id.create_subaccount_btn)
        // Disabled until the agreement box is ticked.
        assertFalse(button.isEnabled)
        create.findViewById<CheckBox>(R.id.agree_cb).isChecked = true
        assertTrue(button.isEnabled)
        for ((name, refusal) in listOf(
            "" to "Enter a sub-account name",
            "ab" to "The name must be 3 to 20 letters or digits",
            "a".repeat(21) to "The name must be 3 to 20 letters or digits",
            "new_rig" to "The name must be 3 to 20 letters or digits",
            // the first coin is chosen, a region not yet
            "newrig" to "Choose a region",
        )) {
            // Each case sets a name and taps. The newest toast must be that case's refusal, and no
            // request is made.
            name(create).setText(name)
            tap(button)
            assertEquals(refusal, ShadowToast.getTextOfLatestToast())
        }
        // another coin's regions: BTC is mined in North America, LTC not
        tap(viewWithText(create, "LTC"))
        // Tapping LTC swaps the regions offered to those of that coin.
        see(create) { "Europe" in it && "North America" !in it }
        // No refused name reached the server.
        assertTrue(subaccounts().none { it.get("name").asString.startsWith("new") })
    }

    @Test
    fun theSubAccountInUseCanBeNeitherHiddenNorDeleted() {
        signIn()
        poolTab()
        // poolTab leaves 2001, alicefarm on btc, as the sub-account in use, which the manager must
        // protect.
        assertEquals("2001", AccountState.subAccountToken)
        ARouter.getInstance().build("/tool/subaccountManager").navigation()
        val manager = open(SubaccountManagerActivity2::class.java)
        see(manager, "aliceltc")
        tap(manager.findViewById(R.id.edit_iv))
        selectRow(manager, "alicefarm")
        tap(manager.findViewById(R.id.hidden_btn))
        assertEquals("alicefarm@btc-Europe is the sub-account in use and cannot be hidden", ShadowToast.getTextOfLatestToast())
        tap(manager.findViewById(R.id.delete_btn))
        assertEquals("alicefarm@btc-Europe is the sub-account in use and cannot be deleted", ShadowToast.getTextOfLatestToast())
        // The refusals come before any confirmation dialog, so none is shown.
        assertFalse(find<ConfirmDialog2>(manager) != null)
        // The server still has the sub-account in use shown.
        assertFalse(subaccount("2001").get("hidden").asBoolean)
    }

    @Test
    fun hidingZeroHashrateLeavesTheCoinsThatMine() {
        signIn()
        // puid 2001 marks the sub-account in use for the switcher.
        ARouter.getInstance().build("/pool/subaccountList").withString("index", "0").withString("puid", "2001").withString("watcherToken", "").navigation()
        val switcher = open(SubaccountListActivity::class.java)
        see(switcher, "325.75")
        // The hide-zero box stays disabled until the hash rates have loaded.
        val hideZero = waitFor("the hash rates") { switcher.findViewById<CheckBox>(R.id.zero_hashrate_cb).takeIf { it.isEnabled } }
        tap(hideZero)
        // With the box ticked, spare and the bch coin drop out because they have no hash rate.
        see(switcher) { "spare" !in it && "bch" !in it }
        assertTrue(shown(switcher).containsAll(listOf("alicefarm", "btc", "aliceltc", "ltc")))
        tap(hideZero)
        // Unticking brings back the rows that were hidden.
        see(switcher) { "spare" in it && "bch" in it }
    }

    // ---- helpers ----------------------------------------------------------------------------

    private fun poolTab(): ActivityController<MainActivity> {
        // Tab index 1 opens the pool page.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        tab(main.get(), 1).performClick()
        idle(100)
        // Returns once the app has chosen a sub-account; the extra idle lets the header show it.
        waitFor("the sub-account") { AccountState.subAccountToken }
        idle(100)
        return main
    }

    /** Taps the first coin row under a sub-account's name. */
    private fun selectRow(screen: Activity, name: String) {
        // Only a visible label counts, so rows of a page not in front are skipped.
        var title: View = all(screen.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == name }
        // Climbs until the view is a direct child of the RecyclerView, the card holding the name.
        while (title.parent !is androidx.recyclerview.widget.RecyclerView) title = title.parent as View
        val card = title.parent as androidx.recyclerview.widget.RecyclerView
        // The child after the name card is its first coin row; the tap goes to the first view in
        // it that has a click listener.
        tap(all(card.getChildAt(card.indexOfChild(title) + 1)).first { it.hasOnClickListeners() })
    }

    private fun search(screen: Activity, text: String) {
        val field = screen.findViewById<EditText>(R.id.search_et)
        field.setText(text)
        // The filter runs on the search action, not on typing, and idling runs the posted update.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * The name field is the first EditText in the creation screen.
     */
    private fun name(create: Activity): EditText = all(create.window.decorView).filterIsInstance<EditText>().first()

    /**
     * Reads the test server's current JSON state, so each call sees the latest writes.
     */
    private fun subaccounts(): List<JsonObject> = server.state().getAsJsonArray("subaccounts").map { it.asJsonObject }

    private fun subaccount(puid: String): JsonObject = subaccounts().first { it.get("puid").asString == puid }

    /** The intent of the screen that the app asked for last (ARouter starts it from the application). */
    private fun asked(screen: Class<*>): android.content.Intent = waitFor("${screen.simpleName} asked for") {
        // Takes every started intent until none is left and keeps the last one for the screen
        // asked for. The others are dropped, and the wait repeats until a match shows up.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .lastOrNull { it.component?.className == screen.name }
    }

    /**
     * The screen is built from the app's own intent, so its extras reach it as the router set
     * them.
     */
    private fun <T : Activity> open(screen: Class<T>): T = Robolectric.buildActivity(screen, asked(screen)).setup().get()

    private fun see(screen: Activity, text: String) = see(screen) { text in it }

    private fun see(screen: Activity, what: (List<String>) -> Boolean) {
        try {
            waitFor("the text") { shown(screen).takeIf(what) }
        } catch (e: AssertionError) {
            throw e
        }
    }

    override fun viewWithText(root: Any, text: String): View {
        val top = if (root is Activity) root.window.decorView else root as View
        // EditTexts are skipped so typed search text never stands in for a label, and hidden views
        // are skipped too.
        val label = waitFor(text) { all(top).filterIsInstance<TextView>().firstOrNull { it !is EditText && it.isShown && it.text.toString() == text } }
        var view: View = label
        // Climbs to the nearest view with a click listener; if none has one, the top view reached
        // is returned.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }

    private fun header(main: MainActivity): PoolSubaccountBinding {
        val fragment = main.supportFragmentManager.fragments.first { it is PoolFragment }
        // The binding is read by reflection from the base fragment's field.
        val field = BaseMvvmFragment::class.java.getDeclaredField("mBindingView").apply { isAccessible = true }
        return field.get(fragment) as PoolSubaccountBinding
    }

    private fun tab(main: Activity, index: Int): View =
        ((main.findViewById<android.view.ViewGroup>(R.id.tab_layout)).getChildAt(0) as android.view.ViewGroup).getChildAt(index)
}
