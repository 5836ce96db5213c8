/*
 * Backs a form row with observable title, subtitle, text and footer fields for the form layout. A
 * click on the view bound to clickCommand runs handleClick, which calls emitValue. emitValue hands
 * the current text to the callback set by setCallback, and with no callback the click does
 * nothing.
 */
package com.calnetro.common.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.calnetro.common.LayoutIds;
import com.calnetro.common.binding.FormBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Form Item.
 */
public final class InputViewModel2 extends BaseViewModel<ViewInterface<FormBinding>> {
  @Nullable private Consumer<String> callback;
  @NotNull
  private final ObservableField<String> title = new ObservableField<>();
  @NotNull
  private final ObservableField<String> text = new ObservableField<>();
  /**
   * Created once per instance; the enter and exit calls bracket the handler for the
   * instrumentation agent, so new click work belongs between them.
   */
  @NotNull private final View.OnClickListener clickCommand = new View.OnClickListener() {
    @Override
    public final void onClick(@Nullable View v) {
      NBSActionInstrumentation.onClickEventEnter(v, this);
      InputViewModel2.handleClick(InputViewModel2.this);
      NBSActionInstrumentation.onClickEventExit();
    }
  };
  @NotNull
  private final ObservableField<String> subtitle = new ObservableField<>();
  @NotNull
  private final ObservableField<String> footer = new ObservableField<>();

  /**
   * [布局初始化]
   *
   * @return the item layout id
   */
  @Override
  public int getItemLayoutId() {
    return LayoutIds.form;
  }

  /**
   * 视图加载成功后调用
   *
   * @param view {@link View}
   */
  @Override
  public void onViewAttached(@Nullable View view) {
  }

  public static final void handleClick(InputViewModel2 viewModel) {
    viewModel.emitValue();
  }

  /** Passes the current text to the callback, if one is set. */
  private final void emitValue() {
    try {
      // Reading the field once into a local keeps the null check and the call on the same
      // reference even if setCallback runs in between.
      Consumer callback = this.callback;
      if (callback != null) {
        // The text is still null if nothing was ever set, and that null is passed to the callback
        // as is.
        callback.accept(text.get());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Passing null clears the callback, after which clicks emit nothing.
   */
  public final void setCallback(@Nullable Consumer<String> callback) {
    this.callback = callback;
  }

  @NotNull
  public final View.OnClickListener getClickCommand() {
    return this.clickCommand;
  }

  @NotNull
  public final ObservableField<String> getSubtitle() {
    return this.subtitle;
  }

  @NotNull
  public final ObservableField<String> getFooter() {
    return this.footer;
  }

  @NotNull
  public final ObservableField<String> getTitle() {
    return this.title;
  }

  @NotNull
  public final ObservableField<String> getText() {
    return this.text;
  }
}
