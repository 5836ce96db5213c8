/*
 * Holds five TextViews, a block ConstraintLayout and a divider View for a single PoolBlock item,
 * plus the bindable PoolBlock. There are no factories, so a subclass creates it.
 */
package com.calnetro.app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calnetro.app.feature.home.bean.PoolBlock;

public abstract class PoolBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final ConstraintLayout blockLayout;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView difficultyText;

  @NonNull
  public final TextView hashText;

  @NonNull
  public final View rightLine;

  @Bindable
  protected PoolBlock mPoolBlock;

  /**
   * Five of the seven view parameters are TextView, so their order must be kept exactly; a swap
   * still compiles and puts each view in the wrong field.
   */
  protected PoolBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText,
      TextView heightText,
      ConstraintLayout blockLayout,
      TextView rewardText,
      TextView difficultyText,
      TextView hashText,
      View rightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
    this.heightText = heightText;
    this.blockLayout = blockLayout;
    this.rewardText = rewardText;
    this.difficultyText = difficultyText;
    this.hashText = hashText;
    this.rightLine = rightLine;
  }

  /**
   * Abstract and accepts null; what the views show for a null block is up to the subclass.
   */
  public abstract void setPoolBlock(@Nullable PoolBlock poolBlock);

  @Nullable
  public PoolBlock getPoolBlock() {
    // Returns null until a block has been stored.
    return mPoolBlock;
  }
}
