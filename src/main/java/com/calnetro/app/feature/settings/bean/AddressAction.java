/*
 * Lists the address operations, each carrying the action string used for its verification request.
 */
package com.calnetro.app.feature.settings.bean;

import org.jetbrains.annotations.NotNull;

/**
 * <p>描述：地址相关的操作类型，smsAction为对应的验证字段 </p>
 */
public enum AddressAction {
    /**
     * Modify and ModifyMerge share the same action string.
     */
    Delete("delete_address"), Modify("change_address"), ModifyMerge("change_address"), Add("create_address"),
    AdjustProportion("change_proportion");
    @NotNull
    private final String smsAction;

    AddressAction(String smsAction) {
        this.smsAction = smsAction;
    }

    @NotNull
    public final String getSmsAction() {
        return smsAction;
    }
}
