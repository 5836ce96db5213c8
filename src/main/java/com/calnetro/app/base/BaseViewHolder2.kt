/*
 * View holder whose item view is the root of a data binding, which it exposes under two names.
 */
package com.calnetro.app.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder2<BV : ViewDataBinding>(
          val mBindingView: BV
          ) : RecyclerView.ViewHolder(mBindingView.root) {
    val binding: BV get() = mBindingView
}
