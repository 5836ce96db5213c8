/*
 * Robolectric tests of a sub-account's settings hub and its payout-address screens: listing,
 * copying, renaming, changing, adding, splitting, limiting and deleting addresses. Each test signs
 * in, usually turns on alice's Google authenticator in the server state, and opens sub-account
 * 2001's address list through ARouter. Changes that need a check go through a code sheet: the test
 * asks the server for a mail code, reads the code back from the server state, adds the current
 * Google code and confirms. Results are checked both in the server's "payoutAddresses" and in the
 * screen, and await idles the looper between looks so that requests and timers can run.
 */
package com.calnetro.app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseMVVMBottomSheetDialogFragment
import com.calnetro.app.databinding.AddressVerifyBinding
import com.calnetro.app.feature.other.dialog.ConfirmInputCustomDialog
import com.calnetro.app.feature.pool.dialog.AlertDialog2
import com.calnetro.app.feature.settings.SettingAccountAddressAddActivity
import com.calnetro.app.feature.settings.SettingAccountAddressAdjustPayLimitActivity
import com.calnetro.app.feature.settings.SettingAccountAddressAdjustProportionActivity
import com.calnetro.app.feature.settings.SettingAccountAddressChooseActivity
import com.calnetro.app.feature.settings.SettingAccountAddressManageActivity
import com.calnetro.app.feature.settings.SettingActivity
import com.calnetro.common.ViewIds
import com.calnetro.common.common.CommonTitleView
import com.calnetro.common.entity.account.UserInfoEntity
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.lastClickTime
import com.calnetro.common.view.activity.GeneralBrowserActivity
import com.calnetro.common.view.dialog.BottomSelectDialog
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import poolserver.SettingEndpoints

/** A sub-account's settings hub and its payout-address screens, against the pool server's addresses. */
@RunWith(RobolectricTestRunner::class)
class AddressSettingsTest : ProgramTest() {

    /**
     * Sub-account 2001 starts with these two payout addresses, and the first one is shown in row
     * 0.
     */
    private val first = "bc1qalicefarm0payout0address000000000000"
    private val second = "bc1qalicefarm0savings0address00000000000"

    @Test
    fun hubShowsTheSubAccountRefreshesAndOpensItsScreens() {
        signIn()
        val hub = open("/setting/main", SettingActivity::class.java) { putString("puid", "2001"); putString("name", "alicefarm") }
        assertTrue("alicefarm" in texts(hub.window.decorView))
        // This label is shown only while the server says multiAddress is on, which the refresh
        // below relies on.
        val multi = hub.getString(R.string.appbind1_settings_multi_address)
        await("the user info") { shownTexts(hub).takeIf { multi in it } }

        // pull to refresh reads the server's settings again
        account("2001").addProperty("multiAddress", false)
        // autoRefresh(0) starts the pull-to-refresh at once, and the screen then shows the
        // server's changed setting.
        hub.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh(0)
        await("the refreshed user info") { shownTexts(hub).takeIf { multi !in it } }

        tap(hub.findViewById(R.id.wallet_address_layout))
        // The address screen has to receive both the puid and the user info that the hub loaded.
        val addresses = started(hub, SettingAccountAddressManageActivity::class.java)!!
        assertEquals("2001", addresses.getStringExtra("puid"))
        assertEquals("alicefarm", addresses.getParcelableExtra<UserInfoEntity>("userInfo")!!.userName)
    }

    @Test
    fun addressesAreListedAndTheRowMenuCopiesRenamesAndChangesOne() {
        signIn()
        googleAuth()
        val screen = addresses()
        assertTrue(listOf(first, second, "Cold wallet", "Savings").all { it in texts(screen.window.decorView) })

        rowMenu(screen, 0, "Copy the address")
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(first, clipboard.primaryClip!!.getItemAt(0).text.toString())

        rowMenu(screen, 1, "Change the note")
        // The rename is done through a ConfirmInputCustomDialog found on the screen.
        val note = await("the note dialog") { find<ConfirmInputCustomDialog>(screen) }
        note.findViewById<EditText>(R.id.et_input).setText("Rainy day")
        tap(note.findViewById(R.id.tv_confirm))
        // The note is kept in the payout's "remark" field.
        await("the new note") { payout(second)!!.get("remark").asString.takeIf { it == "Rainy day" } }
        await("the note shown") { texts(screen.window.decorView).takeIf { "Rainy day" in it } }

        val changed = "bc1qalicefarm0changed0address00000000000"
        rowMenu(screen, 0, "Change the address")
        val sheet = sheet(screen, "TagModify")
        sheet.newAddressEt.setText(changed)
        confirmWithCodes(screen, sheet)
        await("the changed address") { payout(changed) }
        // A change replaces the address, so the old one must disappear from the list.
        await("the list again") { texts(screen.window.decorView).takeIf { changed in it && first !in it } }
    }

    @Test
    fun anAccountWithoutGoogleAuthIsSentToTheSecondAuthPageFirst() {
        signIn()
        val screen = addresses()
        tap(screen.findViewById(R.id.add_address_btn))
        // Without Google authentication the add button asks first; OK opens the browser on
        // second-auth and no add screen is routed.
        val prompt = await("the second-auth prompt") { find<AlertDialog2>(screen) }
        tap(prompt.findViewById(R.id.confirm_btn))
        assertTrue(fromApp(GeneralBrowserActivity::class.java).getStringExtra("url")!!.endsWith("account/second-auth?from=app"))
        assertEquals(null, routed(SettingAccountAddressAddActivity::class.java))
    }

    @Test
    fun addingAnAddressIsCheckedThenConfirmedWithTheCodes() {
        signIn()
        googleAuth()
        val screen = addresses()
        tap(screen.findViewById(R.id.add_address_btn))
        // The add screen is built from the intent that the button routed.
        val add = Robolectric.buildActivity(SettingAccountAddressAddActivity::class.java, fromApp(SettingAccountAddressAddActivity::class.java)).setup().get()
        val third = "bc1qalicefarm0third0address0000000000000"
        val rows = rows(add)
        // The second row's share becomes 20 and the new row gets 20; the first row's share is not
        // typed, and the server stores 60.00, which with 20 and 20 makes 100.
        edits(rows[1])[0].setText("20")
        edits(rows[2])[0].setText(third)
        edits(rows[2])[2].setText("20")
        right(add)
        confirmWithCodes(add, sheet(add, "AddTag"))

        await("the new address") { payout(third) }
        assertEquals(listOf("60.00", "20", "20"), payouts().map { it.get("divide_value").asString })
        await("the screen closing") { add.isFinishing.takeIf { it } }
        // After the screen closes, the list reloads with three rows.
        await("the list again") { screen.findViewById<RecyclerView>(R.id.address_rv).adapter!!.itemCount.takeIf { it == 3 } }
    }

    @Test
    fun newAddressesAreCheckedOnTheDeviceThenByTheServerAndStopAtTwenty() {
        signIn()
        googleAuth()
        val screen = addresses()
        tap(screen.findViewById(R.id.add_address_btn))
        val add = Robolectric.buildActivity(SettingAccountAddressAddActivity::class.java, fromApp(SettingAccountAddressAddActivity::class.java)).setup().get()
        val rows = rows(add)

        // an address entered twice never reaches the server
        edits(rows[2])[0].setText(second)
        // The new entry repeats the second address, and the device rejects it before any request
        // is sent.
        edits(rows[2])[2].setText("10")
        right(add)
        await("the device's answer") { toast()?.takeIf { it == "$second is entered twice" } }

        // the server adds up the shares
        edits(rows[2])[0].setText("bc1qalicefarm0third0address0000000000000")
        right(add)
        await("the server's answer") { toast()?.takeIf { it == "the shares make 110%, not 100%" } }
        // No code sheet was opened and the server still holds 2 addresses, so the refusal saved
        // nothing.
        assertEquals(null, add.supportFragmentManager.findFragmentByTag("AddTag"))
        assertEquals(2, payouts().size)

        // at most 20 addresses
        val list = add.findViewById<RecyclerView>(R.id.address_rv)
        // The add button sits in the last row, so the list is scrolled to the end before each of
        // the 20 taps.
        repeat(20) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            idle(20)
            tap(await("the add button") { all(list).firstOrNull { it.id == R.id.btn_layout } })
        }
        assertEquals(toast(), "At most 20 addresses")
        // After the 20 taps the adapter holds 21 items, and the last tap is answered with the
        // limit toast.
        assertEquals(21, add.findViewById<RecyclerView>(R.id.address_rv).adapter!!.itemCount)
    }

    @Test
    fun splitAndPayoutLimitAreSavedOnlyAfterAChange() {
        signIn()
        googleAuth()
        val screen = addresses()
        titleMenu(screen, "Adjust the split")
        val split = Robolectric.buildActivity(SettingAccountAddressAdjustProportionActivity::class.java,
            fromApp(SettingAccountAddressAdjustProportionActivity::class.java)).setup().get()
        // The save button stays disabled until a value differs from the one loaded.
        assertFalse(rightView(split).isEnabled)
        val rows = rows(split)
        // The new shares are 75 + 25 = 100.
        edits(rows[0])[0].setText("75")
        edits(rows[1])[0].setText("25")
        assertTrue(rightView(split).isEnabled)
        right(split)
        confirmWithCodes(split, sheet(split, "ProportionTag"))
        await("the new split") { payouts().map { it.get("divide_value").asString }.takeIf { it == listOf("75", "25") } }

        titleMenu(screen, "Adjust the payout limit")
        val limit = Robolectric.buildActivity(SettingAccountAddressAdjustPayLimitActivity::class.java,
            fromApp(SettingAccountAddressAdjustPayLimitActivity::class.java)).setup().get()
        assertFalse(rightView(limit).isEnabled)
        tap(all(rows(limit)[0]).first { it.id == R.id.item_layout })
        // the limit picker's wheel answers with the index of the limit chosen: 0.05
        val picker = await("the limit picker") { org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<BottomSelectDialog>().firstOrNull() }
        // Only the first address's limit changes; the second keeps 0.01.
        picker.selectListener!!.accept(2)
        idle(20)
        assertTrue(rightView(limit).isEnabled)
        right(limit)
        await("the new limit") { payout(first)!!.get("pay_limit").asString.takeIf { it == "0.05" } }
        assertEquals("0.01", payout(second)!!.get("pay_limit").asString)
    }

    @Test
    fun deletingAnAddressLetsTheChosenOneInheritItsShareAndBalance() {
        signIn()
        googleAuth()
        val screen = addresses()
        rowMenu(screen, 1, "Delete the address")
        val sheet = sheet(screen, "TagDelete")
        // Deleting an address that still holds a balance asks first and names the amount.
        assertTrue("This address still holds 0.00042000BTC. Delete it anyway?" in texts(sheet.root))

        tap(sheet.chooseAddressLayout)
        // The choose screen is started for a result; the result is fed back by hand and the looper
        // is idled so the sheet shows the chosen address.
        val ask = shadowOf(screen).nextStartedActivityForResult.intent
        val choose = Robolectric.buildActivity(SettingAccountAddressChooseActivity::class.java, ask).setup().get()
        assertFalse(rightView(choose).isEnabled)
        tap(all(rows(choose)[0]).first { it.hasOnClickListeners() })
        right(choose)
        val picked = shadowOf(choose)
        assertEquals(Activity.RESULT_OK, picked.resultCode)
        shadowOf(screen).receiveResult(ask, picked.resultCode, picked.resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(first in texts(sheet.root))

        confirmWithCodes(screen, sheet)
        await("the deletion") { payouts().takeIf { it.size == 1 } }
        // The remaining address takes the deleted one's share, making 100.00, and its balance
        // 0.00042000.
        assertEquals("100.00", payout(first)!!.get("divide_value").asString)
        assertEquals("0.00042000", payout(first)!!.get("balance").asString)
        await("the list again") { texts(screen.window.decorView).takeIf { second !in it } }
    }

    @Test
    fun aWrongCodeIsRefusedAndChangesNothing() {
        signIn()
        googleAuth()
        val screen = addresses()
        rowMenu(screen, 0, "Change the address")
        val sheet = sheet(screen, "TagModify")
        sheet.newAddressEt.setText("bc1qalicefarm0changed0address00000000000")
        // sendCode returns the real mail code, so the wrong codes below are sure to differ from
        // it.
        val sent = sendCode(sheet)

        // "000000" is used unless it happens to be the sent code, in which case "111111" is used;
        // done=false skips the wait for the success toast.
        confirmWithCodes(screen, sheet, code = "000000".takeIf { it != sent } ?: "111111", done = false)
        await("the refusal") { toast()?.takeIf { it == "wrong verification code" } }
        // After a refusal the sheet stays open with its confirm button shown.
        assertTrue(sheet.confirmButton.isShown)

        confirmWithCodes(screen, sheet, code = sent, google = "000000".takeIf { it != googleCode() } ?: "111111", done = false)
        await("the refusal") { toast()?.takeIf { it == "wrong Google authenticator code" } }
        // Neither refusal changed the stored address.
        assertEquals(first, payouts()[0].get("sub_address").asString)
    }

    // ---- the program ----------------------------------------------------------------------------

    /** Waits while the app's requests reach the server and the screen's timers run (50 ms a look). */
    private fun <T> await(what: String, value: () -> T?): T = waitFor(what) { idle(50); value() }

    /** alice turns on her Google authenticator, which address changes need. */
    private fun googleAuth() = server.state().getAsJsonArray("users")[0].asJsonObject.addProperty("otpEnabled", true)

    /**
     * The current Google code is computed from alice's OTP secret and the clock in seconds.
     */
    private fun googleCode() = SettingEndpoints.googleCode("alice-otp-secret", System.currentTimeMillis() / 1000)

    /** Opens a route as the app does (ARouter from the application) and starts the screen. */
    private fun <T : Activity> open(route: String, screen: Class<T>, extras: Bundle.() -> Unit): T {
        // The route's extras travel in a Bundle; fromApp then waits for the intent that ARouter
        // started.
        ARouter.getInstance().build(route).with(Bundle().apply(extras)).navigation()
        return Robolectric.buildActivity(screen, fromApp(screen)).setup().get()
    }

    /** The payout addresses of sub-account 2001, once they are shown. */
    private fun addresses(): SettingAccountAddressManageActivity {
        // The list is ready once the first address is shown.
        val screen = open("/setting/accountAddress", SettingAccountAddressManageActivity::class.java) { putString("puid", "2001") }
        await("the addresses") { texts(screen.window.decorView).takeIf { first in it } }
        // the screen asks for the account again when it shows, which decides the second-auth prompt
        val otp = server.state().getAsJsonArray("users")[0].asJsonObject.get("otpEnabled")?.asBoolean == true
        // Waits until the app's account LiveData agrees with the server's otpEnabled, because the
        // prompt depends on it.
        await("the account") { UcAccountHelper.ucAccountInfoLiveData.value?.takeIf { (it.otpEnabled == true) == otp } }
        return screen
    }

    /**
     * routed(screen) is null until the screen has been routed, and await keeps looking until then.
     */
    private fun fromApp(screen: Class<*>): Intent = await(screen.simpleName) { routed(screen) }

    private fun account(puid: String): JsonObject =
        server.state().getAsJsonArray("subaccounts").map { it.asJsonObject }.first { it.get("puid").asString == puid }

    /**
     * Only sub-account 2001's addresses are kept, sorted by group number so that index 0 is the
     * first address.
     */
    private fun payouts(): List<JsonObject> =
        server.state().getAsJsonArray("payoutAddresses").map { it.asJsonObject }.filter { it.get("puid").asString == "2001" }
            .sortedBy { it.get("multi_address_group_num").asInt }

    private fun payout(address: String): JsonObject? = payouts().firstOrNull { it.get("sub_address").asString == address }

    /** The text of the last toast shown. */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.let { shown -> shown.view?.let { texts(it).firstOrNull() } ?: ShadowToast.getTextOfLatestToast() }

    /**
     * The shared lastClickTime is cleared before each click, then the click runs and the looper
     * moves on 20 ms.
     */
    override fun tap(view: View) {
        lastClickTime = 0
        // a toast within a second of the last one is dropped (by the clock, not the looper's)
        ToastUtils::class.java.getDeclaredField("lastToastTime").apply { isAccessible = true }.setLong(null, 0)
        view.performClick()
        idle(20)
    }

    /**
     * Only views whose isShown is true count, so a hidden label does not satisfy a wait.
     */
    private fun shownTexts(activity: Activity): List<String> =
        all(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** The rows from the top: the screen opens scrolled to its last row, the new entry. */
    private fun rows(activity: Activity): List<View> {
        // The first RecyclerView that has children is used.
        val list = await("the rows") { all(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 } }
        // After scrolling to the top, the looper is idled so layout runs; only the rows attached
        // at that point are returned, top first.
        list.scrollToPosition(0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun edits(row: View): List<EditText> = all(row).filterIsInstance<EditText>()

    /**
     * The title's right-hand button is found by ViewIds.RIGHT_LAYOUT inside the CommonTitleView.
     */
    private fun rightView(activity: Activity): View = find<CommonTitleView>(activity)!!.findViewById(ViewIds.RIGHT_LAYOUT)

    private fun right(activity: Activity) = tap(rightView(activity))

    /** A choice of the bottom sheet a row's menu button opens. */
    private fun rowMenu(screen: FragmentActivity, row: Int, choice: String) {
        // Each row's menu opens from its action_btn_layout.
        tap(all(rows(screen)[row]).first { it.id == R.id.action_btn_layout })
        pick(screen, "Tag2", choice)
    }

    /** A choice of the bottom sheet the title's menu button opens. */
    private fun titleMenu(screen: FragmentActivity, choice: String) {
        right(screen)
        pick(screen, "Tag1", choice)
    }

    private fun pick(screen: FragmentActivity, tag: String, choice: String) {
        // The decor view is null until the dialog fragment with this tag is showing.
        val menu = await("the menu") { (screen.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView }
        // The choice's label is climbed up to its nearest ancestor that has a click listener.
        tap(await(choice) { all(menu).filterIsInstance<TextView>().firstOrNull { it.text.toString() == choice } }.let { label ->
            var view: View = label
            while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
            view
        })
    }

    /** The code sheet shown under the tag. */
    private fun sheet(screen: FragmentActivity, tag: String): AddressVerifyBinding {
        // The fragment must have a view, and its binding is read from the private mBindingView.
        val dialog = await("the code sheet") { screen.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null } }
        val field = BaseMVVMBottomSheetDialogFragment::class.java.getDeclaredField("mBindingView").apply { isAccessible = true }
        return field.get(dialog) as AddressVerifyBinding
    }

    /** Asks the server for a mail code and returns the code it sent. */
    private fun sendCode(sheet: AddressVerifyBinding): String {
        // Counting the codes first lets the wait tell this code apart from earlier ones.
        val before = server.state().getAsJsonArray("verifyCodes")?.size() ?: 0
        tap(sheet.confirmText)
        val sent = await("the code sent") { server.state().getAsJsonArray("verifyCodes")?.takeIf { it.size() > before }?.last()?.asJsonObject }
        assertEquals("alice@example.com", sent.get("to").asString)
        // The send button then shows a count-down such as "60s".
        await("the count-down") { sheet.confirmText.text.toString().takeIf { it.matches(Regex("\\d+s")) } }
        return sent.get("code").asString
    }

    /** Enters the codes (by default the one the server sent and the current Google one) and confirms. */
    private fun confirmWithCodes(screen: Activity, sheet: AddressVerifyBinding, code: String? = null, google: String? = null, done: Boolean = true) {
        // Without a given code, a real one is requested from the server first.
        val mailCode = code ?: sendCode(sheet)
        sheet.verifyCodeEt.setText(mailCode)
        sheet.googleAuthCodeEt.setText(google ?: googleCode())
        // With both fields filled, the confirm button must be enabled.
        assertTrue(sheet.confirmButton.isEnabled)
        tap(sheet.confirmButton)
        if (done) {
            // the sheet closes when its success toast goes, which needs the toast's view in a window
            val shown = await("the success toast") { ShadowToast.getLatestToast()?.view?.takeIf { it.parent == null && texts(it).firstOrNull() == "Done" } }
            // The toast's view is attached to the screen at 1×1, and the looper is moved past one
            // second so that the toast goes and the sheet closes.
            screen.addContentView(shown, android.view.ViewGroup.LayoutParams(1, 1))
            idle(1100)
        }
    }
}
