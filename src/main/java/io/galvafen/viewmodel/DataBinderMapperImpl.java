/*
 * Turns an inflated layout's root view into its generated binding class for the 22 layouts of this
 * package, and maps layout tags and binding variable ids to their counterparts. A layout resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local id, and the switch
 * case for that id checks the root view's tag before it constructs the binding. getLayoutId works
 * the other way, from a tag string to the resource id, while convertBrIdToString turns a variable
 * id into its name. Layouts this class does not know yield null or 0, and collectDependencies
 * supplies the mappers of four other packages alongside this one.
 */
package io.galvafen.viewmodel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.databinding.DialogGgBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeBannerViewModelBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeCommonLoadingBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeCoordinatorCollapsingToolbarBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeCoordinatorLayoutAppBarBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeEdittextViewModelBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeHeaderBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeHfRecyclerBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeHfSwipeRecyclerBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeIndicatorBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeRecyclerBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeRecyclerPopupwindowBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeResuseViewPagerBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeStubViewModelBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeWebviewBindingImpl;
import io.galvafen.viewmodel.databinding.ItemHeaderBindingImpl;
import io.galvafen.viewmodel.databinding.ItemImageViewModelBindingImpl;
import io.galvafen.viewmodel.databinding.ItemLoadingBindingImpl;
import io.galvafen.viewmodel.databinding.ItemLoadingGifBindingImpl;
import io.galvafen.viewmodel.databinding.ItemSampleBindingImpl;
import io.galvafen.viewmodel.databinding.ItemTextViewModelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 and 0 stays unused, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats 0 as a layout that is not mapped here.
   */
  private static final int LAYOUT_DIALOGGG = 1;

  private static final int LAYOUT_INCLUDEBANNERVIEWMODEL = 2;

  private static final int LAYOUT_INCLUDECOMMONLOADING = 3;

  private static final int LAYOUT_INCLUDECOORDINATORCOLLAPSINGTOOLBAR = 4;

  private static final int LAYOUT_INCLUDECOORDINATORLAYOUTAPPBAR = 5;

  private static final int LAYOUT_INCLUDEEDITTEXTVIEWMODEL = 6;

  private static final int LAYOUT_INCLUDEHEADER = 7;

  private static final int LAYOUT_INCLUDEHFRECYCLER = 8;

  private static final int LAYOUT_INCLUDEHFSWIPERECYCLER = 9;

  private static final int LAYOUT_INCLUDEINDICATOR = 10;

  private static final int LAYOUT_INCLUDERECYCLER = 11;

  private static final int LAYOUT_INCLUDERECYCLERPOPUPWINDOW = 12;

  private static final int LAYOUT_INCLUDERESUSEVIEWPAGER = 13;

  private static final int LAYOUT_INCLUDESTUBVIEWMODEL = 14;

  private static final int LAYOUT_INCLUDETABHORIZONTALLAYOUTVIEWMODEL = 15;

  private static final int LAYOUT_INCLUDEWEBVIEW = 16;

  private static final int LAYOUT_ITEMHEADER = 17;

  private static final int LAYOUT_ITEMIMAGEVIEWMODEL = 18;

  private static final int LAYOUT_ITEMLOADING = 19;

  private static final int LAYOUT_ITEMLOADINGGIF = 20;

  private static final int LAYOUT_ITEMSAMPLE = 21;

  private static final int LAYOUT_ITEMTEXTVIEWMODEL = 22;

  /**
   * Maps a layout resource id to its local LAYOUT_ id. It is sized for the 22 entries put below,
   * and it is filled once when the class initialises.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout resource id gets exactly one LAYOUT_ constant. A new layout needs an entry here,
    // a case in getDataBinder and a tag entry in InnerLayoutIdLookup; without the entry here,
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.dialog_gg, LAYOUT_DIALOGGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_banner_view_model, LAYOUT_INCLUDEBANNERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_common_loading, LAYOUT_INCLUDECOMMONLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_coordinator_collapsing_toolbar, LAYOUT_INCLUDECOORDINATORCOLLAPSINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_coordinator_layout_app_bar, LAYOUT_INCLUDECOORDINATORLAYOUTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_edittext_view_model, LAYOUT_INCLUDEEDITTEXTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_header, LAYOUT_INCLUDEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_hf_recycler, LAYOUT_INCLUDEHFRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_hf_swipe_recycler, LAYOUT_INCLUDEHFSWIPERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_indicator, LAYOUT_INCLUDEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_recycler, LAYOUT_INCLUDERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_recycler_popupwindow, LAYOUT_INCLUDERECYCLERPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_resuse_view_pager, LAYOUT_INCLUDERESUSEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_stub_view_model, LAYOUT_INCLUDESTUBVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_tab_horizontal_layout_view_model, LAYOUT_INCLUDETABHORIZONTALLAYOUTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.include_webview, LAYOUT_INCLUDEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.item_image_view_model, LAYOUT_ITEMIMAGEVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.item_loading_gif, LAYOUT_ITEMLOADINGGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.item_sample, LAYOUT_ITEMSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.galvafen.viewmodel.R.layout.item_text_view_model, LAYOUT_ITEMTEXTVIEWMODEL);
  }

  /**
   * Supplies the mappers of four other packages, which the data binding framework can consult
   * alongside this one. A new list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 fits the four mappers added below, in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.galvafen.library.DataBinderMapperImpl());
    result.add(new io.galvafen.rxjava.DataBinderMapperImpl());
    result.add(new io.galvafen.vmodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup. For instance, 3 gives "vh", and any id without an entry
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single-root layout. The resource id picks a case, and the root view's
   * tag must be the string that case expects before the matching BindingImpl is created with the
   * given component. For example, item_sample maps to local id 21, so the tag must be
   * "layout/item_sample_0" and the result is an ItemSampleBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids that are not mapped come back as 0 and skip straight to the null return, so a layout
    // from elsewhere gets null rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only mapped layouts need a tag. A mapped root without one is a hard failure, not a null
      // result, and it is raised before the switch runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here, so a positive local id
      // always ends in either a new binding or an exception, never in the fall-through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGG: {
          // The comparison is exact, with the literal on the left, so a tag that is not a String
          // simply fails the check. A tag belonging to another layout or variant lands in the
          // throw below.
          if ("layout/dialog_gg_0".equals(tag)) {
            return new DialogGgBindingImpl(component, view);
          }
          // Throwing instead of returning null reports a root view that carries the wrong tag for
          // the layout requested, and the message includes the received tag.
          throw new IllegalArgumentException("The tag for dialog_gg is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBANNERVIEWMODEL: {
          if ("layout/include_banner_view_model_0".equals(tag)) {
            return new IncludeBannerViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_banner_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMMONLOADING: {
          if ("layout/include_common_loading_0".equals(tag)) {
            return new IncludeCommonLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_common_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOORDINATORCOLLAPSINGTOOLBAR: {
          if ("layout/include_coordinator_collapsing_toolbar_0".equals(tag)) {
            return new IncludeCoordinatorCollapsingToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_coordinator_collapsing_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOORDINATORLAYOUTAPPBAR: {
          if ("layout/include_coordinator_layout_app_bar_0".equals(tag)) {
            return new IncludeCoordinatorLayoutAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_coordinator_layout_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEDITTEXTVIEWMODEL: {
          if ("layout/include_edittext_view_model_0".equals(tag)) {
            return new IncludeEdittextViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_edittext_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHEADER: {
          if ("layout/include_header_0".equals(tag)) {
            return new IncludeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHFRECYCLER: {
          if ("layout/include_hf_recycler_0".equals(tag)) {
            return new IncludeHfRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_hf_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHFSWIPERECYCLER: {
          if ("layout/include_hf_swipe_recycler_0".equals(tag)) {
            return new IncludeHfSwipeRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_hf_swipe_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINDICATOR: {
          if ("layout/include_indicator_0".equals(tag)) {
            return new IncludeIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLER: {
          if ("layout/include_recycler_0".equals(tag)) {
            return new IncludeRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERPOPUPWINDOW: {
          if ("layout/include_recycler_popupwindow_0".equals(tag)) {
            return new IncludeRecyclerPopupwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recycler_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERESUSEVIEWPAGER: {
          if ("layout/include_resuse_view_pager_0".equals(tag)) {
            return new IncludeResuseViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_resuse_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTUBVIEWMODEL: {
          if ("layout/include_stub_view_model_0".equals(tag)) {
            return new IncludeStubViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stub_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETABHORIZONTALLAYOUTVIEWMODEL: {
          if ("layout/include_tab_horizontal_layout_view_model_0".equals(tag)) {
            return new IncludeTabHorizontalLayoutViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tab_horizontal_layout_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWEBVIEW: {
          if ("layout/include_webview_0".equals(tag)) {
            return new IncludeWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEVIEWMODEL: {
          if ("layout/item_image_view_model_0".equals(tag)) {
            return new ItemImageViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADINGGIF: {
          if ("layout/item_loading_gif_0".equals(tag)) {
            return new ItemLoadingGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAMPLE: {
          if ("layout/item_sample_0".equals(tag)) {
            return new ItemSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTVIEWMODEL: {
          if ("layout/item_text_view_model_0".equals(tag)) {
            return new ItemTextViewModelBindingImpl(component, view);
          }
          // This is the last case. Adding a layout means another case after this one, with its own
          // tag literal and BindingImpl.
          throw new IllegalArgumentException("The tag for item_text_view_model is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not among the 22 layouts of this package.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent rootBinding, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, 0 means the layout is not one of this package's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout still needs a tagged first view. Without one this throws, even though the
      // method otherwise returns null in every case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No merge layouts are mapped in this module.
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder. For example, the tag "layout/include_header_0"
   * yields the include_header resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class. Its map is built by the JVM on the first use of sKeys, which is the first
   * getLayoutId call with a non-null tag, not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the strings tested in getDataBinder character for character, including the
     * _0 suffix; the capacity of 22 fits one entry per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each value here is also a key of INTERNAL_LAYOUT_ID_LOOKUP. So the id that getLayoutId
      // returns for a tag, passed to getDataBinder with a view carrying that same tag, reaches a
      // binding.
      sKeys.put("layout/dialog_gg_0", io.galvafen.viewmodel.R.layout.dialog_gg);
      sKeys.put("layout/include_banner_view_model_0", io.galvafen.viewmodel.R.layout.include_banner_view_model);
      sKeys.put("layout/include_common_loading_0", io.galvafen.viewmodel.R.layout.include_common_loading);
      sKeys.put("layout/include_coordinator_collapsing_toolbar_0", io.galvafen.viewmodel.R.layout.include_coordinator_collapsing_toolbar);
      sKeys.put("layout/include_coordinator_layout_app_bar_0", io.galvafen.viewmodel.R.layout.include_coordinator_layout_app_bar);
      sKeys.put("layout/include_edittext_view_model_0", io.galvafen.viewmodel.R.layout.include_edittext_view_model);
      sKeys.put("layout/include_header_0", io.galvafen.viewmodel.R.layout.include_header);
      sKeys.put("layout/include_hf_recycler_0", io.galvafen.viewmodel.R.layout.include_hf_recycler);
      sKeys.put("layout/include_hf_swipe_recycler_0", io.galvafen.viewmodel.R.layout.include_hf_swipe_recycler);
      sKeys.put("layout/include_indicator_0", io.galvafen.viewmodel.R.layout.include_indicator);
      sKeys.put("layout/include_recycler_0", io.galvafen.viewmodel.R.layout.include_recycler);
      sKeys.put("layout/include_recycler_popupwindow_0", io.galvafen.viewmodel.R.layout.include_recycler_popupwindow);
      sKeys.put("layout/include_resuse_view_pager_0", io.galvafen.viewmodel.R.layout.include_resuse_view_pager);
      sKeys.put("layout/include_stub_view_model_0", io.galvafen.viewmodel.R.layout.include_stub_view_model);
      sKeys.put("layout/include_tab_horizontal_layout_view_model_0", io.galvafen.viewmodel.R.layout.include_tab_horizontal_layout_view_model);
      sKeys.put("layout/include_webview_0", io.galvafen.viewmodel.R.layout.include_webview);
      sKeys.put("layout/item_header_0", io.galvafen.viewmodel.R.layout.item_header);
      sKeys.put("layout/item_image_view_model_0", io.galvafen.viewmodel.R.layout.item_image_view_model);
      sKeys.put("layout/item_loading_0", io.galvafen.viewmodel.R.layout.item_loading);
      sKeys.put("layout/item_loading_gif_0", io.galvafen.viewmodel.R.layout.item_loading_gif);
      sKeys.put("layout/item_sample_0", io.galvafen.viewmodel.R.layout.item_sample);
      sKeys.put("layout/item_text_view_model_0", io.galvafen.viewmodel.R.layout.item_text_view_model);
    }
  }

  /**
   * Id-to-name table for convertBrIdToString. Like the other holder, it is built on first use, and
   * it has four entries, for ids 0 through 3.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Only ids 0 to 3 resolve here, so an id such as 4, which BR declares as build, gets null
      // from convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "vh");
    }
  }
}
