/*
 * Maps this module's layouts to their generated binding classes for Android data binding. A layout
 * resource id is first translated by layoutIdMap into a small local constant; getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding implementation. getLayoutId performs the reverse lookup from tag string to
 * resource id through LayoutIdMap, and convertBrIdToString names variable ids through
 * VariableNameMap. collectDependencies returns the mappers of other modules and libraries that
 * data binding consults alongside this one. The two maps and the switch list the same fourteen
 * layouts and must be kept in step when one is added or removed.
 */
package com.calnetro.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.user.databinding.ItemDetailBindingImpl;
import com.calnetro.user.databinding.ItemMessageBindingImpl;
import com.calnetro.user.databinding.ItemRegionBindingImpl;
import com.calnetro.user.databinding.ItemSettingAlertAddContactHeaderBindingImpl;
import com.calnetro.user.databinding.ItemSettingShareDataListItemBindingImpl;
import com.calnetro.user.databinding.ImageItemBindingImpl;
import com.calnetro.user.databinding.TextItemBindingImpl;
import com.calnetro.user.databinding.ItemSettingSpinnerBindingImpl;
import com.calnetro.user.databinding.WatcherAuthBindingImpl;
import com.calnetro.user.databinding.WatcherAddItemBindingImpl;
import com.calnetro.user.databinding.WatcherAddBtnItemBindingImpl;
import com.calnetro.user.databinding.WatcherCreateTipsBindingImpl;
import com.calnetro.user.databinding.WatcherDetailItemBindingImpl;
import com.calnetro.user.databinding.WatcherListTipsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants run from 1 to 14 and must stay positive, because getDataBinder treats 0, which
   * SparseIntArray.get returns for an absent key, as an unknown layout.
   */
  private static final int LAYOUT_ITEMMESSAGE = 1;

  private static final int LAYOUT_ITEMREGION = 2;

  private static final int LAYOUT_ITEMSETTINGALERTADDCONTACTHEADER = 3;

  private static final int LAYOUT_ITEMSETTINGALERTCONTACT = 4;

  private static final int LAYOUT_ITEMSETTINGINFO = 5;

  private static final int LAYOUT_ITEMSETTINGMINERTEXTHINT = 6;

  private static final int LAYOUT_ITEMSETTINGSPINNER = 7;

  private static final int LAYOUT_ITEMSETTINGWATCHERDETAILAUTH = 8;

  private static final int LAYOUT_ITEMWATCHERADD = 9;

  private static final int LAYOUT_ITEMWATCHERADDBTNITEM = 10;

  private static final int LAYOUT_ITEMWATCHERCREATETIPS = 11;

  private static final int LAYOUT_ITEMWATCHERDETAILITEM = 12;

  private static final int LAYOUT_ITEMWATCHERLISTITEM = 13;

  private static final int LAYOUT_ITEMWATCHERLISTTIPSITEM = 14;

  /**
   * Resource layout id to local constant, filled once in the static block below, with capacity
   * sized to its 14 entries.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(14);

  static {
    layoutIdMap.put(com.calnetro.user.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    layoutIdMap.put(com.calnetro.user.R.layout.item_region, LAYOUT_ITEMREGION);
    layoutIdMap.put(com.calnetro.user.R.layout.item_setting_alert_add_contact_header, LAYOUT_ITEMSETTINGALERTADDCONTACTHEADER);
    layoutIdMap.put(com.calnetro.user.R.layout.item_setting_alert_contact, LAYOUT_ITEMSETTINGALERTCONTACT);
    layoutIdMap.put(com.calnetro.user.R.layout.item_setting_info, LAYOUT_ITEMSETTINGINFO);
    layoutIdMap.put(com.calnetro.user.R.layout.item_setting_miner_text_hint, LAYOUT_ITEMSETTINGMINERTEXTHINT);
    layoutIdMap.put(com.calnetro.user.R.layout.item_setting_spinner, LAYOUT_ITEMSETTINGSPINNER);
    layoutIdMap.put(com.calnetro.user.R.layout.item_setting_watcher_detail_auth, LAYOUT_ITEMSETTINGWATCHERDETAILAUTH);
    layoutIdMap.put(com.calnetro.user.R.layout.item_watcher_add, LAYOUT_ITEMWATCHERADD);
    layoutIdMap.put(com.calnetro.user.R.layout.item_watcher_add_btn_item, LAYOUT_ITEMWATCHERADDBTNITEM);
    layoutIdMap.put(com.calnetro.user.R.layout.item_watcher_create_tips, LAYOUT_ITEMWATCHERCREATETIPS);
    layoutIdMap.put(com.calnetro.user.R.layout.item_watcher_detail_item, LAYOUT_ITEMWATCHERDETAILITEM);
    layoutIdMap.put(com.calnetro.user.R.layout.item_watcher_list_item, LAYOUT_ITEMWATCHERLISTITEM);
    layoutIdMap.put(com.calnetro.user.R.layout.item_watcher_list_tips_item, LAYOUT_ITEMWATCHERLISTTIPSITEM);
  }

  /**
   * Supplies the data-binding mappers of the AndroidX base adapters and of the other modules named
   * by package, each created fresh on every call.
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
   * Returns a new binding for a single-root layout, or null when layoutId is not in layoutIdMap.
   * For a listed layout the root view must carry a tag: a null tag throws RuntimeException, and
   * any tag other than the exact "layout/<name>_0" string throws IllegalArgumentException.
   * Example: R.layout.item_region maps to 2, and a view tagged "layout/item_region_0" yields an
   * ItemRegionBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // A zero result means no case here handles the layout, so the view's tag is never read.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Binding class names do not always follow the layout name: item_setting_alert_contact
      // yields ItemDetailBindingImpl and item_watcher_list_item yields
      // ItemSettingShareDataListItemBindingImpl, so trace a layout by this switch rather than by
      // name.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMMESSAGE: {
          if("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGION: {
          if("layout/item_region_0".equals(tag)) {
            return new ItemRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGALERTADDCONTACTHEADER: {
          if("layout/item_setting_alert_add_contact_header_0".equals(tag)) {
            return new ItemSettingAlertAddContactHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_alert_add_contact_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGALERTCONTACT: {
          if("layout/item_setting_alert_contact_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_alert_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGINFO: {
          if("layout/item_setting_info_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGMINERTEXTHINT: {
          if("layout/item_setting_miner_text_hint_0".equals(tag)) {
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_miner_text_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSPINNER: {
          if("layout/item_setting_spinner_0".equals(tag)) {
            return new ItemSettingSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGWATCHERDETAILAUTH: {
          if("layout/item_setting_watcher_detail_auth_0".equals(tag)) {
            return new WatcherAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_watcher_detail_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHERADD: {
          if("layout/item_watcher_add_0".equals(tag)) {
            return new WatcherAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watcher_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHERADDBTNITEM: {
          if("layout/item_watcher_add_btn_item_0".equals(tag)) {
            return new WatcherAddBtnItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watcher_add_btn_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHERCREATETIPS: {
          if("layout/item_watcher_create_tips_0".equals(tag)) {
            return new WatcherCreateTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watcher_create_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHERDETAILITEM: {
          if("layout/item_watcher_detail_item_0".equals(tag)) {
            return new WatcherDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watcher_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHERLISTITEM: {
          if("layout/item_watcher_list_item_0".equals(tag)) {
            return new ItemSettingShareDataListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watcher_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHERLISTTIPSITEM: {
          if("layout/item_watcher_list_tips_item_0".equals(tag)) {
            return new WatcherListTipsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watcher_list_tips_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unlisted layouts; each listed case above either returns or throws.
    return null;
  }

  /**
   * Variant for layouts with several root views. It returns null for a null or empty array and for
   * a layout not in layoutIdMap. For a listed layout it still requires a tag on views[0], throwing
   * RuntimeException when that tag is null, and then returns null because the switch has no cases,
   * so no layout of this mapper gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/item_message_0" to its resource id; a null or
   * unknown tag gives 0. LayoutIdMap is a nested holder, so its HashMap is built on the first call
   * here, not when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id through VariableNameMap; an id without an entry gives null, since
   * SparseArray.get returns null for a missing key. Only 0 to 3 are listed, so
   * BindingVariables.viewModelVariableId, 6, gives null here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String id = VariableNameMap.idToVariableName.get(localId);
    return id;
  }

  /**
   * Keys mirror the tags checked in getDataBinder: each is the layout name prefixed with "layout/"
   * and suffixed with "_0".
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(14);
    static {
      tagToLayoutId.put("layout/item_message_0", com.calnetro.user.R.layout.item_message);
      tagToLayoutId.put("layout/item_region_0", com.calnetro.user.R.layout.item_region);
      tagToLayoutId.put("layout/item_setting_alert_add_contact_header_0", com.calnetro.user.R.layout.item_setting_alert_add_contact_header);
      tagToLayoutId.put("layout/item_setting_alert_contact_0", com.calnetro.user.R.layout.item_setting_alert_contact);
      tagToLayoutId.put("layout/item_setting_info_0", com.calnetro.user.R.layout.item_setting_info);
      tagToLayoutId.put("layout/item_setting_miner_text_hint_0", com.calnetro.user.R.layout.item_setting_miner_text_hint);
      tagToLayoutId.put("layout/item_setting_spinner_0", com.calnetro.user.R.layout.item_setting_spinner);
      tagToLayoutId.put("layout/item_setting_watcher_detail_auth_0", com.calnetro.user.R.layout.item_setting_watcher_detail_auth);
      tagToLayoutId.put("layout/item_watcher_add_0", com.calnetro.user.R.layout.item_watcher_add);
      tagToLayoutId.put("layout/item_watcher_add_btn_item_0", com.calnetro.user.R.layout.item_watcher_add_btn_item);
      tagToLayoutId.put("layout/item_watcher_create_tips_0", com.calnetro.user.R.layout.item_watcher_create_tips);
      tagToLayoutId.put("layout/item_watcher_detail_item_0", com.calnetro.user.R.layout.item_watcher_detail_item);
      tagToLayoutId.put("layout/item_watcher_list_item_0", com.calnetro.user.R.layout.item_watcher_list_item);
      tagToLayoutId.put("layout/item_watcher_list_tips_item_0", com.calnetro.user.R.layout.item_watcher_list_tips_item);
    }
  }

  /**
   * Variable id to name, four entries from 0 to 3; id 0, "_all", is the same value as
   * BindingVariables.allVariableId.
   */
  private static class VariableNameMap {
    static final SparseArray<String> idToVariableName= new SparseArray<>(4);
    static {
      idToVariableName.put(0, "_all");
      idToVariableName.put(1, "adapter");
      idToVariableName.put(2, "data");
      idToVariableName.put(3, "vh");
    }
  }
}
