/*
 * When ARouter injects a CreateSubAccountActivity through the ISyringe interface, copies the
 * launching intent's boolean extra "data" into the activity's fromDashboard field.
 */
package com.calnetro.minepool.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateSubAccountActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CreateSubAccountActivity substitute = (CreateSubAccountActivity)target;
        // The field's current value is the fallback, so a missing extra leaves fromDashboard
        // unchanged (false on a new activity).
        substitute.fromDashboard = substitute.getIntent().getBooleanExtra("data", substitute.fromDashboard);
    }
}
