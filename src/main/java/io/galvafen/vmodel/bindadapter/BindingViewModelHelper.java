package io.galvafen.vmodel.bindadapter;

import android.animation.StateListAnimator;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import io.galvafen.library.R;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.ViewModelHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding adapters that work with view models or view model layouts.
 */
public final class BindingViewModelHelper {

    /**
     * Elevation given when elevation is enabled, in dp.
     */
    private static final float DEFAULT_ELEVATION_DP = 4f;

    private BindingViewModelHelper() {
    }

    /**
     * Shows the view models in {@code container}, one inflated layout each, in list order. The
     * container is only rebuilt when the list content changed.
     */
    public static void onBindAppendViewList(ViewGroup container, List<? extends BaseViewModel> viewModels) {
        Object shown = container.getTag(R.id.tag_append_view_list);
        List<BaseViewModel> items = viewModels == null ? new ArrayList<>() : new ArrayList<>(viewModels);
        if (items.equals(shown)) {
            return;
        }
        container.removeAllViews();
        for (BaseViewModel viewModel : items) {
            ViewModelHelper.bind(container, null, viewModel);
        }
        container.setTag(R.id.tag_append_view_list, items);
    }

    /**
     * Gives the view a shadow (4dp elevation) or none. An AppBarLayout also loses its own elevation
     * animator when disabled.
     */
    public static void onBindEnableElevation(View view, boolean enable) {
        float elevation = enable ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_ELEVATION_DP, view.getResources().getDisplayMetrics()) : 0f;
        if (view instanceof AppBarLayout && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StateListAnimator animator = new StateListAnimator();
            animator.addState(new int[0], android.animation.ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));
            view.setStateListAnimator(animator);
        }
        ViewCompat.setElevation(view, elevation);
    }

    /**
     * Width of a ConstraintLayout child as a fraction (0..1) of its parent; the child's width must be
     * 0dp (match constraint).
     */
    public static void onBindConstraintWidthPercent(View view, float percent) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams constraints = (ConstraintLayout.LayoutParams) params;
            float clamped = Math.max(0f, Math.min(1f, percent));
            if (constraints.matchConstraintPercentWidth != clamped
                    || constraints.matchConstraintDefaultWidth != ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT) {
                constraints.matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT;
                constraints.matchConstraintPercentWidth = clamped;
                view.setLayoutParams(constraints);
            }
        }
    }
}
