/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is mapped to a
 * local index from 1 to 13, and the root view's tag is checked against the expected
 * "layout/<name>_0" string. When the tag matches, the paired binding class is constructed.
 * getLayoutId does the reverse lookup from tag string to resource id, and convertBrIdToString
 * turns the four binding variable ids into names. Layouts not listed here yield null or 0, which
 * leaves them to the mappers returned by collectDependencies.
 */
package com.calnetro.minepool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.minepool.binding.ButtonBinding;
import com.calnetro.minepool.binding.ButtonBindingImpl;
import com.calnetro.minepool.binding.ImageTextBinding;
import com.calnetro.minepool.binding.ItemDetailBinding;
import com.calnetro.minepool.binding.MachineWindowBinding;
import com.calnetro.minepool.binding.MineMachineManagmentBindingImpl;
import com.calnetro.minepool.binding.MineMachineMoveBindingImpl;
import com.calnetro.minepool.binding.MinepoolItemBinding;
import com.calnetro.minepool.binding.OrderItemBinding;
import com.calnetro.minepool.binding.PlainTextBinding;
import com.calnetro.minepool.binding.TextBindingImpl;
import com.calnetro.minepool.binding.TextItemBinding;
import com.calnetro.minepool.binding.WindowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to the dense index used by the switch in getDataBinder. Indexes start at 1
   * because SparseIntArray.get returns 0 for an absent key, so 0 means "not a layout of this
   * module".
   */
  private static final SparseIntArray layoutIndexById;

  static {
    // The capacity of 13 matches the thirteen entries. Each index here must match the case label
    // that builds its binding, and its layout must match the tag string kept in LayoutIdMap.
    layoutIndexById = new SparseIntArray(13);
    layoutIndexById.put(R.layout.activity_minemachine_management, 1);
    layoutIndexById.put(R.layout.activity_minemachine_move, 2);
    layoutIndexById.put(R.layout.item_bottom_recycler_view, 3);
    layoutIndexById.put(R.layout.item_group_add, 4);
    layoutIndexById.put(R.layout.item_income, 5);
    layoutIndexById.put(R.layout.item_income_detail, 6);
    layoutIndexById.put(R.layout.item_income_detail_title, 7);
    layoutIndexById.put(R.layout.item_minemachine_worker_name, 8);
    layoutIndexById.put(R.layout.item_observer_available_link_header, 9);
    layoutIndexById.put(R.layout.item_observer_link, 10);
    layoutIndexById.put(R.layout.item_run_status, 11);
    layoutIndexById.put(R.layout.item_window_minepool_machine, 12);
    layoutIndexById.put(R.layout.window_minepool_machine, 13);
  }

  /**
   * Lists the mappers of the modules and libraries this one builds on, so layouts or variable ids
   * unknown here can be resolved by one of them. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calnetro.common.DataBinderMapperImpl());
    result.add(new com.calnetro.home.DataBinderMapperImpl());
    result.add(new io.galvafen.library.DataBinderMapperImpl());
    result.add(new io.galvafen.rxjava.DataBinderMapperImpl());
    result.add(new io.galvafen.viewmodel.DataBinderMapperImpl());
    result.add(new io.galvafen.vmodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated root view, whose tag must be exactly the string
   * expected for the requested layout. For example, R.layout.item_income gives index 5, the tag
   * must equal "layout/item_income_0", and an OrderItemBinding wrapping the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexById.get(layoutId);
    // Unknown layout ids give 0 and fall straight through to the null return with no tag check, so
    // another mapper can handle them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root fails with an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag. A tag from another layout, or one with a different
      // suffix, throws IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_minemachine_management_0".equals(tag)) {
            return new MineMachineManagmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_minemachine_management is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_minemachine_move_0".equals(tag)) {
            return new MineMachineMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_minemachine_move is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_bottom_recycler_view_0".equals(tag)) {
            return new ButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_recycler_view is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_group_add_0".equals(tag)) {
            return new TextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_add is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_income_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_income_detail_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_detail is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_income_detail_title_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_detail_title is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_minemachine_worker_name_0".equals(tag)) {
            return new PlainTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_minemachine_worker_name is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_observer_available_link_header_0".equals(tag)) {
            return new ButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_observer_available_link_header is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_observer_link_0".equals(tag)) {
            return new MinepoolItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_observer_link is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_run_status_0".equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_run_status is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_window_minepool_machine_0".equals(tag)) {
            return new WindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_window_minepool_machine is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/window_minepool_machine_0".equals(tag)) {
            return new MachineWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for window_minepool_machine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in layoutIndexById, because every listed index either returns a
    // binding or throws.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views, where only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexById.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path ends here with null unless the tag check threw, so this method never returns a
    // binding.
    return null;
  }

  /**
   * Reverse of the binding lookup: it turns a tag such as "layout/item_run_status_0" into
   * R.layout.item_run_status. A null or unknown tag yields 0, the same "not mine" marker the index
   * table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id; for example, 2 becomes "data". Ids outside 0 to 3
   * return null, because SparseArray.get is called with no default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.idNames.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so the map is filled only when getLayoutId first touches it, following
   * Java's class initialisation rules. Its keys must stay identical to the tag strings compared in
   * getDataBinder.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(13);
    static {
      layoutIds.put("layout/activity_minemachine_management_0", com.calnetro.minepool.R.layout.activity_minemachine_management);
      layoutIds.put("layout/activity_minemachine_move_0", com.calnetro.minepool.R.layout.activity_minemachine_move);
      layoutIds.put("layout/item_bottom_recycler_view_0", com.calnetro.minepool.R.layout.item_bottom_recycler_view);
      layoutIds.put("layout/item_group_add_0", com.calnetro.minepool.R.layout.item_group_add);
      layoutIds.put("layout/item_income_0", com.calnetro.minepool.R.layout.item_income);
      layoutIds.put("layout/item_income_detail_0", com.calnetro.minepool.R.layout.item_income_detail);
      layoutIds.put("layout/item_income_detail_title_0", com.calnetro.minepool.R.layout.item_income_detail_title);
      layoutIds.put("layout/item_minemachine_worker_name_0", com.calnetro.minepool.R.layout.item_minemachine_worker_name);
      layoutIds.put("layout/item_observer_available_link_header_0", com.calnetro.minepool.R.layout.item_observer_available_link_header);
      layoutIds.put("layout/item_observer_link_0", com.calnetro.minepool.R.layout.item_observer_link);
      layoutIds.put("layout/item_run_status_0", com.calnetro.minepool.R.layout.item_run_status);
      layoutIds.put("layout/item_window_minepool_machine_0", com.calnetro.minepool.R.layout.item_window_minepool_machine);
      layoutIds.put("layout/window_minepool_machine_0", com.calnetro.minepool.R.layout.window_minepool_machine);
    }
  }

  /**
   * Index 0, "_all", is the data-binding id that stands for every variable at once, and ids 1 to 3
   * each name one variable.
   */
  private static class BrIdNames {
    static final SparseArray<String> idNames = new SparseArray<String>(4);
    static {
      idNames.put(0, "_all");
      idNames.put(1, "adapter");
      idNames.put(2, "data");
      idNames.put(3, "vh");
    }
  }
}
