/*
 * Resolves layout ids and view tags into data-binding objects for this module's 37 layouts.
 * getDataBinder turns an incoming layout id into a local index from 1 to 37 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string that layout must
 * carry, and constructs the matching binding class. getLayoutId runs the same pairing backwards,
 * from tag to layout id, through InnerLayoutIdLookup. convertBrIdToString names binding variable
 * ids, and collectDependencies returns the mappers of other modules for layouts and ids outside
 * these tables. The tables are static and each is filled once, when its class is initialized.
 */
package com.calnetro.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.databinding.ClickableTextBinding;
import com.calnetro.home.databinding.BannerIndicatorBinding;
import com.calnetro.home.databinding.DialogIncomeListBinding;
import com.calnetro.home.databinding.EditItemBindingImpl;
import com.calnetro.home.databinding.FourItemBinding;
import com.calnetro.home.databinding.HashrateChartBinding;
import com.calnetro.home.databinding.HomeItemBinding;
import com.calnetro.home.databinding.WindowBinding;
import com.calnetro.home.databinding.InfoItemBinding;
import com.calnetro.home.databinding.ItemClickableBinding;
import com.calnetro.home.databinding.ItemFullNetStatusBinding;
import com.calnetro.home.databinding.ItemLabelBinding;
import com.calnetro.home.databinding.ItemLuckyValueBinding;
import com.calnetro.home.databinding.ItemMineCapacityBindingImpl;
import com.calnetro.home.databinding.ItemSearchAccountMethodBinding;
import com.calnetro.home.databinding.ItemBinding;
import com.calnetro.home.databinding.ItemStatsLayoutBinding;
import com.calnetro.home.databinding.ItemStatusBindingImpl;
import com.calnetro.home.databinding.ItemTextActionBinding;
import com.calnetro.home.databinding.ItemTitleBinding;
import com.calnetro.home.databinding.ItemTitleLayoutBinding;
import com.calnetro.home.databinding.MarqueeItemBinding;
import com.calnetro.home.databinding.MineDetailBinding;
import com.calnetro.home.databinding.PageMinepoolBinding;
import com.calnetro.home.databinding.RecyclerPageBindingImpl;
import com.calnetro.home.databinding.RecyclerPanelBinding;
import com.calnetro.home.databinding.RecyclerTextItemBindingImpl;
import com.calnetro.home.databinding.RecyclerTextLayoutBinding;
import com.calnetro.home.databinding.RecyclerWithContentBinding;
import com.calnetro.home.databinding.SimpleViewItemBinding;
import com.calnetro.home.databinding.TabPagerLayoutBinding;
import com.calnetro.home.databinding.TextItemBindingImpl;
import com.calnetro.home.databinding.TitleItemBindingImpl;
import com.calnetro.home.databinding.GuidedRowBinding;
import com.calnetro.home.databinding.UserAddressIncomeItemBinding;
import com.calnetro.home.databinding.UserItemBinding;
import com.calnetro.home.databinding.WindowSearchBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only for the layouts and variable ids listed here and signals an unknown
 * one with null or 0 rather than throwing. The exception is a known layout that arrives with a
 * missing or wrong tag, which throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. So 0 means the layout id has no case here, and a new layout must take the next free
   * number (38), never 0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ADAPTERINCLUDEMINEPOOLTIPSTITLE = 2;

  private static final int LAYOUT_ADAPTERINCLUDEMINEPOOLTIPSURL = 3;

  private static final int LAYOUT_DIALOGINCOMELIST = 4;

  private static final int LAYOUT_INCLUDEBLOCKHORIZONTAL = 5;

  private static final int LAYOUT_INCLUDECOINHORIZONTAL = 6;

  private static final int LAYOUT_INCLUDECREATESUBACCOUNTAGREEMENT = 7;

  private static final int LAYOUT_INCLUDEHOMEPAGE = 8;

  private static final int LAYOUT_INCLUDEMINEPOOLEMPTYINCOME = 9;

  private static final int LAYOUT_INCLUDEMINEPOOLHEADER = 10;

  private static final int LAYOUT_INCLUDEMINEPOOLPAGE = 11;

  private static final int LAYOUT_INCLUDEMINEPOOLPOWER = 12;

  private static final int LAYOUT_INCLUDEMINEPOOLSUMMER = 13;

  private static final int LAYOUT_INCLUDEMINEPOOLSUMMERSMART = 14;

  private static final int LAYOUT_INCLUDEMINEPOOLTIPS = 15;

  private static final int LAYOUT_INCLUDEMINEPOOLWARNING = 16;

  private static final int LAYOUT_INCOMELISTITEM = 17;

  private static final int LAYOUT_ITEMBLANK = 18;

  private static final int LAYOUT_ITEMHOMEBANNER = 19;

  private static final int LAYOUT_ITEMHOMEHASHRATEITEM = 20;

  private static final int LAYOUT_ITEMHOMEHASHRATETITLE = 21;

  private static final int LAYOUT_ITEMHOMEHORN = 22;

  private static final int LAYOUT_ITEMHOMETOOLS = 23;

  private static final int LAYOUT_ITEMICONWITHDOT = 24;

  private static final int LAYOUT_ITEMLUCKYVALUE = 25;

  private static final int LAYOUT_ITEMMINECAPACITY = 26;

  private static final int LAYOUT_ITEMOBSERVERSACCOUNTCONTENT = 27;

  private static final int LAYOUT_ITEMSACCOUNTCONTENT = 28;

  private static final int LAYOUT_ITEMSEARCHOBSERVERSACCOUNTHEADER = 29;

  private static final int LAYOUT_ITEMSEARCHSACCOUNTHEADER = 30;

  private static final int LAYOUT_ITEMSEARCHSACCOUNTMETHOD = 31;

  private static final int LAYOUT_ITEMSEARCHTITLE = 32;

  private static final int LAYOUT_ITEMSETTINGBOTTOM = 33;

  private static final int LAYOUT_ITEMSETTINGSIGNOUT = 34;

  private static final int LAYOUT_ITEMSETTINGUSERACCOUNTINFO = 35;

  private static final int LAYOUT_ITEMTOTALSTATUS = 36;

  /**
   * 37 is both the largest index and the number of layouts, which is why both lookup tables are
   * sized 37. Adding a layout needs a new constant here, a put in each static table and a case in
   * the switch.
   */
  private static final int LAYOUT_WINDOWSEARCH = 37;

  /**
   * Keyed by the app-wide layout id and valued by the local index. It is sized for its 37 entries
   * so it does not grow while the static block runs, though it would grow if more were added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs one LayoutIds constant with its index. The keys must be distinct: if two
    // constants held the same value, the later put would replace the earlier one and the earlier
    // layout's case could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ACTIVITY_HOME, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ADAPTER_INCLUDE_MINEPOOL_TIPS_TITLE, LAYOUT_ADAPTERINCLUDEMINEPOOLTIPSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ADAPTER_INCLUDE_MINEPOOL_TIPS_URL, LAYOUT_ADAPTERINCLUDEMINEPOOLTIPSURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.DIALOG_INCOME_LIST, LAYOUT_DIALOGINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_BLOCK_HORIZONTAL, LAYOUT_INCLUDEBLOCKHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_COIN_HORIZONTAL, LAYOUT_INCLUDECOINHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_CREATE_SUBACCOUNT_AGREEMENT, LAYOUT_INCLUDECREATESUBACCOUNTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_HOME_PAGE, LAYOUT_INCLUDEHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_MINEPOOL_EMPTY_INCOME, LAYOUT_INCLUDEMINEPOOLEMPTYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_MINEPOOL_HEADER, LAYOUT_INCLUDEMINEPOOLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_MINEPOOL_PAGE, LAYOUT_INCLUDEMINEPOOLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_MINEPOOL_POWER, LAYOUT_INCLUDEMINEPOOLPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_MINEPOOL_SUMMER, LAYOUT_INCLUDEMINEPOOLSUMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_MINEPOOL_SUMMER_SMART, LAYOUT_INCLUDEMINEPOOLSUMMERSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_MINEPOOL_TIPS, LAYOUT_INCLUDEMINEPOOLTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCLUDE_MINEPOOL_WARNING, LAYOUT_INCLUDEMINEPOOLWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.INCOME_LIST_ITEM, LAYOUT_INCOMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_BLANK, LAYOUT_ITEMBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_HOME_BANNER, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_HOME_HASHRATE_ITEM, LAYOUT_ITEMHOMEHASHRATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_HOME_HASHRATE_TITLE, LAYOUT_ITEMHOMEHASHRATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_HOME_HORN, LAYOUT_ITEMHOMEHORN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_HOME_TOOLS, LAYOUT_ITEMHOMETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_ICON_WITH_DOT, LAYOUT_ITEMICONWITHDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_LUCKY_VALUE, LAYOUT_ITEMLUCKYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_MINE_CAPACITY, LAYOUT_ITEMMINECAPACITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_OBSERVER_SACCOUNT_CONTENT, LAYOUT_ITEMOBSERVERSACCOUNTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SACCOUNT_CONTENT, LAYOUT_ITEMSACCOUNTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SEARCH_OBSERVER_SACCOUNT_HEADER, LAYOUT_ITEMSEARCHOBSERVERSACCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SEARCH_SACCOUNT_HEADER, LAYOUT_ITEMSEARCHSACCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SEARCH_SACCOUNT_METHOD, LAYOUT_ITEMSEARCHSACCOUNTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SEARCH_TITLE, LAYOUT_ITEMSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_BOTTOM, LAYOUT_ITEMSETTINGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_SIGN_OUT, LAYOUT_ITEMSETTINGSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_SETTING_USER_ACCOUNT_INFO, LAYOUT_ITEMSETTINGUSERACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ITEM_TOTAL_STATUS, LAYOUT_ITEMTOTALSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.WINDOW_SEARCH, LAYOUT_WINDOWSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = LayoutIds.ITEM_BLANK gives 18, so the switch enters LAYOUT_ITEMBLANK,
    // accepts only the tag "layout/item_blank_0" and returns a SimpleViewItemBinding. An id that
    // is not in the table gives 0, skips the switch and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index enters the switch. The table's values run from 1 to 37, so every hit
    // passes this test and every miss, read as 0, does not.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout whose root view has no tag fails here
      // with a RuntimeException and never reaches a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern: only an exact match with its literal builds the binding,
        // and anything else throws IllegalArgumentException naming the received tag. The tag is an
        // Object, so a non-String tag simply fails the match. The binding class is fixed by the
        // case, not derived from the layout name, so activity_home yields TabPagerLayoutBinding.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new TabPagerLayoutBinding(component, view);
          }
          // Reached when a tag is present but differs from "layout/activity_home_0". The message
          // includes the received tag so the mismatched layout can be identified.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINCLUDEMINEPOOLTIPSTITLE: {
          // The literal each case compares must equal the string that InnerLayoutIdLookup maps to
          // the same LayoutIds constant. If the two drift apart, getLayoutId would return an id
          // whose view this method then rejects.
          if ("layout/adapter_include_minepool_tips_title_0".equals(tag)) {
            return new ItemTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_include_minepool_tips_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINCLUDEMINEPOOLTIPSURL: {
          if ("layout/adapter_include_minepool_tips_url_0".equals(tag)) {
            return new ItemLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_include_minepool_tips_url is invalid. Received: " + tag);
        }
        // Layout and binding names happen to line up here, but the cases around it show that no
        // such correspondence can be assumed when editing a pairing.
        case  LAYOUT_DIALOGINCOMELIST: {
          if ("layout/dialog_income_list_0".equals(tag)) {
            return new DialogIncomeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_income_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBLOCKHORIZONTAL: {
          if ("layout/include_block_horizontal_0".equals(tag)) {
            return new RecyclerWithContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_block_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOINHORIZONTAL: {
          if ("layout/include_coin_horizontal_0".equals(tag)) {
            return new RecyclerPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_coin_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECREATESUBACCOUNTAGREEMENT: {
          if ("layout/include_create_subaccount_agreement_0".equals(tag)) {
            return new RecyclerTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_create_subaccount_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMEPAGE: {
          if ("layout/include_home_page_0".equals(tag)) {
            return new RecyclerPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINEPOOLEMPTYINCOME: {
          if ("layout/include_minepool_empty_income_0".equals(tag)) {
            return new InfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_minepool_empty_income is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINEPOOLHEADER: {
          if ("layout/include_minepool_header_0".equals(tag)) {
            return new GuidedRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_minepool_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINEPOOLPAGE: {
          if ("layout/include_minepool_page_0".equals(tag)) {
            return new PageMinepoolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_minepool_page is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINEPOOLPOWER: {
          if ("layout/include_minepool_power_0".equals(tag)) {
            return new HashrateChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_minepool_power is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINEPOOLSUMMER: {
          if ("layout/include_minepool_summer_0".equals(tag)) {
            return new MineDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_minepool_summer is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINEPOOLSUMMERSMART: {
          if ("layout/include_minepool_summer_smart_0".equals(tag)) {
            return new ItemStatsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_minepool_summer_smart is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINEPOOLTIPS: {
          if ("layout/include_minepool_tips_0".equals(tag)) {
            return new RecyclerTextLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_minepool_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMINEPOOLWARNING: {
          if ("layout/include_minepool_warning_0".equals(tag)) {
            return new WindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_minepool_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMELISTITEM: {
          if ("layout/income_list_item_0".equals(tag)) {
            return new UserAddressIncomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for income_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLANK: {
          if ("layout/item_blank_0".equals(tag)) {
            return new SimpleViewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new BannerIndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHASHRATEITEM: {
          if ("layout/item_home_hashrate_item_0".equals(tag)) {
            return new ItemStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hashrate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHASHRATETITLE: {
          if ("layout/item_home_hashrate_title_0".equals(tag)) {
            return new TitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_hashrate_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHORN: {
          if ("layout/item_home_horn_0".equals(tag)) {
            return new MarqueeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_horn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOOLS: {
          if ("layout/item_home_tools_0".equals(tag)) {
            return new FourItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICONWITHDOT: {
          if ("layout/item_icon_with_dot_0".equals(tag)) {
            return new ItemClickableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon_with_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLUCKYVALUE: {
          if ("layout/item_lucky_value_0".equals(tag)) {
            return new ItemLuckyValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lucky_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINECAPACITY: {
          if ("layout/item_mine_capacity_0".equals(tag)) {
            return new ItemMineCapacityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_capacity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSERVERSACCOUNTCONTENT: {
          if ("layout/item_observer_saccount_content_0".equals(tag)) {
            return new ItemTitleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_observer_saccount_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSACCOUNTCONTENT: {
          if ("layout/item_saccount_content_0".equals(tag)) {
            return new HomeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saccount_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHOBSERVERSACCOUNTHEADER: {
          if ("layout/item_search_observer_saccount_header_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_observer_saccount_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSACCOUNTHEADER: {
          if ("layout/item_search_saccount_header_0".equals(tag)) {
            return new ItemTextActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_saccount_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSACCOUNTMETHOD: {
          if ("layout/item_search_saccount_method_0".equals(tag)) {
            return new ItemSearchAccountMethodBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_saccount_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTITLE: {
          if ("layout/item_search_title_0".equals(tag)) {
            return new EditItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGBOTTOM: {
          if ("layout/item_setting_bottom_0".equals(tag)) {
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSIGNOUT: {
          if ("layout/item_setting_sign_out_0".equals(tag)) {
            return new ClickableTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_sign_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGUSERACCOUNTINFO: {
          if ("layout/item_setting_user_account_info_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_user_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOTALSTATUS: {
          if ("layout/item_total_status_0".equals(tag)) {
            return new ItemFullNetStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_total_status is invalid. Received: " + tag);
        }
        // Index 37 is the highest case. Any index that the lookup returns but the switch has no
        // case for falls out of the switch to the null return below.
        case  LAYOUT_WINDOWSEARCH: {
          if ("layout/window_search_0".equals(tag)) {
            return new WindowSearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for window_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids outside this module's table, and for any looked-up index without a
    // case. Returning null rather than throwing lets a caller that combines several mappers try
    // another one.
    return null;
  }

  /**
   * Variant for a binding built from several root views. Null or empty input returns null before
   * any lookup, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case listed, a known layout whose first view has a tag falls through to return
      // null. An unknown layout skips here directly, because the lookup returns 0.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 that an absent key gets, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class, so its 37 puts run on
    // the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map yields an Integer, and unboxing null would throw NullPointerException, so a missing
    // key is turned into 0 first. Example: "layout/item_blank_0" returns LayoutIds.ITEM_BLANK,
    // while "layout/item_blank_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so only 0 to 3 produce a name: 0
    // gives "_all", 1 "adapter", 2 "data", 3 "vh", and 4 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below. Each call builds new instances, so two calls
    // return different list and mapper objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // These are the androidx base-adapter mapper, the common module's mapper and four library
    // mappers. Layouts and variable ids from those modules get 0 or null from this class, so they
    // rely on these entries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calnetro.common.DataBinderMapperImpl());
    result.add(new io.galvafen.library.DataBinderMapperImpl());
    result.add(new io.galvafen.rxjava.DataBinderMapperImpl());
    result.add(new io.galvafen.viewmodel.DataBinderMapperImpl());
    result.add(new io.galvafen.vmodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class. The JVM initializes it on the first use of sKeys, so this table is
   * built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 4, one slot for each put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids are consecutive from 0, and convertBrIdToString reads this table directly, so a new
      // variable needs both its id and its name added here.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "vh");
    }
  }

  /**
   * The inverse of the switch in getDataBinder: each key is the tag string a case accepts, and
   * each value is the LayoutIds constant that INTERNAL_LAYOUT_ID_LOOKUP maps to that case. Like
   * InnerBrLookup, it is built lazily, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Passing 37 makes HashMap round its table up to 64 buckets, with a resize threshold of 48 at
     * the default 0.75 load factor, so all 37 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Keys must stay unique, because a repeated key would replace the earlier value without any
      // error, leaving one tag unresolvable.
      sKeys.put("layout/activity_home_0", LayoutIds.ACTIVITY_HOME);
      sKeys.put("layout/adapter_include_minepool_tips_title_0", LayoutIds.ADAPTER_INCLUDE_MINEPOOL_TIPS_TITLE);
      sKeys.put("layout/adapter_include_minepool_tips_url_0", LayoutIds.ADAPTER_INCLUDE_MINEPOOL_TIPS_URL);
      sKeys.put("layout/dialog_income_list_0", LayoutIds.DIALOG_INCOME_LIST);
      sKeys.put("layout/include_block_horizontal_0", LayoutIds.INCLUDE_BLOCK_HORIZONTAL);
      sKeys.put("layout/include_coin_horizontal_0", LayoutIds.INCLUDE_COIN_HORIZONTAL);
      sKeys.put("layout/include_create_subaccount_agreement_0", LayoutIds.INCLUDE_CREATE_SUBACCOUNT_AGREEMENT);
      sKeys.put("layout/include_home_page_0", LayoutIds.INCLUDE_HOME_PAGE);
      sKeys.put("layout/include_minepool_empty_income_0", LayoutIds.INCLUDE_MINEPOOL_EMPTY_INCOME);
      sKeys.put("layout/include_minepool_header_0", LayoutIds.INCLUDE_MINEPOOL_HEADER);
      sKeys.put("layout/include_minepool_page_0", LayoutIds.INCLUDE_MINEPOOL_PAGE);
      sKeys.put("layout/include_minepool_power_0", LayoutIds.INCLUDE_MINEPOOL_POWER);
      sKeys.put("layout/include_minepool_summer_0", LayoutIds.INCLUDE_MINEPOOL_SUMMER);
      sKeys.put("layout/include_minepool_summer_smart_0", LayoutIds.INCLUDE_MINEPOOL_SUMMER_SMART);
      sKeys.put("layout/include_minepool_tips_0", LayoutIds.INCLUDE_MINEPOOL_TIPS);
      sKeys.put("layout/include_minepool_warning_0", LayoutIds.INCLUDE_MINEPOOL_WARNING);
      sKeys.put("layout/income_list_item_0", LayoutIds.INCOME_LIST_ITEM);
      sKeys.put("layout/item_blank_0", LayoutIds.ITEM_BLANK);
      sKeys.put("layout/item_home_banner_0", LayoutIds.ITEM_HOME_BANNER);
      sKeys.put("layout/item_home_hashrate_item_0", LayoutIds.ITEM_HOME_HASHRATE_ITEM);
      sKeys.put("layout/item_home_hashrate_title_0", LayoutIds.ITEM_HOME_HASHRATE_TITLE);
      sKeys.put("layout/item_home_horn_0", LayoutIds.ITEM_HOME_HORN);
      sKeys.put("layout/item_home_tools_0", LayoutIds.ITEM_HOME_TOOLS);
      sKeys.put("layout/item_icon_with_dot_0", LayoutIds.ITEM_ICON_WITH_DOT);
      sKeys.put("layout/item_lucky_value_0", LayoutIds.ITEM_LUCKY_VALUE);
      sKeys.put("layout/item_mine_capacity_0", LayoutIds.ITEM_MINE_CAPACITY);
      sKeys.put("layout/item_observer_saccount_content_0", LayoutIds.ITEM_OBSERVER_SACCOUNT_CONTENT);
      sKeys.put("layout/item_saccount_content_0", LayoutIds.ITEM_SACCOUNT_CONTENT);
      sKeys.put("layout/item_search_observer_saccount_header_0", LayoutIds.ITEM_SEARCH_OBSERVER_SACCOUNT_HEADER);
      sKeys.put("layout/item_search_saccount_header_0", LayoutIds.ITEM_SEARCH_SACCOUNT_HEADER);
      sKeys.put("layout/item_search_saccount_method_0", LayoutIds.ITEM_SEARCH_SACCOUNT_METHOD);
      sKeys.put("layout/item_search_title_0", LayoutIds.ITEM_SEARCH_TITLE);
      sKeys.put("layout/item_setting_bottom_0", LayoutIds.ITEM_SETTING_BOTTOM);
      sKeys.put("layout/item_setting_sign_out_0", LayoutIds.ITEM_SETTING_SIGN_OUT);
      sKeys.put("layout/item_setting_user_account_info_0", LayoutIds.ITEM_SETTING_USER_ACCOUNT_INFO);
      sKeys.put("layout/item_total_status_0", LayoutIds.ITEM_TOTAL_STATUS);
      sKeys.put("layout/window_search_0", LayoutIds.WINDOW_SEARCH);
    }
  }
}
