/* Stand-in for Android-PickerView, not served by any registry here: told the index the wheel settled on. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
