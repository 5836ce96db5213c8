/*
 * Shows the same coin-type list layout and adapter as a centered popup. Choosing a row forwards
 * the string to the listener and dismisses, and tapping the gap view dismisses. Items reach the
 * adapter only in onCreate, so setData has to precede creation; the listener is read on each
 * click.
 */
package com.calnetro.app.feature.other.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.counter.adapter.CoinTypeSelectAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class IncomeListDialog extends CenterPopupView {

    List<String> items;
    RecyclerView recyclerView;
    CoinTypeSelectAdapter adapter;
    CoinTypeSelectAdapter.OnCoinTypeClickListener itemClickListener;
    View gapView;

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.coin_type_select_rv);
        gapView = findViewById(R.id.gap_view);
        adapter = new CoinTypeSelectAdapter();
        adapter.setListener(new CoinTypeSelectAdapter.OnCoinTypeClickListener() {
            @Override
            public void onCoinTypeSelected(String coinType) {
                if (itemClickListener != null) {
                    itemClickListener.onCoinTypeSelected(coinType);
                }
                // Closes after the callback, or without one when no listener is set.
                dismiss();
            }
        });
        // A list given to setData after this point is stored but never reaches this adapter.
        adapter.setData(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        gapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_counter_coin_type_select;
    }

    public void setData(List<String> items) {
        this.items = items;
    }

    public void setOnItemClickListener(CoinTypeSelectAdapter.OnCoinTypeClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    /**
     * The constructor is protected, so instances come from this package or a subclass.
     */
    protected IncomeListDialog(Context context) {
        super(context);
    }

}
