/*
 * Declares the typed binding for the item_loading_gif layout. It exposes the GifImageView and
 * holds the ItemLoadingVModel, while the concrete binding supplies setData and the update logic.
 * Every inflate and bind overload funnels into the ViewDataBinding helpers with the same layout
 * id, using DataBindingUtil's default component when none is given.
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.item.ItemLoadingVModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class ItemLoadingGifBinding extends ViewDataBinding {

      @NonNull
      public final GifImageView loadingGif;

      @Bindable
      protected ItemLoadingVModel mData;

      protected ItemLoadingGifBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
          , GifImageView loadingGif
          ) {
          super(_bindingComponent, _root, _localFieldCount);
        this.loadingGif = loadingGif;

      }


      public static ItemLoadingGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          // When root is null nothing is attached, whatever attachToRoot says, as with
          // LayoutInflater.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static ItemLoadingGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          return ViewDataBinding.<ItemLoadingGifBinding>inflateInternal(inflater, R.layout.item_loading_gif, root, attachToRoot, component);
      }


      public static ItemLoadingGifBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }

     @Deprecated
     public static ItemLoadingGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
          // With no parent, the tree is inflated detached and its root layout params are not
          // resolved against a container.
          return ViewDataBinding.<ItemLoadingGifBinding>inflateInternal(inflater, R.layout.item_loading_gif, null, false, component);
      }

  public static ItemLoadingGifBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoadingGifBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from item_loading_gif instead of inflating a new
        // one.
        return (ItemLoadingGifBinding)bind(component, view, R.layout.item_loading_gif);
    }

    public abstract void setData(@Nullable ItemLoadingVModel Data);

    @Nullable
    public ItemLoadingVModel getData() {
        return mData;
    }
}
