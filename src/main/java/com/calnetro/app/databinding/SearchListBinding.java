package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a search screen with two boxed flags: showLoading and showEmpty.
 */
public abstract class SearchListBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so null is a possible value distinct from false. Readers must handle it.
     */
    @Bindable
    protected Boolean mShowLoading;
    /**
     * Also a boxed Boolean, so null must be handled as well as false.
     */
    @Bindable
    protected Boolean mShowEmpty;

    /**
     * Views arrive in a fixed order that the subclass cast order must match. Several neighbours
     * share a type, so a swap compiles silently.
     */
    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView searchBarTitle
        , android.widget.ImageView searchCloseButton
        , androidx.constraintlayout.widget.ConstraintLayout searchDefaultContainer
        , android.widget.TextView searchResultActionCancel
        , androidx.appcompat.widget.AppCompatTextView searchResultActionConfirm
        , android.widget.ImageView searchResultActionDelete
        , androidx.appcompat.widget.AppCompatTextView searchResultActionReset
        , com.scwang.smart.refresh.layout.SmartRefreshLayout searchResultItemRefresh
        , androidx.appcompat.widget.AppCompatTextView searchResultItemSize
        , android.widget.ImageView searchSearchIcon
        , android.widget.EditText searchSearchInput
        , android.widget.ImageView searchSearchLoading
        , com.calnetro.app.base.widget.StatusLayout searchSearchResultEmptyLayout
        , androidx.recyclerview.widget.RecyclerView searchSearchResultList
        , android.widget.TextView searchSearchResultSize
        , androidx.constraintlayout.widget.ConstraintLayout searchSearchResultTotalContainer
        ) {
        // Views are stored once. Every exposed field is final and non-null.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBarTitle = searchBarTitle;
        this.searchCloseButton = searchCloseButton;
        this.searchResultActionCancel = searchResultActionCancel;
        this.searchResultActionConfirm = searchResultActionConfirm;
        this.searchResultActionDelete = searchResultActionDelete;
        this.searchResultActionReset = searchResultActionReset;
        this.searchResultItemRefresh = searchResultItemRefresh;
        this.searchResultItemSize = searchResultItemSize;
        this.searchSearchIcon = searchSearchIcon;
        this.searchSearchInput = searchSearchInput;
        this.searchSearchResultEmptyLayout = searchSearchResultEmptyLayout;
        this.searchSearchResultList = searchSearchResultList;
        this.searchSearchResultSize = searchSearchResultSize;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setShowLoading(@Nullable Boolean showLoading);
    public abstract void setShowEmpty(@Nullable Boolean showEmpty);

    @NonNull
    public final android.widget.TextView searchBarTitle;
    @NonNull
    public final android.widget.ImageView searchCloseButton;
    @NonNull
    public final android.widget.TextView searchResultActionCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView searchResultActionConfirm;
    @NonNull
    public final android.widget.ImageView searchResultActionDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView searchResultActionReset;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout searchResultItemRefresh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView searchResultItemSize;
    @NonNull
    public final android.widget.ImageView searchSearchIcon;
    /**
     * The input field is exposed so that callers can read the query and attach listeners directly.
     */
    @NonNull
    public final android.widget.EditText searchSearchInput;
    @NonNull
    public final com.calnetro.app.base.widget.StatusLayout searchSearchResultEmptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchSearchResultList;
    @NonNull
    public final android.widget.TextView searchSearchResultSize;
}
