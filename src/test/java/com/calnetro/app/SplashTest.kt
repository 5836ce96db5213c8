package com.calnetro.app

import android.app.Activity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import android.os.Looper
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
class SplashTest {

    @Test
    fun splashOpensTheMainRouteAndFinishes() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppContext)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertTrue(launch.component!!.className == SplashActivity::class.java.name)

        // The main screen joins the build in the next step; until then a stand-in screen answers
        // its route, so the test sees the route being asked for.
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/main/main"] = RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, "/main/main", "main", null, -1, Int.MIN_VALUE)
        }

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))

        assertTrue(splash.isFinishing)
        assertEquals(Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
