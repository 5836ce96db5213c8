package com.calnetro.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): runs the app under Robolectric from its Application and launcher
 * activity, or from the route given with -Droute=/path (extras with -Dextras=key=value,...),
 * follows the screens it opens, prints the texts of the screen it ends on and writes a PNG of it
 * to target/screens/. The pool server stand-in (stubs/poolserver) answers the app's API calls. Not
 * part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    companion object {
        /** The pool server stand-in runs before the Application, which reads the API host. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            println("pool server: " + poolserver.PoolServer.start().host())
        }
    }

    @Test
    fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        Device.prepare()
        ARouter.openLog()
        val route = System.getProperty("route").orEmpty()
        var intent: Intent
        if (route.isEmpty()) {
            intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            val postcard = ARouter.getInstance().build(route)
            System.getProperty("extras").orEmpty().split(',').filter { it.contains('=') }.forEach {
                postcard.withString(it.substringBefore('='), it.substringAfter('='))
            }
            postcard.navigation(app)
            intent = shadowOf(app).nextStartedActivity ?: error("no screen for route $route")
        }
        var current: Activity? = null
        for (step in 0 until 10) {
            val name = intent.component!!.className
            println("screen: $name" + (routeOf(name)?.let { " ($it)" } ?: ""))
            @Suppress("UNCHECKED_CAST")
            current = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Screens only: a permission request has no component.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null } ?: break
        }
        ShadowLog.getLogs().filter { it.msg?.contains("There is no route match the path") == true }
            .forEach { println("route asked for, no screen for it yet: " + it.msg.substringAfter("path [").substringBefore("]")) }
        val activity = current!!
        println("ends on: ${activity.javaClass.name}" + if (activity.isFinishing) " (finishing)" else "")
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens/${activity.javaClass.simpleName}.png")
        out.parentFile!!.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: ${out.absolutePath}")
    }

    private fun routeOf(className: String): String? = try {
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        val routes = warehouse.getDeclaredField("routes").apply { isAccessible = true }.get(null) as Map<*, *>
        routes.entries.firstOrNull {
            (it.value as com.alibaba.android.arouter.facade.model.RouteMeta).destination.name == className
        }?.key as String?
    } catch (e: ReflectiveOperationException) {
        null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
