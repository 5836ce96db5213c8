/*
 * The four sort states, two of them meaning no active order.
 */
package com.calnetro.common.common.expand;

/**
 * 排序的类型：升序、降序、无排序、无选择
 */
public enum SortType {
    ASC,
    DESC,
    NONE,
    NOTHING
}
