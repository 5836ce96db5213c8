/*
 * Typed binding base for the item_sample layout. It holds the ItemSampleVModel and leaves setData
 * and all view updates to the concrete binding. The inflate and bind overloads all pass
 * item_sample to the ViewDataBinding helpers, substituting DataBindingUtil's default component
 * when none is passed.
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
import io.galvafen.viewmodel.common.item.ItemSampleVModel;

public abstract class ItemSampleBinding extends ViewDataBinding {

      @Bindable
      protected ItemSampleVModel mData;

      protected ItemSampleBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
          ) {
          // The count is the number of listener slots that the concrete binding uses.
          super(_bindingComponent, _root, _localFieldCount);
        }


      public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          // A null root with attachToRoot true attaches nothing, as with LayoutInflater.
          return ViewDataBinding.<ItemSampleBinding>inflateInternal(inflater, R.layout.item_sample, root, attachToRoot, component);
      }


      public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }

     @Deprecated
     public static ItemSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
          return ViewDataBinding.<ItemSampleBinding>inflateInternal(inflater, R.layout.item_sample, null, false, component);
      }

  public static ItemSampleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSampleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_sample instead of inflating a new one.
        return (ItemSampleBinding)bind(component, view, R.layout.item_sample);
    }

    public abstract void setData(@Nullable ItemSampleVModel Data);

    @Nullable
    public ItemSampleVModel getData() {
        return mData;
    }
}
