/*
 * Enum that pairs each row kind with a fixed integer view type code.
 */
package com.calnetro.app.feature.pool.adapter;

public enum ItemType {
    ItemHidden(101), Item(103), Empty(105);

    private final int type;

    ItemType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
