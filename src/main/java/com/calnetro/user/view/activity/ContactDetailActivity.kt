/*
 * Hosts the add/edit contact screen as a routed activity whose layout and behaviour live in
 * ContactDetailViewModel. createViewModel reads the intent extras "type", "entity" and "puid" and
 * passes them to the view model's constructor. The remaining lifecycle overrides only wrap each
 * super call in performance-tracing begin/end calls keyed by this class name, and they add no
 * screen logic.
 */
package com.calnetro.user.view.activity

import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetro.common.entity.alert.ContactEntity
import com.calnetro.user.viewmodel.activity.ContactDetailViewModel
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import app.base.ui.StatusBarActivity
import io.galvafen.viewmodel.databinding.IncludeHfSwipeRecyclerBinding
import org.jetbrains.anko.AnkoLogger

@Route(path = "/user/contactDetail")
@NBSInstrumented
class ContactDetailActivity : StatusBarActivity<IncludeHfSwipeRecyclerBinding, ContactDetailViewModel>(), AnkoLogger {

    /**
     * Value of the "type" extra; only "contact_modify" is checked here, and any other value is
     * passed unchanged to the view model.
     */
    private var contactType: String? = null

    /**
     * Route-injected under the name "entity", but createViewModel reassigns it from the intent's
     * parcelable extra, so that value is the one the view model receives.
     */
    @JvmField
    @Autowired(name = "entity")
    var contactEntity: ContactEntity? = null

    override fun createViewModel(): ContactDetailViewModel {
        contactType = intent.getStringExtra("type")
        contactEntity = intent.getParcelableExtra("entity")
        val puid = intent.getStringExtra("puid")
        // Editing needs an entity, so this case finishes the activity, yet execution continues and
        // a view model is still built with a null entity.
        if (contactType == "contact_modify" && contactEntity == null) finish()

        return ContactDetailViewModel(contactType, contactEntity, puid)
    }

    override fun onViewAttached(model: ContactDetailViewModel?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing calls sit on both sides of super so the measured span covers the framework work;
        // keep that order when adding code to these overrides.
        NBSTraceEngine.startTracing(ContactDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, ContactDetailActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ContactDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ContactDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ContactDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ContactDetailActivity::class.java.name)
        super.onStop()
    }

}
