package com.calnetro.app

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity
import com.calnetro.common.entity.watcher.ObservableEntity
import com.calnetro.common.helper.CurrentAccountHelper
import com.calnetro.common.helper.navigate
import com.calnetro.common.http.module.user.UserApi
import com.calnetro.home.api.HomeApiClient
import com.calnetro.minepool.view.activity.IncomeActivity
import com.calnetro.minepool.view.activity.IncomeDetailActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneOffset

/** The older income history that a watcher's page opens (/income/list) and a day's detail (/income/detail). */
@RunWith(RobolectricTestRunner::class)
class IncomeHistoryTest : ProgramTest() {

    @Test
    fun aWatchersIncomeHistoryShowsTheSubAccountsDaysAndOpensADaysDetail() {
        val list = openAsWatcher()
        val day = LocalDate.now(ZoneOffset.UTC).minusDays(1).toString()
        // bobfarm's one day of income, unpaid, under its summary
        val rows = waitFor("bobfarm's income") { shown(list).takeIf { day in it } }
        assertEquals(listOf("Unpaid (BTC)", "0.00116000"), rows.subList(rows.indexOf("Unpaid (BTC)"), rows.indexOf("Unpaid (BTC)") + 2))
        assertEquals(listOf(day, "Unpaid", "0.00116000", "BTC"), rows.subList(rows.indexOf(day), rows.indexOf(day) + 4))

        tap(all(list.window.decorView).first { it is TextView && it.text.toString() == day }.parent as View)
        val detail = open(IncomeDetailActivity::class.java)
        assertEquals(listOf("Date", day, "Network difficulty", "108.52", "Income", "0.00116000 BTC", "Change on the day before", "-",
            "Hashrate of the day", "290.00 TH/s"), shown(detail).drop(1).take(10))
        find<RecyclerView>(detail)!!.scrollToPosition(8)
        idle(100)
        assertTrue(shown(detail).containsAll(listOf("Address", "bc1qbobfarm0payout0address00000000000000", "Payment status", "Unpaid")))
    }

    @Test
    fun moreDaysThanOnePageShowTheNewestPageUnderTheSummary() {
        // 25 days of income, one page of the server's 20 and a second one
        for (days in 2..25) server.state().getAsJsonArray("income").add(JsonParser.parseString(
            """{"puid":"2101","daysAgo":$days,"earnings":"0.00100000","hashrate":"250.00","diff":"108.52","paid":true}"""))
        val list = openAsWatcher()
        waitFor("bobfarm's income") { shown(list).takeIf { LocalDate.now(ZoneOffset.UTC).minusDays(1).toString() in it } }
        assertEquals(21, find<RecyclerView>(list)!!.adapter!!.itemCount)
        assertTrue(shown(list).containsAll(listOf("Paid (BTC)", "0.02400000")))
    }

    /** The income history opened as the watcher's page opens it, with the observer that the observer list sets
     * from the server's check of the scanned link, and the income summary that the page got from the server. */
    private fun openAsWatcher(): IncomeActivity {
        var link: List<ObservableEntity>? = null
        UserApi.checkAccessKey("bobwatch-all", "2101", null).subscribe { link = it }
        CurrentAccountHelper.setObserver(waitFor("the watcher link") { link }[0].apply { grinAlgorithm = ""; createUniqueKey() })
        var income: UserIncomeStatusResponseEntity? = null
        HomeApiClient.getUserIncomeStatus("2101", "", "bobwatch-all").subscribe { income = it }
        navigate("/income/list", mapOf("income" to Gson().toJson(waitFor("the income summary") { income })))
        return open(IncomeActivity::class.java)
    }

    /** The screen that the router started, opened with its intent as a device hands it over (through a parcel). */
    private fun <T : Activity> open(screen: Class<T>): T {
        val intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .last { it.component?.className == screen.name }
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val delivered = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        return Robolectric.buildActivity(screen, delivered).setup().get().also { idle(100) }
    }
}
