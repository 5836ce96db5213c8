package com.calnetro.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.calnetro.app.base.BaseMvvmFragment
import com.calnetro.app.feature.MainActivity
import com.calnetro.common.helper.TokenHelper
import com.calnetro.common.lastClickTime
import com.readystatesoftware.chuck.ChuckInterceptor
import io.galvafen.ggcache.database.helper.base.BaseBoxHelper
import io.galvafen.http.core.ApiManager
import io.objectbox.BoxStore
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import poolserver.PoolServer

/**
 * The program as its start runs it, against the pool server stand-in: a test signs in through the
 * server, starts screens and waits while the app's requests reach the server on their own threads.
 */
abstract class ProgramTest {

    companion object {
        lateinit var server: PoolServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = PoolServer.start()
        }
    }

    /** The polling intervals (RxJava's computation scheduler) run on a clock the test moves. */
    protected val clock = TestScheduler()

    @Before
    fun setUpProgram() {
        server.reset()
        Device.prepare()
        // The app keeps its tokens and last click time in memory too, which outlive one test's
        // application.
        TokenHelper.logout()
        lastClickTime = 0
        // The API services, made once, keep the HTTP client of the application that first used them, so one
        // test's calls pass through the inspectors of several applications (a device has one), whose
        // notifications share one list that they then corrupt, and a call whose thread dies there never ends.
        // Each application's inspector shows none.
        client().interceptors.filterIsInstance<ChuckInterceptor>().forEach { it.showNotification(false) }
        // And so does the ObjectBox store once opened (watcher links, network errors).
        (BaseBoxHelper::class.java.getDeclaredField("boxStore").apply { isAccessible = true }.get(null) as BoxStore?)
            ?.removeAllObjects()
        // ARouter starts screens with the application it was first given, which a device has
        // once and Robolectric makes anew for each test.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    /** The calls that a test's screens still have under way answer into that test: otherwise their answers reach
     * the next test's screens, or its set-up, in which Robolectric has no application yet. */
    @After
    fun tearDownProgram() {
        waitFor("the app's calls to end") { client().dispatcher.runningCallsCount().takeIf { it == 0 } }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        RxJavaPlugins.reset()
    }

    private fun client() = ApiManager::class.java.getDeclaredField("client").apply { isAccessible = true }.get(null) as OkHttpClient

    /** Signs a user of the server's state in, through the app's own token path. */
    protected fun signIn(name: String = "alice", password: String = "alice-pass"): Array<String> {
        val tokens = server.signIn(name, password)!!
        TokenHelper.saveTokens(tokens[0], tokens[1])
        return tokens
    }

    protected fun startMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The last screen that the activity started of the given class, or null. */
    protected fun started(activity: Activity, screen: Class<*>): Intent? =
        generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull { it.component?.className == screen.name }

    /** The last screen that the app's router started (on the application) of the given class, or null. */
    protected fun routed(screen: Class<*>): Intent? =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.lastOrNull { it.component?.className == screen.name }

    protected fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
    }

    /** Runs the main looper until the value is there, while the app's requests reach the server: up to 30 s on a
     * slow or busy machine. */
    protected fun <T> waitFor(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        fail("no $what")
        throw AssertionError()
    }

    protected inline fun <reified T : View> find(activity: Activity): T? = all(activity.window.decorView).filterIsInstance<T>().firstOrNull()

    protected fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** Taps a view as a user would: the app's double-tap guard is let through first. */
    protected open fun tap(view: View) {
        lastClickTime = 0
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The nearest clickable view around a text shown. */
    protected open fun viewWithText(root: Any, text: String): View {
        val top = if (root is Activity) root.window.decorView else root as View
        val label = waitFor(text) { all(top).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text } }
        var view: View = label
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view
    }

    /** The non-empty texts that a screen shows. */
    protected open fun shown(screen: Activity): List<String> =
        all(screen.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }

    /** A page's binding (the fragments keep it to themselves). */
    protected fun <B> binding(main: MainActivity, page: Class<out Fragment>): B {
        val fragment = generateSequence(main.supportFragmentManager.fragments) { list -> list.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().first { page.isInstance(it) }
        val field = BaseMvvmFragment::class.java.getDeclaredField("mBindingView").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return field.get(fragment) as B
    }

    protected fun texts(view: View): List<String> = all(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The toast shown with that text: a later one, a previous screen's, need not be it. */
    protected fun shownToast(text: String): Toast = waitFor("the toast \"$text\"") {
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.firstOrNull { it.view?.let { v -> text in texts(v) } == true }
    }
}
