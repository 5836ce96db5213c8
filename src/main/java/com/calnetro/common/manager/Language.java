/*
 * Language choices, each with a fixed int from getValue, from AUTO at 0 up to CHINESE_HK at 4.
 */
package com.calnetro.common.manager;

public enum Language {

    AUTO(0), CHINESE(1), ENGLISH(2), RUSSIAN(3), CHINESE_HK(4);

    private final int value;

    Language(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
