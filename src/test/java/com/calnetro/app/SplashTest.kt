package com.calnetro.app

import android.content.Intent
import android.os.Looper
import com.calnetro.app.feature.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun splashOpensTheMainRouteAndFinishes() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppContext)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertTrue(launch.component!!.className == SplashActivity::class.java.name)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))

        assertTrue(splash.isFinishing)
        assertTrue(ShadowLog.getLogs().any { it.msg?.contains("[/main/main]") == true })
    }
}
