package com.calnetro.common.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.common.binding.WebviewHeaderBinding
import com.calnetro.common.viewmodel.activity.GeneralBrowserViewModel

import app.base.ui.StatusBarActivity

import org.jetbrains.anko.AnkoLogger

@Route(path = "/common/browser")
class GeneralBrowserActivity : StatusBarActivity<WebviewHeaderBinding, GeneralBrowserViewModel>(),
    AnkoLogger {

    private var url: String? = null
    private var title: String? = null
    private var limit: Boolean = false


    override fun createViewModel(): GeneralBrowserViewModel {
        url = intent.getStringExtra("url")
        url?.let {
            if (!(it.trim().startsWith("http://") || it.trim()
                    .startsWith("https://"))) {
                url = "http://" + it.trim()
            }
        }
        title = intent.getStringExtra("title")
        limit = intent.getBooleanExtra("isLimit", false)
        return GeneralBrowserViewModel(url?.trim(), title, limit)
    }


    override fun onViewAttached(model: GeneralBrowserViewModel?) {
    }


    override fun onBackPressed() {
        // super is not called, so finishWithResult alone decides how the screen closes.
        viewModel.finishWithResult()
    }
}
