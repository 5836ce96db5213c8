package com.calnetro.app

import app.base.AppContext2
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.common.entity.MyObjectBox
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.http.ApiConfigurator
import io.galvafen.ggcache.database.helper.base.BaseBoxHelper
import io.galvafen.image.ImageHelper
import io.galvafen.image.engine.GlideImageEngine
import io.galvafen.library.Config
import io.galvafen.utils.common.ResHelper

/**
 * The Application: sets going what the screens need before the first one opens.
 */
class AppContext : AppContext2() {

    override fun onCreate() {
        super.onCreate()
        ResHelper.init(this)
        Config.init(this)
        ToastUtils.setApplication(this)
        ImageHelper.init(ImageHelper.Builder().setEngine(GlideImageEngine()))
        // The store opens where the code first needs it, not here.
        BaseBoxHelper.init { MyObjectBox.builder().androidContext(this).build() }

        val strategy = ApiConfigurator.buildStrategy(this)
        ApiConfigurator.init(strategy, ApiConfigurator.buildConfigBuilder(strategy).build())

        ARouter.init(this)
        registerRoutes()
    }

    /**
     * ARouter finds its route tables by scanning the app's dex files, which a JVM doesn't have:
     * the tables are registered by name, as the build's route registration would do, and ARouter's
     * own services are looked up again now that their table is there.
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in ROUTE_TABLES) {
            register.invoke(null, "com.alibaba.android.arouter.routes.$table")
        }
        val afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
        afterInit.isAccessible = true
        afterInit.invoke(null)
    }

    companion object {
        /** ARouter's own tables, then the app's. */
        private val ROUTE_TABLES = listOf(
            "ARouter\$\$Root\$\$arouterapi",
            "ARouter\$\$Providers\$\$arouterapi",
            "ARouter\$\$Root\$\$app",
            "ARouter\$\$Root\$\$common",
            "ARouter\$\$Providers\$\$common",
            "ARouter\$\$Root\$\$Mine",
            "ARouter\$\$Root\$\$Minepool"
        )

        /** The running application. */
        @JvmStatic
        val instance: AppContext
            get() = getInstance() as AppContext
    }
}
