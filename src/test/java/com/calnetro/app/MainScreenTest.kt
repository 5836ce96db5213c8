/*
 * Starts the main screen against the pool server and checks its start-up behaviour: the upgrade
 * dialog, a notice shown once per id, region checks on a network change, language sync and token
 * refresh, and the Home tab's content and links. Each test edits server.state() before startMain,
 * since the screen reads the server while it starts; the test clock is moved on for delayed or
 * repeating work. tab and networkChanged reach the tab strip and fire the connectivity callbacks
 * the screen has registered.
 */
package com.calnetro.app

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.calnetro.app.android.R
import com.calnetro.app.feature.MainActivity
import com.calnetro.app.feature.UpgradeDialog
import com.calnetro.app.feature.ImportTipsDialog
import com.calnetro.app.feature.home.fragment.HomeFragment
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.view.activity.GeneralBrowserActivity
import com.calnetro.common.view.activity.SignInActivity
import com.calnetro.home.dialog.UserAgreementDialog
import io.galvafen.library.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The main screen with its start-up checks and the Home tab. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : ProgramTest() {

    @Test
    fun tabsSwitchAndBackTwiceLeaves() {
        val main = startMain()
        val pager = main.findViewById<ViewPager2>(R.id.viewpager)
        // Clicking a tab moves the pager to that tab's index.
        tab(main, 1).performClick()
        assertEquals(1, pager.currentItem)
        tab(main, 2).performClick()
        assertEquals(2, pager.currentItem)

        // The first back only shows a toast; the screen stays.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun newerServerVersionShowsUpgradeDialogWhoseUpdateDownloads() {
        // A later version on the server makes the screen offer an upgrade at start.
        server.state().getAsJsonObject("app").addProperty("latestVersion", "2.4.0")
        val main = startMain()
        val dialog = waitFor("the upgrade dialog") { find<UpgradeDialog>(main) }
        dialog.mBinding!!.updateButton.performClick()
        // Passes once the server has counted a download, the only sign the update button reached
        // it.
        waitFor("the download") { server.state().getAsJsonObject("app").get("downloads")?.asInt }
    }

    @Test
    fun popupNoticeShowsOncePerId() {
        server.state().getAsJsonObject("popup").addProperty("isOpen", true)
        val main = startMain()
        // Moves the test clock so timed work scheduled at start can run before the notice is
        // looked for.
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        val tips = waitFor("the notice") { find<ImportTipsDialog>(main) }
        tips.mBinding!!.btnClose.performClick()
        // Closing the notice stores its id, 1, in Config, which is how it is known as seen.
        assertEquals(1, Config.getInt("popupId", -1))

        clock.advanceTimeBy(120, TimeUnit.SECONDS)
        idle(300)
        // A dialog may still be found after closing; only a showing one fails the check.
        assertNull(find<ImportTipsDialog>(main)?.takeIf { it.isShow() })
    }

    @Test
    fun forbiddenRegionOpensTheLimitPage() {
        server.state().getAsJsonObject("region").addProperty("clientIsoCode", "KP")
        val main = startMain()
        // The region is checked when a network becomes available, so nothing is asked for until
        // this call.
        networkChanged(main)
        val browser = waitFor("the limit page") { started(main, GeneralBrowserActivity::class.java) }
        assertTrue(browser.getBooleanExtra("isLimit", false))
        // The limit page's address ends with the region code the server reported.
        assertTrue(browser.getStringExtra("url")!!.endsWith("country=KP"))
    }

    @Test
    fun regionWithStatementShowsTheAgreementUntilAgreed() {
        server.state().getAsJsonObject("region").addProperty("clientIsoCode", "US")
        val main = startMain()
        networkChanged(main)
        val dialog = waitFor("the agreement") { find<UserAgreementDialog>(main) }
        dialog.findViewById<View>(R.id.agree_checkbox).performClick()
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        // The agreement is stored as given only after the box is ticked and the confirm button
        // pressed.
        assertTrue(Config.getBoolean("userIsAgree", false))
    }

    @Test
    fun signedInUserSyncsLanguageAndRefreshesATokenNearExpiry() {
        // Set before signing in, so the token issued is short-lived and due for refresh.
        server.state().addProperty("tokenLifetime", 600)
        val tokens = signIn()
        // the refreshed token lives long, so it is not refreshed again
        server.state().addProperty("tokenLifetime", 86_400)
        startMain()
        val user = server.state().getAsJsonArray("users")[0].asJsonObject
        // ifEmpty gives null while no language is stored, so the wait goes on until the screen has
        // sent one.
        waitFor("the language sync") { user.get("language").asString.ifEmpty { null } }
        assertEquals(LocaleManager.getLanguageCode(), user.get("language").asString)
        // Passes once the stored token differs from the one signed in with.
        waitFor("the token refresh") { TokenHelper.getJwt().takeIf { it != tokens[0] } }
        // The new token is the one the server now holds for this user.
        assertEquals(user.get("token").asString, TokenHelper.getJwt())
    }

    @Test
    fun homeTabShowsThePageAndTheRememberedCoinsRanking() {
        // The remembered coin decides which ranking the Home tab shows.
        Config.putString("last_view_cointype", "ltc")
        val main = startMain()
        // The Home page's numbers arrive from the server, so its texts are read until a known one
        // shows.
        waitFor("the home page") { texts(main.window.decorView).takeIf { "$ 118.40" in it } }
        val texts = texts(main.window.decorView)
        assertTrue(texts.contains("North Pool"))
        assertFalse(texts.contains("Riverbed"))
        // a notice opens its page on the server's host in the browser
        all(main.window.decorView).first { it is TextView && it.text.startsWith("Payouts run daily") }.performClick()
        val page = waitFor("the notice's page") { started(main, GeneralBrowserActivity::class.java) }
        assertEquals(server.host() + "/notice/1", page.getStringExtra("url"))
        // signed out, the message icon opens sign-in
        main.findViewById<View>(R.id.btn_msg).performClick()
        assertNotNull(started(main, SignInActivity::class.java))
        // the guide module opens its page on the server's host too
        tap(viewWithText(main, "Mining guide"))
        assertEquals(server.host() + "/help/guide", waitFor("the guide's page") { started(main, GeneralBrowserActivity::class.java) }.getStringExtra("url"))
    }

    @Test
    fun homeMessageIconShowsUnreadAndFollowsTheServerEvery30Seconds() {
        signIn()
        val icon = startMain().findViewById<ImageView>(R.id.btn_msg)
        // The icon is judged by the resource its drawable came from.
        waitFor("the unread icon") { shadowOf(icon.drawable).createdFromResId.takeIf { it == R.mipmap.icon_home_msg_unread } }

        // With every message read, the next poll should switch to the plain icon.
        server.state().getAsJsonArray("messages").forEach { it.asJsonObject.addProperty("read", true) }
        // The polling subscribes on a worker thread: each look moves the clock by one period.
        waitFor("the read icon") {
            // Each look moves the clock by one 30-second period, so every retry gives the poll
            // another turn.
            clock.advanceTimeBy(30, TimeUnit.SECONDS)
            shadowOf(icon.drawable).createdFromResId.takeIf { it == R.mipmap.icon_home_msg }
        }
    }

    /**
     * The tab strip's first child holds one view per tab, in order.
     */
    private fun tab(main: Activity, index: Int): View =
        ((main.findViewById<ViewGroup>(R.id.tab_layout)).getChildAt(0) as ViewGroup).getChildAt(index)

    private fun networkChanged(main: Activity) {
        val connectivity = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Calls onAvailable on each callback the screen registered, with the current network, as a
        // device does when one connects; it needs an active network to exist.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }
}
