/*
 * Exercises shared screens through the real router and the pool server: the browser, the sign-in
 * page and its token bridge, the limit page, the scan screen, the guide, and ARouter's
 * serialization service. The router or the main activity starts a screen, and the test then
 * rebuilds it with Robolectric from the intent that routed() or started() finds. Sign-in fetches
 * and posts the server's HTML page over HTTP, and the token it returns reaches the screen through
 * the JavaScript interface the screen registered. tap, shown and viewWithText are redefined here:
 * tap advances the looper 10 ms, shown keeps empty texts, and viewWithText takes an activity or a
 * view.
 */
package com.calnetro.app

import android.Manifest
import app.config.env.AppConfig
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.calnetro.common.LocalWatcherHelper
import com.calnetro.common.view.activity.ScanActivity
import io.galvafen.rx.bus.RxBus
import org.junit.Assume.assumeTrue
import android.app.Activity
import android.graphics.Bitmap
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.feature.GuideActivity
import com.calnetro.app.feature.MainActivity
import com.calnetro.app.feature.home.activity.MessageActivity
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.app.push.PushExtraWebEntity
import com.calnetro.common.base.JsonServiceImpl
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.js.TokenBridge
import com.calnetro.common.js.TokenCallback
import com.calnetro.common.lastClickTime
import com.calnetro.common.view.activity.GeneralBrowserActivity
import com.calnetro.common.view.activity.SignInActivity
import com.calnetro.common.viewmodel.activity.SignInVModel
import io.galvafen.library.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The shared screens: the browser, sign-in, the guide, and the router's JSON service. */
@RunWith(RobolectricTestRunner::class)
class SharedScreensTest : ProgramTest() {

    /**
     * A getter, so each use returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun forgetTheShownAccount() {
        // The shown sub-account is held process-wide, and intents left over from earlier tests
        // would otherwise be found by routed().
        AccountState.clearSubAccount()
        generateSequence { shadowOf(app).nextStartedActivity }.count()
    }

    @Test
    fun browserShowsThePageWithItsTitleGoesBackThroughItsPagesAndGivesThePageTheToken() {
        val tokens = signIn()
        val page = server.host() + "/help/start"
        // The router starts the browser on the application, so routed() finds the intent and
        // buildActivity rebuilds the screen from it.
        ARouter.getInstance().build("/common/browser").withString("url", page).withString("title", "Getting started").navigation()
        val browser = Robolectric.buildActivity(GeneralBrowserActivity::class.java, routed(GeneralBrowserActivity::class.java)).setup().get()
        val web = find<WebView>(browser)!!
        // A URL without a query gets ?lang=en&from=android appended.
        assertEquals("$page?lang=en&from=android", shadowOf(web).lastLoadedUrl)
        assertTrue("Getting started" in texts(browser.window.decorView))

        // the page loads and follows a link; the bar's back goes back to the first page
        shadowOf(web).pushEntryToHistory(shadowOf(web).lastLoadedUrl)
        shadowOf(web).pushEntryToHistory("$page/step-2")
        // A click on the title bar steps the web view back one page, here to the first one.
        browser.findViewById<View>(R.id.title_bar).performClick()
        assertEquals("$page?lang=en&from=android", web.url)

        // the page asks for the token through the bridge the browser added
        (shadowOf(web).getJavascriptInterface("android") as TokenBridge).startGetToken()
        idle(10)
        val script = shadowOf(web).lastEvaluatedJavascript
        assertTrue(script.startsWith("javascript:getTokenFromMobile("))
        assertTrue(script.contains("\"userJwtToken\":\"${tokens[0]}\"") && script.contains("\"userRefreshToken\":\"${tokens[1]}\""))

        // With the web view on its first page, back finishes the browser with RESULT_OK.
        browser.onBackPressed()
        assertTrue(browser.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(browser).resultCode)
    }

    @Test
    fun limitPageReadClosesTheApp() {
        // The region the server reports is set so the app treats this client as limited and opens
        // the limit page.
        server.state().getAsJsonObject("region").addProperty("clientIsoCode", "KP")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The region check runs when a network becomes available, so the test fires the
        // connectivity callbacks itself.
        networkChanged(main)
        val intent = waitFor("the limit page") { started(main, GeneralBrowserActivity::class.java) }
        val browser = Robolectric.buildActivity(GeneralBrowserActivity::class.java, intent).setup().get()
        // The limit URL already carries a query, so the browser joins its parameters with & rather
        // than ?.
        assertEquals(intent.getStringExtra("url") + "&lang=en&from=android", shadowOf(find<WebView>(browser)!!).lastLoadedUrl)
        browser.onBackPressed()
        idle(10)
        assertTrue(browser.isFinishing)
        // Leaving the limit page also finishes the main activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun signInOnTheServersPageShowsTheAccountOnEveryTabAndWorksAgainAfterSignOut() {
        // The controller is kept so the main screen can be paused while sign-in is in front and
        // resumed after it, as on a device.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.btn_msg).performClick()
        // Signed out, the message icon starts sign-in for a result; this request intent is reused
        // to deliver that result back to main.
        val request = started(main, SignInActivity::class.java)!!
        controller.pause()
        val signInScreen = signInOnThePage(request)
        assertEquals(Activity.RESULT_OK, shadowOf(signInScreen).resultCode)
        val alice = server.state().getAsJsonArray("users")[0].asJsonObject
        assertEquals(alice.get("token").asString, TokenHelper.getJwt())
        // receiveResult hands the sign-in result to main's onActivityResult, which then routes to
        // the message centre.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(signInScreen).resultIntent)
        controller.resume()

        // signed in from the message icon: the message centre opens, and the icon shows the unread messages
        assertNotNull(routed(MessageActivity::class.java))
        val icon = main.findViewById<android.widget.ImageView>(R.id.btn_msg)
        // The icon switches drawables once the unread count loads; createdFromResId tells which
        // resource drew it.
        waitFor("the unread icon") { icon.drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it == R.mipmap.icon_home_msg_unread } }
        // Index 1 is the tab that shows the sub-account, and index 2 the one that shows the
        // account.
        tab(main, 1).performClick()
        waitFor("the sub-account") { shown(main).takeIf { "alicefarm" in it } }
        tab(main, 2).performClick()
        waitFor("the account") { shown(main).takeIf { "UID: 1001" in it } }

        // signed out from the Mine tab, its account row signs in again
        tap(viewWithText(main, "Sign out"))
        // Sign out first asks in a ConfirmDialog2, and only its confirm button signs out.
        tap(waitFor("the sign-out question") { find<ConfirmDialog2>(main) }.findViewById(R.id.confirm_btn))
        waitFor("signed out") { shown(main).takeIf { "Sign in" in it } }
        tap(main.findViewById(R.id.user_info_layout))
        // Signed out, the account row starts sign-in through the router rather than from main, so
        // routed() finds the request.
        signInOnThePage(routed(SignInActivity::class.java)!!)
        assertEquals(alice.get("token").asString, TokenHelper.getJwt())
        waitFor("the account again") { shown(main).takeIf { "UID: 1001" in it } }
    }

    @Test
    fun signInPageRules() {
        // a wrong password shows the form again and hands no token
        assertTrue(http(server.host() + "/signin", "name=alice&password=nope").contains("Wrong name or password"))
        assertEquals(0, server.state().getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("issuedTokens")?.size() ?: 0)

        // FromIndex names the tab that asked, and the screen hands it back in its result intent.
        val screen = Robolectric.buildActivity(SignInActivity::class.java, Intent(app, SignInActivity::class.java).putExtra("FromIndex", 2)).setup().get()
        val callback = shadowOf(find<WebView>(screen)!!).getJavascriptInterface("android") as TokenCallback
        // an empty token is ignored and the screen stays
        callback.passToken("", "r")
        idle(10)
        assertFalse(screen.isFinishing)
        assertTrue(TokenHelper.getJwt().isNullOrEmpty())
        // back on the first page closes the screen as cancelled, telling which tab asked
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertEquals(2, shadowOf(screen).resultIntent.getIntExtra("FromIndex", 0))
    }

    @Test
    fun aCodeReadFromAPictureGoesToTheScreenThatAskedAndAddsTheWatcher() {
        // Scanning stores watchers in ObjectBox, whose native library loads only on x86-64, so on
        // other machines the test is skipped rather than failed.
        assumeTrue("ObjectBox's native library is x86-64 only", System.getProperty("os.arch") in listOf("amd64", "x86_64"))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the screen that asked (as the observer list's scan option does) listens for the code read
        val read = mutableListOf<String>()
        // Without a type extra, the scan screen posts what it reads under rx_event_scan_result.
        val asking = RxBus.getDefault().receiveEvent(String::class.java, "rx_event_scan_result").subscribe { read.add(it) }
        ARouter.getInstance().build("/common/scan").navigation()
        val scan = Robolectric.buildActivity(ScanActivity::class.java, routed(ScanActivity::class.java)).setup().get()
        assertTrue("Scan QR code" in texts(scan.window.decorView))

        // the camera is a device: the code comes from a picture, read by the scanner's decoder
        val link = AppConfig.getApiBaseUrl() + "dashboard?access_key=bobwatch-all&puid=2101"
        // The link is encoded into a 400-pixel QR bitmap and decoded back with the scanner's own
        // decoder, and onScanQRCodeSuccess handles the text as a camera read.
        scan.viewModel.onScanQRCodeSuccess(QRCodeDecoder.syncDecodeQRCode(QRCodeEncoder.syncEncodeQRCode(link, 400)))
        // A dashboard link with access_key and puid is checked with the server and then stored
        // locally as a watcher; the wait covers that request.
        waitFor("the watcher") { LocalWatcherHelper.getWatchers().firstOrNull { it.accessKey == "bobwatch-all" && it.puid == "2101" } }
        asking.dispose()
        assertEquals(listOf(link), read)
        assertTrue(scan.isFinishing)
        // The server counts the link, so its watcher record shows linked as 1 after one scan.
        assertEquals(1, server.state().getAsJsonArray("watchers").map { it.asJsonObject }.first { it.get("watcher_key").asString == "bobwatch-all" }.get("linked").asInt)
    }

    @Test
    fun aPictureWithoutACodeOrAnUnknownLinkAddsNothing() {
        // Permissions are granted up front so the screen does not stop to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the asking screen may name its own event
        val read = mutableListOf<String>()
        val asking = RxBus.getDefault().receiveEvent(String::class.java, "rx_event_wallet_scan_result").subscribe { read.add(it) }
        // The type extra names the RxBus event the result is posted under.
        val scan = Robolectric.buildActivity(ScanActivity::class.java, Intent(app, ScanActivity::class.java).putExtra("type", "rx_event_wallet_scan_result")).setup().get()
        // A blank 200x200 bitmap holds no code, so the screen shows its not-found toast and posts
        // nothing.
        scan.viewModel.onScanQRCodeSuccess(QRCodeDecoder.syncDecodeQRCode(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)))
        assertEquals(listOf("没有找到二维码"), texts(ShadowToast.getLatestToast().view!!))
        assertTrue(read.isEmpty())

        Thread.sleep(1100) // the app shows at most one toast a second
        val unknown = AppConfig.getApiBaseUrl() + "dashboard?access_key=nobody&puid=2101"
        // An unknown access key is still posted to the asking screen, but the server lookup fails,
        // the scan_failed toast shows and the screen stays open.
        scan.viewModel.onScanQRCodeSuccess(unknown)
        waitFor("the failure") { ShadowToast.getLatestToast().view?.let { texts(it) }?.takeIf { it == listOf(scan.getString(R.string.scan_failed)) } }
        asking.dispose()
        assertEquals(listOf(unknown), read)
        assertFalse(scan.isFinishing)
    }

    @Test
    fun guideShowsThreePagesAndItsLastButtonRecordsItAndOpensTheMainScreen() {
        ARouter.getInstance().build("/main/guide").navigation()
        // recreated as on a rotation: the fragment manager rebuilds the shown page from its saved state
        val guide = Robolectric.buildActivity(GuideActivity::class.java, routed(GuideActivity::class.java)).setup().recreate().get()
        val pager = guide.findViewById<ViewPager2>(R.id.viewpager)
        // There are four pages: three titled guide pages and a last page that holds the go button.
        assertEquals(4, pager.adapter!!.itemCount)
        for ((index, title) in listOf(R.string.str_guide_1_title_blue, R.string.str_guide_2_title_blue, R.string.str_guide_3_title_blue).withIndex()) {
            pager.currentItem = index
            // Setting currentItem changes the page, and the page's title must be shown before the
            // loop moves on.
            waitFor("page ${index + 1}") { shown(guide).takeIf { guide.getString(title) in it } }
        }
        pager.currentItem = 3
        val go = waitFor("the last page") { guide.findViewById<View>(R.id.go_btn)?.takeIf { it.isShown } }
        tap(go)
        // Go records guide_shown as true in Config, starts main through the router and finishes
        // the guide.
        assertTrue(Config.getBoolean("guide_shown", false))
        assertNotNull(routed(MainActivity::class.java))
        assertTrue(guide.isFinishing)
    }

    @Test
    fun routesWithObjectExtrasUseTheJsonService() {
        // ARouter finds the registered SerializationService. withObject stores the entity in the
        // postcard's extras as a string, and parseObject must read it back as an equal entity.
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        assertTrue(service is JsonServiceImpl)
        val entity = PushExtraWebEntity(server.host() + "/notice/7")
        val postcard = ARouter.getInstance().build("/common/browser").withObject("entity", entity)
        assertEquals(entity, service.parseObject<PushExtraWebEntity>(postcard.extras.getString("entity"), PushExtraWebEntity::class.java))
    }

    /** What the server's sign-in page does in a browser: its form posted, then its script calling the screen's bridge. */
    private fun signInOnThePage(request: Intent, name: String = "alice", password: String = "alice-pass"): SignInActivity {
        val screen = Robolectric.buildActivity(SignInActivity::class.java, request).setup().get()
        val web = find<WebView>(screen)!!
        // The screen loads the server's sign-in path with a query string, which the next line
        // checks.
        val pageUrl = shadowOf(web).lastLoadedUrl
        assertTrue(pageUrl.startsWith(server.host() + "/" + SignInVModel.SIGN_IN_PATH + "?"))
        // The page's form action is resolved against the page URL, so a relative action still
        // posts to the right place.
        val action = Regex("""<form method="post" action="([^"]+)"""").find(http(pageUrl))!!.groupValues[1]
        val answer = http(URL(URL(pageUrl), action).toString(), "name=$name&password=$password")
        // The answer page calls android.passToken with the jwt and the refresh token; the regex
        // pulls out both, and the test calls the bridge as the page's script would.
        val (jwt, refresh) = Regex("""android\.passToken\("([^"]*)", "([^"]*)"\)""").find(answer)!!.destructured
        (shadowOf(web).getJavascriptInterface("android") as TokenCallback).passToken(jwt, refresh)
        // A valid token finishes the screen through posted work, hence the wait.
        waitFor("the signed-in screen closed") { screen.takeIf { it.isFinishing } }
        return screen
    }

    /**
     * With a form it sends a urlencoded POST, otherwise a GET; the body is read as UTF-8, and an
     * error status makes inputStream throw.
     */
    private fun http(url: String, form: String? = null): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        if (form != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * Advances the main looper's clock by 10 ms instead of only running what is due, so work the
     * click posts with a short delay runs too.
     */
    override fun tap(view: View) {
        lastClickTime = 0
        view.performClick()
        idle(10)
    }

    private fun viewWithText(activity: Activity, text: String): View = viewWithText(activity.window.decorView, text)

    /**
     * Waits for a shown TextView with exactly that text, then climbs to the nearest ancestor with
     * a click listener, or stops at the root.
     */
    private fun viewWithText(root: View, text: String): View {
        var view: View = waitFor(text) { all(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text } }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }

    /**
     * Unlike the base version, this keeps empty texts.
     */
    override fun shown(activity: Activity): List<String> =
        all(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * The tab layout's first child is the strip that holds one view per tab.
     */
    private fun tab(main: Activity, index: Int): View =
        ((main.findViewById<ViewGroup>(R.id.tab_layout)).getChildAt(0) as ViewGroup).getChildAt(index)

    private fun networkChanged(main: Activity) {
        val connectivity = main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // Calls onAvailable on every registered network callback with the active network, as when
        // a connection comes up.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }
}
