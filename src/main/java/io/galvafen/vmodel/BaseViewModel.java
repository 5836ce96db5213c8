package io.galvafen.vmodel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.BaseApp;
import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.utils.common.ResHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every page and item view model. A view model names the layout it is shown with
 * ({@link #getItemLayoutId()}); {@link ViewModelHelper}, an adapter or a host (activity, dialog,
 * popup window) inflates that layout, sets the view model as the binding's {@code data} variable
 * and attaches the view, after which {@link #onViewAttached(View)} runs.
 * <p>
 * Resource getters work before attach too; they then read through the application context.
 *
 * @param <V> the view the model is attached to
 */
public abstract class BaseViewModel<V extends ViewInterface<? extends ViewDataBinding>> extends BaseObservable {

    /**
     * Subscriptions owned by this view model; cleared in {@link #onDestroy()}.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.createDefault(false);
    private final List<BaseViewModel<?>> children = new ArrayList<>();
    private V view;
    private boolean attach;
    private OnViewAttachListener<? super BaseViewModel<V>> onViewAttachListener;

    /**
     * Layout resource this view model is shown with. Adapters also use it as the view type.
     */
    public abstract int getItemLayoutId();

    /**
     * Called each time a view has been attached and bound; {@code view} is the layout's root.
     */
    public abstract void onViewAttached(View view);

    /**
     * Attaches {@code view} and runs {@link #onAttach()}, {@link #onViewAttached(View)} and the
     * attach listener, in this order. A view model can be attached again to another view, e.g. when
     * a list row is rebound.
     */
    public void attachView(V view) {
        this.view = view;
        this.attach = view != null;
        if (!attach) {
            return;
        }
        destroyed.onNext(false);
        onAttach();
        onViewAttached(getRootView());
        if (onViewAttachListener != null) {
            onViewAttachListener.onViewAttached(this);
        }
    }

    /**
     * Forgets the view, e.g. when its list row now shows another item. {@link #isAttach()} is false
     * afterwards.
     */
    public void detachView() {
        attach = false;
        view = null;
    }

    /**
     * Hook that runs right after the view is set and before {@link #onViewAttached(View)}.
     */
    protected void onAttach() {
    }

    public boolean isAttach() {
        return attach;
    }

    /**
     * The attached view, or null before attach.
     */
    public V getView() {
        return view;
    }

    /**
     * Root view of the attached layout, or null before attach.
     */
    public View getRootView() {
        if (view == null || view.getBinding() == null) {
            return null;
        }
        return view.getBinding().getRoot();
    }

    /**
     * The attached view's context; before attach the context {@link ResHelper} reads resources
     * with, or the application if ResHelper has not been initialised.
     */
    public Context getContext() {
        if (view != null && view.getContext() != null) {
            return view.getContext();
        }
        try {
            return ResHelper.get().getContext();
        } catch (IllegalStateException notInitialised) {
            return BaseApp.me();
        }
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public String getString(@StringRes int id) {
        return getResources().getString(id);
    }

    public String getStringFormatArgs(@StringRes int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    public int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public int getDimensionPixelOffset(@DimenRes int id) {
        return getResources().getDimensionPixelOffset(id);
    }

    public int getDimensionPixelSize(@DimenRes int id) {
        return getResources().getDimensionPixelSize(id);
    }

    /**
     * Called once more each time after the next attach.
     */
    public void setOnViewAttachListener(OnViewAttachListener<? super BaseViewModel<V>> listener) {
        this.onViewAttachListener = listener;
    }

    /**
     * Makes {@code child} receive this view model's lifecycle calls. Used by
     * {@link ViewModelHelper} and the view model adapter.
     */
    public void addChildViewModel(BaseViewModel<?> child) {
        if (child != null && child != this && !children.contains(child)) {
            children.add(child);
        }
    }

    public void removeChildViewModel(BaseViewModel<?> child) {
        children.remove(child);
    }

    /**
     * Emits once this view model is destroyed; {@link io.galvafen.vmodel.rx.RxVMLifecycle} ends
     * bound streams with it.
     */
    public Observable<Boolean> getDestroySignal() {
        return destroyed.filter(isDestroyed -> isDestroyed);
    }

    public void onResume() {
        for (BaseViewModel<?> child : new ArrayList<>(children)) {
            child.onResume();
        }
    }

    public void onPause() {
        for (BaseViewModel<?> child : new ArrayList<>(children)) {
            child.onPause();
        }
    }

    public void onStop() {
        for (BaseViewModel<?> child : new ArrayList<>(children)) {
            child.onStop();
        }
    }

    /**
     * Destroys the children, clears {@link #compositeDisposable} and ends the streams bound with
     * {@link io.galvafen.vmodel.rx.RxVMLifecycle}.
     */
    public void onDestroy() {
        List<BaseViewModel<?>> copy = new ArrayList<>(children);
        children.clear();
        for (BaseViewModel<?> child : copy) {
            child.onDestroy();
        }
        compositeDisposable.clear();
        destroyed.onNext(true);
    }

    /**
     * Told each time the view model has been attached.
     *
     * @param <T> view model type
     */
    public interface OnViewAttachListener<T extends BaseViewModel> {
        void onViewAttached(T viewModel);
    }
}
