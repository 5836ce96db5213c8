/* Stand-in for androidx.databinding (not served by any registry here): base class of the
 * project's binding classes. It maps the views of a layout, listens to the observables a binding
 * registers, and runs executeBindings on the main looper after changes. */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    /**
     * View-tag key under which a root view keeps its binding. Its package byte 0x7e is not the
     * app's 0x7f, so it cannot equal one of the app's resource ids.
     */
    private static final int BINDING_TAG_KEY = 0x7e0d0b01;

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private static Handler sMainHandler;

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private Registration[] mRegistrations;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartObserver mOnStartObserver;
    private boolean mRebindPosted;
    private boolean mExecuting;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPosted = false;
            }
            // Not started yet: the ON_START observer runs the bindings instead.
            if (isStarted(mLifecycleOwner)) {
                executePendingBindings();
            }
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = asComponent(bindingComponent);
        mRoot = root;
        mRegistrations = new Registration[Math.max(localFieldCount, 0)];
    }

    // ---------------------------------------------------------------- contract of the subclasses

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Called when registered observable localFieldId reports fieldId; true means "rebind". */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    // ---------------------------------------------------------------- public surface

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Runs the pending bindings now (through the containing binding, if this one is included). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * While the owner is not started, rebinds wait for its ON_START. LiveData registrations
     * observe through this owner.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        LifecycleOwner old = mLifecycleOwner;
        if (old == lifecycleOwner) {
            return;
        }
        if (old != null && mOnStartObserver != null) {
            old.getLifecycle().removeObserver(mOnStartObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartObserver == null) {
                mOnStartObserver = new OnStartObserver(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartObserver);
        }
        for (Registration registration : mRegistrations) {
            if (registration != null) {
                registration.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    // ---------------------------------------------------------------- used by the subclasses

    /** Marks root as the root of this binding, so DataBindingUtil.bind(root) finds this binding. */
    protected void setRootTag(View root) {
        root.setTag(BINDING_TAG_KEY, this);
    }

    /** Schedules executePendingBindings on the main looper, once, unless one is already queued. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !isStarted(owner)) {
            return;
        }
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        mainHandler().post(mRebindRunnable);
    }

    /** Listens to observable as local field localFieldId (null stops listening). True if changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, false);
    }

    /** As updateRegistration, for a LiveData observed through the lifecycle owner. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateRegistration(localFieldId, observable, true);
    }

    /** Makes this binding the one that rebinds the included binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                asComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(asComponent(bindingComponent), view, layoutId);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Collects the views of the layout rooted at root into an array of numBindings slots: the
     * root (tag "layout/NAME_0") goes to slot 0, a view tagged "binding_N" to slot N, a view whose
     * id is a key of viewsWithIds to the mapped slot, and the root of a layout included inside a
     * view of slot N (see IncludedLayouts) is bound and its binding goes to the listed slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** Which layouts are included inside which views of a binding. */
    protected static class IncludedLayouts {
        private final String[][] layouts;
        private final int[][] indexes;
        private final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view in slot index includes the named layouts; the binding of layouts[i] goes to
         * slot indexes[i] and is made for layout id layoutIds[i].
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // ---------------------------------------------------------------- internals

    /** The binding whose root is view, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    DataBindingComponent bindingComponent() {
        return mBindingComponent;
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private boolean updateRegistration(int localFieldId, Object target, boolean liveData) {
        if (target == null) {
            return unregisterFrom(localFieldId);
        }
        Registration current = localFieldId < mRegistrations.length
                ? mRegistrations[localFieldId] : null;
        if (current != null) {
            if (current.target() == target) {
                return false;
            }
            unregisterFrom(localFieldId);
        }
        if (localFieldId >= mRegistrations.length) {
            Registration[] grown = new Registration[localFieldId + 1];
            System.arraycopy(mRegistrations, 0, grown, 0, mRegistrations.length);
            mRegistrations = grown;
        }
        mRegistrations[localFieldId] = liveData
                ? new LiveDataRegistration(this, localFieldId, (LiveData<?>) target)
                : new PropertyRegistration(this, localFieldId, (Observable) target);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        if (localFieldId >= mRegistrations.length) {
            return false;
        }
        Registration registration = mRegistrations[localFieldId];
        if (registration == null) {
            return false;
        }
        mRegistrations[localFieldId] = null;
        registration.unregister();
        return true;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return; // belongs to another binding
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        // The root of another binding layout that is not listed as an include: only its id is
        // looked at, its inner tags belong to that layout.
        boolean foreignLayout = !isRoot && isLayoutRootTag(tag);
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            slot = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = parseIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (slot >= 0 && slot < bindings.length) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else {
            slot = -1;
            int id = view.getId();
            if (id != View.NO_ID && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (foreignLayout || !(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && slot >= 0 && slot < includes.layouts.length
                ? includes.layouts[slot] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includedNames != null) {
                Object childTag = child.getTag();
                int include = childTag instanceof String && isLayoutRootTag((String) childTag)
                        ? findInclude(includedNames, (String) childTag, nextInclude) : -1;
                if (include >= 0) {
                    nextInclude = include + 1;
                    int index = includes.indexes[slot][include];
                    if (index >= 0 && index < bindings.length && bindings[index] == null) {
                        bindings[index] = DataBindingUtil.bind(bindingComponent, child,
                                includes.layoutIds[slot][include]);
                    }
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** True for a tag like "layout/NAME_0", which marks the root of a binding layout. */
    private static boolean isLayoutRootTag(String tag) {
        return tag != null && tag.startsWith(LAYOUT_TAG_PREFIX + "/") && tag.endsWith("_0");
    }

    /** The position of the layout named in tag "layout/NAME_0" in names, from position from. */
    private static int findInclude(String[] names, String tag, int from) {
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        for (int i = from; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        for (int i = 0; i < from && i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    private static DataBindingComponent asComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The binding component must be a "
                    + "DataBindingComponent, not " + bindingComponent.getClass().getName());
        }
        return (DataBindingComponent) bindingComponent;
    }

    private static boolean isStarted(LifecycleOwner owner) {
        return owner == null
                || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /** One observed object of a binding. */
    private interface Registration {
        Object target();

        void unregister();

        void setLifecycleOwner(LifecycleOwner owner);
    }

    /** Listens to an Observable; holds the binding weakly so a long-lived model cannot leak it. */
    private static final class PropertyRegistration extends Observable.OnPropertyChangedCallback
            implements Registration {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final Observable mTarget;

        PropertyRegistration(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
            target.addOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                mTarget.removeOnPropertyChangedCallback(this);
                return;
            }
            binding.handleFieldChange(mLocalFieldId, sender, propertyId);
        }

        @Override
        public Object target() {
            return mTarget;
        }

        @Override
        public void unregister() {
            mTarget.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner owner) {
        }
    }

    /** Observes a LiveData through the binding's lifecycle owner (not at all without one). */
    private static final class LiveDataRegistration implements Observer<Object>, Registration {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final LiveData<?> mTarget;
        private boolean mObserving;
        private boolean mAttaching;

        LiveDataRegistration(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
            setLifecycleOwner(binding.mLifecycleOwner);
        }

        @Override
        public void onChanged(Object value) {
            if (mAttaching) {
                return; // the value current at registration is the one being bound
            }
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
                return;
            }
            binding.handleFieldChange(mLocalFieldId, mTarget, 0);
        }

        @Override
        public Object target() {
            return mTarget;
        }

        @Override
        public void unregister() {
            if (mObserving) {
                mObserving = false;
                mTarget.removeObserver(this);
            }
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner owner) {
            unregister();
            if (owner == null) {
                return;
            }
            mObserving = true;
            mAttaching = true;
            try {
                mTarget.observe(owner, this);
            } finally {
                mAttaching = false;
            }
        }
    }

    /** Runs the pending bindings when the lifecycle owner starts. */
    private static final class OnStartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartObserver(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                source.getLifecycle().removeObserver(this);
                return;
            }
            binding.executePendingBindings();
        }
    }
}
