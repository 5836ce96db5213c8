/*
 * Holds typed references to a summary block's views: a container, two guidelines, a left-margin
 * view, and the text views change24Tv, hashrateTv, lucy7Tv and rankTv. The class declares no
 * variables, factories or bind logic. Its protected constructor only passes the root to the base
 * class and stores the eight views.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView change24Tv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View hashrateLayoutLeftMargin;

  @NonNull
  public final TextView hashrateTv;

  @NonNull
  public final TextView lucy7Tv;

  @NonNull
  public final TextView rankTv;

  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView change24Tv,
      ConstraintLayout container,
      Guideline guideline1,
      Guideline guideline2,
      View hashrateLayoutLeftMargin,
      TextView hashrateTv,
      TextView lucy7Tv,
      TextView rankTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change24Tv = change24Tv;
    this.container = container;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.hashrateLayoutLeftMargin = hashrateLayoutLeftMargin;
    this.hashrateTv = hashrateTv;
    this.lucy7Tv = lucy7Tv;
    this.rankTv = rankTv;
  }
}
