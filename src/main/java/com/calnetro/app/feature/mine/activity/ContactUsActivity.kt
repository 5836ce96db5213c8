/*
 * Shows a contact-information list for the /mine/contactus route, with a version label as the
 * title. onCreate sets up the click listeners, attaches the adapter to the RecyclerView,
 * subscribes to the view model's contactItems and then asks the view model to load, so each list
 * it publishes replaces the adapter's data. Tapping the version label three times opens the
 * network tool page.
 */
package com.calnetro.app.feature.mine.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseBindingActivity
import com.calnetro.app.databinding.ListTitleBinding
import com.calnetro.app.feature.mine.bean.ContactItemVO
import com.calnetro.app.feature.mine.viewmodel.ContactUsViewModel
import com.calnetro.app.feature.settings.adapter2.ContactUsAdapter
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import java.util.Date

@Route(path = "/mine/contactus")
class ContactUsActivity : BaseBindingActivity<ContactUsViewModel, ListTitleBinding>(
    R.layout.activity_contact_us
) {

    /**
     * Fixed text shown in the title through the binding; it is not read from package info.
     */
    private var appVersion: String = "v2.3.2 build 432"
    private var adapter: ContactUsAdapter = ContactUsAdapter()

    /**
     * 联系方式列表
     */
    private fun observeContacts() {
        viewModel.contactItems.observe(this) { contactItems ->
            adapter.setData(contactItems as MutableList<ContactItemVO>?)
        }
    }

    private fun initRecyclerView() {
        mBindingView.infoRv.layoutManager = LinearLayoutManager(this)
        mBindingView.infoRv.adapter = adapter
    }

    private fun initClickListeners() {
        // 返回（防止重复点击）
        mBindingView.titleBackLayout.setOnClickListener {
            val time = Date().time
            // lastClickTime and clickInterval come from the common package, so a recent tap on any
            // screen that uses them also blocks this one.
            if (time - lastClickTime > clickInterval) {
                finish()
                lastClickTime = time
            }
        }

        // 连续点击版本号三次 进入网络工具页
        var count = 0
        // count lives as long as this activity, and only taps that pass the interval check are
        // counted. There is no time limit between counted taps, so taps 1, 2 and 3 may be minutes
        // apart.
        mBindingView.buildTv.setOnClickListener {
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                count++
                if ((count) % 3 == 0) {
                    count = 0
                    ARouter.getInstance().build("/mine/networktool").navigation()
                }
                lastClickTime = time
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClickListeners()
        initRecyclerView()
        observeContacts()
        mBindingView.title = appVersion
        // Called after the observer is registered, so the list it publishes goes to the adapter.
        viewModel.getData()
    }
}
