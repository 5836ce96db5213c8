/*
 * Binds a layout whose root view is itself a circular progress indicator, so the same view serves
 * as both the root and the refreshProgress field. The inflate overloads build the view without
 * attaching it, optionally add it to a parent, and then hand it to bind.
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.galvafen.viewmodel.R;

public final class RefreshHeaderProgressBinding implements ViewBinding {
  @NonNull
  private final CircularProgressIndicator rootView;

  @NonNull
  public final CircularProgressIndicator refreshProgress;

  private RefreshHeaderProgressBinding(@NonNull CircularProgressIndicator rootView,
      @NonNull CircularProgressIndicator refreshProgress) {
    this.rootView = rootView;
    this.refreshProgress = refreshProgress;
  }

  @Override
  @NonNull
  public CircularProgressIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent can still supply layout
    // parameters; attaching is done separately by addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.refresh_header_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderProgressBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null root is rejected here with its name in
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root itself is the indicator; a root of any other view
    // type fails this cast with a ClassCastException.
    CircularProgressIndicator refreshProgress = (CircularProgressIndicator) rootView;

    return new RefreshHeaderProgressBinding((CircularProgressIndicator) rootView, refreshProgress);
  }
}
