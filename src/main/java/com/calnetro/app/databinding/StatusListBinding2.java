package com.calnetro.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes the status list screen's views under names that differ from the constructor parameters.
 */
public abstract class StatusListBinding2 extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Mapping: coinCheckbox becomes checkBox, emptyIcon becomes imageView, root becomes rootLayout
     * and inputEdit becomes searchEdit. The clearIcon, emptyLayout and userNameText arguments are
     * not kept.
     */
    protected StatusListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , SmartRefreshLayout refreshLayout
        , ImageView emptyIcon
        , EditText inputEdit
        , ImageView clearIcon
        , ConstraintLayout emptyLayout
        , com.calnetro.app.base.widget.StatusLayout statusLayout
        , RecyclerView recyclerView
        , CheckBox coinCheckbox
        , TextView userNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = coinCheckbox;
        this.imageView = emptyIcon;
        this.rootLayout = root;
        this.searchEdit = inputEdit;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.refreshLayout = refreshLayout;
    }
}
