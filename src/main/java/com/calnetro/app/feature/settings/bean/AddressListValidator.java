/*
 * Checks a list of address items in order and returns a localized error for the first bad item, or
 * null when every item passes.
 */
package com.calnetro.app.feature.settings.bean;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.settings.api.AddressModule;

import io.galvafen.utils.common.ResHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * <p>描述：地址LIST普通验证 </p>
 */
public final class AddressListValidator {
    @Nullable
    public static final String validateAddressItems(@Nullable List<AddressModule.CreateAddressItemParam> params) {
        List alreadyExist = new ArrayList();
        // A null list is treated as empty, so the result is then null.
        for (AddressModule.CreateAddressItemParam param : params != null ? params : new ArrayList<AddressModule.CreateAddressItemParam>()) {
            // Each item is checked for an empty address first, using its order in the message,
            // then for an empty divide value, then for a repeat. For example, addresses a, b, a
            // fail on the third item with the repeat message. Matching is exact, so case
            // differences count as different addresses.
            if ((param.getSubAddress() == null || param.getSubAddress().length() == 0)) {
                return ResHelper.getString(R.string.str_address_address_cannot_empty, param.getOrder() + "");
            } else if ((param.getDivideValue() == null || param.getDivideValue().length() == 0)) {
                return ResHelper.getString(R.string.str_address_proportion_cannot_empty, param.getSubAddress());
            } else if (alreadyExist.contains(param.getSubAddress())) {
                return ResHelper.getString(R.string.str_address_address_repeat, param.getSubAddress());
            } else {
                alreadyExist.add(param.getSubAddress());
            }
        }
        return null;
    }
}
