/*
 * Checks the app's cold start under Robolectric. The launcher intent must name the splash screen,
 * and that screen starts nothing while it is shown. Once the main looper has run 150 ms of delayed
 * work, the main screen has been started and the splash is finishing.
 */
package com.calnetro.app

import android.os.Looper
import com.calnetro.app.feature.MainActivity
import com.calnetro.app.feature.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest : ProgramTest() {

    @Test
    fun splashOpensTheMainRouteAndFinishes() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppContext)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertTrue(launch.component!!.className == SplashActivity::class.java.name)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Nothing has been started right after setup, so the hand-off is posted to the main looper
        // rather than done while the screen is created.
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))

        assertTrue(splash.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
