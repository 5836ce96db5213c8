/* Stand-in for Android-PickerView, not served by any registry here: a dialog showing the builder's custom layout, whose WheelView "options1" lists the options; returnData tells the listener the option in the middle. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final View contentView;
    private final WheelView wheel;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        contentView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        int id = builder.context.getResources().getIdentifier("options1", "id", builder.context.getPackageName());
        wheel = contentView.findViewById(id);
        wheel.setCyclic(false);
        if (builder.customListener != null) {
            builder.customListener.customLayout(contentView);
        }
        // Always a Dialog, whatever builder.isDialog says, unlike the library, which uses a Dialog
        // only when isDialog is true and otherwise adds the picker to the activity's window.
        dialog = new Dialog(builder.context);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(builder.cancelable);
    }

    public void setPicker(final List<T> options) {
        wheel.setAdapter(new WheelAdapter<T>() {
            public int getItemsCount() {
                return options == null ? 0 : options.size();
            }

            public T getItem(int index) {
                return options.get(index);
            }

            public int indexOf(T o) {
                return options.indexOf(o);
            }
        });
    }

    public void setSelectOptions(int option1) {
        wheel.setCurrentItem(option1);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        if (builder.optionsSelectListener != null) {
            builder.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, contentView);
        }
    }
}
