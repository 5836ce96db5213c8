package com.calnetro.app

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.pm.Signature
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a device has done for the app before it runs, which Robolectric leaves out. */
object Device {

    fun prepare() {
        val app = RuntimeEnvironment.getApplication()
        // An installed package is signed: here with a key of its own, not the store's.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a0b0c0d"))
        // The content providers that the manifest declares are installed at start.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }
}
