package com.calnetro.app.feature.settings.bean;

import com.calnetro.common.entity.account.SubAccountEntity;
import com.calnetro.common.entity.account.SubAccountHashrateDetailEntity;

/**
 * Plain holder; every field is null until filled.
 */
public class SubAccountDetail {
    public Integer accountId;
    public String accountName;
    public SubAccountEntity accountEntity;
    public SubAccountHashrateDetailEntity hashrateDetail;
}
