/*
 * Binds a refresh header layout's four child views (a circular progress indicator, an arrow image,
 * a centred linear layout and a title text) to typed public fields. bind looks each view up by id
 * under a given root and throws a NullPointerException naming the first id it cannot find. inflate
 * adds the layout's content to a required parent and then binds the parent itself, so the parent
 * becomes the binding's root.
 */
package io.galvafen.viewmodel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.galvafen.viewmodel.R;

import java.util.Objects;

public final class RefreshClassicsHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularProgressIndicator refreshProgress;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final LinearLayout srlClassicsCenter;

  @NonNull
  public final TextView srlClassicsTitle;

  private RefreshClassicsHeaderBinding(@NonNull View rootView,
      @NonNull CircularProgressIndicator refreshProgress, @NonNull ImageView srlClassicsArrow,
      @NonNull LinearLayout srlClassicsCenter, @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.refreshProgress = refreshProgress;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshClassicsHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still holding the
    // failing id; the return runs only when all four views were found, so the code after the block
    // runs only on a miss.
    missingId: {
      id = R.id.refresh_progress;
      CircularProgressIndicator refreshProgress = rootView.findViewById(id);
      if (refreshProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = rootView.findViewById(id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      LinearLayout srlClassicsCenter = rootView.findViewById(id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = rootView.findViewById(id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      return new RefreshClassicsHeaderBinding(rootView, refreshProgress, srlClassicsArrow,
          srlClassicsCenter, srlClassicsTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable view name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RefreshClassicsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout content is attached to it and then looked up from
    // it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.refresh_classics_header, parent);
    // With a non-null parent, the two-argument inflate attaches the inflated content to it, so the
    // views are searched under the parent and getRoot later returns that parent.
    return bind(parent);
  }
}
