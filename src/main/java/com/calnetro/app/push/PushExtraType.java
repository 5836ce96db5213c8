/*
 * Pairs each of two enum constants with a fixed int, read back through getValue.
 */
package com.calnetro.app.push;

public enum PushExtraType {
    URL(0),
    ALERT(1);

    private final int value;

    PushExtraType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
