package com.calnetro.common.viewmodel

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.calnetro.common.LayoutIds
import com.calnetro.common.binding.SwitchItemBinding
import io.galvafen.library.ui.view.ViewInterface
import io.galvafen.vmodel.BaseViewModel
import io.reactivex.functions.Consumer

class SwitchItemViewModel(private val initialChecked: Boolean?) :
    BaseViewModel<ViewInterface<SwitchItemBinding>>() {
    private val checked = ObservableBoolean(true)
    private val count = ObservableField<Int>()
    private val label = ObservableField<String>()
    private val loading = ObservableBoolean(false)
    private var consumer: Consumer<SwitchItemViewModel>? = null
    private var switchOn = initialChecked ?: false
    override fun getItemLayoutId(): Int = LayoutIds.itemSwitch

    /**
     * 是否获取checked状态
     */
    fun getChecked(): ObservableBoolean {
        return checked
    }

    fun getCount(): ObservableField<Int> {
        return count
    }

    fun getLoading(): ObservableBoolean {
        return loading
    }

    fun getLabel(): ObservableField<String> {
        return label
    }

    fun getConsumer(): Consumer<SwitchItemViewModel>? {
        return consumer
    }

    fun setConsumer(consumer: Consumer<SwitchItemViewModel>?) {
        this.consumer = consumer
    }

    /**
     * 开关状态变化监听器
     */
    private val checkListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            switchOn = isChecked
            try {
                // Exceptions from the consumer are printed and swallowed, so a failing handler
                // never propagates out of the switch's change callback.
                consumer?.accept(this@SwitchItemViewModel)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Flips the switch without notifying the consumer. The listener is detached for the toggle and
     * re-attached afterwards, so the user's next change is reported again.
     */
    fun toggleSilently() {
        view.binding.toggleSwitch.setOnCheckedChangeListener(null)
        view.binding.toggleSwitch.toggle()
        switchOn = view.binding.toggleSwitch.isChecked
        view.binding.toggleSwitch.setOnCheckedChangeListener(checkListener)
    }

    override fun onViewAttached(view: View?) {
        // A null initial state shows the switch unchecked; a later attach, e.g. to a recycled row,
        // shows the state last set. The listener is detached while the state is set, so the
        // assignment never reaches the consumer (nor the one of the row that had this view).
        this.view.binding.toggleSwitch.setOnCheckedChangeListener(null)
        this.view.binding.toggleSwitch.isChecked = switchOn
        this.view.binding.toggleSwitch.setOnCheckedChangeListener(checkListener)
    }

}
