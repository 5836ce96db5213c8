package io.galvafen.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import io.galvafen.library.R;

/**
 * A view binding of {@link android.widget.LinearLayout LinearLayout} for layout
 * layout/view_loading_more.xml
 */
public final class ViewLoadingMoreBinding {

    /**
     * The root view which match {@link android.widget.LinearLayout LinearLayout}  binding type.
     */
    private final LinearLayout rootView;

    /**
     * The view with ID pull_to_refresh_progress.
     */
    public final ImageView pullToRefreshProgress;

    /**
     * Holds the layout root and the progress image found under it; both are fixed once
     * constructed.
     */
    private ViewLoadingMoreBinding(LinearLayout rootView, ImageView pullToRefreshProgress) {
        this.rootView = rootView;
        this.pullToRefreshProgress = pullToRefreshProgress;
    }

    /**
     * Create a view binding with source view, throws NullPointerException if a required view is missing
     */
    public static ViewLoadingMoreBinding bind(View source) {
        int childId;
        // View with ID pull_to_refresh_progress.
        childId = R.id.pull_to_refresh_progress;
        // The view found under this id must be an ImageView, or the cast throws
        // ClassCastException.
        ImageView pullToRefreshProgress = (ImageView) source.findViewById(childId);
        if (pullToRefreshProgress == null) {
            // Missing id.
            String name = source.getResources().getResourceName(childId);
            // Fails at bind time, naming the missing id, instead of returning a binding whose
            // field is null.
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Source must be the LinearLayout root of view_loading_more; any other root type throws
        // ClassCastException.
        return new ViewLoadingMoreBinding((LinearLayout) source, pullToRefreshProgress);

    }

    /**
     * Create a view binding object which match layout/view_loading_more.xml.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     */
    public static ViewLoadingMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Create a view binding object which match layout/view_loading_more.xml.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param parent   The view group that these ViewDataBinding needs to be attached to
     * @param attach   Whether the dataBinding should be atteched to the parent.
     */
    public static ViewLoadingMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attach false still uses parent for the root's layout params and returns
        // the layout root itself.
        View root = inflater.inflate(R.layout.view_loading_more, parent, false);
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
