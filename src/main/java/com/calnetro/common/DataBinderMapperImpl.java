/*
 * Maps layout resource ids and tag strings to the binding objects that wrap an inflated view, and
 * variable ids to their names. getDataBinder turns an id from LayoutIds into a private index from
 * 1 to 55 through INTERNAL_LAYOUT_ID_LOOKUP, picks a group of fifty, and lets bindFirstGroup or
 * bindSecondGroup check the view's tag against one expected string before constructing the
 * binding. getLayoutId goes the other way, from tag string to LayoutIds value, and
 * convertBrIdToString reads a table of four names. Each table is static and filled once, so a
 * layout must be entered consistently in all of them.
 */
package com.calnetro.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.binding.ScanBindingImpl;
import com.calnetro.common.binding.SimpleLayoutBinding;
import com.calnetro.common.binding.WebviewHeaderBindingImpl;
import com.calnetro.common.binding.ItemDetailBinding;
import com.calnetro.common.binding.DetailCardBindingImpl;
import com.calnetro.common.binding.DetailBinding;
import com.calnetro.common.binding.ItemInfoBindingImpl;
import com.calnetro.common.binding.InputFieldBindingImpl;
import com.calnetro.common.binding.RecyclerBindingImpl;
import com.calnetro.common.binding.TitleBindingImpl;
import com.calnetro.common.binding.ImageTextBindingImpl;
import com.calnetro.common.binding.TextItemBinding;
import com.calnetro.common.binding.GifLayoutBinding;
import com.calnetro.common.binding.ImageItemBinding;
import com.calnetro.common.binding.FormFieldBinding;
import com.calnetro.common.binding.RecyclerLayoutBinding;
import com.calnetro.common.binding.TextItemBindingImpl;
import com.calnetro.common.binding.SingleTextBindingImpl;
import com.calnetro.common.binding.EditItemBinding;
import com.calnetro.common.binding.ImageTextBinding2;
import com.calnetro.common.binding.ChartLayoutBinding;
import com.calnetro.common.binding.StatusRowBindingImpl;
import com.calnetro.common.binding.InputFormBindingImpl;
import com.calnetro.common.binding.PairBindingImpl;
import com.calnetro.common.binding.StatusItemBinding;
import com.calnetro.common.binding.InputFormBinding;
import com.calnetro.common.binding.RefreshRecyclerBinding;
import com.calnetro.common.binding.ActionItemBinding;
import com.calnetro.common.binding.ClickableItemBinding;
import com.calnetro.common.binding.TabLayoutBindingImpl;
import com.calnetro.common.binding.ItemIconBindingImpl;
import com.calnetro.common.binding.PoolStatusBindingImpl;
import com.calnetro.common.binding.WheelPickerBindingImpl;
import com.calnetro.common.binding.RecyclerPageBinding2;
import com.calnetro.common.binding.SwitchItemBinding2;
import com.calnetro.common.binding.InputFieldBindingImpl2;
import com.calnetro.common.binding.RoundImageBindingImpl;
import com.calnetro.common.binding.ChipGroupBindingImpl;
import com.calnetro.common.binding.ColoredTextBinding;
import com.calnetro.common.binding.ChipListItemBinding;
import com.calnetro.common.binding.ItemInfoBinding;
import com.calnetro.common.binding.CounterItemBinding;
import com.calnetro.common.binding.TextItemBinding2;
import com.calnetro.common.binding.ScrollDetailBinding;
import com.calnetro.common.binding.ItemCoinBinding;
import com.calnetro.common.binding.LinearItemBinding;
import com.calnetro.common.binding.PlaceholderBinding;
import com.calnetro.common.binding.ScrollTitleBinding;
import com.calnetro.common.binding.CheckItemBinding;
import com.calnetro.common.binding.ConstraintStatusBinding;
import com.calnetro.common.binding.StatusTextBinding;
import com.calnetro.common.binding.ProgressFrameBinding;
import com.calnetro.common.binding.ImageTextBinding4;
import com.calnetro.common.binding.ClickableTextBinding;
import com.calnetro.common.binding.IconTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields: every table is static, so any number of instances answer identically,
 * and the overrides below are the only way other code reaches the private bind methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 and run without gaps to 55, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats only values above 0 as a known layout; an index of
   * 0 would be indistinguishable from a miss.
   */
  private static final int LAYOUT_ACTIVITYSCAN = 1;

  private static final int LAYOUT_ACTIVITYSPASH = 2;

  /**
   * Indexes follow the alphabetical order of the layout names, from activity_scan at 1 to
   * view_icon at 55; keeping that order for a new layout means renumbering every later constant,
   * while appending it as 56 leaves the others as they are.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWWITHHEADER = 3;

  private static final int LAYOUT_DIALOGAGREEMENT = 4;

  private static final int LAYOUT_DIALOGALERT = 5;

  private static final int LAYOUT_DIALOGCOMMONTIPS = 6;

  private static final int LAYOUT_DIALOGCONFIRM = 7;

  private static final int LAYOUT_DIALOGEDIT = 8;

  private static final int LAYOUT_DIALOGEDITWITHUNIT = 9;

  private static final int LAYOUT_DIALOGHIDECOINTYPE = 10;

  private static final int LAYOUT_DIALOGJSALERT = 11;

  private static final int LAYOUT_DIALOGJSCONFIRM = 12;

  private static final int LAYOUT_DIALOGPROGRESS = 13;

  private static final int LAYOUT_DIALOGTIPS = 14;

  private static final int LAYOUT_DIALOGVIEWLOADING = 15;

  private static final int LAYOUT_DIALOGWARNTIPS = 16;

  private static final int LAYOUT_INCLUDECAPACITYCHART = 17;

  private static final int LAYOUT_INCLUDEOBSERVERMODE = 18;

  private static final int LAYOUT_INCLUDEREFRESHRECYCLERVIEW = 19;

  private static final int LAYOUT_INCLUDETABBARHORIZONTAL = 20;

  private static final int LAYOUT_INCLUDEWHEEL = 21;

  private static final int LAYOUT_ITEMBANNERCARD = 22;

  private static final int LAYOUT_ITEMBLOCK = 23;

  private static final int LAYOUT_ITEMCOINS = 24;

  private static final int LAYOUT_ITEMCREATESUBACCOUNTAGREEMENT = 25;

  private static final int LAYOUT_ITEMCREATESUBACCOUNTCONFIRMBUTTON = 26;

  private static final int LAYOUT_ITEMHINTWITHDOT = 27;

  private static final int LAYOUT_ITEMMINEPOOLHEADER = 28;

  private static final int LAYOUT_ITEMMINEPOOLLISTTITLE = 29;

  private static final int LAYOUT_ITEMMINEPOOLMANAGEMENT = 30;

  private static final int LAYOUT_ITEMMINEPOOLSTATUS = 31;

  private static final int LAYOUT_ITEMMINEPOOLTITLE = 32;

  private static final int LAYOUT_ITEMMININGPOOLCOINTYPE = 33;

  private static final int LAYOUT_ITEMMININGPOOLCOINTYPESELECTION = 34;

  private static final int LAYOUT_ITEMMININGPOOLCREATESUBACCOUNTSELECTREGION = 35;

  private static final int LAYOUT_ITEMSETTINGBLANK = 36;

  private static final int LAYOUT_ITEMSETTINGCONFIRMBUTTON = 37;

  private static final int LAYOUT_ITEMSETTINGDIVIDER = 38;

  private static final int LAYOUT_ITEMSETTINGDROPDOWN = 39;

  private static final int LAYOUT_ITEMSETTINGHINTWITHICON = 40;

  private static final int LAYOUT_ITEMSETTINGINPUTFIELD = 41;

  /**
   * Index 42 belongs to item_setting_input_field105, a layout separate from
   * item_setting_input_field at 41, with its own tag and its own binding type.
   */
  private static final int LAYOUT_ITEMSETTINGINPUTFIELD105 = 42;

  private static final int LAYOUT_ITEMSETTINGINPUTFIELDWITHBUTTON = 43;

  private static final int LAYOUT_ITEMSETTINGPHONEINPUTFIELD = 44;

  private static final int LAYOUT_ITEMSETTINGREGIONROW = 45;

  private static final int LAYOUT_ITEMSETTINGROW = 46;

  private static final int LAYOUT_ITEMSETTINGROWWITHSWITCH = 47;

  private static final int LAYOUT_ITEMSETTINGSHAREDATADETAILNAME = 48;

  private static final int LAYOUT_ITEMSETTINGTAB = 49;

  /**
   * Index 50 is the last one that getDataBinder sends to bindFirstGroup, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMSETTINGTIPS = 50;

  /**
   * Index 51 opens the second group, since (51 - 1) / 50 is 1, so item_tab and the four layouts
   * after it are handled in bindSecondGroup.
   */
  private static final int LAYOUT_ITEMTAB = 51;

  private static final int LAYOUT_PPWEARNTIPS = 52;

  private static final int LAYOUT_PPWSETTINGTIPS = 53;

  private static final int LAYOUT_RECYCLERPOPUPWINDOW = 54;

  /**
   * Highest index; the 55 constants match the initial capacities given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWICON = 55;

  /**
   * Maps each LayoutIds value to its private index; a sparse array takes any int key without a
   * slot for every possible value, and a key never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // One put per layout, 55 in all; SparseIntArray.put replaces an existing key, so if two
    // LayoutIds constants shared a value the later line would win and the earlier layout would be
    // bound as the later one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SCAN, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_SPASH, LAYOUT_ACTIVITYSPASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_WEBVIEW_WITH_HEADER, LAYOUT_ACTIVITYWEBVIEWWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_AGREEMENT, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_ALERT, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_COMMON_TIPS, LAYOUT_DIALOGCOMMONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_CONFIRM, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_EDIT, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_EDIT_WITH_UNIT, LAYOUT_DIALOGEDITWITHUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_HIDE_COIN_TYPE, LAYOUT_DIALOGHIDECOINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_JS_ALERT, LAYOUT_DIALOGJSALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_JS_CONFIRM, LAYOUT_DIALOGJSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_PROGRESS, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_TIPS, LAYOUT_DIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_VIEW_LOADING, LAYOUT_DIALOGVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_WARN_TIPS, LAYOUT_DIALOGWARNTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_CAPACITY_CHART, LAYOUT_INCLUDECAPACITYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_OBSERVER_MODE, LAYOUT_INCLUDEOBSERVERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_REFRESH_RECYCLERVIEW, LAYOUT_INCLUDEREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_TAB_BAR_HORIZONTAL, LAYOUT_INCLUDETABBARHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_WHEEL, LAYOUT_INCLUDEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_BANNER_CARD, LAYOUT_ITEMBANNERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_BLOCK, LAYOUT_ITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_COINS, LAYOUT_ITEMCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_CREATE_SUBACCOUNT_AGREEMENT, LAYOUT_ITEMCREATESUBACCOUNTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_CREATE_SUBACCOUNT_CONFIRM_BUTTON, LAYOUT_ITEMCREATESUBACCOUNTCONFIRMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_HINT_WITH_DOT, LAYOUT_ITEMHINTWITHDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_MINEPOOL_HEADER, LAYOUT_ITEMMINEPOOLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_MINEPOOL_LIST_TITLE, LAYOUT_ITEMMINEPOOLLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_MINEPOOL_MANAGEMENT, LAYOUT_ITEMMINEPOOLMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_MINEPOOL_STATUS, LAYOUT_ITEMMINEPOOLSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_MINEPOOL_TITLE, LAYOUT_ITEMMINEPOOLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_MINING_POOL_COIN_TYPE, LAYOUT_ITEMMININGPOOLCOINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_MINING_POOL_COIN_TYPE_SELECTION, LAYOUT_ITEMMININGPOOLCOINTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_MINING_POOL_CREATE_SUB_ACCOUNT_SELECT_REGION, LAYOUT_ITEMMININGPOOLCREATESUBACCOUNTSELECTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_BLANK, LAYOUT_ITEMSETTINGBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_CONFIRM_BUTTON, LAYOUT_ITEMSETTINGCONFIRMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_DIVIDER, LAYOUT_ITEMSETTINGDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_DROP_DOWN, LAYOUT_ITEMSETTINGDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_HINT_WITH_ICON, LAYOUT_ITEMSETTINGHINTWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_INPUT_FIELD, LAYOUT_ITEMSETTINGINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_INPUT_FIELD105, LAYOUT_ITEMSETTINGINPUTFIELD105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_INPUT_FIELD_WITH_BUTTON, LAYOUT_ITEMSETTINGINPUTFIELDWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_PHONE_INPUT_FIELD, LAYOUT_ITEMSETTINGPHONEINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_REGION_ROW, LAYOUT_ITEMSETTINGREGIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_ROW, LAYOUT_ITEMSETTINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_ROW_WITH_SWITCH, LAYOUT_ITEMSETTINGROWWITHSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_SHARE_DATA_DETAIL_NAME, LAYOUT_ITEMSETTINGSHAREDATADETAILNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_TAB, LAYOUT_ITEMSETTINGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_TIPS, LAYOUT_ITEMSETTINGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_TAB, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PPW_EARN_TIPS, LAYOUT_PPWEARNTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.PPW_SETTING_TIPS, LAYOUT_PPWSETTINGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.RECYCLER_POPUP_WINDOW, LAYOUT_RECYCLERPOPUPWINDOW);
    // With each index from 1 to 55 used exactly once, every bind case below is reachable from
    // exactly one LayoutIds value, provided those values are distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.VIEW_ICON, LAYOUT_VIEWICON);
  }

  /**
   * Builds the binding for a single inflated root view, or returns null when layoutId is not one
   * of this mapper's layouts. Example: LayoutIds.DIALOG_EDIT looks up to 8, the view's tag must be
   * "layout/dialog_edit_0", and the result is a new InputFieldBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, skipping the tag check and the dispatch and reaching the
    // final return null, so a view of a foreign layout is not rejected by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is fetched once and handed to the group method, which compares it with an exact
      // string; an untagged view fails here before any group is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        // A tag is a precondition for every known layout; unlike the group methods' errors, this
        // message does not name the layout.
        throw new RuntimeException("view must have a tag");
      }
      // 布局按每 50 个一组分派
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: index 50 gives 49 / 50 = 0, index 51 gives 50 / 50 = 1, and index 55 gives 54 /
      // 50 = 1; with indexes capped at 55 no other group number can occur, and one that did would
      // fall past the switch to null.
      switch(methodIndex) {
        case 0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root form: a null or empty array returns null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Returning before the lookup keeps views[0] below from indexing an empty array.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here is bound from an array: a known layout with a tagged first view still ends at
    // the final return null, and only an untagged first view makes this method throw.
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the other views in the array are never read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its LayoutIds value, e.g. "layout/item_tab_0" to
   * LayoutIds.ITEM_TAB; a null or unknown tag gives 0, the same value a miss produces in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag is answered before the map is touched, so it never triggers the holder's
      // initialization.
      return 0;
    }
    // This first read of InnerLayoutIdLookup.sKeys is what initializes that nested class and fills
    // its map, so the 55 strings are only built once some tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an absent key returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names variable ids 0 to 3 from InnerBrLookup; SparseArray.get returns null for any other id,
   * so for example 2 gives "data" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only this mapper's own table is consulted; no lookup is passed on to the mappers from
    // collectDependencies here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of five new mapper instances on every call; the initial capacity 5 equals
   * the number of adds, so the list never regrows while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Every entry shares the simple name DataBinderMapperImpl with this class and with each other,
    // so each must be written fully qualified; only the package tells them apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.galvafen.library.DataBinderMapperImpl());
    result.add(new io.galvafen.rxjava.DataBinderMapperImpl());
    result.add(new io.galvafen.viewmodel.DataBinderMapperImpl());
    result.add(new io.galvafen.vmodel.DataBinderMapperImpl());
    // The list is built anew each time, so a caller changing it does not affect later calls.
    return result;
  }

  /**
   * Handles indexes 1 to 50, one case each. A case compares its expected tag literal with the tag
   * through the literal's equals, so a tag that is not a String, or the string of another layout,
   * is rejected with an IllegalArgumentException that names the expected layout and echoes what
   * was received.
   */
  private ViewDataBinding bindFirstGroup(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // On a match the binding is built from the component and the view and returned at once; the
      // throw after each if is reached only on a mismatch, so no case can fall through into the
      // next.
      case  LAYOUT_ACTIVITYSCAN: {
        if("layout/activity_scan_0".equals(tag)) {
          return new ScanBindingImpl(bindingComponent, view);
        }
        // The message puts the layout name before the received tag, e.g. "The tag for
        // activity_scan is invalid. Received: layout/dialog_edit_0" when a dialog_edit view is
        // passed with activity_scan's id.
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPASH: {
        if("layout/activity_spash_0".equals(tag)) {
          return new SimpleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_spash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWWITHHEADER: {
        if("layout/activity_webview_with_header_0".equals(tag)) {
          return new WebviewHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_with_header is invalid. Received: " + tag);
      }
      // The binding type a layout produces is fixed only by this switch: dialog_agreement yields
      // an ItemDetailBinding, so code that casts the result of getDataBinder must expect the type
      // named in the matching case.
      case  LAYOUT_DIALOGAGREEMENT: {
        if("layout/dialog_agreement_0".equals(tag)) {
          return new ItemDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERT: {
        if("layout/dialog_alert_0".equals(tag)) {
          return new DetailCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIPS: {
        if("layout/dialog_common_tips_0".equals(tag)) {
          return new DetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRM: {
        if("layout/dialog_confirm_0".equals(tag)) {
          return new ItemInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDIT: {
        if("layout/dialog_edit_0".equals(tag)) {
          return new InputFieldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
      }
      // dialog_edit_with_unit has its own index 9 and tag and is bound as InputFieldBindingImpl2,
      // while dialog_edit at 8 gives InputFieldBindingImpl; the two tags share a prefix, and only
      // the full-string equals keeps them apart.
      case  LAYOUT_DIALOGEDITWITHUNIT: {
        if("layout/dialog_edit_with_unit_0".equals(tag)) {
          return new InputFieldBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_with_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHIDECOINTYPE: {
        if("layout/dialog_hide_coin_type_0".equals(tag)) {
          return new ChipListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hide_coin_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJSALERT: {
        if("layout/dialog_js_alert_0".equals(tag)) {
          return new ScrollDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_js_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJSCONFIRM: {
        if("layout/dialog_js_confirm_0".equals(tag)) {
          return new ScrollTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_js_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if("layout/dialog_progress_0".equals(tag)) {
          return new ProgressFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIPS: {
        if("layout/dialog_tips_0".equals(tag)) {
          return new RecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWLOADING: {
        if("layout/dialog_view_loading_0".equals(tag)) {
          // Like every case, this one builds a new binding on each call; nothing in this mapper
          // caches bindings, so two calls for one view give two objects.
          return new GifLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARNTIPS: {
        if("layout/dialog_warn_tips_0".equals(tag)) {
          return new TextItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warn_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECAPACITYCHART: {
        if("layout/include_capacity_chart_0".equals(tag)) {
          return new ChartLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_capacity_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEOBSERVERMODE: {
        if("layout/include_observer_mode_0".equals(tag)) {
          return new PairBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_observer_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEREFRESHRECYCLERVIEW: {
        if("layout/include_refresh_recyclerview_0".equals(tag)) {
          return new RefreshRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_refresh_recyclerview is invalid. Received: " + tag);
      }
      // include_ layouts go through the same check as activities and dialogs; every case here
      // accepts exactly one tag string, so no layout has an alternative tag in this mapper.
      case  LAYOUT_INCLUDETABBARHORIZONTAL: {
        if("layout/include_tab_bar_horizontal_0".equals(tag)) {
          return new TabLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_tab_bar_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEWHEEL: {
        if("layout/include_wheel_0".equals(tag)) {
          return new WheelPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_wheel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERCARD: {
        if("layout/item_banner_card_0".equals(tag)) {
          return new RoundImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLOCK: {
        if("layout/item_block_0".equals(tag)) {
          return new ItemInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINS: {
        if("layout/item_coins_0".equals(tag)) {
          return new ItemCoinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATESUBACCOUNTAGREEMENT: {
        if("layout/item_create_subaccount_agreement_0".equals(tag)) {
          return new CheckItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_create_subaccount_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATESUBACCOUNTCONFIRMBUTTON: {
        if("layout/item_create_subaccount_confirm_button_0".equals(tag)) {
          return new ImageTextBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_create_subaccount_confirm_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHINTWITHDOT: {
        if("layout/item_hint_with_dot_0".equals(tag)) {
          return new TitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hint_with_dot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPOOLHEADER: {
        if("layout/item_minepool_header_0".equals(tag)) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_minepool_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPOOLLISTTITLE: {
        if("layout/item_minepool_list_title_0".equals(tag)) {
          return new SingleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_minepool_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPOOLMANAGEMENT: {
        if("layout/item_minepool_management_0".equals(tag)) {
          return new StatusRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_minepool_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPOOLSTATUS: {
        if("layout/item_minepool_status_0".equals(tag)) {
          return new StatusItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_minepool_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEPOOLTITLE: {
        if("layout/item_minepool_title_0".equals(tag)) {
          return new ActionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_minepool_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMININGPOOLCOINTYPE: {
        if("layout/item_mining_pool_coin_type_0".equals(tag)) {
          return new ItemIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mining_pool_coin_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMININGPOOLCOINTYPESELECTION: {
        if("layout/item_mining_pool_coin_type_selection_0".equals(tag)) {
          return new RecyclerPageBinding2(bindingComponent, view);
        }
        // A case that throws leaves no partly built binding behind, because construction happens
        // only after the tag has matched.
        throw new IllegalArgumentException("The tag for item_mining_pool_coin_type_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMININGPOOLCREATESUBACCOUNTSELECTREGION: {
        if("layout/item_mining_pool_create_sub_account_select_region_0".equals(tag)) {
          return new ChipGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mining_pool_create_sub_account_select_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGBLANK: {
        if("layout/item_setting_blank_0".equals(tag)) {
          return new CounterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGCONFIRMBUTTON: {
        if("layout/item_setting_confirm_button_0".equals(tag)) {
          return new LinearItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_confirm_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGDIVIDER: {
        if("layout/item_setting_divider_0".equals(tag)) {
          return new ConstraintStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGDROPDOWN: {
        if("layout/item_setting_drop_down_0".equals(tag)) {
          return new ClickableTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_drop_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGHINTWITHICON: {
        if("layout/item_setting_hint_with_icon_0".equals(tag)) {
          return new ImageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_hint_with_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGINPUTFIELD: {
        if("layout/item_setting_input_field_0".equals(tag)) {
          return new EditItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_input_field is invalid. Received: " + tag);
      }
      // This tag literal and the matching key in InnerLayoutIdLookup are separate copies of one
      // string; editing only one breaks the tag round trip for the layout, with getLayoutId
      // returning 0 or this case throwing.
      case  LAYOUT_ITEMSETTINGINPUTFIELD105: {
        if("layout/item_setting_input_field105_0".equals(tag)) {
          return new FormFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_input_field105 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGINPUTFIELDWITHBUTTON: {
        if("layout/item_setting_input_field_with_button_0".equals(tag)) {
          return new InputFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_input_field_with_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGPHONEINPUTFIELD: {
        if("layout/item_setting_phone_input_field_0".equals(tag)) {
          return new InputFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_phone_input_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGREGIONROW: {
        if("layout/item_setting_region_row_0".equals(tag)) {
          return new ClickableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_region_row is invalid. Received: " + tag);
      }
      // item_setting_row at 46 and item_setting_row_with_switch at 47 are separate cases with
      // separate types, PoolStatusBindingImpl and SwitchItemBinding2; a view of the switch variant
      // must carry the switch variant's tag.
      case  LAYOUT_ITEMSETTINGROW: {
        if("layout/item_setting_row_0".equals(tag)) {
          return new PoolStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGROWWITHSWITCH: {
        if("layout/item_setting_row_with_switch_0".equals(tag)) {
          return new SwitchItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_row_with_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSHAREDATADETAILNAME: {
        if("layout/item_setting_share_data_detail_name_0".equals(tag)) {
          return new ColoredTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_share_data_detail_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGTAB: {
        if("layout/item_setting_tab_0".equals(tag)) {
          return new TextItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_tab is invalid. Received: " + tag);
      }
      // Index 50 closes this group; item_tab at 51 lives in bindSecondGroup, so moving a layout
      // across that boundary also means moving its case between the two methods.
      case  LAYOUT_ITEMSETTINGTIPS: {
        if("layout/item_setting_tips_0".equals(tag)) {
          return new PlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_tips is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, which sends only indexes 1 to 50 here, each with a case
    // above; any other index would produce null rather than an exception.
    return null;
  }

  /**
   * Same tag-checked construction for indexes 51 to 55; splitting at fifty keeps each switch to at
   * most fifty cases and matches the divisor used in getDataBinder.
   */
  private ViewDataBinding bindSecondGroup(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: a view tagged "layout/item_tab_0" and passed with LayoutIds.ITEM_TAB reaches this
      // case through index 51 and returns a StatusTextBinding; tagged "layout/item_setting_tab_0"
      // instead, the same call throws here, since that tag belongs to index 49.
      case  LAYOUT_ITEMTAB: {
        if("layout/item_tab_0".equals(tag)) {
          return new StatusTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_PPWEARNTIPS: {
        if("layout/ppw_earn_tips_0".equals(tag)) {
          return new IconTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ppw_earn_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_PPWSETTINGTIPS: {
        if("layout/ppw_setting_tips_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ppw_setting_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERPOPUPWINDOW: {
        if("layout/recycler_popup_window_0".equals(tag)) {
          return new RecyclerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycler_popup_window is invalid. Received: " + tag);
      }
      // Index 55 is the last case; a layout appended as 56 would also land in this method, since
      // (56 - 1) / 50 is 1, and would need its own case here to avoid the null below.
      case  LAYOUT_VIEWICON: {
        if("layout/view_icon_0".equals(tag)) {
          return new ImageTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_icon is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 55, which getDataBinder never sends here.
    return null;
  }

  /**
   * Nested holder class, initialized on the first read of sKeys from convertBrIdToString rather
   * than when the mapper class loads; the capacity 4 equals its entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids follow the alphabetical order of the names, with "_all" first because the underscore
      // sorts before lowercase letters; a new name placed in that order would shift the ids after
      // it.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "vh");
    }
  }

  /**
   * Holder for the tag-to-layout map, initialized on the first getLayoutId call with a non-null
   * tag. Its values are LayoutIds constants, not the private indexes, so a result can go straight
   * back into getDataBinder as layoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 55 is the number of tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Round trip: "layout/dialog_tips_0" maps to LayoutIds.DIALOG_TIPS,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 14, and bindFirstGroup accepts that same tag and
      // builds a RecyclerBindingImpl.
      sKeys.put("layout/activity_scan_0", LayoutIds.ACTIVITY_SCAN);
      sKeys.put("layout/activity_spash_0", LayoutIds.ACTIVITY_SPASH);
      sKeys.put("layout/activity_webview_with_header_0", LayoutIds.ACTIVITY_WEBVIEW_WITH_HEADER);
      sKeys.put("layout/dialog_agreement_0", LayoutIds.DIALOG_AGREEMENT);
      sKeys.put("layout/dialog_alert_0", LayoutIds.DIALOG_ALERT);
      sKeys.put("layout/dialog_common_tips_0", LayoutIds.DIALOG_COMMON_TIPS);
      sKeys.put("layout/dialog_confirm_0", LayoutIds.DIALOG_CONFIRM);
      sKeys.put("layout/dialog_edit_0", LayoutIds.DIALOG_EDIT);
      sKeys.put("layout/dialog_edit_with_unit_0", LayoutIds.DIALOG_EDIT_WITH_UNIT);
      sKeys.put("layout/dialog_hide_coin_type_0", LayoutIds.DIALOG_HIDE_COIN_TYPE);
      sKeys.put("layout/dialog_js_alert_0", LayoutIds.DIALOG_JS_ALERT);
      sKeys.put("layout/dialog_js_confirm_0", LayoutIds.DIALOG_JS_CONFIRM);
      sKeys.put("layout/dialog_progress_0", LayoutIds.DIALOG_PROGRESS);
      sKeys.put("layout/dialog_tips_0", LayoutIds.DIALOG_TIPS);
      sKeys.put("layout/dialog_view_loading_0", LayoutIds.DIALOG_VIEW_LOADING);
      sKeys.put("layout/dialog_warn_tips_0", LayoutIds.DIALOG_WARN_TIPS);
      sKeys.put("layout/include_capacity_chart_0", LayoutIds.INCLUDE_CAPACITY_CHART);
      sKeys.put("layout/include_observer_mode_0", LayoutIds.INCLUDE_OBSERVER_MODE);
      sKeys.put("layout/include_refresh_recyclerview_0", LayoutIds.INCLUDE_REFRESH_RECYCLERVIEW);
      sKeys.put("layout/include_tab_bar_horizontal_0", LayoutIds.INCLUDE_TAB_BAR_HORIZONTAL);
      sKeys.put("layout/include_wheel_0", LayoutIds.INCLUDE_WHEEL);
      sKeys.put("layout/item_banner_card_0", LayoutIds.ITEM_BANNER_CARD);
      sKeys.put("layout/item_block_0", LayoutIds.ITEM_BLOCK);
      sKeys.put("layout/item_coins_0", LayoutIds.ITEM_COINS);
      sKeys.put("layout/item_create_subaccount_agreement_0", LayoutIds.ITEM_CREATE_SUBACCOUNT_AGREEMENT);
      sKeys.put("layout/item_create_subaccount_confirm_button_0", LayoutIds.ITEM_CREATE_SUBACCOUNT_CONFIRM_BUTTON);
      sKeys.put("layout/item_hint_with_dot_0", LayoutIds.ITEM_HINT_WITH_DOT);
      sKeys.put("layout/item_minepool_header_0", LayoutIds.ITEM_MINEPOOL_HEADER);
      sKeys.put("layout/item_minepool_list_title_0", LayoutIds.ITEM_MINEPOOL_LIST_TITLE);
      sKeys.put("layout/item_minepool_management_0", LayoutIds.ITEM_MINEPOOL_MANAGEMENT);
      sKeys.put("layout/item_minepool_status_0", LayoutIds.ITEM_MINEPOOL_STATUS);
      sKeys.put("layout/item_minepool_title_0", LayoutIds.ITEM_MINEPOOL_TITLE);
      sKeys.put("layout/item_mining_pool_coin_type_0", LayoutIds.ITEM_MINING_POOL_COIN_TYPE);
      sKeys.put("layout/item_mining_pool_coin_type_selection_0", LayoutIds.ITEM_MINING_POOL_COIN_TYPE_SELECTION);
      sKeys.put("layout/item_mining_pool_create_sub_account_select_region_0", LayoutIds.ITEM_MINING_POOL_CREATE_SUB_ACCOUNT_SELECT_REGION);
      sKeys.put("layout/item_setting_blank_0", LayoutIds.ITEM_SETTING_BLANK);
      sKeys.put("layout/item_setting_confirm_button_0", LayoutIds.ITEM_SETTING_CONFIRM_BUTTON);
      sKeys.put("layout/item_setting_divider_0", LayoutIds.ITEM_SETTING_DIVIDER);
      sKeys.put("layout/item_setting_drop_down_0", LayoutIds.ITEM_SETTING_DROP_DOWN);
      sKeys.put("layout/item_setting_hint_with_icon_0", LayoutIds.ITEM_SETTING_HINT_WITH_ICON);
      sKeys.put("layout/item_setting_input_field_0", LayoutIds.ITEM_SETTING_INPUT_FIELD);
      sKeys.put("layout/item_setting_input_field105_0", LayoutIds.ITEM_SETTING_INPUT_FIELD105);
      sKeys.put("layout/item_setting_input_field_with_button_0", LayoutIds.ITEM_SETTING_INPUT_FIELD_WITH_BUTTON);
      sKeys.put("layout/item_setting_phone_input_field_0", LayoutIds.ITEM_SETTING_PHONE_INPUT_FIELD);
      sKeys.put("layout/item_setting_region_row_0", LayoutIds.ITEM_SETTING_REGION_ROW);
      sKeys.put("layout/item_setting_row_0", LayoutIds.ITEM_SETTING_ROW);
      sKeys.put("layout/item_setting_row_with_switch_0", LayoutIds.ITEM_SETTING_ROW_WITH_SWITCH);
      sKeys.put("layout/item_setting_share_data_detail_name_0", LayoutIds.ITEM_SETTING_SHARE_DATA_DETAIL_NAME);
      sKeys.put("layout/item_setting_tab_0", LayoutIds.ITEM_SETTING_TAB);
      sKeys.put("layout/item_setting_tips_0", LayoutIds.ITEM_SETTING_TIPS);
      sKeys.put("layout/item_tab_0", LayoutIds.ITEM_TAB);
      sKeys.put("layout/ppw_earn_tips_0", LayoutIds.PPW_EARN_TIPS);
      sKeys.put("layout/ppw_setting_tips_0", LayoutIds.PPW_SETTING_TIPS);
      sKeys.put("layout/recycler_popup_window_0", LayoutIds.RECYCLER_POPUP_WINDOW);
      // Last of 55 keys, one per private index; HashMap.put replaces an existing key, so a
      // repeated tag string would leave only its later layout reachable by tag.
      sKeys.put("layout/view_icon_0", LayoutIds.VIEW_ICON);
    }
  }
}
