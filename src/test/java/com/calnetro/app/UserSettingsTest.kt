/*
 * Opens the sub-account's alert, contact, miner and watcher-link screens by their routes with
 * string or parcelable extras, and acts on them by tapping views found by their text. The results
 * are checked in the test server's JSON state, in the clipboard, and in the app's own UserApi
 * calls, which are subscribed to and then waited on. Some screens start others: their intents are
 * read back from Robolectric's shadow application and set up as activities. The toast throttle is
 * reset through reflection, so a test can read one toast after another.
 */
package com.calnetro.app

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.entity.watcher.WatcherAuthorites
import com.calnetro.common.entity.watcher.WatcherEntity
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.common.lastClickTime
import com.calnetro.user.view.activity.ContactDetailActivity
import com.calnetro.user.view.activity.RegionSelectActivity
import com.calnetro.user.view.activity.WatcherAddActivity
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The alert, miner and share-data settings of a sub-account (com.calnetro.user), opened by their routes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class UserSettingsTest : ProgramTest() {

    // the interval wheel measures its rows by the font, which legacy graphics leave without size
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun alertSettingsShowTheSubaccountsAlertsAndSaveTheMinerSwitchAndTheInterval() {
        signIn()
        val screen = open("/user/settingAlert", "puid" to "2001")
        // Waits for a contact's note, which shows only once the settings have loaded.
        val shown = waitFor("the alert settings") { texts(screen.window.decorView).takeIf { "Night shift" in it } }
        assertTrue(shown.containsAll(listOf("Hash-rate alert", "100TH/s", "Miner alert", "2", "30 min")))
        val switches = all(screen.window.decorView).filterIsInstance<SwitchCompat>()
        // The first switch is the hash-rate alert, on; the second is the miner alert, off.
        assertEquals(listOf(true, false), switches.map { it.isChecked })

        tap(switches[1])
        // Turning the miner alert on is saved at once, as 1.
        waitFor("the miner alert saved") { alert("2001").takeIf { it.get("miner_alert").asInt == 1 } }

        // the interval picker: the wheel turned one row down, from 30 to 60 minutes, then confirmed
        tap(viewWithText(screen, "Alert interval"))
        // The picker is the newest dialog that is showing.
        val picker = dialog().window!!.decorView
        val wheel = all(picker).filterIsInstance<WheelView>().single()
        // A point a fifth of the height below the centre, the row under the chosen one; for a
        // height of 500 that is 250 + 100 = 350.
        val y = wheel.height / 2f + wheel.height / 5f
        // A down and an up at the same point with no move between them is a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.width / 2f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, wheel.width / 2f, y, 0))
        // Gives the wheel time to settle on the new row before confirming.
        idle(700)
        tap(viewWithText(picker, "Confirm"))
        waitFor("the interval saved") { alert("2001").takeIf { it.get("alert_interval").asInt == 60 } }
        // The screen shows the new interval as well as saving it.
        waitFor("the new interval shown") { texts(screen.window.decorView).takeIf { "60 min" in it } }
    }

    @Test
    fun aContactIsAddedWithARegionPickedFromTheList() {
        signIn()
        val screen = open("/user/contactDetail", "type" to "contact_add", "puid" to "2001")
        // In add mode the screen is titled for adding and shows no title field.
        assertTrue("Add contact" in texts(screen.window.decorView))
        assertFalse("Title" in texts(screen.window.decorView))
        // The fields are in this order: note, phone, email.
        val fields = all(screen.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("Day shift")
        fields[1].setText("5550100")
        fields[2].setText("day@example.com")

        // the phone's region code opens the region list
        tap(viewWithText(screen, "+86"))
        // The region list is started directly, not through the router, so its intent is read from
        // the shadow application.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RegionSelectActivity::class.java.name, intent.component!!.className)
        val regions = Robolectric.buildActivity(RegionSelectActivity::class.java, intent).setup().get()
        assertTrue(texts(regions.window.decorView).containsAll(listOf("China", "+86", "United Kingdom", "+44")))
        tap(viewWithText(regions, "United Kingdom"))
        // Picking a region closes the list; the contact screen then shows the new code.
        assertTrue(regions.isFinishing)
        waitFor("the picked code") { texts(screen.window.decorView).takeIf { "+44" in it } }

        tap(viewWithText(screen, "Save"))
        val added = waitFor("the contact saved") { contacts().firstOrNull { it.get("note").asString == "Day shift" } }
        // The region code is stored without the plus sign.
        assertEquals("44", added.get("region_code").asString)
        assertEquals("5550100", added.get("phone").asString)
        assertEquals("day@example.com", added.get("email").asString)
        waitFor("the screen closed") { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun minerSettingsListTheStratumAddressesAndATapCopiesOne() {
        signIn()
        val screen = open("/user/settingMiner", "puid" to "2001")
        // Waiting for one address means the list has loaded.
        waitFor("the stratum addresses") { texts(screen.window.decorView).takeIf { "stratum+tcp://eu.pool.example:443" in it } }
        tap(viewWithText(screen, "stratum+tcp://eu.pool.example:3333"))
        // Tapping an address puts it on the clipboard as plain text.
        assertEquals("stratum+tcp://eu.pool.example:3333", copied(screen))
    }

    @Test
    fun shareDataListsTheWatcherLinksAndCreatesOneWhoseLinkIsCopied() {
        signIn()
        val list = open("/user/settingShareData", "puid" to "2001")
        waitFor("the watcher links") { texts(list.window.decorView).takeIf { "Farm partner" in it } }

        tap(viewWithText(list, "+ Add watcher"))
        val add = started<WatcherAddActivity>()
        // The add screen slides in from the right.
        assertEquals(R.anim.anim_right_in, shadowOf(add).pendingTransitionEnterAnimationResourceId)
        val note = all(add.window.decorView).filterIsInstance<EditText>().single()
        note.setText("Accountant")
        // Earnings is added to the authorities given by default, Dashboard and Miners.
        tap(viewWithText(add, "Earnings"))
        tap(viewWithText(add, "Create"))

        val made = waitFor("the watcher created") { watchers().firstOrNull { it.get("note").asString == "Accountant" } }
        assertEquals(listOf("Dashboard", "Miners", "Earnings"), made.getAsJsonArray("authorities").map { it.asString })
        // the link that the watcher list reads, which opens the watcher's page with the authorities chosen
        val link = Uri.parse(waitFor("the link copied") { copied(add) })
        assertEquals(made.get("watcher_key").asString, link.getQueryParameter("access_key"))
        var checked: List<ObservableEntity>? = null
        var page: WatcherAuthorites? = null
        // The link's own query values are fed to the app's API calls, which proves the link opens
        // the watcher's page.
        UserApi.checkAccessKey(link.getQueryParameter("access_key")!!, link.getQueryParameter("puid"), null).subscribe { checked = it }
        UserApi.getWatcherAuth2(link.getQueryParameter("access_key")!!, link.getQueryParameter("puid")!!).subscribe { page = it }
        assertEquals("2001", waitFor("the link's check") { checked }.single().puid)
        assertEquals(listOf("Dashboard", "Miners", "Earnings"), waitFor("the page's authorities") { page }.authorites)
        assertTrue(add.isFinishing)
        // It slides out to the right when it closes.
        assertEquals(R.anim.anim_right_out, shadowOf(add).pendingTransitionExitAnimationResourceId)
        // Each try runs 20 ms of posted work, letting the list reload after the add screen closes.
        waitFor("the list reloaded") { idle(20); texts(list.window.decorView).takeIf { "Accountant" in it } }
    }

    @Test
    fun aWatcherLinkIsShownWithItsQrCodeAndItsAuthoritiesAreSaved() {
        signIn()
        var listed: List<WatcherEntity>? = null
        // The entity comes from the app's own API, so the detail gets a parcelable of the real
        // type.
        UserApi.getWatcherList2("2001").subscribe { listed = it }
        val entity = waitFor("the watcher links") { listed }.first()
        val screen = open("/user/setting/watcherDetail", "entity" to entity)
        assertTrue("Farm partner" in texts(screen.window.decorView))
        // The QR code shows as a drawable on an ImageView.
        assertNotNull(all(screen.window.decorView).filterIsInstance<ImageView>().mapNotNull { it.drawable }.firstOrNull())

        tap(viewWithText(screen, "Miners"))
        // Miners is turned off and Earnings on, which leaves Dashboard and Earnings.
        tap(viewWithText(screen, "Earnings"))
        tap(viewWithText(screen, "Save"))
        waitFor("the authorities saved") {
            watchers().first().getAsJsonArray("authorities").map { it.asString }.takeIf { it == listOf("Dashboard", "Earnings") }
        }
        // The saved link copied is the entity's redirect.
        assertEquals(entity.redirect, waitFor("the link copied") { copied(screen) })
    }

    // rules

    @Test
    fun aContactNeedsANoteAndBothPhoneAndEmail() {
        signIn()
        // Reads and drops any earlier toast and clears the throttle, so the next toast is shown.
        toast()
        val screen = open("/user/contactDetail", "type" to "contact_add", "puid" to "2001")
        val fields = all(screen.window.decorView).filterIsInstance<EditText>()
        tap(viewWithText(screen, "Save"))
        assertEquals("Enter a note", toast())
        fields[0].setText("Day shift")
        fields[2].setText("day@example.com")
        tap(viewWithText(screen, "Save"))
        // The phone is empty, so the email alone is refused.
        assertEquals("Enter the phone and the email", toast())
        idle(200)
        // Only the seeded contact is on the server.
        assertEquals(1, contacts().size)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aContactIsEditedInPlace() {
        signIn()
        // The server's first contact, turned into the app's entity so open can pass it as a
        // parcelable.
        val entity = Gson().fromJson(contacts().first(), com.calnetro.common.entity.alert.ContactEntity::class.java)
        val screen = open("/user/contactDetail", "type" to "contact_modify", "entity" to entity, "puid" to "2001")
        assertTrue("Edit contact" in texts(screen.window.decorView))
        val fields = all(screen.window.decorView).filterIsInstance<EditText>()
        assertEquals("Night shift", fields[0].text.toString())
        fields[0].setText("Late shift")
        tap(viewWithText(screen, "Save"))
        waitFor("the contact updated") { contacts().singleOrNull()?.takeIf { it.get("note").asString == "Late shift" } }
        // Editing keeps the contact's region code.
        assertEquals("44", contacts().single().get("region_code").asString)
    }

    @Test
    fun aWatcherNoteIsCutAtTwentyCharacters() {
        signIn()
        val add = open("/user/setting/watcherAdd", "puid" to "2001")
        val note = all(add.window.decorView).filterIsInstance<EditText>().single()
        note.setText("A note far longer than twenty")
        // The field cuts input to 20 characters.
        assertEquals("A note far longer th", note.text.toString())
        tap(viewWithText(add, "Create"))
        waitFor("the watcher created") { watchers().firstOrNull { it.get("note").asString == "A note far longer th" } }
        // the answer is handled here, not in the next test, whose link it would copy
        waitFor("the screen closed") { add.isFinishing.takeIf { it } }
    }

    // helpers

    /** Opens a screen by its route, as the settings hub does, with the extras given. */
    private fun open(route: String, vararg extras: Pair<String, Any>): Activity {
        val postcard = ARouter.getInstance().build(route)
        for ((key, value) in extras) {
            // Any extra that is neither parcelable nor a string fails the cast.
            if (value is Parcelable) postcard.withParcelable(key, value) else postcard.withString(key, value as String)
        }
        postcard.navigation()
        // The router starts the screen from the application, so its intent is the next one
        // started.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The screen that the app started last through ARouter, set up. */
    private inline fun <reified T : Activity> started(): T {
        // Asserts the class before setup, so a wrong screen fails here instead of later.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun copied(activity: Activity): String? =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    /**
     * Waits until the newest dialog is showing.
     */
    private fun dialog(): Dialog = waitFor("a dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    /**
     * The alert settings are keyed by puid in the server state.
     */
    private fun alert(puid: String): JsonObject = server.state().getAsJsonObject("alertSettings").getAsJsonObject(puid)

    private fun contacts(): List<JsonObject> = server.state().getAsJsonArray("alarmContacts").map { it.asJsonObject }

    private fun watchers(): List<JsonObject> = server.state().getAsJsonArray("watchers").map { it.asJsonObject }

    /** The text of the last toast; the app shows one toast a second at most, so the next may show at once. */
    private fun toast(): String? {
        // The toast's text is the first text in its view.
        val text = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }
        // Sets the throttle's last time to 0, so the next toast is not held back.
        ToastUtils::class.java.getDeclaredField("lastToastTime").apply { isAccessible = true }.set(null, 0L)
        return text
    }

    private fun viewWithText(activity: Activity, text: String): View = viewWithText(activity.window.decorView, text)

    private fun viewWithText(root: View, text: String): View {
        // Unlike the matching helper in SubaccountsTest, this takes the first label with the text,
        // hidden or editable alike.
        val label = waitFor(text) { all(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } }
        // the view that takes the tap: the nearest clickable one
        var view: View = label
        // Climbs to the nearest ancestor with a click listener, or the top view if none has one.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }
}
