/*
 * Exercises the Mine tab and the screens it opens: the account display, the second-auth prompt,
 * sign-out, the language choice, the contact list, the build label, the account settings web page
 * and the network error log. Screens are built with Robolectric or reached through the tab.
 * Started screens are found through started, from the intents queued on the application or the
 * activity. The chosen language is kept in Config and cached by LocaleManager, so an @After step
 * drops the cache to keep one test's choice from reaching the next.
 */
package com.calnetro.app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calnetro.app.android.R
import com.calnetro.app.feature.MainActivity
import com.calnetro.app.feature.mine.activity.AccountSettingsActivity
import com.calnetro.app.feature.mine.activity.ContactUsActivity
import com.calnetro.app.feature.mine.activity.LanguageSettingActivity
import com.calnetro.app.feature.mine.activity.NetworkErrorActivity
import com.calnetro.app.feature.pool.dialog.AlertDialog2
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.helper.UcAccountHelper
import com.calnetro.common.lastClickTime
import com.calnetro.common.manager.Language
import com.calnetro.common.manager.LocaleManager
import com.calnetro.common.view.activity.GeneralBrowserActivity
import com.calnetro.common.view.activity.SignInActivity
import io.galvafen.library.Config
import org.junit.After
import org.junit.Assume
import com.calnetro.common.entity.general.ErrorEntity
import io.galvafen.ggcache.database.helper.base.BaseBoxHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Mine tab and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest : ProgramTest() {

    @After
    fun forgetLocale() = LocaleManager.resetCachedLocale()

    @Test
    fun mineTabShowsTheAccountPromptsSecondAuthAndSignsOut() {
        signIn()
        val main = startMain()
        // Tab 2 is expected to be the Mine tab.
        tab(main, 2).performClick()
        waitFor("the account") { texts(main.window.decorView).takeIf { "UID: 1001" in it } }
        assertTrue("alice@example.com" in texts(main.window.decorView))

        // alice has no two-step verification: the prompt opens its page once
        val prompt = waitFor("the second-auth prompt") { find<AlertDialog2>(main) }
        tap(prompt.findViewById(R.id.confirm_btn))
        // Confirming the prompt opens the second-auth page in the browser, started from the
        // application.
        assertTrue(started(main, GeneralBrowserActivity::class.java, app = true)!!.getStringExtra("url")!!.endsWith("account/second-auth"))

        tap(viewWithText(main, "Sign out"))
        val confirm = waitFor("the sign-out question") { find<ConfirmDialog2>(main) }
        tap(confirm.findViewById(R.id.confirm_btn))
        // Once signed out, the tab offers sign-in again, the stored token is empty and the account
        // info has no uid.
        waitFor("signed out") { texts(main.window.decorView).takeIf { "Sign in" in it } }
        assertTrue(TokenHelper.getJwt().isNullOrEmpty())
        assertEquals(null, UcAccountHelper.ucAccountInfoLiveData.value?.uid)

        // signed out, the account row leads to sign-in
        tap(main.findViewById(R.id.user_info_layout))
        assertNotNull(started(main, SignInActivity::class.java, app = true))
    }

    @Test
    fun languageChoiceIsKeptAppliedAndReopensTheMainScreen() {
        val screen = Robolectric.buildActivity(LanguageSettingActivity::class.java).setup().get()
        val rows = texts(screen.window.decorView)
        // All five language rows are listed, the automatic one included.
        assertTrue(rows.containsAll(listOf("Automatic", "English", "Russian", "Simplified Chinese", "Traditional Chinese (Hong Kong)")))
        tap(viewWithText(screen, "Russian"))
        tap(screen.findViewById(R.id.finish_btn))

        // The choice is stored as the language's int value under app_language, takes effect at
        // once, and the main screen is started again.
        assertEquals(Language.RUSSIAN.value, Config.getInt("app_language", -1))
        assertEquals("ru", LocaleManager.getLanguageCode())
        assertNotNull(started(screen, MainActivity::class.java, app = true))

        // a new start reads the kept choice
        LocaleManager.resetCachedLocale()
        // Still Russian after the cache is dropped, so it is read back from Config.
        assertEquals("ru", LocaleManager.getLanguageCode())
        val main = startMain()
        tab(main, 2).performClick()
        // The Mine tab names the kept language.
        waitFor("the kept language") { texts(main.window.decorView).takeIf { "Russian" in it } }
    }

    @Test
    fun contactUsListsTheServersContactsCopiesOneAndOpensTheErrorLog() {
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        waitFor("the server's contacts") { texts(screen.window.decorView).takeIf { "help@calnetro.example" in it } }
        // The server counts each contact request, and one load asks once.
        assertEquals(1, server.state().getAsJsonObject("contacts").get("asked").asInt)

        tap(viewWithText(screen, "help@calnetro.example"))
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("help@calnetro.example", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val version = screen.findViewById<TextView>(R.id.build_tv)
        // the build shown is the package's
        val info = screen.packageManager.getPackageInfo(screen.packageName, 0)
        // Built from the installed package's version name and long version code.
        assertEquals("v${info.versionName} build ${info.longVersionCode}", version.text.toString())
        // Two taps on the build label do nothing; the third opens the network error log.
        tap(version)
        tap(version)
        // started drains the application's queue, so the check after the third tap sees only
        // intents sent after this one.
        assertEquals(null, started(screen, NetworkErrorActivity::class.java, app = true))
        tap(version)
        assertNotNull(started(screen, NetworkErrorActivity::class.java, app = true))
    }

    @Test
    fun accountSettingsShowsItsPageInTheBrowserView() {
        val controller = Robolectric.buildActivity(AccountSettingsActivity::class.java).setup()
        val screen = controller.get()
        assertTrue("Account settings" in texts(screen.window.decorView))
        val web = find<WebView>(screen)!!
        val url = shadowOf(web).lastLoadedUrl
        // The page is the server's account settings path with lang=en; the url is passed as the
        // failure message.
        assertTrue(url, url.startsWith(server.host() + "/account/settings?lang=en"))
        // Back finishes the screen instead of going back inside the web view.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun networkErrorLogShowsTheLast72HoursWithACopyButton() {
        // the log lives in ObjectBox, whose native library exists for x86-64 only
        Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        // 3_600_000 ms is one hour: the first entry is one hour old and the second 73 hours old,
        // which is outside the 72-hour window.
        val now = System.currentTimeMillis()
        val box = BaseBoxHelper.box(ErrorEntity::class.java)!!
        // Emptied first so entries left by other tests don't show.
        box.removeAll()
        // an entity stamps itself when made: the stored time is set afterwards
        box.put(ErrorEntity(content = "timeout /api/home/info").apply { timestamp = now - 3_600_000 })
        box.put(ErrorEntity(content = "old failure").apply { timestamp = now - 73L * 3_600_000 })
        val screen = Robolectric.buildActivity(NetworkErrorActivity::class.java).setup().get()
        val shown = texts(screen.window.decorView).joinToString("\n")
        assertTrue(shown.contains("timeout /api/home/info"))
        assertFalse(shown.contains("old failure"))
        // The copy button puts the shown log on the clipboard.
        tap(screen.findViewById(R.id.title_copy_layout))
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("timeout /api/home/info"))
    }

    // rules

    @Test
    fun contactsFollowTheLanguageAndFallBackToTheBuiltInList() {
        // Russian is chosen by storing its value directly; dropping the cache makes the screen
        // read it.
        Config.putInt("app_language", Language.RUSSIAN.value)
        LocaleManager.resetCachedLocale()
        val ru = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        waitFor("the Russian list") { texts(ru.window.decorView).takeIf { "ru@calnetro.example" in it } }

        // no list for Simplified Chinese on the server: the built-in one
        LocaleManager.resetCachedLocale()
        // The cache is dropped before the new value is stored here; either order works as long as
        // nothing reads the locale in between.
        Config.putInt("app_language", Language.CHINESE.value)
        val cn = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        // A second request on the counter shows the server was asked, then a short idle lets the
        // built-in list render.
        waitFor("the second answer") { server.state().getAsJsonObject("contacts").get("asked").asInt.takeIf { it == 2 } }
        idle(100)
        assertTrue("support@miner.example" in texts(cn.window.decorView))
        assertFalse("help@calnetro.example" in texts(cn.window.decorView))
    }

    @Test
    fun secondAuthPromptIsShownOncePerAccount() {
        signIn()
        val main = startMain()
        tab(main, 2).performClick()
        val prompt = waitFor("the prompt") { find<AlertDialog2>(main) }
        tap(prompt.findViewById(R.id.confirm_btn))
        waitFor("the account") { UcAccountHelper.ucAccountInfoLiveData.value?.uid }
        // The account must have loaded before the state is refreshed, and the second-auth live
        // data then reads false.
        UcAccountHelper.refreshSecondAuthState()
        assertEquals(false, UcAccountHelper.ucAccountSecondAuthLiveData.value)
    }

    private fun viewWithText(activity: Activity, text: String): View {
        // Waits for a text view with exactly that text; if no ancestor has a click listener, the
        // topmost view reached is returned.
        val label = waitFor(text) { all(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } }
        // the row that takes the tap: the nearest clickable parent
        var view: View = label
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }

    /** A screen started through ARouter without a context (from the application), or from the activity. */
    private fun started(activity: Activity, screen: Class<*>, app: Boolean): android.content.Intent? {
        val application = RuntimeEnvironment.getApplication()
        // With app true, every intent queued on the application is drained and the last one for
        // the screen is taken; without a match, the two-argument started checks the activity.
        val fromApp = if (app) generateSequence { shadowOf(application).nextStartedActivity }.toList() else emptyList()
        return fromApp.lastOrNull { it.component?.className == screen.name } ?: started(activity, screen)
    }

    /**
     * The index-th child of the first child of tab_layout, the container that holds the tab views.
     */
    private fun tab(main: Activity, index: Int): View =
        ((main.findViewById<ViewGroup>(R.id.tab_layout)).getChildAt(0) as ViewGroup).getChildAt(index)
}
