/*
 * Tests the income calculator and the local watcher manager. Screens are opened by ARouter route
 * and rebuilt from the intent the router queued on the application, and data binding is attached
 * to their content view to reach fields. Calculator checks type into inputs one character at a
 * time so each input filter and listener runs, then compare the derived figures. Watcher checks
 * seed links through LocalWatcherHelper and its store, and are skipped where that store's native
 * library is missing. A @Before step drains earlier intents so open() takes the right one.
 */
package com.calnetro.app

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.databinding.AccountEditBinding
import com.calnetro.app.databinding.WatcherManagerBinding
import com.calnetro.app.feature.MainActivity
import com.calnetro.app.feature.mine.activity.LocalWatcherManagerActivity
import com.calnetro.app.feature.other.activity.CounterActivity
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.app.feature.other.dialog.ConfirmInputCustomDialog
import com.calnetro.app.feature.other.dialog.CounterCoinTypeSelectDialog
import com.calnetro.common.LocalWatcherHelper
import com.calnetro.common.entity.watcher.LocalWatcherData
import com.calnetro.common.entity.watcher.LocalWatcherNameData
import com.calnetro.common.entity.watcher.LocalWatcherNameRegionData
import com.calnetro.common.lastClickTime
import com.calnetro.minepool.view.activity.ObserverAddLinkActivity
import io.galvafen.ggcache.database.helper.base.BaseBoxHelper
import androidx.recyclerview.widget.RecyclerView
import app.base.keys.ExtraKeys
import org.junit.Assume
import org.robolectric.shadows.ShadowToast
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Mine tab's tools: the income calculator and the watcher manager. */
@RunWith(RobolectricTestRunner::class)
class MineToolsTest : ProgramTest() {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun forgetStartedScreens() {
        generateSequence { shadowOf(app).nextStartedActivity }.count()
    }

    /** The screen that a route opens, started from the intent the router sent. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(route: String): T {
        // navigation() without a context starts from the application, so the newest intent queued
        // there is the one for this route; last() throws if none was queued.
        ARouter.getInstance().build(route).navigation()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last()
        // The class named in the intent is cast to T unchecked, so a wrong T fails only where the
        // screen is used.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** Types the text one character at a time, as a keyboard does. */
    private fun type(input: EditText, text: String) {
        // Appending per character lets input filters and text watchers see each keystroke, where
        // setText would hand over the whole text at once.
        text.forEach { input.append(it.toString()) }
        // Runs the work the main looper has queued, such as updates posted by the watchers.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun calculator(): Pair<CounterActivity, AccountEditBinding> {
        val screen = open<CounterActivity>("/tool/calculator")
        // Binds to the layout root already on screen instead of inflating a new one.
        val binding = DataBindingUtil.bind<AccountEditBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // BTC in the coin name means the coin figures have loaded.
        waitFor("the coin figures") { binding.coinNameTv.text.toString().takeIf { it == "BTC" } }
        return screen to binding
    }

    private fun feeDialog(screen: Activity, binding: AccountEditBinding): ConfirmInputCustomDialog {
        tap(binding.feeArea)
        // !! fails the test if the tap opened no fee dialog.
        return find<ConfirmInputCustomDialog>(screen)!!
    }

    /** Chooses the option of a picker and confirms it. */
    private fun pick(index: Int) {
        // The newest dialog is the picker just opened, and it must be showing.
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker.isShowing)
        // The first wheel's item is set directly, then submit confirms it.
        picker.findViewById<WheelView>(R.id.options1).setCurrentItem(index)
        tap(picker.findViewById(R.id.btnSubmit))
    }

    private fun pickCoin(screen: Activity, binding: AccountEditBinding, coin: String) {
        tap(binding.selectCoinArea)
        // The coin row is found by its text and tapped at its nearest clickable ancestor.
        val row = all(find<CounterCoinTypeSelectDialog>(screen)!!).filterIsInstance<TextView>().first { it.text.toString() == coin }
        tap(generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() })
    }

    @Test
    fun calculatorComputesTheIncomeFromTheServersCoinFigures() {
        // the server's income of one TH/s a day, which the calculator fetches
        server.state().getAsJsonObject("incomePerUnit").addProperty("btc", "0.00000050")
        val (screen, binding) = calculator()
        assertEquals("TH/s", binding.hashrateUnitTv.text.toString())
        assertEquals("FPPS", binding.incomeModeTv.text.toString())

        // FPPS adds the transaction fees (4 %): 200 TH/s make 0.000104 BTC, at $101,250
        binding.hashrateInput.requestFocus()
        type(binding.hashrateInput, "200")
        // 200 × 0.0000005 = 0.0001, plus 4 % is 0.000104, shown with eight decimals; at the price,
        // 0.000104 × 101250 = 10.53.
        assertEquals("0.00010400", binding.incomeInput.text.toString())
        assertEquals("≈ $10.53", binding.workersTv.text.toString())

        // a pool fee of 2.5 %
        val fee = feeDialog(screen, binding)
        type(fee.findViewById(R.id.et_input), "2.5")
        tap(fee.findViewById(R.id.tv_confirm))
        assertEquals("2.5%", binding.nodeAreaTv.text.toString())
        // 0.000104 less 2.5 % is 0.0001014.
        assertEquals("0.00010140", binding.incomeInput.text.toString())

        // PPS, in CNY
        tap(binding.incomeModeArea)
        pick(1)
        assertEquals("PPS", binding.incomeModeTv.text.toString())
        // PPS leaves out the 4 %: 0.0001 less 2.5 % is 0.0000975.
        assertEquals("0.00009750", binding.incomeInput.text.toString())
        tap(binding.priceTypeTv)
        // Option 0 of the currency picker is CNY.
        pick(0)
        assertEquals("CNY", binding.priceTypeTv.text.toString())
        assertEquals("≈ ¥70.09", binding.workersTv.text.toString())

        // another coin from the picker keeps the fee and the currency
        pickCoin(screen, binding, "LTC")
        assertEquals("LTC", binding.coinNameTv.text.toString())
        assertEquals("GH/s", binding.hashrateUnitTv.text.toString())
        assertEquals("2.5%", binding.nodeAreaTv.text.toString())
        assertEquals("CNY", binding.priceTypeTv.text.toString())
        binding.hashrateInput.requestFocus()
        type(binding.hashrateInput, "10")
        // 0.00585 is 0.006 less the 2.5 % that was kept, so the fee applies to LTC as well.
        assertEquals("0.00585000", binding.incomeInput.text.toString())
    }

    // rules

    @Test
    fun feeTakesAtMostTenPercentWithOneDecimal() {
        val (screen, binding) = calculator()
        // Each pair is the typed text and what stays: in 11 the second 1 is refused as 11 exceeds
        // 10, 9.55 stops at one decimal, in 10.5 the 5 is refused as 10.5 exceeds 10, and in 1.2.3
        // the second point is refused and then the 3, as a second decimal.
        for ((typed, kept) in listOf("11" to "1", "9.55" to "9.5", "10.5" to "10.", "1.2.3" to "1.2")) {
            val fee = feeDialog(screen, binding)
            val input = fee.findViewById<EditText>(R.id.et_input)
            // Cleared first in case the dialog still shows the previous round's value.
            input.setText("")
            type(input, typed)
            // The typed text serves as the failure message.
            assertEquals(typed, kept, input.text.toString())
            tap(fee.findViewById(R.id.tv_cancel))
        }
        // a long number pasted in one go is refused whole; an empty fee counts as none
        val fee = feeDialog(screen, binding)
        val input = fee.findViewById<EditText>(R.id.et_input)
        input.setText("")
        input.setText("123456789012")
        assertEquals("", input.text.toString())
        tap(fee.findViewById(R.id.tv_confirm))
        assertEquals("0.0%", binding.nodeAreaTv.text.toString())
    }

    @Test
    fun incomeTypedGivesTheHashRateAndOnlyBtcHasAPaymentMode() {
        val (screen, binding) = calculator()
        // 0.000104 BTC a day at FPPS (0.000000416 per TH/s: the seed's 0.0000004 and 4 %) take 250 TH/s
        binding.incomeInput.requestFocus()
        type(binding.incomeInput, "0.000104")
        // Typing the income solves back for the hash rate, shown with two decimals.
        assertEquals("250.00", binding.hashrateInput.text.toString())
        // The payment-mode arrow shows for BTC; for LTC it turns invisible and the area opens no
        // picker.
        assertEquals(View.VISIBLE, binding.incomeModeArrow.visibility)

        pickCoin(screen, binding, "LTC")
        assertEquals(View.INVISIBLE, binding.incomeModeArrow.visibility)
        tap(binding.incomeModeArea)
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    // the watchers: links kept in ObjectBox, whose native library exists for x86-64 only

    private fun assumeObjectBox() = Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))

    /**
     * A BTC watcher link for sub-account 2101, with the title in both fields of its region names.
     */
    private fun watcher(accessKey: String, title: String) = LocalWatcherData(
        puid = "2101", regionId = "2", accessKey = accessKey, coinType = "btc", coinIcon = "", searchKey = title,
        regionLangConf = LocalWatcherNameData(LocalWatcherNameRegionData(title, title), null, null, null))

    private fun keepWatchers(vararg watchers: LocalWatcherData) {
        // Removes each kept watcher that has an access key before adding, so the store then holds
        // the given ones plus any without a key.
        LocalWatcherHelper.removeWatchersByAccessKey(LocalWatcherHelper.getWatchers().mapNotNull { it.accessKey })
        watchers.forEach { LocalWatcherHelper.addWatcher(it) }
    }

    private fun keptKeys() = LocalWatcherHelper.getWatchers().map { it.accessKey }.toSet()

    /** The row of a watcher: the tappable part of the last row of the card that its title heads. */
    private fun watcherRow(screen: Activity, title: String): View {
        // Waits for the title text, climbs to the first RecyclerView ancestor and takes the last
        // view with a click listener inside it.
        val label = waitFor(title) { all(screen.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == title } }
        val card = generateSequence(label as View) { it.parent as? View }.first { it is RecyclerView }
        return all(card).last { it.hasOnClickListeners() }
    }

    private fun manager(): Pair<LocalWatcherManagerActivity, WatcherManagerBinding> {
        val screen = open<LocalWatcherManagerActivity>("/tool/observer")
        return screen to DataBindingUtil.bind<WatcherManagerBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    @Test
    fun watcherManagerListsTheLinksWithHashRatesDeletesAndShowsOne() {
        assumeObjectBox()
        keepWatchers(watcher("bobwatch-all", "Bob all"), watcher("bobwatch-miner", "Bob miners"), watcher("gone-link", "Gone"))
        // Opening the list makes the manager ask the server about each kept link.
        val (screen, binding) = manager()
        // the server's hash rate of bobfarm (its one worker), and the link it no longer knows is dropped
        waitFor("the hash rates") { texts(screen.window.decorView).takeIf { "300.00" in it && "TH/s" in it } }
        // The link the server does not know is removed from the store too.
        waitFor("the unknown link dropped") { keptKeys().takeIf { it == setOf("bobwatch-all", "bobwatch-miner") } }

        // add: the options
        tap(binding.bottomLayout)
        // The add button opens an options dialog, which is closed here unused.
        val options = ShadowDialog.getLatestDialog()
        assertTrue(texts(options.window!!.decorView).containsAll(listOf("Scan QR code", "Add watcher link")))
        options.dismiss()

        // edit: select one and delete it
        tap(binding.editIv)
        tap(watcherRow(screen, "Bob miners"))
        tap(binding.deleteBtn)
        tap(find<ConfirmDialog2>(screen)!!.findViewById(R.id.confirm_btn))
        assertEquals(setOf("bobwatch-all"), keptKeys())
        // The helper and the raw store both hold only the remaining link.
        assertEquals(listOf("bobwatch-all"), BaseBoxHelper.box(LocalWatcherData::class.java)!!.all.map { it.accessKey })

        // a tap shows the watcher on the main screen
        waitFor("the list again") { texts(screen.window.decorView).takeIf { "Bob miners" !in it } }
        tap(watcherRow(screen, "Bob all"))
        // Of the drained intents, the last one for the main screen carries the boolean extra set;
        // it is handed to a fresh main screen through newIntent.
        val shown = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == MainActivity::class.java.name }
        assertEquals(true, shown.getBooleanExtra(ExtraKeys.boolKey(), false))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.newIntent(shown)
        // The main screen takes the delivered watcher as the account's current one.
        waitFor("the watcher shown") { AccountState.instance.watcherData?.accessKey?.takeIf { it == "bobwatch-all" } }
    }

    @Test
    fun theWatcherInUseIsNotDeleted() {
        assumeObjectBox()
        keepWatchers(watcher("bobwatch-all", "Bob all"), watcher("bobwatch-miner", "Bob miners"))
        // Marks one watcher as in use on the shared account state; finally clears it so later
        // tests don't inherit it.
        AccountState.instance.watcherData = LocalWatcherHelper.getWatchers().first { it.accessKey == "bobwatch-all" }
        try {
            val (screen, binding) = manager()
            tap(binding.editIv)
            tap(watcherRow(screen, "Bob all"))
            tap(watcherRow(screen, "Bob miners"))
            tap(binding.deleteBtn)
            tap(find<ConfirmDialog2>(screen)!!.findViewById(R.id.confirm_btn))
            // With the in-use watcher selected alongside another, the whole delete is refused with
            // a toast, and both links stay.
            assertEquals("The watcher in use can't be deleted", ShadowToast.getTextOfLatestToast())
            assertEquals(setOf("bobwatch-all", "bobwatch-miner"), keptKeys())
        } finally {
            AccountState.instance.watcherData = null
        }
    }

    @Test
    fun aWatcherLinkAddedIsCheckedByTheServerKeptAndListed() {
        assumeObjectBox()
        keepWatchers(watcher("bobwatch-all", "Bob all"))
        val (screen, binding) = manager()
        tap(binding.bottomLayout)
        // The add option is found by its text in the options dialog and tapped at its nearest
        // clickable ancestor.
        val option = all(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Add watcher link" }
        tap(generateSequence(option as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        // The add screen is built from the intent the manager started.
        val add = Robolectric.buildActivity(ObserverAddLinkActivity::class.java, started(screen, ObserverAddLinkActivity::class.java)).setup().get()
        // A dashboard link with the access key and the puid as query parameters.
        type(find<EditText>(add)!!, server.host() + "/dashboard?access_key=bobwatch-miner&puid=2101")
        val submit = all(add.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Submit" }
        tap(generateSequence(submit as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        // Once the add screen finishes, the store holds both links.
        waitFor("the add screen closed") { add.isFinishing.takeIf { it } }
        assertEquals(setOf("bobwatch-all", "bobwatch-miner"), BaseBoxHelper.box(LocalWatcherData::class.java)!!.all.map { it.accessKey }.toSet())
        // The new link is listed under the name the server gives it.
        waitFor("the new watcher listed") { texts(screen.window.decorView).takeIf { "bobfarm-BTC" in it } }
        val key = server.state().getAsJsonArray("watchers").map { it.asJsonObject }.first { it.get("watcher_key").asString == "bobwatch-miner" }
        // The server records that the key was linked.
        assertEquals(1, key.get("linked").asInt)
    }
}
