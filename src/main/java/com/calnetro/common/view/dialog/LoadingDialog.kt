/*
 * A centred XPopup popup that, once created, finds its GIF view and plays the loading.gif asset
 * from its first frame.
 */
package com.calnetro.common.view.dialog

import android.content.Context
import com.calnetro.common.LayoutIds
import com.calnetro.common.ViewIds
import com.lxj.xpopup.core.CenterPopupView
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class LoadingDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = LayoutIds.dialogLoading

    private var loadingView: GifImageView? = null

    override fun onCreate() {
        super.onCreate()
        loadingView = findViewById(ViewIds.loadingView)
        loadGif()
    }

    /**
     * Builds a new GifDrawable on each call and rewinds it to frame 0 before starting, so calling
     * it again restarts the animation. If the view was not found, the drawable still starts but is
     * shown nowhere.
     */
    fun loadGif() {
        val drawable = GifDrawable(context.assets, "loading.gif")
        loadingView?.setImageDrawable(drawable)
        drawable.seekTo(0)
        drawable.start()
    }

}
