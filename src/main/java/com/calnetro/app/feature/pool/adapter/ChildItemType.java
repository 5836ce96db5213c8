/*
 * Enum that pairs each child row kind with a fixed integer view type code.
 */
package com.calnetro.app.feature.pool.adapter;

public enum ChildItemType {
    Title(202), Item(203), ItemBottom(204);

    private final int type;

    ChildItemType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
