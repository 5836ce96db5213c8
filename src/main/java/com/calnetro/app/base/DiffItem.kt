package com.calnetro.app.base

/**
 * A list item that a diffing adapter can compare with another one: first whether it is the same
 * item, then whether its content changed.
 */
interface DiffItem<T> {
    /** True when [item] stands for the same entry as this one. */
    fun isSameItem(item: T?): Boolean

    /** True when [item] shows the same content; by default, when it has not changed. */
    fun isSameContent(item: T?): Boolean = !hasChangedContent(item)

    /** True when [item]'s content differs from this one's; by default, the opposite of isSameContent. */
    fun hasChangedContent(item: T?): Boolean = false
}
