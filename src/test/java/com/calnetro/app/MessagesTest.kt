/*
 * Drives the message centre, the sub-account alert lists, the push detail, the pool and chain data
 * screens and the alert popup under Robolectric, against a test server whose JSON state each test
 * edits before signing in or opening a screen. Tests seed records through server.state(), build
 * activities from the intents the app routes, and poll with waitFor until the asynchronous loads
 * settle. The alert queue and its popup live in the AlertManager singleton, which outlives a test.
 * A @Before step therefore empties the queue, resets its polling flag by reflection and drains
 * started activities, and the popup is also read by reflection. Time-driven polling is stepped
 * with the shared clock.
 */
package com.calnetro.app

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.app.android.R
import com.calnetro.app.feature.home.activity.LinkDataActivity
import com.calnetro.app.feature.home.activity.MessageActivity
import com.calnetro.app.feature.home.activity.MessageAlertDetailActivity
import com.calnetro.app.feature.home.activity.MessagePushDetailActivity
import com.calnetro.app.feature.home.activity.PoolActivity
import com.calnetro.app.feature.home.bean.MessageAlertData
import com.calnetro.app.feature.home.bean.MessagePage
import com.calnetro.app.feature.home.bean.MessageUnreadData
import com.calnetro.app.feature.home.dialog.PoolCoinTypeSelectDialog
import com.calnetro.app.feature.home.fragment.AlertListFragment
import com.calnetro.app.feature.home.fragment.PushListFragment
import com.calnetro.app.feature.home.viewmodel.AlertListFragmentViewModel
import com.calnetro.app.feature.homepage.PoolChartMarkerView
import com.github.mikephil.charting.highlight.Highlight
import com.calnetro.app.feature.pool.dialog.ConfirmDialog2
import com.calnetro.common.lastClickTime
import com.calnetro.common.view.activity.GeneralBrowserActivity
import com.calnetro.home.popup.AlertPopupWindow
import com.calnetro.home.viewmodel.AlertManager
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The message centre, the alerts, and the pool and chain data screens. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest : ProgramTest() {

    /**
     * Read on each access rather than stored, so it follows the application Robolectric makes for
     * the current test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun forgetAlerts() {
        // the alert queue is process-wide and outlives one test's application
        AlertManager.clearAlerts()
        // The private flag is set back by reflection so the next main screen starts the polling
        // again.
        AlertManager::class.java.getDeclaredField("intervalStarted").apply { isAccessible = true }.setBoolean(AlertManager, false)
        // Pulls queued started-activity intents until none is left; count() only forces the lazy
        // sequence, so later routed checks see only this test's intents.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
    }

    /** A user's tap, a while after the last one: on the view or the nearest part of it that takes taps. */
    override fun tap(view: View) {
        // Zeroing the shared last-click time keeps a tap from being taken as coming right after
        // the previous one.
        lastClickTime = 0
        // Tries the views all(view) yields for one with a click listener, else the nearest
        // ancestor with one; first() throws when neither exists.
        val target = all(view).firstOrNull { it.hasOnClickListeners() }
            ?: generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }
        target.performClick()
    }

    /**
     * Read afresh on each call, so the waits below see what the app has since changed on the
     * server.
     */
    private fun messages() = server.state().getAsJsonArray("messages").map { it.asJsonObject }

    /**
     * Appends a message for uid 1001 to the test server; a null puid leaves the key out, and the
     * url is blank.
     */
    private fun addMessage(id: Int, kind: String, puid: String?, content: String, createdAt: String, read: Boolean = false) {
        server.state().getAsJsonArray("messages").add(JsonObject().apply {
            addProperty("id", id); addProperty("uid", 1001); addProperty("kind", kind)
            puid?.let { addProperty("puid", it) }
            addProperty("title", "Title $id"); addProperty("content", content)
            addProperty("createdAt", createdAt); addProperty("url", ""); addProperty("read", read)
        })
    }

    /**
     * first() throws when the centre holds no fragment of that type.
     */
    private fun <T> fragment(activity: MessageActivity, type: Class<T>): T =
        activity.supportFragmentManager.fragments.filterIsInstance(type).first()

    /**
     * Measuring and laying out at a fixed 1080 by 4000 pixels makes the list create its rows
     * without a real window; only rows that fit that height are returned.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun messageCentreFromHomeShowsBadgesPagesBy15AndMarksAllRead() {
        // The 18 added pushes and the seeded ones make the 21 items the two pages reach below: 15
        // on the first page, 6 on the second.
        for (i in 0 until 18) addMessage(100 + i, "push", null, "Notice $i", "2026-12-10 %02d:00".format(i))
        signIn()
        val main = startMain()
        main.findViewById<View>(R.id.btn_msg).let { icon ->
            waitFor("the unread counts") { icon.takeIf { shadowOf((it as android.widget.ImageView).drawable).createdFromResId == R.mipmap.icon_home_msg_unread } }
            tap(icon)
        }
        val intent = waitFor("the message centre") { routed(MessageActivity::class.java) }
        // routed gives the intent the tap sent; Robolectric does not start it, so the centre is
        // built from it here.
        val centre = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        val alertBadge = centre.findViewById<TextView>(R.id.alert_text_badge)
        val pushBadge = centre.findViewById<TextView>(R.id.push_text_badge)
        assertEquals("2", alertBadge.text.toString())

        val pushes = fragment(centre, PushListFragment::class.java)
        waitFor("the first page") { pushes.adapter.items.size.takeIf { it == 15 } }
        assertEquals("20", pushBadge.text.toString())
        // Fetches the next page, which adds the last 6 to the first 15.
        pushes.loadMore()
        waitFor("the second page") { pushes.adapter.items.size.takeIf { it == 21 } }

        // more than 99 unread reads "99+"
        centre.updatePushBadge(120)
        assertEquals("99+", pushBadge.text.toString())

        // Reading all asks for confirmation first; only the confirm button sends the request.
        tap(centre.findViewById(R.id.read_btn))
        val confirm = waitFor("the confirmation") { find<ConfirmDialog2>(centre) }
        tap(confirm.findViewById(R.id.confirm_btn))
        // Done once every message record on the server is flagged read; after that both badges are
        // hidden and the button is disabled.
        waitFor("all read on the server") { messages().takeIf { list -> list.all { it.get("read").asBoolean } } }
        assertEquals(View.GONE, alertBadge.visibility)
        assertEquals(View.GONE, pushBadge.visibility)
        assertFalse(centre.findViewById<View>(R.id.read_btn).isEnabled)
    }

    @Test
    fun tappingAnAlertMarksItsSubAccountReadAndOpensItsAlerts() {
        signIn()
        // Opened straight from its extras, with the unread figures given there instead of coming
        // from the home screen.
        val centre = Robolectric.buildActivity(MessageActivity::class.java, Intent(app, MessageActivity::class.java)
            .putExtra("index", 0).putExtra("unread", MessageUnreadData(2, 2))).setup().get()
        val alerts = fragment(centre, AlertListFragment::class.java)
        // The alert list holds one row per sub-account, merged from the alert messages, and two
        // are expected.
        waitFor("the merged alerts") { alerts.adapter.items.size.takeIf { it == 2 } }
        assertEquals(listOf("2001", "2002"), alerts.adapter.items.map { it.puid })

        // Row 0 is the first sub-account in the order asserted above, so the tap reads 2001.
        tap(rows(alerts.requireView().findViewById(R.id.list_rv))[0])
        waitFor("the alerts of 2001 read") { messages().filter { it.get("puid")?.asString == "2001" }.takeIf { l -> l.all { it.get("read").asBoolean } } }
        // Message 5 belongs to another sub-account, so it stays unread and the alert badge then
        // reads 1.
        assertFalse(messages().first { it.get("id").asInt == 5 }.get("read").asBoolean)
        assertEquals("1", centre.findViewById<TextView>(R.id.alert_text_badge).text.toString())
        val open = waitFor("the alert page") { routed(MessageAlertDetailActivity::class.java) }
        // The opened page gets the tapped row's data as a parcelable extra.
        assertEquals("2001", open.getParcelableExtra<MessageAlertData>("data")!!.puid)
    }

    @Test
    fun subAccountAlertsRefreshAndLoadMore() {
        // 120 alerts for 2001 with distinct times: i / 60 picks the day and hour and i % 60 the
        // minute, so i = 75 gives day 2, hour 02, minute 15.
        for (i in 0 until 120) addMessage(200 + i, "alert", "2001", "Alert $i", "2026-12-0%d %02d:%02d".format(1 + i / 60, (i / 60) * 2, i % 60))
        signIn()
        val data = MessageAlertData("2001", "Hashrate alert", "", "", 0)
        val page = Robolectric.buildActivity(MessageAlertDetailActivity::class.java,
            Intent(app, MessageAlertDetailActivity::class.java).putExtra("data", data)).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.content_rv)
        // A first page holds 100; all pages come to 122, so the seed holds two more alerts for
        // 2001.
        waitFor("the first 100") { list.adapter!!.itemCount.takeIf { it == 100 } }
        page.loadMoreDetails()
        waitFor("all 122") { list.adapter!!.itemCount.takeIf { it == 122 } }

        addMessage(400, "alert", "2001", "Hashrate fell to zero", "2026-12-15 09:00")
        // A refresh with false reloads from the first page: the count falls back to 100, and the
        // alert just added comes first.
        page.loadDetails(false)
        waitFor("the refreshed list") { list.adapter!!.itemCount.takeIf { it == 100 } }
        assertTrue(texts(rows(list)[0]).contains("Hashrate fell to zero"))
    }

    @Test
    fun pushMessageShowsItsTextAndOpensItsLink() {
        signIn()
        val centre = Robolectric.buildActivity(MessageActivity::class.java, Intent(app, MessageActivity::class.java)
            .putExtra("index", 1).putExtra("unread", MessageUnreadData(2, 2))).setup().get()
        val pushes = fragment(centre, PushListFragment::class.java)
        waitFor("the pushes") { pushes.adapter.items.size.takeIf { it == 3 } }
        // The listener is called directly with message 6 instead of a tapped row.
        val fees = pushes.adapter.items.indexOfFirst { it.pushid == "6" }
        pushes.adapter.listener!!.onItemClick(pushes.adapter.items[fees])
        waitFor("the push read") { messages().first { it.get("id").asInt == 6 }.takeIf { it.get("read").asBoolean } }

        val intent = waitFor("the push page") { routed(MessagePushDetailActivity::class.java) }
        val detail = Robolectric.buildActivity(MessagePushDetailActivity::class.java, intent).setup().get()
        assertTrue(texts(detail.window.decorView).containsAll(listOf("New fee schedule", "Fees change from January.")))
        // The detail button opens the browser on the push's link, made of the server's host and
        // path.
        tap(detail.findViewById(R.id.view_detail_btn))
        val browser = waitFor("the browser") { routed(GeneralBrowserActivity::class.java) }
        assertEquals(server.host() + "/news/fees", browser.getStringExtra("url"))
    }

    @Test
    fun poolDataShowsRegionsCopiesAddressesChartsAndSwitchesCoin() {
        // Not signed in: the pool screen takes its coin and the comma-separated coin list from the
        // extras.
        val pool = Robolectric.buildActivity(PoolActivity::class.java, Intent(app, PoolActivity::class.java)
            .putExtra("coinType", "BTC").putExtra("allCoin", "BTC,LTC")).setup().get()
        // The page counts as loaded once the Europe stratum address shows.
        waitFor("the regions") { texts(pool.window.decorView).takeIf { "stratum+tcp://eu.pool.example:3333" in it } }
        val shown = texts(pool.window.decorView)
        assertTrue(shown.containsAll(listOf("Europe", "North America", "FPPS", "0.005")))
        // The tutorials row opens the coin's help page in the browser.
        tap(pool.findViewById(R.id.tutorials_layout))
        assertEquals(server.host() + "/help/btc-mining", waitFor("the tutorial") { routed(GeneralBrowserActivity::class.java) }.getStringExtra("url"))

        val chart = find<LineChart>(pool)!!
        // The hourly chart holds 24 points and the daily one 10; the same chart object is reused,
        // so the waits check the entry count of its current data.
        waitFor("the hour chart") { chart.data?.takeIf { it.entryCount == 24 } }
        assertNotNull(chart.marker)
        // The 24th hourly point carries 15.2.
        assertEquals(15.2f, chart.data.dataSets[0].getEntryForIndex(23).y, 0.01f)
        pool.findViewById<RadioButton>(R.id.day_rb).performClick()
        waitFor("the day chart") { chart.data?.takeIf { it.entryCount == 10 } }
        // the marker over a point names its hash rate with the unit
        val marker = chart.marker as PoolChartMarkerView
        val last = chart.data.dataSets[0].getEntryForIndex(9)
        // Feeds the marker the last daily point in data set 0, as a touch on it would.
        marker.refreshContent(last, Highlight(last.x, last.y, 0))
        // The value follows the label with two decimals and the EH/s unit: 15.2 shows as
        // 15.20EH/s.
        assertTrue(texts(marker)[0].startsWith(pool.getString(R.string.str_power) + ":15.20EH/s"))

        // Searches every text view of every address row for the port-443 address; a tap on it
        // copies the address to the clipboard.
        val address = rows(pool.findViewById(R.id.address_rv)).flatMap { all(it) }.filterIsInstance<TextView>()
            .first { it.text.toString() == "stratum+tcp://eu.pool.example:443" }
        tap(address)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("stratum+tcp://eu.pool.example:443", clip.getItemAt(0).text.toString())

        // The title opens the coin switcher, and row 1 is expected to be LTC, the second coin of
        // allCoin.
        tap(pool.findViewById(R.id.title_layout))
        val switcher = waitFor("the coin switcher") { find<PoolCoinTypeSelectDialog>(pool) }
        tap(rows(switcher.findViewById(R.id.coin_type_select_rv))[1])
        waitFor("the LTC regions") { texts(pool.window.decorView).takeIf { "stratum+tcp://ltc.asia.pool.example:8888" in it } }
        // This needs both the count and a last value above 400, because the BTC daily chart also
        // has 10 points, ending near 15.2.
        assertEquals(410.6f, waitFor("the LTC chart") { chart.data?.dataSets?.get(0)?.takeIf { it.entryCount == 10 && it.getEntryForIndex(9).y > 400f } }.getEntryForIndex(9).y, 0.01f)
    }

    @Test
    fun chainDataShowsBlocksAndRankingAndOpensABlock() {
        val page = Robolectric.buildActivity(LinkDataActivity::class.java, Intent(app, LinkDataActivity::class.java)
            .putExtra("coinType", "BTC").putExtra("allCoin", "BTC,LTC")).setup().get()
        // The ranking counts as loaded once a known pool name shows.
        waitFor("the ranking") { texts(page.window.decorView).takeIf { "Riverbed" in it } }
        val blocks = page.findViewById<RecyclerView>(R.id.block_rv)
        // the newest block is the page's headline, with its time (5 minutes ago) as a UTC date and time; the list holds the three before it
        val time = texts(page.window.decorView).first { it.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) }
        // Read as UTC and compared with now minus 300 seconds, with 60 seconds allowed for the
        // time the test takes.
        val at = java.time.LocalDateTime.parse(time.replace(' ', 'T')).toEpochSecond(java.time.ZoneOffset.UTC)
        assertTrue(Math.abs(at - (System.currentTimeMillis() / 1000 - 300)) < 60)
        assertEquals(3, blocks.adapter!!.itemCount)
        // The first listed block opens the explorer page for its height in the browser.
        tap(rows(blocks)[0])
        val browser = waitFor("the block page") { routed(GeneralBrowserActivity::class.java) }
        assertTrue(browser.getStringExtra("url")!!.endsWith("/explorer/btc/block/873119"))

        tap(page.findViewById(R.id.title_layout))
        val switcher = waitFor("the coin switcher") { find<PoolCoinTypeSelectDialog>(page) }
        tap(rows(switcher.findViewById(R.id.coin_type_select_rv))[1])
        // LTC lists two blocks, and the BTC ranking entry is gone.
        waitFor("the LTC blocks") { blocks.adapter!!.itemCount.takeIf { it == 2 } }
        assertFalse(texts(page.window.decorView).contains("Riverbed"))
    }

    /**
     * An alert record as the test server keeps it: created now in epoch seconds, unread, with
     * trans as the text the popup shows.
     */
    private fun alert(id: String, trans: String) = JsonObject().apply {
        addProperty("id", id); addProperty("uid", "1001"); addProperty("puid", "2001"); addProperty("type", "hashrate")
        addProperty("created_at", (System.currentTimeMillis() / 1000).toString()); addProperty("now_interval", "2")
        addProperty("is_read", 0); addProperty("trans", trans)
    }

    /**
     * The popup is a private field of the singleton, read by reflection; it is null until one has
     * been made.
     */
    private fun popup(): AlertPopupWindow? =
        AlertManager::class.java.getDeclaredField("popupWindow").apply { isAccessible = true }.get(AlertManager) as AlertPopupWindow?

    @Test
    fun alertsArePolledEveryTwoMinutesShownOverTheScreenAndReadOnClose() {
        // Signed in with one alert on the server, the main screen fetches that alert and shows it.
        server.state().getAsJsonArray("alerts").add(alert("a1", "Hashrate of 2001 fell below 10 TH/s"))
        signIn()
        startMain()
        val first = waitFor("the alert") { popup()?.takeIf { it.isShowing } }
        assertTrue(texts(first.contentView).contains("Hashrate of 2001 fell below 10 TH/s"))

        server.state().getAsJsonArray("alerts").add(alert("a2", "2 workers of 2001 went offline"))
        // At 119 seconds no poll has run and the queue still holds one alert; the 120th second
        // triggers the poll, and the second alert arrives.
        clock.advanceTimeBy(119, TimeUnit.SECONDS)
        idle(200)
        assertEquals(1, AlertManager.getAlerts().size)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        waitFor("the polled alerts") { AlertManager.getAlerts().takeIf { it.size == 2 } }

        // closing the shown alert reads it on the server and shows the next one
        tap(popup()!!.contentView.findViewById(com.calnetro.home.R.id.warning_close))
        // readAlerts may be absent until the first read, hence the ?.; one entry means the closed
        // alert was sent.
        waitFor("the alert read") { server.state().getAsJsonArray("readAlerts")?.takeIf { it.size() == 1 } }
        // The server drops an alert once it is read, which leaves only the second.
        assertEquals(listOf("a2"), server.state().getAsJsonArray("alerts").map { it.asJsonObject.get("id").asString })
        waitFor("the next alert") { popup()?.takeIf { it.isShowing && "2 workers of 2001 went offline" in texts(it.contentView) } }
    }

    @Test
    fun aPushedAlertJoinsTheQueueAndShows() {
        signIn()
        startMain()
        idle(300)
        // With no alert on the server, no popup shows after the screen settles.
        assertNull(popup()?.takeIf { it.isShowing })
        val pushed = alert("a4", "Pushed: 3 workers offline")
        server.state().getAsJsonArray("alerts").add(pushed)
        // The same record goes out as a sticky RxBus event under the has_alert tag; the server
        // holds it too, so the refreshed queue agrees.
        io.galvafen.rx.bus.RxBus.getDefault().sendSticky(com.google.gson.Gson().fromJson(pushed, com.calnetro.common.entity.alert.AlertEntity::class.java), "has_alert")
        waitFor("the pushed alert") { popup()?.takeIf { it.isShowing && "Pushed: 3 workers offline" in texts(it.contentView) } }
        waitFor("the queue from the server") { AlertManager.getAlerts().takeIf { it.size == 1 && it[0]!!.id == "a4" } }
    }

    @Test
    fun messageScreensAreLeftAlone() {
        signIn()
        val centre = Robolectric.buildActivity(MessageActivity::class.java, Intent(app, MessageActivity::class.java)
            .putExtra("unread", MessageUnreadData(0, 0))).setup().get()
        // An alert is queued and the popup asked for on the message centre; it stays queued and no
        // popup shows.
        AlertManager.setAlerts(mutableListOf(com.google.gson.Gson().fromJson(alert("a3", "Pushed alert"), com.calnetro.common.entity.alert.AlertEntity::class.java)))
        AlertManager.showAlertPopup(centre)
        assertNull(popup()?.takeIf { it.isShowing })
        assertEquals(1, AlertManager.getAlerts().size)
    }

    @Test
    fun signedOutNoAlertsAreFetched() {
        server.state().getAsJsonArray("alerts").add(alert("a1", "Hidden"))
        startMain()
        // Signed out, two minutes pass without a fetch, so the queue stays empty.
        clock.advanceTimeBy(2, TimeUnit.MINUTES)
        idle(300)
        assertTrue(AlertManager.getAlerts().isEmpty())
        assertNull(popup()?.takeIf { it.isShowing })
    }

    @Test
    fun aPageHasANextPageOnlyBeforeTheLast() {
        // hasNextPage holds only while page is below pageCount; the default values give false.
        assertTrue(MessagePage<String>(page = 1, pageCount = 2).hasNextPage())
        assertFalse(MessagePage<String>(page = 2, pageCount = 2).hasNextPage())
        assertFalse(MessagePage<String>().hasNextPage())
    }

    @Test
    fun readingASubAccountTwiceCountsItsUnreadOnce() {
        signIn()
        val model = AlertListFragmentViewModel(app)
        // Used directly, without a screen; refresh(false) loads the two sub-accounts.
        model.refresh(false)
        waitFor("the alerts") { model.getItems().takeIf { it.size == 2 } }
        assertEquals(2, model.getUnreadCount())
        model.markRead("2002")
        // Repeating markRead for the same sub-account, or calling it with null, leaves the count
        // at 1.
        model.markRead("2002")
        assertEquals(1, model.getUnreadCount())
        model.markRead(null)
        assertEquals(1, model.getUnreadCount())
    }
}
