/* Stand-in for androidx.databinding (not served by any registry here): maps a layout id and its
 * inflated root view to the binding class of that layout. Each module has one subclass. */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for a single-root layout, or null when this mapper does not know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a layout with several roots, or null when there is none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId);

    /** The layout id for a root-view tag such as "layout/item_income_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding variable id, or null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
