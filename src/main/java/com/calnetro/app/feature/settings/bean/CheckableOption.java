/*
 * Plain mutable holder pairing a label with a checked flag.
 */
package com.calnetro.app.feature.settings.bean;

public class CheckableOption {
    public String label;
    public boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
