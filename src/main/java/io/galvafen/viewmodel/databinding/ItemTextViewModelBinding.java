/*
 * Typed binding base for the item_text_view_model layout. It holds a TextViewModel, and the
 * concrete binding supplies setData and the view updates. Its inflate and bind overloads pass that
 * layout id to the ViewDataBinding helpers and use DataBindingUtil's default component when none
 * is given.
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
import io.galvafen.viewmodel.common.TextViewModel;

public abstract class ItemTextViewModelBinding extends ViewDataBinding {

      @Bindable
      protected TextViewModel mData;

      protected ItemTextViewModelBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
          ) {
          super(_bindingComponent, _root, _localFieldCount);
        }


      public static ItemTextViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          // When root is null nothing is attached, whatever attachToRoot says.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static ItemTextViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          return ViewDataBinding.<ItemTextViewModelBinding>inflateInternal(inflater, R.layout.item_text_view_model, root, attachToRoot, component);
      }


      public static ItemTextViewModelBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }

     @Deprecated
     public static ItemTextViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
          // With no parent, the tree is inflated detached and its root layout params are not
          // resolved against a container.
          return ViewDataBinding.<ItemTextViewModelBinding>inflateInternal(inflater, R.layout.item_text_view_model, null, false, component);
      }

  public static ItemTextViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextViewModelBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (ItemTextViewModelBinding)bind(component, view, R.layout.item_text_view_model);
    }

    public abstract void setData(@Nullable TextViewModel Data);

    @Nullable
    public TextViewModel getData() {
        return mData;
    }
}
