/*
 * Copies an IncomeDetailActivity's launch intent into its fields: entity from the Parcelable under
 * "data", coinType under "coinType" and isSmart under "isSmart".
 */
package com.calnetro.minepool.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills IncomeDetailActivity's @Autowired fields from its intent, as ARouter's compiler would write it.
 */
public class IncomeDetailActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        IncomeDetailActivity substitute = (IncomeDetailActivity)target;
        // Unlike the other two fields, entity is overwritten even when "data" is absent, and then
        // becomes null.
        substitute.entity = substitute.getIntent().getParcelableExtra("data");
        // getExtras() is null when the intent carries no extras, so that case is checked first;
        // then, or when the key is missing, coinType keeps its current value.
        substitute.coinType = substitute.getIntent().getExtras() == null ? substitute.coinType : substitute.getIntent().getExtras().getString("coinType", substitute.coinType);
        substitute.isSmart = substitute.getIntent().getBooleanExtra("isSmart", substitute.isSmart);
    }
}
