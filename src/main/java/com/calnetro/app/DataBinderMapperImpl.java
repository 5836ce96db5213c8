/*
 * Turns an integer layout value and a root view into a specific ViewDataBinding instance, and
 * answers the reverse and auxiliary questions the data-binding runtime asks: which layout value a
 * tag string names, which property name a small integer id stands for, and which other mappers to
 * consult. A static SparseIntArray first turns the incoming layout value into a dense local number
 * from 1 to 124. That number selects a switch case, split across two methods at 51. Each case
 * checks the view's tag against one expected string before constructing its binding. Two nested
 * holder classes keep the string tables, filled on first use.
 */
package com.calnetro.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnetro.app.android.R;
import com.calnetro.app.databinding.AccountAddressBindingImpl;
import com.calnetro.app.databinding.ActivityMainBindingImpl;
import com.calnetro.app.databinding.ActivitySubAccountManager2Binding;
import com.calnetro.app.databinding.AddressBindingImpl;
import com.calnetro.app.databinding.AddressLabelBinding;
import com.calnetro.app.databinding.AddressListBinding;
import com.calnetro.app.databinding.AddressListBindingImpl;
import com.calnetro.app.databinding.AddressListBinding3;
import com.calnetro.app.databinding.AddressListBindingImpl2;
import com.calnetro.app.databinding.AddressCoinBinding2;
import com.calnetro.app.databinding.BannerItemBindingImpl;
import com.calnetro.app.databinding.AddGroupBindingImpl;
import com.calnetro.app.databinding.BottomGapBinding;
import com.calnetro.app.databinding.BuildInfoBinding;
import com.calnetro.app.databinding.ChildListBinding;
import com.calnetro.app.databinding.CloseDialogBinding;
import com.calnetro.app.databinding.CoinItemBindingImpl;
import com.calnetro.app.databinding.CoinItemBinding2;
import com.calnetro.app.databinding.CoinTypeItemBinding;
import com.calnetro.app.databinding.CoinTypeItemBinding2;
import com.calnetro.app.databinding.CoinTypeSelectBinding;
import com.calnetro.app.databinding.CoinTypeSelectBindingImpl;
import com.calnetro.app.databinding.ConfirmDialogBinding;
import com.calnetro.app.databinding.ContactItemBinding2;
import com.calnetro.app.databinding.ContentDialogBinding;
import com.calnetro.app.databinding.CopyContentBindingImpl;
import com.calnetro.app.databinding.CreateGroupBinding;
import com.calnetro.app.databinding.CreateSubaccountBinding;
import com.calnetro.app.databinding.CointypeItemBinding;
import com.calnetro.app.databinding.DashboardBinding2;
import com.calnetro.app.databinding.DividerFooterBinding;
import com.calnetro.app.databinding.DialogUpgradeBinding2;
import com.calnetro.app.databinding.EmptyStateBinding2;
import com.calnetro.app.databinding.EmptyStateBinding3;
import com.calnetro.app.databinding.FilterItemBinding;
import com.calnetro.app.databinding.FragmentListBindingImpl2;
import com.calnetro.app.databinding.FragmentSubAccountManagerBinding;
import com.calnetro.app.databinding.GapLineBindingImpl;
import com.calnetro.app.databinding.GroupHashItemBinding;
import com.calnetro.app.databinding.GroupListBindingImpl;
import com.calnetro.app.databinding.GroupManagerBinding;
import com.calnetro.app.databinding.HashrateIndexBinding;
import com.calnetro.app.databinding.HomeBinding2;
import com.calnetro.app.databinding.HomeCoinHashrateBinding;
import com.calnetro.app.databinding.HomeCoinItemBinding;
import com.calnetro.app.databinding.HomeFragmentBinding;
import com.calnetro.app.databinding.HomeModuleItemBinding;
import com.calnetro.app.databinding.HomeNoticeBinding2;
import com.calnetro.app.databinding.IconButtonBinding;
import com.calnetro.app.databinding.ImageTextItemBinding;
import com.calnetro.app.databinding.IncomeAddressItemBinding;
import com.calnetro.app.databinding.IncomeAddressItemBinding2;
import com.calnetro.app.databinding.IncomeBinding;
import com.calnetro.app.databinding.IncomeDetailBindingImpl;
import com.calnetro.app.databinding.IncomeFragmentBinding;
import com.calnetro.app.databinding.IncomeHourItemBinding;
import com.calnetro.app.databinding.IncomeListBinding;
import com.calnetro.app.databinding.IncomeSettingBinding;
import com.calnetro.app.databinding.IncomeStatusItemBinding;
import com.calnetro.app.databinding.LabelEditBinding;
import com.calnetro.app.databinding.LabelItemBinding;
import com.calnetro.app.databinding.LanguageItemBindingImpl;
import com.calnetro.app.databinding.ListPageBindingImpl;
import com.calnetro.app.databinding.LoadingBindingImpl;
import com.calnetro.app.databinding.LoadingBindingImpl2;
import com.calnetro.app.databinding.LoadingGifBinding2;
import com.calnetro.app.databinding.MainBindingImpl;
import com.calnetro.app.databinding.MessageAlertBindingImpl;
import com.calnetro.app.databinding.MessageItemBinding;
import com.calnetro.app.databinding.MessagePushBinding2;
import com.calnetro.app.databinding.MinerDetailBinding;
import com.calnetro.app.databinding.MinerGroupBindingImpl;
import com.calnetro.app.databinding.MinerGroupItemBinding;
import com.calnetro.app.databinding.MinerItemBinding2;
import com.calnetro.app.databinding.MinerItemBinding4;
import com.calnetro.app.databinding.MinerItemBinding6;
import com.calnetro.app.databinding.MinerItemBindingImpl;
import com.calnetro.app.databinding.MinerListBinding;
import com.calnetro.app.databinding.MinerListBinding3;
import com.calnetro.app.databinding.MineBinding;
import com.calnetro.app.databinding.NewAddressBinding;
import com.calnetro.app.databinding.NoticeItemBindingImpl;
import com.calnetro.app.databinding.PayLimitItemBinding;
import com.calnetro.app.databinding.PickerDialogBindingImpl;
import com.calnetro.app.databinding.PoolBlockBinding2;
import com.calnetro.app.databinding.PoolDetailBinding;
import com.calnetro.app.databinding.PoolDialogItemBinding;
import com.calnetro.app.databinding.PoolItemBinding;
import com.calnetro.app.databinding.PoolRankBindingImpl;
import com.calnetro.app.databinding.PoolRankItemBinding;
import com.calnetro.app.databinding.PoolSubaccountBindingImpl;
import com.calnetro.app.databinding.PoolTitleBinding;
import com.calnetro.app.databinding.RankItemBinding;
import com.calnetro.app.databinding.RefreshListBindingImpl;
import com.calnetro.app.databinding.RefreshListBinding4;
import com.calnetro.app.databinding.RefreshListBindingImpl2;
import com.calnetro.app.databinding.RegionItemBinding;
import com.calnetro.app.databinding.SearchBarBinding;
import com.calnetro.app.databinding.SelectableItemBinding;
import com.calnetro.app.databinding.SettingAccountUpdateAddressBindingImpl;
import com.calnetro.app.databinding.SettingAddressBinding;
import com.calnetro.app.databinding.SettingAddressVerifyBinding;
import com.calnetro.app.databinding.SettingGiftItemBinding;
import com.calnetro.app.databinding.SettingItemBindingImpl;
import com.calnetro.app.databinding.SettingListBinding;
import com.calnetro.app.databinding.SettingMultiAddressBinding;
import com.calnetro.app.databinding.SettingsInputItemBinding;
import com.calnetro.app.databinding.SettingsItemBinding;
import com.calnetro.app.databinding.SettingsLabelBinding;
import com.calnetro.app.databinding.SettingsMainBinding;
import com.calnetro.app.databinding.SingleTextBinding;
import com.calnetro.app.databinding.SubaccountCoinTypeBinding;
import com.calnetro.app.databinding.SubAccountItemBinding2;
import com.calnetro.app.databinding.SubaccountItemBinding;
import com.calnetro.app.databinding.SupportCoinBinding2;
import com.calnetro.app.databinding.TabPagerLayoutBinding;
import com.calnetro.app.databinding.TextListBinding;
import com.calnetro.app.databinding.TitleBindingImpl;
import com.calnetro.app.databinding.TitleListBinding;
import com.calnetro.app.databinding.TypeSelectBindingImpl;
import com.calnetro.app.databinding.WatcherListBinding;
import com.calnetro.app.databinding.WatcherManagerBindingImpl;
import com.calnetro.app.databinding.WorkerSearchBinding;
import com.calnetro.app.databinding.ViewPagerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings for this module's layouts and hands everything else to the mappers returned by
 * collectDependencies. Any layout added here needs four entries kept in step: a local-number
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switches, and a tag
 * entry in InnerLayoutIdLookup. If one of them is missing, lookups for that layout return null or
 * 0 instead of a binding. Also, the tag string in its case must be identical to the tag string in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an
   * absent key, so 0 has to mean "not ours". The numbers run without gaps from 1 to 124 in the
   * same alphabetical order as the layout names. Each constant name is the layout name in capitals
   * with its underscores removed, so activity_alert_detail becomes LAYOUT_ACTIVITYALERTDETAIL.
   * Values 1 to 33 cover the activity_ layouts.
   */
  private static final int LAYOUT_ACTIVITYALERTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 2;

  private static final int LAYOUT_ACTIVITYCOUNTER = 3;

  private static final int LAYOUT_ACTIVITYGUIDE = 4;

  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYINCOMEPAYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTING = 7;

  private static final int LAYOUT_ACTIVITYLINKDATA = 8;

  private static final int LAYOUT_ACTIVITYLOCALWATCHERMANAGER = 9;

  /**
   * The number 10 is just this layout's position in the alphabetical list. It has no tie to the
   * R.layout value, which is only linked to it through the put in the static block below.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMESSAGE = 11;

  private static final int LAYOUT_ACTIVITYMINERDETAIL = 12;

  private static final int LAYOUT_ACTIVITYMINERGROUPMANAGER = 13;

  private static final int LAYOUT_ACTIVITYMINERMOVE = 14;

  private static final int LAYOUT_ACTIVITYMINERSEARCHANDEDIT = 15;

  private static final int LAYOUT_ACTIVITYNETTOOL = 16;

  private static final int LAYOUT_ACTIVITYPOOL = 17;

  private static final int LAYOUT_ACTIVITYPUSHDETAIL = 18;

  private static final int LAYOUT_ACTIVITYSETTINGS = 19;

  private static final int LAYOUT_ACTIVITYSETTINGSACCOUNTADDRESS = 20;

  private static final int LAYOUT_ACTIVITYSETTINGSACCOUNTADDRESSUPDATE = 21;

  private static final int LAYOUT_ACTIVITYSETTINGSADDRESSADD = 22;

  private static final int LAYOUT_ACTIVITYSETTINGSADDRESSADJUSTPAYLIMIT = 23;

  private static final int LAYOUT_ACTIVITYSETTINGSADDRESSADJUSTPROPORTION = 24;

  private static final int LAYOUT_ACTIVITYSETTINGSADDRESSCHOOSE = 25;

  private static final int LAYOUT_ACTIVITYSETTINGSADDRESSMANAGER = 26;

  private static final int LAYOUT_ACTIVITYSETTINGSHIDDENSUBACCOUNT = 27;

  private static final int LAYOUT_ACTIVITYSETTINGSMERGEADDRESSUPDATE = 28;

  private static final int LAYOUT_ACTIVITYSETTINGSMININGGIFT = 29;

  private static final int LAYOUT_ACTIVITYSUBACCOUNTMANAGER2 = 30;

  private static final int LAYOUT_ACTIVITYSUBACCOUNTCREATE = 31;

  private static final int LAYOUT_ACTIVITYSUBACCOUNTLIST = 32;

  private static final int LAYOUT_ACTIVITYSUBACCOUNTMANAGER = 33;

  /**
   * Values 34 to 45 cover the dialog_ layouts. A digit in a layout name stays in the constant, so
   * dialog_alert_2 becomes LAYOUT_DIALOGALERT2. Two layouts whose names differ only by an
   * underscore would therefore get the same constant name, and one of them would need a different
   * name here.
   */
  private static final int LAYOUT_DIALOGALERT2 = 34;

  private static final int LAYOUT_DIALOGBOTTOMSHEETLIST = 35;

  private static final int LAYOUT_DIALOGCONFIRM2 = 36;

  private static final int LAYOUT_DIALOGCOUNTERCOINTYPESELECT = 37;

  private static final int LAYOUT_DIALOGIMPORTTIPS = 38;

  private static final int LAYOUT_DIALOGMINERGROUPLIST = 39;

  private static final int LAYOUT_DIALOGMINERMOVE = 40;

  private static final int LAYOUT_DIALOGPOOLCOINTYPESELECT = 41;

  private static final int LAYOUT_DIALOGPOOLSETTINGS = 42;

  private static final int LAYOUT_DIALOGSUBACCOUNTSETTINGS = 43;

  private static final int LAYOUT_DIALOGUPGRADE = 44;

  private static final int LAYOUT_DIALOGVIEWLOADING = 45;

  /**
   * Values 46 to 62 cover the fragment_ layouts. The public getDataBinder handles numbers up to 50
   * in its own switch and hands every other number to the private overload, so this group is split
   * between the two methods.
   */
  private static final int LAYOUT_FRAGMENTALERTLIST = 46;

  private static final int LAYOUT_FRAGMENTALLNETSTATUS = 47;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 48;

  private static final int LAYOUT_FRAGMENTGUIDE1 = 49;

  /**
   * 50 is the highest number with a case in the public getDataBinder. A new constant given a
   * number of 50 or below needs its case in that first switch. If the case is put only in the
   * private overload it is still reached, because unmatched numbers fall through to that overload,
   * but the split is no longer clean.
   */
  private static final int LAYOUT_FRAGMENTGUIDE2 = 50;

  /**
   * 51 is the first number handled only by the private overload. For example,
   * R.layout.fragment_home maps to 51, matches none of the cases for 1 to 50, falls through, and
   * the overload returns a new HomeBinding2 when the tag is "layout/fragment_home_0".
   */
  private static final int LAYOUT_FRAGMENTHOME = 51;

  private static final int LAYOUT_FRAGMENTINCOME = 52;

  private static final int LAYOUT_FRAGMENTINCOMELIST = 53;

  private static final int LAYOUT_FRAGMENTMINE = 54;

  private static final int LAYOUT_FRAGMENTMINER = 55;

  private static final int LAYOUT_FRAGMENTPAYLIST = 56;

  private static final int LAYOUT_FRAGMENTPOOL = 57;

  private static final int LAYOUT_FRAGMENTPUSHLIST = 58;

  private static final int LAYOUT_FRAGMENTSETTINGSVALIDATE = 59;

  private static final int LAYOUT_FRAGMENTSUBACCOUNTMANAGER = 60;

  private static final int LAYOUT_FRAGMENTSUBACCOUNTLIST = 61;

  private static final int LAYOUT_FRAGMENTWATCHERLIST = 62;

  /**
   * Values 63 to 120 cover the item_ layouts used for list rows and similar pieces. All of them
   * are resolved in the private overload.
   */
  private static final int LAYOUT_ITEMBOTTOMSHEETLIST = 63;

  private static final int LAYOUT_ITEMBOTTOMSHEETLISTTITLE = 64;

  private static final int LAYOUT_ITEMCONTACTUS = 65;

  private static final int LAYOUT_ITEMCOUNTERCOINTYPESELECT = 66;

  private static final int LAYOUT_ITEMCREATESUBACCOUNTCOIN = 67;

  private static final int LAYOUT_ITEMCREATESUBACCOUNTREGION = 68;

  private static final int LAYOUT_ITEMDASHBOARDINCOMELIST = 69;

  private static final int LAYOUT_ITEMDIALOGMINERGROUP = 70;

  private static final int LAYOUT_ITEMHOMEBANNER = 71;

  private static final int LAYOUT_ITEMHOMEBLOCK = 72;

  private static final int LAYOUT_ITEMHOMECOIN = 73;

  private static final int LAYOUT_ITEMHOMEMODULE = 74;

  private static final int LAYOUT_ITEMHOMENOTICE = 75;

  private static final int LAYOUT_ITEMHOMEPOOLRANK = 76;

  private static final int LAYOUT_ITEMHOMEPOOLRANKCOINTYPE = 77;

  private static final int LAYOUT_ITEMHOMEPOOLRANKCOINTYPEITEM = 78;

  private static final int LAYOUT_ITEMHOMEPOOLRANKLABEL = 79;

  private static final int LAYOUT_ITEMHOMEPOOLRANKTITLE = 80;

  private static final int LAYOUT_ITEMINCOMEDETAILADDRESS = 81;

  private static final int LAYOUT_ITEMINCOMELIST = 82;

  private static final int LAYOUT_ITEMLANGUAGESETTING = 83;

  private static final int LAYOUT_ITEMMESSAGEALERT = 84;

  private static final int LAYOUT_ITEMMESSAGEALERTDETAIL = 85;

  private static final int LAYOUT_ITEMMESSAGEPUSH = 86;

  private static final int LAYOUT_ITEMMINERGROUPMANAGER = 87;

  private static final int LAYOUT_ITEMMINERITEM = 88;

  private static final int LAYOUT_ITEMMINERITEMNAME = 89;

  private static final int LAYOUT_ITEMMINERMOVEGROUP = 90;

  private static final int LAYOUT_ITEMMINERTITLE = 91;

  private static final int LAYOUT_ITEMMINERTITLENAME = 92;

  private static final int LAYOUT_ITEMPAYDETAILINCOMELIST = 93;

  private static final int LAYOUT_ITEMPAYLIST = 94;

  private static final int LAYOUT_ITEMPOOLADDRESSTITLE = 95;

  private static final int LAYOUT_ITEMPOOLADDRESSURL = 96;

  private static final int LAYOUT_ITEMPOOLCOINTYPESELECT = 97;

  private static final int LAYOUT_ITEMPOOLSETTING = 98;

  private static final int LAYOUT_ITEMSETTINGACCOUNTADDRESSADDLISTADDBTN = 99;

  private static final int LAYOUT_ITEMSETTINGACCOUNTADDRESSADDLISTNEW = 100;

  private static final int LAYOUT_ITEMSETTINGACCOUNTADDRESSADDLISTOLD = 101;

  private static final int LAYOUT_ITEMSETTINGACCOUNTADDRESSADJUSTPAYLIMIT = 102;

  private static final int LAYOUT_ITEMSETTINGACCOUNTADDRESSADJUSTPROPORTION = 103;

  private static final int LAYOUT_ITEMSETTINGACCOUNTADDRESSCHOOSE = 104;

  private static final int LAYOUT_ITEMSETTINGACCOUNTADDRESSLIST = 105;

  private static final int LAYOUT_ITEMSETTINGACCOUNTSMARTADDRESS = 106;

  private static final int LAYOUT_ITEMSETTINGHIDDENSUBACCOUNT = 107;

  private static final int LAYOUT_ITEMSETTINGHIDDENSUBACCOUNTALGORITHM = 108;

  private static final int LAYOUT_ITEMSETTINGHIDDENSUBACCOUNTALGORITHMITEM = 109;

  private static final int LAYOUT_ITEMSETTINGHIDDENSUBACCOUNTEMPTYITEM = 110;

  private static final int LAYOUT_ITEMSETTINGMININGGIFT = 111;

  private static final int LAYOUT_ITEMSETTINGSHIDDENSUBACCOUNTHEADER = 112;

  private static final int LAYOUT_ITEMSUBACCOUNTCARDITEMCENTER = 113;

  private static final int LAYOUT_ITEMSUBACCOUNTCARDTITLETOP = 114;

  private static final int LAYOUT_ITEMSUBACCOUNTCHILDCARD = 115;

  private static final int LAYOUT_ITEMSUBACCOUNTFILTER = 116;

  private static final int LAYOUT_ITEMSUBACCOUNTHIDDEN = 117;

  private static final int LAYOUT_ITEMSUBACCOUNTSETTING = 118;

  private static final int LAYOUT_ITEMSWITCHHASHRATEDIALOG = 119;

  private static final int LAYOUT_ITEMSWITCHHASHRATEITEM = 120;

  /**
   * Values 121 to 124 cover the view_ layouts, the last group in alphabetical order.
   */
  private static final int LAYOUT_VIEWEMPTY = 121;

  private static final int LAYOUT_VIEWLOADINGGIF = 122;

  private static final int LAYOUT_VIEWLOADINGGIFINCOME = 123;

  /**
   * 124 is the highest local number and equals the total count of layouts this class resolves. The
   * initial capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys use the same
   * figure.
   */
  private static final int LAYOUT_VIEWNOADDRESS = 124;

  /**
   * Maps an R.layout value to its local number 1 to 124. It is filled once, when the class is
   * initialised, and only read after that. SparseIntArray.get returns 0 for a key that was never
   * put, and both getDataBinder overloads rely on that 0 to reject layouts that belong to other
   * modules.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // One put per layout, 124 in total, each pairing an R.layout value with its constant. The
    // order of the puts does not affect lookups. If the same R.layout value were put twice, the
    // later put would win and the earlier constant would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_detail, LAYOUT_ACTIVITYALERTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_counter, LAYOUT_ACTIVITYCOUNTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_pay_detail, LAYOUT_ACTIVITYINCOMEPAYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_setting, LAYOUT_ACTIVITYLANGUAGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_data, LAYOUT_ACTIVITYLINKDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_watcher_manager, LAYOUT_ACTIVITYLOCALWATCHERMANAGER);
        // Example pair: a getDataBinder call carrying R.layout.activity_main reads 10 here, and
        // case LAYOUT_ACTIVITYMAIN then builds the binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_miner_detail, LAYOUT_ACTIVITYMINERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_miner_group_manager, LAYOUT_ACTIVITYMINERGROUPMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_miner_move, LAYOUT_ACTIVITYMINERMOVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_miner_search_and_edit, LAYOUT_ACTIVITYMINERSEARCHANDEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_tool, LAYOUT_ACTIVITYNETTOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pool, LAYOUT_ACTIVITYPOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_detail, LAYOUT_ACTIVITYPUSHDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_account_address, LAYOUT_ACTIVITYSETTINGSACCOUNTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_account_address_update, LAYOUT_ACTIVITYSETTINGSACCOUNTADDRESSUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_address_add, LAYOUT_ACTIVITYSETTINGSADDRESSADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_address_adjust_pay_limit, LAYOUT_ACTIVITYSETTINGSADDRESSADJUSTPAYLIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_address_adjust_proportion, LAYOUT_ACTIVITYSETTINGSADDRESSADJUSTPROPORTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_address_choose, LAYOUT_ACTIVITYSETTINGSADDRESSCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_address_manager, LAYOUT_ACTIVITYSETTINGSADDRESSMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_hidden_subaccount, LAYOUT_ACTIVITYSETTINGSHIDDENSUBACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_merge_address_update, LAYOUT_ACTIVITYSETTINGSMERGEADDRESSUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_mining_gift, LAYOUT_ACTIVITYSETTINGSMININGGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_account_manager2, LAYOUT_ACTIVITYSUBACCOUNTMANAGER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subaccount_create, LAYOUT_ACTIVITYSUBACCOUNTCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subaccount_list, LAYOUT_ACTIVITYSUBACCOUNTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subaccount_manager, LAYOUT_ACTIVITYSUBACCOUNTMANAGER);
        // The layout resource name keeps its underscores and digit, while the constant drops the
        // underscores. The tag string checked later is "layout/dialog_alert_2_0", which is built
        // from the resource name, not from the constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_2, LAYOUT_DIALOGALERT2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_list, LAYOUT_DIALOGBOTTOMSHEETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_2, LAYOUT_DIALOGCONFIRM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_counter_coin_type_select, LAYOUT_DIALOGCOUNTERCOINTYPESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_import_tips, LAYOUT_DIALOGIMPORTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_miner_group_list, LAYOUT_DIALOGMINERGROUPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_miner_move, LAYOUT_DIALOGMINERMOVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pool_coin_type_select, LAYOUT_DIALOGPOOLCOINTYPESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pool_settings, LAYOUT_DIALOGPOOLSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subaccount_settings, LAYOUT_DIALOGSUBACCOUNTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_loading, LAYOUT_DIALOGVIEWLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_list, LAYOUT_FRAGMENTALERTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_net_status, LAYOUT_FRAGMENTALLNETSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_1, LAYOUT_FRAGMENTGUIDE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_2, LAYOUT_FRAGMENTGUIDE2);
        // This is the first layout whose number, 51, is not covered by the public method's switch.
        // It is resolved only through the fall-through to the private overload.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income, LAYOUT_FRAGMENTINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_list, LAYOUT_FRAGMENTINCOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_miner, LAYOUT_FRAGMENTMINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_list, LAYOUT_FRAGMENTPAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pool, LAYOUT_FRAGMENTPOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_list, LAYOUT_FRAGMENTPUSHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_validate, LAYOUT_FRAGMENTSETTINGSVALIDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_account_manager, LAYOUT_FRAGMENTSUBACCOUNTMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subaccount_list, LAYOUT_FRAGMENTSUBACCOUNTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watcher_list, LAYOUT_FRAGMENTWATCHERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_list, LAYOUT_ITEMBOTTOMSHEETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_list_title, LAYOUT_ITEMBOTTOMSHEETLISTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_us, LAYOUT_ITEMCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counter_coin_type_select, LAYOUT_ITEMCOUNTERCOINTYPESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_subaccount_coin, LAYOUT_ITEMCREATESUBACCOUNTCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_subaccount_region, LAYOUT_ITEMCREATESUBACCOUNTREGION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_income_list, LAYOUT_ITEMDASHBOARDINCOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_miner_group, LAYOUT_ITEMDIALOGMINERGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block, LAYOUT_ITEMHOMEBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_coin, LAYOUT_ITEMHOMECOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_module, LAYOUT_ITEMHOMEMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notice, LAYOUT_ITEMHOMENOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pool_rank, LAYOUT_ITEMHOMEPOOLRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pool_rank_cointype, LAYOUT_ITEMHOMEPOOLRANKCOINTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pool_rank_cointype_item, LAYOUT_ITEMHOMEPOOLRANKCOINTYPEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pool_rank_label, LAYOUT_ITEMHOMEPOOLRANKLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pool_rank_title, LAYOUT_ITEMHOMEPOOLRANKTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_detail_address, LAYOUT_ITEMINCOMEDETAILADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_list, LAYOUT_ITEMINCOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_setting, LAYOUT_ITEMLANGUAGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_alert, LAYOUT_ITEMMESSAGEALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_alert_detail, LAYOUT_ITEMMESSAGEALERTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_push, LAYOUT_ITEMMESSAGEPUSH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miner_group_manager, LAYOUT_ITEMMINERGROUPMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miner_item, LAYOUT_ITEMMINERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miner_item_name, LAYOUT_ITEMMINERITEMNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miner_move_group, LAYOUT_ITEMMINERMOVEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miner_title, LAYOUT_ITEMMINERTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_miner_title_name, LAYOUT_ITEMMINERTITLENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_detail_income_list, LAYOUT_ITEMPAYDETAILINCOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_list, LAYOUT_ITEMPAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pool_address_title, LAYOUT_ITEMPOOLADDRESSTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pool_address_url, LAYOUT_ITEMPOOLADDRESSURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pool_coin_type_select, LAYOUT_ITEMPOOLCOINTYPESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pool_setting, LAYOUT_ITEMPOOLSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_account_address_add_list_addbtn, LAYOUT_ITEMSETTINGACCOUNTADDRESSADDLISTADDBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_account_address_add_list_new, LAYOUT_ITEMSETTINGACCOUNTADDRESSADDLISTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_account_address_add_list_old, LAYOUT_ITEMSETTINGACCOUNTADDRESSADDLISTOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_account_address_adjust_pay_limit, LAYOUT_ITEMSETTINGACCOUNTADDRESSADJUSTPAYLIMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_account_address_adjust_proportion, LAYOUT_ITEMSETTINGACCOUNTADDRESSADJUSTPROPORTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_account_address_choose, LAYOUT_ITEMSETTINGACCOUNTADDRESSCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_account_address_list, LAYOUT_ITEMSETTINGACCOUNTADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_account_smart_address, LAYOUT_ITEMSETTINGACCOUNTSMARTADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_hidden_subaccount, LAYOUT_ITEMSETTINGHIDDENSUBACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_hidden_subaccount_algorithm, LAYOUT_ITEMSETTINGHIDDENSUBACCOUNTALGORITHM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_hidden_subaccount_algorithm_item, LAYOUT_ITEMSETTINGHIDDENSUBACCOUNTALGORITHMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_hidden_subaccount_empty_item, LAYOUT_ITEMSETTINGHIDDENSUBACCOUNTEMPTYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_mining_gift, LAYOUT_ITEMSETTINGMININGGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_hidden_subaccount_header, LAYOUT_ITEMSETTINGSHIDDENSUBACCOUNTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subaccount_card_item_center, LAYOUT_ITEMSUBACCOUNTCARDITEMCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subaccount_card_title_top, LAYOUT_ITEMSUBACCOUNTCARDTITLETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subaccount_child_card, LAYOUT_ITEMSUBACCOUNTCHILDCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subaccount_filter, LAYOUT_ITEMSUBACCOUNTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subaccount_hidden, LAYOUT_ITEMSUBACCOUNTHIDDEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subaccount_setting, LAYOUT_ITEMSUBACCOUNTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_hashrate_dialog, LAYOUT_ITEMSWITCHHASHRATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_hashrate_item, LAYOUT_ITEMSWITCHHASHRATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_gif, LAYOUT_VIEWLOADINGGIF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_gif_income, LAYOUT_VIEWLOADINGGIFINCOME);
        // The last put, for local number 124. After the static block finishes, the table holds
        // exactly the 124 layouts listed in the constants above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_address, LAYOUT_VIEWNOADDRESS);
  }

  /**
   * Resolves the binding for a single root view. The layout value is turned into a local number, a
   * null tag is rejected, and then one case checks the tag and constructs the binding. A layout
   * value not in the table returns null, so the caller can try another mapper. A known layout
   * whose tag does not match throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If layoutId was never put into the table, the result is 0, for example a layout from one of
    // the dependency modules. A zero, negative or unknown layoutId therefore gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every constant is at least 1, so a value above zero proves the layout belongs to this
    // module. The tag is read only in that case, so views from other modules are never checked for
    // tags here.
    if(localizedLayoutId > 0) {
      // The tag is read once and then passed to the private overload, so both methods compare the
      // same object without a second getTag call.
      final Object tag = view.getTag();
      // A view of a known layout with no tag cannot be matched to any case. It fails here with a
      // RuntimeException, before the switch, so every case below can assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the numbers 1 to 50 have cases in this switch. There is no default branch, so any
      // other number leaves the switch silently and continues to the private overload.
      switch(localizedLayoutId) {
        // Every case follows one pattern: compare the tag with the expected string
        // "layout/<name>_0", and on a match construct the binding with the given component and
        // root view. Because the string literal is the receiver of equals, a tag of another type
        // such as an Integer simply compares as unequal.
        case  LAYOUT_ACTIVITYALERTDETAIL: {
          if ("layout/activity_alert_detail_0".equals(tag)) {
            return new MessageAlertBindingImpl(component, view);
          }
          // A known layout with a wrong tag is treated as an error, not as "not ours", so the
          // caller never falls back to another mapper. The message includes the received tag. For
          // example, a tag of "layout/activity_alert_detail_1" for layout 1 ends up here.
          throw new IllegalArgumentException("The tag for activity_alert_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new PoolTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTER: {
          if ("layout/activity_counter_0".equals(tag)) {
            return new IncomeSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_counter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEDETAIL: {
          if ("layout/activity_income_detail_0".equals(tag)) {
            return new IncomeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEPAYDETAIL: {
          if ("layout/activity_income_pay_detail_0".equals(tag)) {
            return new IncomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_pay_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESETTING: {
          if ("layout/activity_language_setting_0".equals(tag)) {
            return new TitleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKDATA: {
          if ("layout/activity_link_data_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALWATCHERMANAGER: {
          if ("layout/activity_local_watcher_manager_0".equals(tag)) {
            return new WatcherManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_watcher_manager is invalid. Received: " + tag);
        }
        // Which class is built depends only on this case, not on a match between the class name
        // and the layout name. Here activity_main gives TabPagerLayoutBinding. To find the binding
        // for a layout, look up its case, not a class with a similar name.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new TabPagerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            // activity_message is resolved to MainBindingImpl. When a layout is renamed or a
            // binding class is swapped, only this constructor call decides what callers receive.
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINERDETAIL: {
          if ("layout/activity_miner_detail_0".equals(tag)) {
            return new MinerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_miner_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINERGROUPMANAGER: {
          if ("layout/activity_miner_group_manager_0".equals(tag)) {
            return new CreateGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_miner_group_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINERMOVE: {
          if ("layout/activity_miner_move_0".equals(tag)) {
            return new GroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_miner_move is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINERSEARCHANDEDIT: {
          if ("layout/activity_miner_search_and_edit_0".equals(tag)) {
            return new MinerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_miner_search_and_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETTOOL: {
          if ("layout/activity_net_tool_0".equals(tag)) {
            return new BuildInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOOL: {
          if ("layout/activity_pool_0".equals(tag)) {
            return new PoolDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHDETAIL: {
          if ("layout/activity_push_detail_0".equals(tag)) {
            return new MessagePushBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSACCOUNTADDRESS: {
          if ("layout/activity_settings_account_address_0".equals(tag)) {
            return new AccountAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_account_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSACCOUNTADDRESSUPDATE: {
          if ("layout/activity_settings_account_address_update_0".equals(tag)) {
            return new SettingAccountUpdateAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_account_address_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSADDRESSADD: {
          if ("layout/activity_settings_address_add_0".equals(tag)) {
            return new AddressListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSADDRESSADJUSTPAYLIMIT: {
          if ("layout/activity_settings_address_adjust_pay_limit_0".equals(tag)) {
            return new AddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_address_adjust_pay_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSADDRESSADJUSTPROPORTION: {
          if ("layout/activity_settings_address_adjust_proportion_0".equals(tag)) {
            return new AddressListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_address_adjust_proportion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSADDRESSCHOOSE: {
          if ("layout/activity_settings_address_choose_0".equals(tag)) {
            return new AddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_address_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSADDRESSMANAGER: {
          if ("layout/activity_settings_address_manager_0".equals(tag)) {
            return new AddressListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_address_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSHIDDENSUBACCOUNT: {
          if ("layout/activity_settings_hidden_subaccount_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_hidden_subaccount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSMERGEADDRESSUPDATE: {
          if ("layout/activity_settings_merge_address_update_0".equals(tag)) {
            return new NewAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_merge_address_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSMININGGIFT: {
          if ("layout/activity_settings_mining_gift_0".equals(tag)) {
            return new TextListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_mining_gift is invalid. Received: " + tag);
        }
        // Here the layout name and the class name happen to match, unlike most cases around it.
        case  LAYOUT_ACTIVITYSUBACCOUNTMANAGER2: {
          if ("layout/activity_sub_account_manager2_0".equals(tag)) {
            return new ActivitySubAccountManager2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_account_manager2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBACCOUNTCREATE: {
          if ("layout/activity_subaccount_create_0".equals(tag)) {
            return new CreateSubaccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subaccount_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBACCOUNTLIST: {
          if ("layout/activity_subaccount_list_0".equals(tag)) {
            return new TypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subaccount_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBACCOUNTMANAGER: {
          if ("layout/activity_subaccount_manager_0".equals(tag)) {
            // activity_subaccount_manager is resolved to ActivityMainBindingImpl, while
            // activity_main itself is resolved to TabPagerLayoutBinding in its own case. Searching
            // by class name alone would lead to the wrong layout.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subaccount_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT2: {
          if ("layout/dialog_alert_2_0".equals(tag)) {
            return new ContentDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETLIST: {
          if ("layout/dialog_bottom_sheet_list_0".equals(tag)) {
            return new PickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM2: {
          if ("layout/dialog_confirm_2_0".equals(tag)) {
            return new CloseDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTERCOINTYPESELECT: {
          if ("layout/dialog_counter_coin_type_select_0".equals(tag)) {
            return new CoinTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_counter_coin_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMPORTTIPS: {
          if ("layout/dialog_import_tips_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_import_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINERGROUPLIST: {
          if ("layout/dialog_miner_group_list_0".equals(tag)) {
            return new GroupManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_miner_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINERMOVE: {
          if ("layout/dialog_miner_move_0".equals(tag)) {
            return new AddGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_miner_move is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOOLCOINTYPESELECT: {
          if ("layout/dialog_pool_coin_type_select_0".equals(tag)) {
            return new CoinTypeSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pool_coin_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOOLSETTINGS: {
          if ("layout/dialog_pool_settings_0".equals(tag)) {
            return new SettingListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pool_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBACCOUNTSETTINGS: {
          if ("layout/dialog_subaccount_settings_0".equals(tag)) {
            // dialog_subaccount_settings constructs CoinTypeItemBinding. A maintainer changing
            // that class's constructor or fields affects this dialog layout, whatever the class
            // name suggests.
            return new CoinTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subaccount_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADE: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            return new DialogUpgradeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWLOADING: {
          if ("layout/dialog_view_loading_0".equals(tag)) {
            // dialog_view_loading gives LoadingBindingImpl2, while view_loading_gif, handled in
            // the private overload, gives LoadingBindingImpl. The two similar names are two
            // separate classes and must not be swapped.
            return new LoadingBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTLIST: {
          if ("layout/fragment_alert_list_0".equals(tag)) {
            return new FragmentListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLNETSTATUS: {
          if ("layout/fragment_all_net_status_0".equals(tag)) {
            return new HomeCoinHashrateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_net_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new DashboardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE1: {
          if ("layout/fragment_guide_1_0".equals(tag)) {
            // fragment_guide_1 constructs HashrateIndexBinding, and the sibling fragment_guide_2
            // in the next case constructs TitleBindingImpl. Each case decides its own class
            // independently.
            return new HashrateIndexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_1 is invalid. Received: " + tag);
        }
        // The last case of this switch, local number 50. Numbers from 51 upward skip every case
        // here and reach the return below.
        case  LAYOUT_FRAGMENTGUIDE2: {
          if ("layout/fragment_guide_2_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_2 is invalid. Received: " + tag);
        }
      }
      // layouts 51 and above are resolved by the second lookup
      return getDataBinder(localizedLayoutId, component, view, tag);
    }
    // Reached only when layoutId gave 0. Returning null here, rather than throwing, lets the
    // data-binding runtime move on to the mappers from collectDependencies.
    return null;
  }

  /**
   * Holds the cases for local numbers 51 to 124 and receives the tag that the public method
   * already read and checked for null. It is reached for any positive local number that the first
   * switch did not match, so it must cope with every number, including ones it has no case for.
   */
  private ViewDataBinding getDataBinder(int localizedLayoutId,
      DataBindingComponent component, View view, Object tag) {
    // There is no default branch. A number with a case in neither switch leaves this switch and
    // gets null below.
    switch(localizedLayoutId) {
      // Example trace: a tag of "layout/fragment_home_0" with R.layout.fragment_home gives local
      // number 51, and this case returns a new HomeBinding2. Any other tag for this layout throws
      // IllegalArgumentException.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCOME: {
        if ("layout/fragment_income_0".equals(tag)) {
          return new IncomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCOMELIST: {
        if ("layout/fragment_income_list_0".equals(tag)) {
          return new ListPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINER: {
        if ("layout/fragment_miner_0".equals(tag)) {
          return new MinerListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_miner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYLIST: {
        if ("layout/fragment_pay_list_0".equals(tag)) {
          return new RefreshListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOOL: {
        if ("layout/fragment_pool_0".equals(tag)) {
          return new PoolSubaccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pool is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHLIST: {
        if ("layout/fragment_push_list_0".equals(tag)) {
          return new RefreshListBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSVALIDATE: {
        if ("layout/fragment_settings_validate_0".equals(tag)) {
          return new SettingAddressVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_validate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBACCOUNTMANAGER: {
        if ("layout/fragment_sub_account_manager_0".equals(tag)) {
          return new FragmentSubAccountManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_account_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBACCOUNTLIST: {
        if ("layout/fragment_subaccount_list_0".equals(tag)) {
          return new WorkerSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subaccount_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATCHERLIST: {
        if ("layout/fragment_watcher_list_0".equals(tag)) {
          return new WatcherListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watcher_list is invalid. Received: " + tag);
      }
      // item_bottom_sheet_list is resolved to GapLineBindingImpl, and its title variant in the
      // next case to LabelItemBinding. Related layouts can use unrelated binding classes.
      case  LAYOUT_ITEMBOTTOMSHEETLIST: {
        if ("layout/item_bottom_sheet_list_0".equals(tag)) {
          return new GapLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEETLISTTITLE: {
        if ("layout/item_bottom_sheet_list_title_0".equals(tag)) {
          return new LabelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTUS: {
        if ("layout/item_contact_us_0".equals(tag)) {
          return new ContactItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTERCOINTYPESELECT: {
        if ("layout/item_counter_coin_type_select_0".equals(tag)) {
          return new CoinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_counter_coin_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATESUBACCOUNTCOIN: {
        if ("layout/item_create_subaccount_coin_0".equals(tag)) {
          return new CoinItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_subaccount_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREATESUBACCOUNTREGION: {
        if ("layout/item_create_subaccount_region_0".equals(tag)) {
          return new RegionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_subaccount_region is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDINCOMELIST: {
        if ("layout/item_dashboard_income_list_0".equals(tag)) {
          return new IncomeAddressItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_income_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGMINERGROUP: {
        if ("layout/item_dialog_miner_group_0".equals(tag)) {
          return new MinerGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_miner_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new BannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOCK: {
        if ("layout/item_home_block_0".equals(tag)) {
          return new PoolBlockBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOIN: {
        if ("layout/item_home_coin_0".equals(tag)) {
          return new HomeCoinItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMODULE: {
        if ("layout/item_home_module_0".equals(tag)) {
          return new HomeModuleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_module is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENOTICE: {
        if ("layout/item_home_notice_0".equals(tag)) {
          return new HomeNoticeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPOOLRANK: {
        if ("layout/item_home_pool_rank_0".equals(tag)) {
          return new PoolRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_pool_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPOOLRANKCOINTYPE: {
        if ("layout/item_home_pool_rank_cointype_0".equals(tag)) {
          return new CoinTypeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_pool_rank_cointype is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPOOLRANKCOINTYPEITEM: {
        if ("layout/item_home_pool_rank_cointype_item_0".equals(tag)) {
          return new CointypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_pool_rank_cointype_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPOOLRANKLABEL: {
        if ("layout/item_home_pool_rank_label_0".equals(tag)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_pool_rank_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPOOLRANKTITLE: {
        if ("layout/item_home_pool_rank_title_0".equals(tag)) {
          return new PoolRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_pool_rank_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCOMEDETAILADDRESS: {
        if ("layout/item_income_detail_address_0".equals(tag)) {
          return new IncomeAddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income_detail_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCOMELIST: {
        if ("layout/item_income_list_0".equals(tag)) {
          return new IncomeStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGESETTING: {
        if ("layout/item_language_setting_0".equals(tag)) {
          return new LanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEALERT: {
        if ("layout/item_message_alert_0".equals(tag)) {
          return new NoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEALERTDETAIL: {
        if ("layout/item_message_alert_detail_0".equals(tag)) {
          return new DividerFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_alert_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEPUSH: {
        if ("layout/item_message_push_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINERGROUPMANAGER: {
        if ("layout/item_miner_group_manager_0".equals(tag)) {
          return new MinerGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_miner_group_manager is invalid. Received: " + tag);
      }
      // item_miner_item gives MinerItemBinding4 and item_miner_item_name gives
      // MinerItemBindingImpl. The four item_miner cases each construct a different MinerItem
      // class, so the numeric suffix does not follow the layout order.
      case  LAYOUT_ITEMMINERITEM: {
        if ("layout/item_miner_item_0".equals(tag)) {
          return new MinerItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_miner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINERITEMNAME: {
        if ("layout/item_miner_item_name_0".equals(tag)) {
          return new MinerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_miner_item_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINERMOVEGROUP: {
        if ("layout/item_miner_move_group_0".equals(tag)) {
          return new GroupHashItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_miner_move_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINERTITLE: {
        if ("layout/item_miner_title_0".equals(tag)) {
          return new MinerItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_miner_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINERTITLENAME: {
        if ("layout/item_miner_title_name_0".equals(tag)) {
          return new MinerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_miner_title_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYDETAILINCOMELIST: {
        if ("layout/item_pay_detail_income_list_0".equals(tag)) {
          return new IncomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_detail_income_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYLIST: {
        if ("layout/item_pay_list_0".equals(tag)) {
          return new IncomeHourItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOOLADDRESSTITLE: {
        if ("layout/item_pool_address_title_0".equals(tag)) {
          return new AddressLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pool_address_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOOLADDRESSURL: {
        if ("layout/item_pool_address_url_0".equals(tag)) {
          return new CopyContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pool_address_url is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOOLCOINTYPESELECT: {
        if ("layout/item_pool_coin_type_select_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pool_coin_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOOLSETTING: {
        if ("layout/item_pool_setting_0".equals(tag)) {
          return new PoolDialogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pool_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGACCOUNTADDRESSADDLISTADDBTN: {
        if ("layout/item_setting_account_address_add_list_addbtn_0".equals(tag)) {
          return new IconButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_account_address_add_list_addbtn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGACCOUNTADDRESSADDLISTNEW: {
        if ("layout/item_setting_account_address_add_list_new_0".equals(tag)) {
          return new SettingsInputItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_account_address_add_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGACCOUNTADDRESSADDLISTOLD: {
        if ("layout/item_setting_account_address_add_list_old_0".equals(tag)) {
          return new LabelEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_account_address_add_list_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGACCOUNTADDRESSADJUSTPAYLIMIT: {
        if ("layout/item_setting_account_address_adjust_pay_limit_0".equals(tag)) {
          return new PayLimitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_account_address_adjust_pay_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGACCOUNTADDRESSADJUSTPROPORTION: {
        if ("layout/item_setting_account_address_adjust_proportion_0".equals(tag)) {
          return new SettingsLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_account_address_adjust_proportion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGACCOUNTADDRESSCHOOSE: {
        if ("layout/item_setting_account_address_choose_0".equals(tag)) {
          return new SettingMultiAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_account_address_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGACCOUNTADDRESSLIST: {
        if ("layout/item_setting_account_address_list_0".equals(tag)) {
          return new SettingAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_account_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGACCOUNTSMARTADDRESS: {
        if ("layout/item_setting_account_smart_address_0".equals(tag)) {
          return new AddressCoinBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_account_smart_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGHIDDENSUBACCOUNT: {
        if ("layout/item_setting_hidden_subaccount_0".equals(tag)) {
          return new SettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_hidden_subaccount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGHIDDENSUBACCOUNTALGORITHM: {
        if ("layout/item_setting_hidden_subaccount_algorithm_0".equals(tag)) {
          return new SettingsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_hidden_subaccount_algorithm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGHIDDENSUBACCOUNTALGORITHMITEM: {
        if ("layout/item_setting_hidden_subaccount_algorithm_item_0".equals(tag)) {
          return new SubAccountItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_hidden_subaccount_algorithm_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGHIDDENSUBACCOUNTEMPTYITEM: {
        if ("layout/item_setting_hidden_subaccount_empty_item_0".equals(tag)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_hidden_subaccount_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGMININGGIFT: {
        if ("layout/item_setting_mining_gift_0".equals(tag)) {
          return new SettingGiftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_mining_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGSHIDDENSUBACCOUNTHEADER: {
        if ("layout/item_settings_hidden_subaccount_header_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settings_hidden_subaccount_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBACCOUNTCARDITEMCENTER: {
        if ("layout/item_subaccount_card_item_center_0".equals(tag)) {
          return new PoolItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subaccount_card_item_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBACCOUNTCARDTITLETOP: {
        if ("layout/item_subaccount_card_title_top_0".equals(tag)) {
          return new SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subaccount_card_title_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBACCOUNTCHILDCARD: {
        if ("layout/item_subaccount_child_card_0".equals(tag)) {
          return new ChildListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subaccount_child_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBACCOUNTFILTER: {
        if ("layout/item_subaccount_filter_0".equals(tag)) {
          return new FilterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subaccount_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBACCOUNTHIDDEN: {
        if ("layout/item_subaccount_hidden_0".equals(tag)) {
          return new BottomGapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subaccount_hidden is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBACCOUNTSETTING: {
        if ("layout/item_subaccount_setting_0".equals(tag)) {
          return new SubaccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subaccount_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWITCHHASHRATEDIALOG: {
        if ("layout/item_switch_hashrate_dialog_0".equals(tag)) {
          return new SupportCoinBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_hashrate_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWITCHHASHRATEITEM: {
        if ("layout/item_switch_hashrate_item_0".equals(tag)) {
          return new SubaccountCoinTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_hashrate_item is invalid. Received: " + tag);
      }
      // view_empty and view_no_address, in the last case, use two different classes,
      // EmptyStateBinding2 and EmptyStateBinding3, so each layout needs its own class.
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new EmptyStateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGGIF: {
        if ("layout/view_loading_gif_0".equals(tag)) {
          return new LoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_gif is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGGIFINCOME: {
        if ("layout/view_loading_gif_income_0".equals(tag)) {
          return new LoadingGifBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_gif_income is invalid. Received: " + tag);
      }
      // The final case, local number 124. A new layout numbered 125 or above needs a case added
      // after this one.
      case  LAYOUT_VIEWNOADDRESS: {
        if ("layout/view_no_address_0".equals(tag)) {
          return new EmptyStateBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_address is invalid. Received: " + tag);
      }
    }
    // Reached only if the local number is positive but has a case in neither switch. With the
    // current tables every number from 1 to 124 has a case, so this return only matters after the
    // tables are edited and fall out of step.
    return null;
  }

  /**
   * Overload for layouts whose root is an array of views. An empty or null array gives null. For a
   * layout in this module it reads the tag of the first view and throws if that tag is null. In
   * all other cases, whether the tag is present or the layout is unknown, it returns null, because
   * no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking before any indexing keeps views[0] below from throwing for a null or empty array.
    // Both cases return null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every input.
    return null;
  }

  /**
   * Turns a tag string into an R.layout value, the reverse of the tag check inside getDataBinder.
   * For example, "layout/view_empty_0" gives R.layout.view_empty. Passing that value back into
   * getDataBinder leads to local number 121 and an EmptyStateBinding2. Unknown and null tags both
   * give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early so that a null tag is never used as a key in the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its class initialisation, which fills the
    // whole 124-entry map once. Java class initialisation is synchronised by the JVM, so threads
    // calling concurrently all see a complete table. A tag not in the map gives null, which the
    // next line turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer property id into its name through InnerBrLookup. For example, 16 gives
   * "name". Ids outside 0 to 25 return null, because SparseArray.get yields null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here initialises InnerBrLookup, so the 26 names are built
    // only when a property id is first converted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers that are consulted for layouts and ids this class does not know. That is why
   * both getDataBinder overloads return null for unknown layouts instead of throwing.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten adds below, so the list never grows. Each call builds a
    // new list with new mapper instances, and nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // ArrayList keeps insertion order, so this androidx mapper is always element 0 of the result
    // and the galvafen vmodel mapper is always the last, element 9.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The five com.calnetro mappers follow at indices 1 to 5, in the order written. A new
    // dependency mapper must be added here, or its layouts will never be resolved.
    result.add(new com.calnetro.common.DataBinderMapperImpl());
    result.add(new com.calnetro.home.DataBinderMapperImpl());
    result.add(new com.calnetro.login.DataBinderMapperImpl());
    result.add(new com.calnetro.minepool.DataBinderMapperImpl());
    result.add(new com.calnetro.user.DataBinderMapperImpl());
    // The four io.galvafen mappers take indices 6 to 9, after all the com.calnetro ones.
    result.add(new io.galvafen.library.DataBinderMapperImpl());
    result.add(new io.galvafen.rxjava.DataBinderMapperImpl());
    result.add(new io.galvafen.viewmodel.DataBinderMapperImpl());
    result.add(new io.galvafen.vmodel.DataBinderMapperImpl());
    // The caller receives the list directly and may change it without affecting later calls, since
    // each call creates a new list.
    return result;
  }

  /**
   * A lazy holder for the property-id names. Its static block runs only when sKeys is first read,
   * which happens only in convertBrIdToString, so apps that never convert an id never build the
   * table.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 25 have no gaps, and the initial capacity of 26 matches the 26 puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns "_all". The other ids are assigned
      // alphabetically from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "addrLabel");
      sKeys.put(3, "address");
      sKeys.put(4, "build");
      sKeys.put(5, "coinType");
      sKeys.put(6, "data");
      sKeys.put(7, "divide");
      sKeys.put(8, "divideValue");
      sKeys.put(9, "emptyTitle");
      sKeys.put(10, "group");
      sKeys.put(11, "icon");
      sKeys.put(12, "index");
      sKeys.put(13, "isEditMode");
      sKeys.put(14, "isHidden");
      sKeys.put(15, "isLogin");
      sKeys.put(16, "name");
      sKeys.put(17, "newAddress");
      sKeys.put(18, "page");
      sKeys.put(19, "remark");
      sKeys.put(20, "selectedValue");
      sKeys.put(21, "smsData");
      sKeys.put(22, "status");
      sKeys.put(23, "topDesc");
      sKeys.put(24, "userInfo");
      // The highest id is 25. Any larger id, or any negative one, is absent and yields null from
      // convertBrIdToString.
      sKeys.put(25, "vh");
    }
  }

  /**
   * A lazy holder for the tag-to-layout table that getLayoutId uses. Its 124 entries must stay in
   * step with both INTERNAL_LAYOUT_ID_LOOKUP and the tag literals in the switch cases. If a key
   * here differs from the literal in its case, getLayoutId can succeed for a tag that
   * getDataBinder then rejects with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings, so a lookup is case-sensitive and matches the whole string.
     * "layout/view_empty_0" is found, while "layout/view_empty" or "LAYOUT/view_empty_0" give null
     * and then 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Each key is "layout/", then the layout name, then "_0", and each value is the same
      // R.layout value that INTERNAL_LAYOUT_ID_LOOKUP accepts. This entry and case
      // LAYOUT_ACTIVITYALERTDETAIL use the same string.
      sKeys.put("layout/activity_alert_detail_0", R.layout.activity_alert_detail);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_counter_0", R.layout.activity_counter);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_income_detail_0", R.layout.activity_income_detail);
      sKeys.put("layout/activity_income_pay_detail_0", R.layout.activity_income_pay_detail);
      sKeys.put("layout/activity_language_setting_0", R.layout.activity_language_setting);
      sKeys.put("layout/activity_link_data_0", R.layout.activity_link_data);
      sKeys.put("layout/activity_local_watcher_manager_0", R.layout.activity_local_watcher_manager);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_miner_detail_0", R.layout.activity_miner_detail);
      sKeys.put("layout/activity_miner_group_manager_0", R.layout.activity_miner_group_manager);
      sKeys.put("layout/activity_miner_move_0", R.layout.activity_miner_move);
      sKeys.put("layout/activity_miner_search_and_edit_0", R.layout.activity_miner_search_and_edit);
      sKeys.put("layout/activity_net_tool_0", R.layout.activity_net_tool);
      sKeys.put("layout/activity_pool_0", R.layout.activity_pool);
      sKeys.put("layout/activity_push_detail_0", R.layout.activity_push_detail);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_settings_account_address_0", R.layout.activity_settings_account_address);
      sKeys.put("layout/activity_settings_account_address_update_0", R.layout.activity_settings_account_address_update);
      sKeys.put("layout/activity_settings_address_add_0", R.layout.activity_settings_address_add);
      sKeys.put("layout/activity_settings_address_adjust_pay_limit_0", R.layout.activity_settings_address_adjust_pay_limit);
      sKeys.put("layout/activity_settings_address_adjust_proportion_0", R.layout.activity_settings_address_adjust_proportion);
      sKeys.put("layout/activity_settings_address_choose_0", R.layout.activity_settings_address_choose);
      sKeys.put("layout/activity_settings_address_manager_0", R.layout.activity_settings_address_manager);
      sKeys.put("layout/activity_settings_hidden_subaccount_0", R.layout.activity_settings_hidden_subaccount);
      sKeys.put("layout/activity_settings_merge_address_update_0", R.layout.activity_settings_merge_address_update);
      sKeys.put("layout/activity_settings_mining_gift_0", R.layout.activity_settings_mining_gift);
      sKeys.put("layout/activity_sub_account_manager2_0", R.layout.activity_sub_account_manager2);
      sKeys.put("layout/activity_subaccount_create_0", R.layout.activity_subaccount_create);
      sKeys.put("layout/activity_subaccount_list_0", R.layout.activity_subaccount_list);
      sKeys.put("layout/activity_subaccount_manager_0", R.layout.activity_subaccount_manager);
      sKeys.put("layout/dialog_alert_2_0", R.layout.dialog_alert_2);
      sKeys.put("layout/dialog_bottom_sheet_list_0", R.layout.dialog_bottom_sheet_list);
      sKeys.put("layout/dialog_confirm_2_0", R.layout.dialog_confirm_2);
      sKeys.put("layout/dialog_counter_coin_type_select_0", R.layout.dialog_counter_coin_type_select);
      sKeys.put("layout/dialog_import_tips_0", R.layout.dialog_import_tips);
      sKeys.put("layout/dialog_miner_group_list_0", R.layout.dialog_miner_group_list);
      sKeys.put("layout/dialog_miner_move_0", R.layout.dialog_miner_move);
      sKeys.put("layout/dialog_pool_coin_type_select_0", R.layout.dialog_pool_coin_type_select);
      sKeys.put("layout/dialog_pool_settings_0", R.layout.dialog_pool_settings);
      sKeys.put("layout/dialog_subaccount_settings_0", R.layout.dialog_subaccount_settings);
      sKeys.put("layout/dialog_upgrade_0", R.layout.dialog_upgrade);
      sKeys.put("layout/dialog_view_loading_0", R.layout.dialog_view_loading);
      sKeys.put("layout/fragment_alert_list_0", R.layout.fragment_alert_list);
      sKeys.put("layout/fragment_all_net_status_0", R.layout.fragment_all_net_status);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_guide_1_0", R.layout.fragment_guide_1);
      sKeys.put("layout/fragment_guide_2_0", R.layout.fragment_guide_2);
      // The round trip for a layout handled by the private overload:
      // getLayoutId("layout/fragment_home_0") returns R.layout.fragment_home, which maps to 51,
      // which falls through to the case that builds HomeBinding2.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_income_0", R.layout.fragment_income);
      sKeys.put("layout/fragment_income_list_0", R.layout.fragment_income_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_miner_0", R.layout.fragment_miner);
      sKeys.put("layout/fragment_pay_list_0", R.layout.fragment_pay_list);
      sKeys.put("layout/fragment_pool_0", R.layout.fragment_pool);
      sKeys.put("layout/fragment_push_list_0", R.layout.fragment_push_list);
      sKeys.put("layout/fragment_settings_validate_0", R.layout.fragment_settings_validate);
      sKeys.put("layout/fragment_sub_account_manager_0", R.layout.fragment_sub_account_manager);
      sKeys.put("layout/fragment_subaccount_list_0", R.layout.fragment_subaccount_list);
      sKeys.put("layout/fragment_watcher_list_0", R.layout.fragment_watcher_list);
      sKeys.put("layout/item_bottom_sheet_list_0", R.layout.item_bottom_sheet_list);
      sKeys.put("layout/item_bottom_sheet_list_title_0", R.layout.item_bottom_sheet_list_title);
      sKeys.put("layout/item_contact_us_0", R.layout.item_contact_us);
      sKeys.put("layout/item_counter_coin_type_select_0", R.layout.item_counter_coin_type_select);
      sKeys.put("layout/item_create_subaccount_coin_0", R.layout.item_create_subaccount_coin);
      sKeys.put("layout/item_create_subaccount_region_0", R.layout.item_create_subaccount_region);
      sKeys.put("layout/item_dashboard_income_list_0", R.layout.item_dashboard_income_list);
      sKeys.put("layout/item_dialog_miner_group_0", R.layout.item_dialog_miner_group);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_block_0", R.layout.item_home_block);
      sKeys.put("layout/item_home_coin_0", R.layout.item_home_coin);
      sKeys.put("layout/item_home_module_0", R.layout.item_home_module);
      sKeys.put("layout/item_home_notice_0", R.layout.item_home_notice);
      sKeys.put("layout/item_home_pool_rank_0", R.layout.item_home_pool_rank);
      sKeys.put("layout/item_home_pool_rank_cointype_0", R.layout.item_home_pool_rank_cointype);
      sKeys.put("layout/item_home_pool_rank_cointype_item_0", R.layout.item_home_pool_rank_cointype_item);
      sKeys.put("layout/item_home_pool_rank_label_0", R.layout.item_home_pool_rank_label);
      sKeys.put("layout/item_home_pool_rank_title_0", R.layout.item_home_pool_rank_title);
      sKeys.put("layout/item_income_detail_address_0", R.layout.item_income_detail_address);
      sKeys.put("layout/item_income_list_0", R.layout.item_income_list);
      sKeys.put("layout/item_language_setting_0", R.layout.item_language_setting);
      sKeys.put("layout/item_message_alert_0", R.layout.item_message_alert);
      sKeys.put("layout/item_message_alert_detail_0", R.layout.item_message_alert_detail);
      sKeys.put("layout/item_message_push_0", R.layout.item_message_push);
      sKeys.put("layout/item_miner_group_manager_0", R.layout.item_miner_group_manager);
      sKeys.put("layout/item_miner_item_0", R.layout.item_miner_item);
      sKeys.put("layout/item_miner_item_name_0", R.layout.item_miner_item_name);
      sKeys.put("layout/item_miner_move_group_0", R.layout.item_miner_move_group);
      sKeys.put("layout/item_miner_title_0", R.layout.item_miner_title);
      sKeys.put("layout/item_miner_title_name_0", R.layout.item_miner_title_name);
      sKeys.put("layout/item_pay_detail_income_list_0", R.layout.item_pay_detail_income_list);
      sKeys.put("layout/item_pay_list_0", R.layout.item_pay_list);
      sKeys.put("layout/item_pool_address_title_0", R.layout.item_pool_address_title);
      sKeys.put("layout/item_pool_address_url_0", R.layout.item_pool_address_url);
      sKeys.put("layout/item_pool_coin_type_select_0", R.layout.item_pool_coin_type_select);
      sKeys.put("layout/item_pool_setting_0", R.layout.item_pool_setting);
      sKeys.put("layout/item_setting_account_address_add_list_addbtn_0", R.layout.item_setting_account_address_add_list_addbtn);
      sKeys.put("layout/item_setting_account_address_add_list_new_0", R.layout.item_setting_account_address_add_list_new);
      sKeys.put("layout/item_setting_account_address_add_list_old_0", R.layout.item_setting_account_address_add_list_old);
      sKeys.put("layout/item_setting_account_address_adjust_pay_limit_0", R.layout.item_setting_account_address_adjust_pay_limit);
      sKeys.put("layout/item_setting_account_address_adjust_proportion_0", R.layout.item_setting_account_address_adjust_proportion);
      sKeys.put("layout/item_setting_account_address_choose_0", R.layout.item_setting_account_address_choose);
      sKeys.put("layout/item_setting_account_address_list_0", R.layout.item_setting_account_address_list);
      sKeys.put("layout/item_setting_account_smart_address_0", R.layout.item_setting_account_smart_address);
      sKeys.put("layout/item_setting_hidden_subaccount_0", R.layout.item_setting_hidden_subaccount);
      sKeys.put("layout/item_setting_hidden_subaccount_algorithm_0", R.layout.item_setting_hidden_subaccount_algorithm);
      sKeys.put("layout/item_setting_hidden_subaccount_algorithm_item_0", R.layout.item_setting_hidden_subaccount_algorithm_item);
      sKeys.put("layout/item_setting_hidden_subaccount_empty_item_0", R.layout.item_setting_hidden_subaccount_empty_item);
      sKeys.put("layout/item_setting_mining_gift_0", R.layout.item_setting_mining_gift);
      sKeys.put("layout/item_settings_hidden_subaccount_header_0", R.layout.item_settings_hidden_subaccount_header);
      sKeys.put("layout/item_subaccount_card_item_center_0", R.layout.item_subaccount_card_item_center);
      sKeys.put("layout/item_subaccount_card_title_top_0", R.layout.item_subaccount_card_title_top);
      sKeys.put("layout/item_subaccount_child_card_0", R.layout.item_subaccount_child_card);
      sKeys.put("layout/item_subaccount_filter_0", R.layout.item_subaccount_filter);
      sKeys.put("layout/item_subaccount_hidden_0", R.layout.item_subaccount_hidden);
      sKeys.put("layout/item_subaccount_setting_0", R.layout.item_subaccount_setting);
      sKeys.put("layout/item_switch_hashrate_dialog_0", R.layout.item_switch_hashrate_dialog);
      sKeys.put("layout/item_switch_hashrate_item_0", R.layout.item_switch_hashrate_item);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
      sKeys.put("layout/view_loading_gif_0", R.layout.view_loading_gif);
      sKeys.put("layout/view_loading_gif_income_0", R.layout.view_loading_gif_income);
      // The last of the 124 entries. It pairs with local number 124, LAYOUT_VIEWNOADDRESS, whose
      // case checks the same "layout/view_no_address_0" string.
      sKeys.put("layout/view_no_address_0", R.layout.view_no_address);
    }
  }
}
