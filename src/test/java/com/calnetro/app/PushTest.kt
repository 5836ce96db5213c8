/*
 * Drives the app's push handling through JPushStandIn. A delivered notification is read from its
 * extras, a JSON string whose cdata field holds a type and data, while an opened notification is
 * handled by its type. Tests build messages with notification() and alert(), then check
 * AlertManager's queue, its popup window (read by reflection through popup()) and the activities
 * started on the application. Before each test, the process-wide alert queue is cleared and the
 * started-activity list is drained, so an earlier test leaves nothing behind.
 */
package com.calnetro.app

import android.content.Intent
import android.webkit.WebView
import cn.jpush.android.api.JPushStandIn
import cn.jpush.android.api.NotificationMessage
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.view.activity.GeneralBrowserActivity
import com.calnetro.home.popup.AlertPopupWindow
import com.calnetro.home.viewmodel.AlertManager
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push: the JPush stand-in delivers notifications to the app's receiver, which the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class PushTest : ProgramTest() {

    /**
     * A getter, so each use returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun forgetAlerts() {
        // the alert queue is process-wide and outlives one test's application
        AlertManager.clearAlerts()
        // count() pulls every pending started intent off the shadow, so later nextStartedActivity
        // reads see only what this test starts.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
    }

    /**
     * cdata is itself a JSON string inside the extras JSON, so the payload is serialized twice,
     * e.g. {"cdata":"{\"type\":1,\"data\":{...}}"}.
     */
    private fun notification(type: Int, data: JsonObject) = NotificationMessage().apply {
        notificationExtras = JsonObject().apply {
            addProperty("cdata", JsonObject().apply { addProperty("type", type); add("data", data) }.toString())
        }.toString()
    }

    /**
     * An alert in the server's field shape, stamped in whole seconds (e.g. 12345 ms gives "12");
     * uid 1001 is the signed-in user's.
     */
    private fun alert(id: String, trans: String) = JsonObject().apply {
        addProperty("id", id); addProperty("uid", "1001"); addProperty("puid", "2001"); addProperty("type", "hashrate")
        addProperty("created_at", (System.currentTimeMillis() / 1000).toString()); addProperty("now_interval", "2")
        addProperty("is_read", 0); addProperty("trans", trans)
    }

    /**
     * The popup window is private to the AlertManager object, so it is read from that instance; it
     * is null until an alert has been shown.
     */
    private fun popup(): AlertPopupWindow? =
        AlertManager::class.java.getDeclaredField("popupWindow").apply { isAccessible = true }.get(AlertManager) as AlertPopupWindow?

    @Test
    fun signedInTheAppSetsAliasAndTagsAndAPushedAlertJoinsTheQueue() {
        signIn()
        startMain()
        // The alias is set asynchronously once the main screen sees a signed-in user, hence the
        // wait.
        waitFor("the alias") { JPushStandIn.getAlias()?.takeIf { it == "uid_1001" } }
        assertEquals(setOf("ver_2.3.2", "lang_en"), JPushStandIn.getTags())

        val pushed = alert("p1", "Pushed: 2 workers of alicefarm offline")
        server.state().getAsJsonArray("alerts").add(pushed)
        // Type 1 carries an alert: the receiver shows it in the popup by its trans text and queues
        // it by id.
        JPushStandIn.deliverNotification(app, notification(1, pushed))
        waitFor("the pushed alert") { popup()?.takeIf { it.isShowing && "Pushed: 2 workers of alicefarm offline" in texts(it.contentView) } }
        // The queue must hold exactly p1, once.
        waitFor("the queue") { AlertManager.getAlerts().takeIf { q -> q.map { it?.id } == listOf("p1") } }

        // signing out takes the alias away
        TokenHelper.logout()
        assertNull(JPushStandIn.getAlias())
    }

    @Test
    fun aTappedUrlMessageOpensTheBrowser() {
        // Type 0 data with a url opens the browser, which adds its lang and from parameters, e.g.
        // .../notice/12 loads .../notice/12?lang=en&from=android.
        val url = server.host() + "/notice/12"
        JPushStandIn.openNotification(app, notification(0, JsonObject().apply { addProperty("url", url) }))
        // last() takes the final started activity, and it throws if the tap started nothing.
        val intent: Intent = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(GeneralBrowserActivity::class.java.name, intent.component!!.className)
        val browser = Robolectric.buildActivity(GeneralBrowserActivity::class.java, intent).setup().get()
        assertEquals("$url?lang=en&from=android", shadowOf(find<WebView>(browser)!!).lastLoadedUrl)
    }

    @Test
    fun messagesThatCannotBeReadOrOfAnotherTypeAreDropped() {
        // The cdata value cannot be parsed as JSON, and the opened message's type 5 matches
        // neither handled type.
        JPushStandIn.deliverNotification(app, NotificationMessage().apply { notificationExtras = """{"cdata":"not json"}""" })
        JPushStandIn.openNotification(app, notification(5, JsonObject().apply { addProperty("url", server.host()) }))
        // Gives posted work 100 ms to run before the checks that nothing was queued or started.
        idle(100)
        assertTrue(AlertManager.getAlerts().isEmpty())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
