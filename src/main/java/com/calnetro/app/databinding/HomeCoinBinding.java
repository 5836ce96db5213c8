package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.feature.home.bean.HomeCoin;

/**
 * Base for the coin panel bound to a HomeCoin. HomeFragmentBinding includes it as coinInclude and
 * passes LinkData.getCoinInfo() to setCoin.
 */
public abstract class HomeCoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView symbolText;

  /**
   * May be null, since setCoin accepts null.
   */
  @Bindable
  protected HomeCoin mCoin;

  /**
   * Parameters are positional. highLabel, highLayout, lowLabel, lowLayout, changeLabel,
   * changeLayout, openLabel, openLayout, closeLabel and topLabel are not stored. closeText comes
   * before closeLabel, unlike the other label/value pairs, so callers must follow this order
   * rather than that pattern.
   */
  protected HomeCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout priceLayout, TextView priceText, ImageView coinIcon,
      TextView nameText, ConstraintLayout infoLayout, TextView rateText, TextView volumeText,
      ConstraintLayout chartLayout, ConstraintLayout detailLayout, TextView highLabel,
      ConstraintLayout highLayout, TextView highText, TextView lowLabel, ConstraintLayout lowLayout,
      TextView lowText, TextView changeLabel, ConstraintLayout changeLayout, TextView changeText,
      TextView openLabel, ConstraintLayout openLayout, TextView openText, TextView closeText,
      TextView closeLabel, ConstraintLayout topLayout, TextView topLabel,
      ConstraintLayout bottomLayout, TextView hintText, TextView tagText, TextView subText,
      ConstraintLayout footerLayout, TextView symbolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.coinIcon = coinIcon;
    this.nameText = nameText;
    this.infoLayout = infoLayout;
    this.rateText = rateText;
    this.volumeText = volumeText;
    this.chartLayout = chartLayout;
    this.detailLayout = detailLayout;
    this.highText = highText;
    this.lowText = lowText;
    this.changeText = changeText;
    this.openText = openText;
    this.closeText = closeText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.hintText = hintText;
    this.tagText = tagText;
    this.subText = subText;
    this.footerLayout = footerLayout;
    this.symbolText = symbolText;
  }

  /**
   * An including binding flushes the resulting rebind through executeBindingsOn in its own pass.
   */
  public abstract void setCoin(@Nullable HomeCoin coin);
}
