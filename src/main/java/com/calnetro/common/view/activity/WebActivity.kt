package com.calnetro.common.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.common.binding.WebviewHeaderBinding
import com.calnetro.common.viewmodel.activity.WebViewModel

import app.base.ui.StatusBarActivity

import org.jetbrains.anko.AnkoLogger

@Route(path = "/common/web")
class WebActivity : StatusBarActivity<WebviewHeaderBinding, WebViewModel>(), AnkoLogger {

    lateinit var url: String

    override fun createViewModel(): WebViewModel {
        url = intent.getStringExtra("url")
        // url没有http://或https://时补上http://
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            url = "http://" + url
        }
        return WebViewModel(url)
    }

    override fun onViewAttached(model: WebViewModel?) {
    }

    override fun onBackPressed() {
        // super is not called, so the view model decides whether back goes through web history or
        // closes the screen.
        viewModel.handleBackPressed()
    }
}
