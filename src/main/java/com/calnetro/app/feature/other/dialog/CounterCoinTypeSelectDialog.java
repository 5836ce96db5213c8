/*
 * Drops down a shadowed list of coin type strings. Picking a row sends that string to the caller's
 * listener and closes the popup, and tapping the gap view closes it without a choice. The list is
 * handed to the adapter once in onCreate, so setData must come before the popup is created. The
 * listener, by contrast, is read at click time and can be set at any point.
 */
package com.calnetro.app.feature.other.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.android.R;
import com.calnetro.app.feature.counter.adapter.CoinTypeSelectAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class CounterCoinTypeSelectDialog extends PartShadowPopupView {

    RecyclerView recyclerView;
    CoinTypeSelectAdapter adapter;
    CoinTypeSelectAdapter.OnCoinTypeClickListener itemClickListener;
    List<String> coinTypes;
    View gapView;

    public CounterCoinTypeSelectDialog(Context context) {
        super(context);
    }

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
                // Dismissal happens whether or not a listener is set.
                dismiss();
            }
        });
        // Later setData calls only change the field, not this adapter.
        adapter.setData(coinTypes);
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

    public void setData(List<String> coinTypes) {
        this.coinTypes = coinTypes;
    }

    public void setOnItemClickListener(CoinTypeSelectAdapter.OnCoinTypeClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

}
