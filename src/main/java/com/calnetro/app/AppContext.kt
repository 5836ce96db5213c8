package com.calnetro.app

import app.base.AppContext2
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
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
     * ARouter finds its route tables by scanning the app's dex files for the generated roots; a
     * JVM has no dex files, so each root is loaded by name and its groups are handed to ARouter,
     * as the build's route registration would do.
     */
    private fun registerRoutes() {
        for (root in ROUTE_ROOTS) {
            val groups = HashMap<String, Class<out IRouteGroup>>()
            (Class.forName(root).getConstructor().newInstance() as IRouteRoot).loadInto(groups)
            for (group in groups.values) {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance())
            }
        }
    }

    companion object {
        private val ROUTE_ROOTS = listOf(
            "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app"
        )

        /** The running application. */
        @JvmStatic
        val instance: AppContext
            get() = getInstance() as AppContext
    }
}
