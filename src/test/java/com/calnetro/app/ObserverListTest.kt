package com.calnetro.app

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.entity.watcher.ObservableEntity
import io.galvafen.ggcache.database.helper.base.BaseBoxHelper
import org.junit.Assert.assertEquals
import org.junit.Assume
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The observer list (/tool/observerList): the kept observer links, each with the server's figures. */
@RunWith(RobolectricTestRunner::class)
class ObserverListTest : ProgramTest() {

    @Test
    fun observerListShowsEachKeptLinkWithTheServersHashRateAndMiners() {
        // the links are kept in ObjectBox, whose native library exists for x86-64 only
        Assume.assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
        signIn()
        val box = BaseBoxHelper.box(ObservableEntity::class.java)
        box.removeAll()
        box.put(ObservableEntity(token = "bobwatch-all", puid = "2101", regionId = 2, name = "bobfarm", regionName = null,
            createdAt = null, miners = 0, minersActive = 0, hashrateValue = "0", hashrateUnit = "", hashrateSuffix = "",
            coinType = "btc", confJson = "{}", regionNameZh = null, regionNameEn = null).apply { createUniqueKey() })

        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/tool/observerList").navigation()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.last()
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

        // bobfarm's one active worker and its 15-minute hash rate, as the server counts them
        waitFor("the server's figures") { texts(screen.window.decorView).takeIf { "300.00 TH/s" in it && "Miners: 1/1" in it } }
        assertEquals(1, server.state().getAsJsonArray("watchers").map { it.asJsonObject }
            .first { it.get("watcher_key").asString == "bobwatch-all" }.get("checked").asInt)
    }
}
