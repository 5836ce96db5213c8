/* Stand-in for androidx.databinding (not served by any registry here): inflates or binds layouts
 * and builds their binding objects through the root mapper androidx.databinding.DataBinderMapperImpl,
 * which is the app's own class and is therefore loaded by name. */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {

    private static final String ROOT_MAPPER_CLASS = "androidx.databinding.DataBinderMapperImpl";

    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    /**
     * Inflates a binding layout and returns its binding. With attachToParent the views are added
     * to parent and the binding is made for the added views.
     */
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    /** Returns the binding of an inflated binding layout's root, making it if there is none yet. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = getMapper().getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) getMapper().getDataBinder(getDefaultComponent(), root, layoutId);
    }

    /** Sets the activity's content view to the layout and returns the layout's binding. */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
            int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(getDefaultComponent(), content, 0, layoutId);
    }

    /** The component used when none is given. The app installs none, so this is null. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean intoParent = parent != null && attachToParent;
        int firstNewChild = intoParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (intoParent) {
            return bindToAddedViews(component, parent, firstNewChild, layoutId);
        }
        return bind(component, view, layoutId);
    }

    /** The binding for a root view of the given layout; an existing one is reused. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
            int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) getMapper().getDataBinder(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int firstNewChild, int layoutId) {
        int end = parent.getChildCount();
        int added = end - firstNewChild;
        if (added == 1) {
            return bind(component, parent.getChildAt(end - 1), layoutId);
        }
        View[] views = new View[Math.max(added, 0)];
        for (int i = 0; i < views.length; i++) {
            views[i] = parent.getChildAt(firstNewChild + i);
        }
        return (T) getMapper().getDataBinder(component, views, layoutId);
    }

    private static synchronized DataBinderMapper getMapper() {
        if (sMapper == null) {
            try {
                Class<?> mapperClass = Class.forName(ROOT_MAPPER_CLASS);
                sMapper = (DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException | LinkageError e) {
                throw new IllegalStateException(
                        "Cannot create the root data binding mapper " + ROOT_MAPPER_CLASS, e);
            }
        }
        return sMapper;
    }
}
