/*
 * Robolectric tests that open the sub-account settings screens through their ARouter routes, act
 * on views found by their text, and check both what the screens show and the pool server's JSON
 * state (server.state()) that the app's requests change. Every test signs in before it opens a
 * screen. Helpers at the end start the activity from the next intent the application started,
 * climb from a matched TextView to its list row or clickable ancestor, and read users,
 * sub-accounts and mail codes out of the server state. Each waitFor block yields null, through
 * takeIf or a null lookup, until its condition holds.
 */
package com.calnetro.app

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.feature.settings.SettingAccountUpdateAddressActivity
import com.calnetro.app.feature.settings.bean.SettingGiftItemBean
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.lastClickTime
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.Serializable

/** A sub-account's payout mode and address change, the hidden sub-accounts and the merged-mining
 * reward addresses, opened by their routes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class AccountSettingsMoreTest : ProgramTest() {

    @Test
    fun payoutModeListsTheAddressesPerCoinSwitchesToOtcAndSetsTheBtcPayoutLimit() {
        signIn()
        val screen = open("/setting/accountSmartAddress")
        // The LTC address is keyed on because it is shown only in the mined-coin mode; after the
        // switch to OTC the same address must be gone.
        val shown = waitFor("the payout addresses") { texts(screen.window.decorView).takeIf { "ltc1qaliceltc0payout0address0000000000" in it } }
        assertTrue(shown.containsAll(listOf("Pay in the mined coin", "bc1qalicefarm0payout0address000000000000", "qpalicefarm0bch0payout0address00000000", "0.005")))

        // the BTC row's payout limit is picked from the list
        tap(rowOf(screen, "bc1qalicefarm0payout0address000000000000").findViewById(R.id.pay_limit_layout))
        // dialog() without a text takes the latest dialog that is showing, which here is the limit
        // picker.
        val picker = dialog().window!!.decorView
        // the wheel settles one row down, on 0.01 (what its listener hears when a turn ends)
        val wheel = all(picker).filterIsInstance<WheelView>().single()
        // setCurrentItem only moves the wheel, so its private mListener is read through reflection
        // and told about index 1 directly.
        wheel.setCurrentItem(1)
        (WheelView::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(wheel) as com.contrarywind.listener.OnItemSelectedListener).onItemSelected(1)
        val limit = "0.01"
        tap(viewWithText(picker, "Confirm"))
        // Sub-account 2001 is the one behind the BTC row; paylimit is compared as the string
        // "0.01".
        waitFor("the payout limit saved") { subaccount("2001").takeIf { it.get("paylimit").asString == limit } }
        waitFor("the new limit shown") { texts(rowOf(screen, "bc1qalicefarm0payout0address000000000000")).takeIf { limit in it } }

        // the mode switch asks first, then pays everything in BTC to the BTC addresses
        tap(modeIcon(screen))
        // The question dialog is matched by its title, and the mode reaches the server only after
        // OK.
        tap(viewWithText(dialog("Switch payout mode").window!!.decorView, "OK"))
        waitFor("the mode saved") { user().takeIf { it.get("settleType").asString == "otc" } }
        val otc = waitFor("the otc addresses") { texts(screen.window.decorView).takeIf { "Pay by OTC" in it } }
        // In OTC mode the LTC row's address goes away while the BTC address stays.
        assertFalse("ltc1qaliceltc0payout0address0000000000" in otc)
        assertTrue("bc1qalicefarm0payout0address000000000000" in otc)
    }

    @Test
    fun anAddressIsChangedWithAMailCodeAfterTheResendCountDown() {
        signIn()
        // with a Google authenticator on too: this screen sends the mail code alone
        user().addProperty("otpEnabled", true)
        UcAccountHelper.fetchUcAccount()
        val list = open("/setting/accountSmartAddress")
        tap(waitFor("the BTC row") { rowOf(list, "bc1qalicefarm0payout0address000000000000") }.findViewById(R.id.edit_btn))
        // The edit button starts the update screen, and started() checks that the next started
        // intent names that class.
        val screen = started<SettingAccountUpdateAddressActivity>()
        waitFor("the old address") { texts(screen.window.decorView).takeIf { "bc1qalicefarm0payout0address000000000000" in it } }

        tap(screen.findViewById(R.id.region_layout))
        tap(viewWithText(screen, "Send code"))
        // codes() is empty until the server records a code, so lastOrNull keeps the wait going.
        val sent = waitFor("the mail code") { codes().lastOrNull() }
        assertEquals("mail", sent.get("mode").asString)
        waitFor("the count-down") { texts(screen.window.decorView).takeIf { "60s" in it } }
        // The looper is moved 61 s on, past the 60 s count-down, so the send button turns to
        // Resend.
        idle(61_000)
        waitFor("the resend") { texts(screen.window.decorView).takeIf { "Resend" in it } }

        // The first field takes the new address and the second takes the mail code.
        val fields = all(screen.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("bc1qalicefarm0new0payout0address00000000")
        fields[1].setText(sent.get("code").asString)
        tap(viewWithText(screen, "Submit"))
        waitFor("the address changed") { subaccount("2001").takeIf { it.get("address").asString == "bc1qalicefarm0new0payout0address00000000" } }
        // The server marks the code record as used once it has accepted it.
        assertTrue(sent.get("used").asBoolean)
        // takeIf turns false into null, so the wait goes on until the screen is finishing.
        waitFor("the screen closed") { screen.isFinishing.takeIf { it } }
        waitFor("the list reloaded") { texts(list.window.decorView).takeIf { "bc1qalicefarm0new0payout0address00000000" in it } }
    }

    @Test
    fun hiddenSubaccountsAreGroupedSearchedRestoredAndDeleted() {
        signIn()
        val screen = open("/setting/hiddenSubaccount")
        // Hidden rows start with the sub-account's name followed by its region.
        val shown = waitFor("the hidden sub-accounts") { texts(screen.window.decorView).takeIf { t -> t.any { it.startsWith("oldrig Europe") } } }
        assertTrue(shown.any { it.startsWith("oldrig North America") })
        waitFor("the day's hash rate") { texts(screen.window.decorView).takeIf { "12.50 TH/s" in it && "0/1" in it } }

        // search: the region's name picks one account
        tap(screen.findViewById(R.id.right_layout))
        // The search typed in upper case still finds "Europe", and clearing the field brings every
        // row back.
        all(screen.window.decorView).filterIsInstance<EditText>().single().setText("EUROPE")
        waitFor("the search result") { texts(screen.window.decorView).takeIf { t -> t.none { it.startsWith("oldrig North America") } } }
        all(screen.window.decorView).filterIsInstance<EditText>().single().setText("")
        waitFor("all again") { texts(screen.window.decorView).takeIf { t -> t.any { it.startsWith("oldrig North America") } } }

        // restore the BTC one
        tap(buttonOfRow(screen, "2005", R.id.restore_btn))
        // The restore question names the account as name@coin and must be confirmed with OK.
        tap(viewWithText(dialog("oldrig@BTC").window!!.decorView, "OK"))
        waitFor("the sub-account shown again") { subaccount("2005").takeIf { !it.get("hidden").asBoolean } }
        // the list reloads 2 s after the restore
        waitFor("the list reloaded") { idle(100); texts(screen.window.decorView).takeIf { t -> t.none { it.startsWith("oldrig North America") } } }

        // delete the LTC one, which no worker mines any more: Cancel only closes the question, OK deletes
        tap(buttonOfRow(screen, "2006", R.id.delete_btn))
        val question = dialog("oldrig@LTC")
        tap(viewWithText(question.window!!.decorView, "Cancel"))
        // Both wall-clock time and the main looper are advanced before the dialog's state is read.
        Thread.sleep(300)
        idle(100)
        assertFalse(question.isShowing)
        // After Cancel the sub-account 2006 is still in the server state.
        assertTrue(server.state().getAsJsonArray("subaccounts").any { it.asJsonObject.get("puid").asString == "2006" })
        tap(buttonOfRow(screen, "2006", R.id.delete_btn))
        tap(viewWithText(dialog("oldrig@LTC").window!!.decorView, "OK"))
        // none{} gives true once 2006 is gone; takeIf turns false into null, so the wait continues
        // until then.
        waitFor("the sub-account deleted") { (server.state().getAsJsonArray("subaccounts").none { it.asJsonObject.get("puid").asString == "2006" }).takeIf { it } }
    }

    @Test
    fun mergedMiningAddressesArePerCoinCopiedAndChanged() {
        signIn()
        // String extras go through withString, so "2001" reaches the screen as the puid string.
        val screen = open("/setting/gift", "puid" to "2001")
        val shown = waitFor("the reward addresses") { texts(screen.window.decorView).takeIf { "Elastos (ELA)" in it } }
        assertTrue(shown.containsAll(listOf("Namecoin (NMC)", "How to get an NMC address")))
        assertTrue(shown.any { it.contains("N1alicefarmNamecoinReward000000000") })
        assertTrue(shown.any { it.startsWith("Mining BTC or BCH here also earns NMC and ELA") })

        // Tapping a coin's address layout puts that address on the clipboard.
        tap(rowOf(screen, "Namecoin (NMC)").findViewById(R.id.coin_address_layout))
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("N1alicefarmNamecoinReward000000000", clipboard.primaryClip!!.getItemAt(0).text.toString())

        tap(viewWithText(screen, "How to get an ELA address"))
        // The help link starts another activity whose "url" extra is built from the test server's
        // host.
        val help = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(server.host() + "/help/ela-address", help.getStringExtra("url"))

        // the ELA address is set on its own screen
        val ela = SettingGiftItemBean().apply { coinType = "ELA"; name = "Elastos (ELA)" }
        val edit = open("/setting/mergeUpdateAddress", "data" to ela)
        all(edit.window.decorView).filterIsInstance<EditText>().single().setText("EaliceElastosReward0000000000000")
        tap(viewWithText(edit, "Confirm"))
        // mergeMining.ela is absent until the save is done, and ?.asString keeps the wait going
        // until then.
        waitFor("the address saved") { subaccount("2001").getAsJsonObject("mergeMining").get("ela")?.asString }
        waitFor("the screen closed") { edit.isFinishing.takeIf { it } }
        waitFor("the row updated") { texts(screen.window.decorView).takeIf { t -> t.any { it.contains("EaliceElastosReward0000000000000") } } }
    }

    @Test
    fun onlyBtcRowsPickAPayoutLimitAndAnUnsentCodeIsRefusedOnTheDevice() {
        signIn()
        // ToastUtils' private static lastToastTime is reset to 0 through reflection, so that the
        // refusal toast below is not dropped.
        ToastUtils::class.java.getDeclaredField("lastToastTime").apply { isAccessible = true }.setLong(null, 0)
        val screen = open("/setting/accountSmartAddress")
        val ltc = waitFor("the LTC row") { rowOf(screen, "ltc1qaliceltc0payout0address0000000000") }
        // The dialog record is cleared first, so the null below proves that the LTC row's tap
        // opened no dialog.
        ShadowDialog.reset()
        tap(ltc.findViewById(R.id.pay_limit_layout))
        assertNull(ShadowDialog.getLatestDialog())

        // no code was sent: the submit stops on the device
        val update = open("/setting/accountUpdateAddress", "address" to "ltc1qaliceltc0payout0address0000000000", "puid" to "2003")
        val fields = all(update.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("ltc1qaliceltc0new0address00000000000000")
        // "123456" was never sent by the server, so the app refuses before any request: the
        // address is unchanged and the screen stays open.
        fields[1].setText("123456")
        tap(viewWithText(update, "Submit"))
        assertEquals(listOf("The code could not be sent"), texts(ShadowToast.getLatestToast().view!!))
        assertEquals("ltc1qaliceltc0payout0address0000000000", subaccount("2003").get("address").asString)
        assertFalse(update.isFinishing)
    }

    @Test
    fun aSubaccountWithActiveWorkersIsNotDeleted() {
        signIn()
        // the LTC sub-account, whose worker is mining, is the only hidden one
        for (puid in listOf("2003", "2005", "2006")) subaccount(puid).addProperty("hidden", puid == "2003")
        val screen = open("/setting/hiddenSubaccount")
        tap(buttonOfRow(screen, "2003", R.id.delete_btn))
        // The delete question is only awaited and never confirmed; the assertion checks that the
        // tap alone left 2003 in place.
        dialog("aliceltc@LTC")
        assertTrue(server.state().getAsJsonArray("subaccounts").any { it.asJsonObject.get("puid").asString == "2003" })
    }

    /**
     * Extras that are a non-String Serializable go through withSerializable; every other value is
     * cast to String, which throws for anything else. ARouter's navigation() starts an intent from
     * the application, and its class name is then loaded and built through create, start and
     * resume.
     */
    private fun open(route: String, vararg extras: Pair<String, Any>): Activity {
        val postcard = ARouter.getInstance().build(route)
        for ((key, value) in extras) {
            if (value is Serializable && value !is String) postcard.withSerializable(key, value) else postcard.withString(key, value as String)
        }
        postcard.navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Checks that the next intent the application started names T, then builds T from it.
     */
    private inline fun <reified T : Activity> started(): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Only the latest dialog is looked at; a null text accepts any dialog that is showing,
     * otherwise one of its texts must contain the text.
     */
    private fun dialog(text: String? = null): Dialog = waitFor("a dialog") {
        ShadowDialog.getLatestDialog()?.takeIf { d -> d.isShowing && (text == null || texts(d.window!!.decorView).any { it.contains(text) }) }
    }

    /**
     * The signed-in user is taken to be the first entry of "users".
     */
    private fun user(): JsonObject = server.state().getAsJsonArray("users")[0].asJsonObject

    /**
     * first{} throws if no sub-account has this puid.
     */
    private fun subaccount(puid: String): JsonObject =
        server.state().getAsJsonArray("subaccounts").map { it.asJsonObject }.first { it.get("puid").asString == puid }

    /**
     * A state without a "verifyCodes" array gives an empty list.
     */
    private fun codes(): List<JsonObject> = server.state().getAsJsonArray("verifyCodes")?.map { it.asJsonObject } ?: emptyList()

    /** The list row (a child of the RecyclerView) that shows the text. */
    private fun rowOf(activity: Activity, text: String): View {
        // The match uses containment, so a longer label holding the text also counts.
        val label = waitFor(text) { all(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text || it.text.toString().contains(text) } }
        var view: View = label
        // Climbs until the parent is the RecyclerView; a label outside any RecyclerView ends in a
        // failed cast.
        while ((view.parent as View) !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    /** A button of the hidden sub-account row of the puid (rows show the coin; the list's order is the state's). */
    private fun buttonOfRow(activity: Activity, puid: String, id: Int): View {
        // Rows show the coin in upper case, for example "ltc" becomes "LTC".
        val coin = subaccount(puid).get("coinType").asString.uppercase()
        val rows = waitFor("the row of $puid") { all(activity.window.decorView).filter { it.id == id }.takeIf { it.isNotEmpty() } }
        // If no row's texts contain the coin, the first button with the id is used.
        return rows.firstOrNull { row -> texts(row.parent as View).any { it.contains(coin) } } ?: rows.first()
    }

    /** The payout mode's switch: the icon beside the mode's name. */
    private fun modeIcon(activity: Activity): View {
        // The mode label is the first TextView beginning with "Pay ", which matches both "Pay in
        // the mined coin" and "Pay by OTC".
        val label = waitFor("the payout mode") { all(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString().startsWith("Pay ") } }
        // The switch is taken to be the first ImageView under the label's parent.
        return all(label.parent as View).filterIsInstance<android.widget.ImageView>().first()
    }

    private fun viewWithText(activity: Activity, text: String): View = viewWithText(activity.window.decorView, text)

    private fun viewWithText(root: View, text: String): View {
        // The text must match exactly, unlike rowOf.
        val label = waitFor(text) { all(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } }
        var view: View = label
        // Climbs to the nearest ancestor with a click listener; if there is none it stops at the
        // root view.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }
}
