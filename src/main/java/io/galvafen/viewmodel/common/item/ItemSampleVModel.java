/*
 * Holds a button's text in an observable field, a public background id and a click listener, for
 * binding into item_sample.
 */
package io.galvafen.viewmodel.common.item;

import android.view.View;

import androidx.databinding.ObservableField;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.databinding.ItemSampleBinding;
import io.galvafen.vmodel.BaseViewModel;

/**
 * A single button (layout item_sample) with a text, a background and a click action.
 */
public class ItemSampleVModel extends BaseViewModel<ViewInterface<ItemSampleBinding>> {

    /**
     * Observable, so set() updates a bound view without a notifyChange call.
     */
    public final ObservableField<String> text = new ObservableField<>();
    /**
     * Background drawable or color resource; 0 keeps the layout's.
     */
    public int bg;
    private View.OnClickListener onClickListener;

    public ItemSampleVModel() {
    }

    public ItemSampleVModel(String text, int bg, View.OnClickListener onClickListener) {
        this.text.set(text);
        this.bg = bg;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_sample;
    }

    @Override
    public void onViewAttached(View view) {
    }

    public View.OnClickListener onClick() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        // Unlike bg, a plain field whose changes are not signaled, a new listener triggers
        // notifyChange so bound views pick it up.
        notifyChange();
    }
}
