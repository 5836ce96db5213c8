package io.galvafen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.galvafen.library.R;

/**
 * A view binding of {@link android.widget.LinearLayout LinearLayout} for layout
 * layout/def_ids.xml
 */
public final class DefIdsBinding {

    /**
     * The root view which match {@link android.widget.LinearLayout LinearLayout}  binding type.
     */
    private final LinearLayout rootView;

    /**
     * The view with ID action_back.
     */
    public final View actionBack;

    /**
     * Holds the layout root and the action_back view found under it; both are set once here and
     * never change.
     */
    private DefIdsBinding(LinearLayout rootView, View actionBack) {
        this.rootView = rootView;
        this.actionBack = actionBack;
    }

    /**
     * Create a view binding with source view, throws NullPointerException if a required view is missing
     */
    public static DefIdsBinding bind(View source) {
        int childId;
        // View with ID action_back.
        childId = R.id.action_back;
        // findViewById checks source and all its descendants, so action_back may sit at any depth
        // in the layout.
        View actionBack = source.findViewById(childId);
        if (actionBack == null) {
            // Missing id.
            String name = source.getResources().getResourceName(childId);
            // Fails at bind time, naming the missing id, instead of returning a binding whose
            // field is null.
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Source must be the LinearLayout root of def_ids; any other root type throws
        // ClassCastException.
        return new DefIdsBinding((LinearLayout) source, actionBack);

    }

    /**
     * Create a view binding object which match layout/def_ids.xml.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     */
    public static DefIdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Create a view binding object which match layout/def_ids.xml.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param parent   The view group that these ViewDataBinding needs to be attached to
     * @param attach   Whether the dataBinding should be atteched to the parent.
     */
    public static DefIdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attach false still uses parent to build the root's layout params, and
        // keeps the return value the layout root rather than parent.
        View root = inflater.inflate(R.layout.def_ids, parent, false);
        if (attach) {
            // Parent must be non-null whenever attach is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }


}
