/*
 * Shows stored error records from the last three days as text and lets the user copy that text.
 * loadErrors must run before showErrors, because showErrors reads only the in-memory list that
 * loadErrors fills. The copy button reads the same errorText buffer.
 */
package com.calnetro.app.feature.mine

import android.os.Bundle

import common.util.click.ClickThrottle

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.app.android.R
import com.calnetro.app.base.BaseActivity
import com.calnetro.app.databinding.NetToolBinding
import com.calnetro.common.entity.general.ErrorEntity
import com.calnetro.common.helper.ClipboardHelper

import io.galvafen.ggcache.database.helper.base.BaseBoxHelper
import io.galvafen.utils.common.ToastHelper

import java.util.Date

@Route(path = "/Mine/NetworkToolActivity")
class NetworkErrorActivity : BaseActivity<Any, NetToolBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_net_tool
    }

    private var errors = mutableListOf<ErrorEntity>()

    val errorText = StringBuffer()
    /**
     * A null box is read by loadErrors as no stored errors.
     */
    private var errorBox = BaseBoxHelper.box(ErrorEntity::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // load saved errors
        loadErrors()
        // show errors
        showErrors()
        // bind click listeners
        bindClickListeners()

    }

    fun loadErrors() {
        // Appends to errors, so a second call would add every record again.
        val dbErrors = errorBox?.all ?: listOf()
        errors.addAll(dbErrors)
    }

    fun showErrors() {

        // newest first, only errors from the last three days
        val cur = Date().time
        // Walks from the last stored record to the first.
        for (i in errors.indices.reversed()) {
            val it = errors.get(i)
            // The window is 259,200,000 ms (72 hours); a record two days old (172,800,000 ms) is
            // shown. Each record's toString() is appended with no separator.
            if (cur - it.timestamp < 3 * 24 * 60 * 60 * 1000) {
                errorText.append(it.toString())
            }
        }

        bindingView.buildTv.text = errorText
    }

    fun bindClickListeners() {
        bindingView.titleBackLayout.setOnClickListener {
            val cur = Date().time
            if (cur - ClickThrottle.getLastClickTime() > ClickThrottle.getInterval()) {
                finish()
                ClickThrottle.setLastClickTime(cur)
            }
        }

        bindingView.titleCopyLayout.setOnClickListener {
            val cur = Date().time
            if (cur - ClickThrottle.getLastClickTime() > ClickThrottle.getInterval()) {
                // Copies the whole buffer built by showErrors, which holds only the records that
                // were shown.
                if (ClipboardHelper.copy(this, errorText.toString())) {
                    ToastHelper.showMessage(R.string.str_setting_copied)
                }
                ClickThrottle.setLastClickTime(cur)
            }
        }
    }
}
