/* Stand-in for Android-PickerView, not served by any registry here: given the picker's custom layout to wire up. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
