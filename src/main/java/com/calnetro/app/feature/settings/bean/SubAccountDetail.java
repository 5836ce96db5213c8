/*
 * Plain holder grouping a sub-account's type code, name, entity and hashrate detail, with no
 * methods.
 */
package com.calnetro.app.feature.settings.bean;

import com.calnetro.common.entity.account.SubAccountEntity;
import com.calnetro.common.entity.account.SubAccountHashrateDetailEntity;

public class SubAccountDetail {
    public Integer type;
    public String accountName;
    public SubAccountEntity entity;
    public SubAccountHashrateDetailEntity hashrateDetail;
}
