/*
 * Data-binding adapters for text styling and click handling, plus shared click state at file
 * level. setHintSize keeps per-EditText state in weak-keyed maps. It switches the text size to a
 * hint size while the field is empty and back to the view's original size once it has text.
 */
@file:JvmName("ViewBindingAdapters")

package com.calnetro.common

import android.text.Editable
import android.text.TextWatcher
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Shared click state; clickInterval can be read anywhere, but its setter is private to this file.
 */
var lastClickTime: Long = 0
var clickInterval = 600
    private set

private val hintSizeOriginals = WeakHashMap<EditText, Float>()
private val hintSizeWatchers = WeakHashMap<EditText, WeakReference<TextWatcher>>()

@BindingAdapter("android:isFadeBold")
fun setFadeBold(view: TextView, isFadeBold: Boolean) {
    // Draws synthetic bold through the Paint and leaves the typeface unchanged.
    view.paint.isFakeBoldText = isFadeBold
}

@BindingAdapter("android:hintSize")
fun setHintSize(editText: EditText, hintSize: Float) {
    // Captured once per EditText, before any resize here, and in pixels; that is why it is
    // restored with COMPLEX_UNIT_PX while hintSize is applied in sp.
    val originalSize = hintSizeOriginals.getOrPut(editText) { editText.textSize }
    // Removes the watcher from an earlier binding so that repeated bindings do not stack
    // listeners.
    hintSizeWatchers.remove(editText)?.get()?.let { editText.removeTextChangedListener(it) }
    // Example: with hintSize 12 and empty text the field shows 12sp. Typing one character restores
    // the captured pixel size, and clearing the text returns it to 12sp.
    if (editText.text.isEmpty()) {
        // 属于编辑模式且应该启动用提示文字
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintSize)
    } else {
        // 属于输入模式，页面初始化的不满足此项
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize)
    }
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            if (charSequence.isEmpty()) {
                // 属于编辑模式且应该启动用提示文字
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintSize)
            } else {
                // 属于输入模式，页面初始化的不满足此项
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize)
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }
    // Held weakly so that the map does not keep the watcher alive; the EditText's own listener
    // list still holds it.
    hintSizeWatchers[editText] = WeakReference(watcher)
    editText.addTextChangedListener(watcher)
}

/**
 * 由点击事件转为带接口的调用
 */
@BindingAdapter("android:onSingleClick")
fun setOnSingleClickAction(view: View, onClick: (() -> Unit)?) {
    // Both onSingleClick adapters share one attribute, and data binding picks one by argument
    // type, lambda or OnClickListener. A null handler clears the click listener.
    view.setOnClickListener(onClick?.let { ThrottledClickAction(it) })
}

@BindingAdapter("android:onSingleClick")
fun setOnSingleClickListener(view: View, onClick: View.OnClickListener?) {
    view.setOnClickListener(onClick?.let { ThrottledClickListener(view, it) })
}

/**
 * Shows the text in the bold style of its typeface, or in its normal style.
 */
@BindingAdapter("android:isBold")
fun setBold(view: TextView, isBold: Boolean) {
    view.setTypeface(Typeface.create(view.typeface, if (isBold) Typeface.BOLD else Typeface.NORMAL))
}

/**
 * A plain click listener (null removes it).
 */
@BindingAdapter("android:onClick")
fun setOnClick(view: View, onClick: View.OnClickListener?) {
    view.setOnClickListener(onClick)
}

/**
 * As setOnSingleClickListener: a click that follows the last accepted one within clickInterval is
 * ignored; a null listener removes the click listener.
 */
fun setOnSingleClick(view: View, onClick: View.OnClickListener?) {
    view.setOnClickListener(onClick?.let { ThrottledClickListener(view, it) })
}
