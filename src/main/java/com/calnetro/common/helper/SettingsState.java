/*
 * Mutable SelectionState holding a position, a checked flag and a visibility flag, starting at
 * position 1, unchecked and visible.
 */
package com.calnetro.common.helper;

import com.calnetro.common.state.SelectionState;

public final class SettingsState implements SelectionState {

    private int level = 1;
    private boolean flag;
    private boolean enabled = true;

    @Override
    public boolean isVisible() {
        return enabled;
    }

    @Override
    public void setVisible(boolean visible) {
        this.enabled = visible;
    }

    @Override
    public void setPosition(int position) {
        this.level = position;
    }

    @Override
    public int getPosition() {
        return level;
    }

    /**
     * Restores position 1 and visibility but leaves the checked flag as it was.
     */
    @Override
    public void reset() {
        level = 1;
        setVisible(true);
    }

    @Override
    public boolean isChecked() {
        return flag;
    }

    @Override
    public void setChecked(boolean checked) {
        this.flag = checked;
    }
}
