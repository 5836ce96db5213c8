package com.dalvera.statuslayout

import android.view.View

/**
 * @param contentLayoutRes 待显示的布局资源
 * @param contentView 待显示的布局视图
 * @param clickRes 待设置点击事件的控件
 * @param autoClick 为true则自动处理点击事件
 */
data class StatusConfig(
    val contentLayoutRes: Int = 0,
    val contentView: View? = null,
    val clickRes: MutableList<Int> = mutableListOf(),
    //true为自动处理点击事件
    val autoClick: Boolean = true
)
