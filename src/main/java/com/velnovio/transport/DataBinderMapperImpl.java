/*
 * Turns an Android layout resource id and the root view inflated from it into the matching
 * ViewDataBinding object, for the 178 layouts this module registers. A static SparseIntArray first
 * maps each R.layout id to a local number from 1 to 178. getDataBinder reads the root view's tag,
 * uses (local − 1) / 50 to pick one of four switch methods, and that method checks the tag string
 * and builds the binding. getLayoutId runs the other way, from a tag string back to a resource id.
 * convertBrIdToString names the four binding variable ids, and collectDependencies hands the
 * framework two more mappers; all tables are filled once in static initializers and only read
 * after that.
 */
package com.velnovio.transport;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FrameItemBinding;
import unnamed.TitleContentBinding;
import unnamed.EditTextFormBinding;
import unnamed.PaymentDepositItemBinding;
import unnamed.RansomDetailBinding;
import unnamed.ActivityWalletParentBinding;
import unnamed.CardTradeTypeBinding;
import unnamed.DialogLateDetailBinding;
import unnamed.DialogVehicleListBinding;
import unnamed.FragmentRecruitRecordBinding;
import unnamed.ItemConsultOrComplaintBinding;
import unnamed.ItemGudieViewpagerBinding;
import unnamed.ItemScreenBinding;
import unnamed.LayoutToolbarBinding;
import unnamed.ActivityBusinessVerifyBinding;
import unnamed.ActivityExecutingBinding;
import unnamed.ActivityInitPasswordBinding;
import unnamed.ActivityPaymentManageBinding;
import unnamed.ActivityTestBinding;
import unnamed.ActivityWaybillDetailBinding;
import unnamed.CardTransportRequireBindingImpl;
import unnamed.DialogMeetingPlaceRuleBinding;
import unnamed.FragmentAddBankcardBinding;
import unnamed.FragmentRecruitRecordListBinding;
import unnamed.ItemDepositListBinding;
import unnamed.ItemIncomeBinding;
import unnamed.ItemScreenHeadBinding;
import unnamed.LayoutWaybillPagerBinding;
import unnamed.FilterPanelBinding;
import unnamed.ScrollFormBinding;
import unnamed.PasswordBinding;
import unnamed.GridItemBinding;
import unnamed.RelativeItemBinding;
import unnamed.ActivityWebviewBinding;
import unnamed.CardWaybillInfoBinding;
import unnamed.DialogPassPointBinding;
import unnamed.FragmentBasePagerBinding;
import unnamed.FragmentSiteShipmentDetailBinding;
import unnamed.ItemDepositRansomListBinding;
import unnamed.ItemIncomeChildBinding;
import unnamed.ItemSiteShipmentDetailBinding;
import unnamed.TitleBarPageBinding;
import unnamed.ErrorPageBinding;
import unnamed.ActivityLogBindingImpl;
import unnamed.PhotoPagerItemBinding;
import unnamed.DetailItemBinding;
import unnamed.InfoItemBinding;
import unnamed.DialogAppraiseBinding;
import unnamed.DialogPaymentCodeBinding;
import unnamed.FragmentBiddingRecordBinding;
import unnamed.FragmentWalletDetailBinding;
import unnamed.ItemDialogAppraiseBinding;
import unnamed.ItemMeetingPlaceDetailBinding;
import unnamed.ItemTaxGuideViewpagerBinding;
import unnamed.DetailBinding;
import unnamed.TitleItemBinding;
import unnamed.LoginFragmentBinding;
import unnamed.ActivityQualificationVerifyBindingImpl;
import unnamed.ActivityTransportVerifyBindingImpl;
import unnamed.WithdrawalPageBinding;
import unnamed.FlexboxFormBinding;
import unnamed.ScrollContentBinding;
import unnamed.RefreshListBinding;
import unnamed.FragmentWaybillBindingImpl;
import unnamed.SummaryItemBinding;
import unnamed.CardInfoBinding;
import unnamed.CardDetailBinding;
import unnamed.ShipmentListBinding;
import unnamed.ShipmentDetailBinding;
import unnamed.PhotoViewBinding;
import unnamed.DetailPageBinding;
import unnamed.TitleIncludeBinding;
import unnamed.HeaderItemBinding;
import unnamed.VerifyBinding;
import unnamed.RecyclerListBinding;
import unnamed.FragmentConsultOrComplaintBindingImpl;
import unnamed.FragmentWaybillListBindingImpl;
import unnamed.ItemDialogExceptionReportBindingImpl;
import unnamed.ItemNewFindGoodsDetailBinding;
import unnamed.FlexTagsBinding;
import unnamed.ItemSummaryBinding;
import unnamed.ActivityConsultOrComplainBindingImpl;
import unnamed.ReceiptDetailBinding;
import unnamed.ViewModelTabBinding;
import unnamed.WaybillDetailBinding;
import unnamed.UploadReceiptBinding;
import unnamed.CardCarInfoBinding;
import unnamed.DialogChangeVehicleBinding;
import unnamed.DialogRecruitDescBinding;
import unnamed.FragmentFindGoodsBinding;
import unnamed.ItemAreaBinding;
import unnamed.ItemDialogQuoteRecordBinding;
import unnamed.ItemNotifiDetailBinding;
import unnamed.ItemVerifyBankCardBinding;
import unnamed.ActivityAddBankcardBindingImpl;
import unnamed.CollapsingRefreshListBinding;
import unnamed.ActivityGuideBindingImpl;
import unnamed.FindGoodsBinding;
import unnamed.TitledRefreshListBinding;
import unnamed.ActivityVehicleLicenseVerifyBindingImpl;
import unnamed.IconTextGroupBinding;
import unnamed.DialogCheckExpireBinding;
import unnamed.DialogScreenBinding;
import unnamed.FragmentHomeBinding;
import unnamed.ItemAreaHeadBinding;
import unnamed.ItemExceptionPicBinding;
import unnamed.ItemOperationRecordBinding;
import unnamed.ItemWalletDetailBinding;
import unnamed.ActivityAddCarResultBinding;
import unnamed.ActivityDepositDetailBinding;
import unnamed.ActivityHelpBinding;
import unnamed.ActivityMessageNotifiBinding;
import unnamed.ActivitySafetyBinding;
import unnamed.ActivityVerifyAllmsgBinding;
import unnamed.CardCostInfoBinding;
import unnamed.DialogCostDetailBinding;
import unnamed.DialogSelectPhotoBinding;
import unnamed.FragmentInputBanknumBinding;
import unnamed.ItemBankcardDetailBinding;
import unnamed.ItemExecutingBinding;
import unnamed.ItemRecruitFlowBinding;
import unnamed.ItemWaybillDetailBinding;
import unnamed.BankCardBindingImpl;
import unnamed.DepositListBindingImpl;
import unnamed.VerifyPageBinding;
import unnamed.ActivityMyCarBindingImpl;
import unnamed.ActivitySelectVehicleTypeBindingImpl;
import unnamed.RecyclerHeaderBinding;
import unnamed.ItemHeaderBinding;
import unnamed.EditFormBinding;
import unnamed.ItemCardBinding;
import unnamed.MineFragmentBinding;
import unnamed.ItemTileBinding;
import unnamed.ItemFindGoodsDetailBinding;
import unnamed.ItemRecruitHallDetailBinding;
import unnamed.LayoutAddbankcardBinding;
import unnamed.FormActivityBinding;
import unnamed.ActivityDriverLicenseVerifyBindingImpl;
import unnamed.ActivityIdentifyBindingImpl;
import unnamed.ActivityMyRecruitBinding;
import unnamed.ActivitySettingBinding;
import unnamed.ActivityVerifyIdentityBinding;
import unnamed.CardGoodsInfoBinding;
import unnamed.DialogGoodsInfoBinding;
import unnamed.DialogUploadReceiptPicsBinding;
import unnamed.FragmentMyCarDetailBinding;
import unnamed.ItemBiddingRecordBinding;
import unnamed.ItemGoodsInfoBinding;
import unnamed.ItemRecruitRecordDetailBinding;
import unnamed.LayoutCostItemBinding;
import unnamed.ActivityBiddingConfirmResultBindingImpl;
import unnamed.TitleIncludedBinding;
import unnamed.ActivityIncomeBindingImpl;
import unnamed.ActivityOperationRecordBindingImpl;
import unnamed.ActivitySiteDetailBindingImpl;
import unnamed.ActivityVerifyPhoneCodeBindingImpl;
import unnamed.CardLineInfoBindingImpl;
import unnamed.ExpireItemBinding;
import unnamed.CategoryBinding;
import unnamed.FragmentMyRecruitListBindingImpl;
import unnamed.FourItemBinding;
import unnamed.CardBinding;
import unnamed.ProfileBinding;
import unnamed.ThreeTextBinding;
import unnamed.ActivityBiddingDetailBindingImpl;
import unnamed.OrderTitleBinding;
import unnamed.OrderHeaderBinding;
import unnamed.OrderStatusBinding;
import unnamed.OrderPagerBinding;
import unnamed.OrderMainBinding;
import unnamed.CardLineInfoHideBindingImpl;
import unnamed.WheelPickerBinding;
import unnamed.ListItemBinding;
import unnamed.FragmentNotifiDetailBindingImpl;
import unnamed.ItemConfirmVehicleBindingImpl;
import unnamed.TwoTextBinding;
import unnamed.ItemRouteInfoHideBindingImpl;
import unnamed.ThumbTextBinding;

/**
 * Extends the data binding library's DataBinderMapper, and every public method here overrides one
 * the framework calls. The class declares no instance fields, so every instance behaves the same
 * and all of its state lives in the static tables below. Adding a layout takes four matching
 * edits: a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper whose block covers
 * the constant, and a put into LayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads that 0 as "not a layout of this module". The numbers run
   * without gaps up to 178 in alphabetical order of layout name. The dispatch in getDataBinder
   * relies on this by cutting the range into blocks of 50, so a constant's value decides which
   * helper method must hold its case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDBANKCARD = 2;

  private static final int LAYOUT_ACTIVITYADDCARRESULT = 3;

  private static final int LAYOUT_ACTIVITYBANKCARD = 4;

  private static final int LAYOUT_ACTIVITYBIDDINGCONFIRM = 5;

  private static final int LAYOUT_ACTIVITYBIDDINGCONFIRMRESULT = 6;

  private static final int LAYOUT_ACTIVITYBIDDINGDETAIL = 7;

  private static final int LAYOUT_ACTIVITYBIDDINGRECORD = 8;

  private static final int LAYOUT_ACTIVITYBUSINESSVERIFY = 9;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 10;

  private static final int LAYOUT_ACTIVITYCARPREPARE = 11;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYCONFIRMGRABORDER = 13;

  private static final int LAYOUT_ACTIVITYCONSULTORCOMPLAIN = 14;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 15;

  private static final int LAYOUT_ACTIVITYDEPOSITDETAIL = 16;

  private static final int LAYOUT_ACTIVITYDEPOSITLIST = 17;

  private static final int LAYOUT_ACTIVITYDRIVERLICENSEVERIFY = 18;

  private static final int LAYOUT_ACTIVITYDRIVERPREPARE = 19;

  private static final int LAYOUT_ACTIVITYDRIVERVERIFYLIST = 20;

  private static final int LAYOUT_ACTIVITYDRIVERVERIFYRESULT = 21;

  private static final int LAYOUT_ACTIVITYEXECUTING = 22;

  private static final int LAYOUT_ACTIVITYEXECUTINGRESULT = 23;

  private static final int LAYOUT_ACTIVITYFACEIMAGEVERIFY = 24;

  private static final int LAYOUT_ACTIVITYFOURAUTHENTICATIONRESULT = 25;

  private static final int LAYOUT_ACTIVITYGRABORDER = 26;

  private static final int LAYOUT_ACTIVITYGRABORDERRESULT = 27;

  private static final int LAYOUT_ACTIVITYGUIDE = 28;

  private static final int LAYOUT_ACTIVITYHELP = 29;

  private static final int LAYOUT_ACTIVITYIDVERIFY = 30;

  private static final int LAYOUT_ACTIVITYIDENTIFY = 31;

  private static final int LAYOUT_ACTIVITYINCOME = 32;

  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 33;

  private static final int LAYOUT_ACTIVITYINFOUPLOAD = 34;

  private static final int LAYOUT_ACTIVITYINITPASSWORD = 35;

  private static final int LAYOUT_ACTIVITYINPUTPAYMENTPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYLOG = 37;

  private static final int LAYOUT_ACTIVITYLOGIN = 38;

  private static final int LAYOUT_ACTIVITYLOOKPHOTO = 39;

  private static final int LAYOUT_ACTIVITYMAIN = 40;

  private static final int LAYOUT_ACTIVITYMEETINGPLACE = 41;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFI = 42;

  private static final int LAYOUT_ACTIVITYMYCAR = 43;

  private static final int LAYOUT_ACTIVITYMYRECRUIT = 44;

  private static final int LAYOUT_ACTIVITYOPERATIONRECORD = 45;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 46;

  private static final int LAYOUT_ACTIVITYPAYMENTDEPOSIT = 47;

  private static final int LAYOUT_ACTIVITYPAYMENTMANAGE = 48;

  private static final int LAYOUT_ACTIVITYPHOTOEXAMPLE = 49;

  /**
   * Last number served by internalGetViewDataBinding0: (50 − 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 50;

  /**
   * First number of the second block: (51 − 1) / 50 = 1, so this layout and the 49 after it are
   * built by internalGetViewDataBinding1, not internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYQUALIFICATIONVERIFY = 51;

  private static final int LAYOUT_ACTIVITYRECRUITCONTRACTDETAIL = 52;

  private static final int LAYOUT_ACTIVITYRECRUITDETAIL = 53;

  private static final int LAYOUT_ACTIVITYRECRUITHALL = 54;

  private static final int LAYOUT_ACTIVITYSAFETY = 55;

  private static final int LAYOUT_ACTIVITYSELECTVEHICLETYPE = 56;

  private static final int LAYOUT_ACTIVITYSETTING = 57;

  private static final int LAYOUT_ACTIVITYSITEDETAIL = 58;

  private static final int LAYOUT_ACTIVITYTAXGUIDE = 59;

  private static final int LAYOUT_ACTIVITYTAXREPORT = 60;

  private static final int LAYOUT_ACTIVITYTEST = 61;

  private static final int LAYOUT_ACTIVITYTRANSPARENTCARD = 62;

  private static final int LAYOUT_ACTIVITYTRANSPARENTPORTRAIT = 63;

  private static final int LAYOUT_ACTIVITYTRANSPORTVERIFY = 64;

  private static final int LAYOUT_ACTIVITYUNBINDBANKCARD = 65;

  private static final int LAYOUT_ACTIVITYUPLAODRECEIPT = 66;

  private static final int LAYOUT_ACTIVITYVEHICLELICENSEVERIFY = 67;

  private static final int LAYOUT_ACTIVITYVERIFYALLMSG = 68;

  private static final int LAYOUT_ACTIVITYVERIFYBANKCARD = 69;

  private static final int LAYOUT_ACTIVITYVERIFYIDENTITY = 70;

  private static final int LAYOUT_ACTIVITYVERIFYPHONECODE = 71;

  private static final int LAYOUT_ACTIVITYWALLET = 72;

  private static final int LAYOUT_ACTIVITYWALLETPARENT = 73;

  private static final int LAYOUT_ACTIVITYWAYBILLDETAIL = 74;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 75;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAILS = 76;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 77;

  /**
   * The card_ layouts carry on the same count; a new prefix does not reset the numbers. Cards span
   * 78 to 88, and (78 − 1) / 50 = 1 and (88 − 1) / 50 = 1, so every card layout is built in
   * internalGetViewDataBinding1. If a value here changes, its case has to move to the helper whose
   * block covers the new value.
   */
  private static final int LAYOUT_CARDBIDDINGINFO = 78;

  private static final int LAYOUT_CARDCARINFO = 79;

  private static final int LAYOUT_CARDCLOSEINFO = 80;

  private static final int LAYOUT_CARDCOSTINFO = 81;

  private static final int LAYOUT_CARDDEPOSITINFO = 82;

  private static final int LAYOUT_CARDGOODSINFO = 83;

  private static final int LAYOUT_CARDLINEINFO = 84;

  private static final int LAYOUT_CARDLINEINFOHIDE = 85;

  private static final int LAYOUT_CARDTRADETYPE = 86;

  private static final int LAYOUT_CARDTRANSPORTREQUIRE = 87;

  private static final int LAYOUT_CARDWAYBILLINFO = 88;

  /**
   * Dialog layouts span 89 to 112 and straddle a block edge: 89 to 100 give (n − 1) / 50 = 1, and
   * 101 to 112 give 2. Their cases are therefore split between internalGetViewDataBinding1 and
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGAPPRAISE = 89;

  private static final int LAYOUT_DIALOGAREASELECT = 90;

  private static final int LAYOUT_DIALOGAUTHENTICATION = 91;

  private static final int LAYOUT_DIALOGCHANGEVEHICLE = 92;

  private static final int LAYOUT_DIALOGCHECKEXPIRE = 93;

  private static final int LAYOUT_DIALOGCOSTDETAIL = 94;

  private static final int LAYOUT_DIALOGEXCEPTIONREPORT = 95;

  private static final int LAYOUT_DIALOGGOODSINFO = 96;

  private static final int LAYOUT_DIALOGGOODSINFOHIDE = 97;

  private static final int LAYOUT_DIALOGINCOMETYPE = 98;

  private static final int LAYOUT_DIALOGLATEDETAIL = 99;

  /**
   * Last number of block 1: (100 − 1) / 50 = 99 / 50 = 1.
   */
  private static final int LAYOUT_DIALOGMEETINGPLACERULE = 100;

  /**
   * Block 2 starts here: (101 − 1) / 50 = 2, so dialog_pass_point is the first layout handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGPASSPOINT = 101;

  private static final int LAYOUT_DIALOGPAYMENTCODE = 102;

  private static final int LAYOUT_DIALOGPAYMENTDEPOSITEXPLAIN = 103;

  private static final int LAYOUT_DIALOGQUOTERECORDLIST = 104;

  private static final int LAYOUT_DIALOGRECRUITDESC = 105;

  private static final int LAYOUT_DIALOGSCREEN = 106;

  private static final int LAYOUT_DIALOGSELECTPHOTO = 107;

  private static final int LAYOUT_DIALOGUPLOADRECEIPT = 108;

  private static final int LAYOUT_DIALOGUPLOADRECEIPTPICS = 109;

  private static final int LAYOUT_DIALOGVEHICLEINFODETAIL = 110;

  private static final int LAYOUT_DIALOGVEHICLEINFOSELECT = 111;

  private static final int LAYOUT_DIALOGVEHICLELIST = 112;

  /**
   * Fragment layouts span 113 to 130. Since (113 − 1) / 50 = 2 and (130 − 1) / 50 = 2, all of them
   * are built in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTADDBANKCARD = 113;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 114;

  private static final int LAYOUT_FRAGMENTBIDDINGRECORD = 115;

  private static final int LAYOUT_FRAGMENTBIDDINGRECORDLIST = 116;

  private static final int LAYOUT_FRAGMENTCONSULTORCOMPLAINT = 117;

  private static final int LAYOUT_FRAGMENTFINDGOODS = 118;

  private static final int LAYOUT_FRAGMENTHOME = 119;

  private static final int LAYOUT_FRAGMENTINPUTBANKNUM = 120;

  private static final int LAYOUT_FRAGMENTMINE = 121;

  private static final int LAYOUT_FRAGMENTMYCARDETAIL = 122;

  private static final int LAYOUT_FRAGMENTMYRECRUITLIST = 123;

  private static final int LAYOUT_FRAGMENTNOTIFIDETAIL = 124;

  private static final int LAYOUT_FRAGMENTRECRUITRECORD = 125;

  private static final int LAYOUT_FRAGMENTRECRUITRECORDLIST = 126;

  private static final int LAYOUT_FRAGMENTSITESHIPMENTDETAIL = 127;

  private static final int LAYOUT_FRAGMENTWALLETDETAIL = 128;

  private static final int LAYOUT_FRAGMENTWAYBILL = 129;

  private static final int LAYOUT_FRAGMENTWAYBILLLIST = 130;

  /**
   * Item layouts span 131 to 172 and cross the edge between blocks 2 and 3: 131 to 150 give 2, and
   * 151 to 172 give 3.
   */
  private static final int LAYOUT_ITEMAREA = 131;

  private static final int LAYOUT_ITEMAREAHEAD = 132;

  private static final int LAYOUT_ITEMBANKCARDDETAIL = 133;

  private static final int LAYOUT_ITEMBIDDINGCONFIRMVEHICLE = 134;

  private static final int LAYOUT_ITEMBIDDINGRECORD = 135;

  private static final int LAYOUT_ITEMCHANGEVEHICLE = 136;

  private static final int LAYOUT_ITEMCONFIRMVEHICLE = 137;

  private static final int LAYOUT_ITEMCONSULTORCOMPLAINT = 138;

  private static final int LAYOUT_ITEMDEPOSITLIST = 139;

  private static final int LAYOUT_ITEMDEPOSITRANSOMLIST = 140;

  private static final int LAYOUT_ITEMDIALOGAPPRAISE = 141;

  private static final int LAYOUT_ITEMDIALOGBANKCARDLIST = 142;

  private static final int LAYOUT_ITEMDIALOGEXCEPTIONREPORT = 143;

  private static final int LAYOUT_ITEMDIALOGQUOTERECORD = 144;

  private static final int LAYOUT_ITEMEXCEPTIONPIC = 145;

  private static final int LAYOUT_ITEMEXECUTING = 146;

  private static final int LAYOUT_ITEMFINDGOODSDETAIL = 147;

  private static final int LAYOUT_ITEMGOODSINFO = 148;

  private static final int LAYOUT_ITEMGOODSINFOHIDE = 149;

  /**
   * Last number of block 2: (150 − 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMGOODSLISTADAPTER = 150;

  /**
   * Block 3 starts here: (151 − 1) / 50 = 3, so item_gudie_viewpager is the first layout handled
   * by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMGUDIEVIEWPAGER = 151;

  private static final int LAYOUT_ITEMINCOME = 152;

  private static final int LAYOUT_ITEMINCOMECHILD = 153;

  private static final int LAYOUT_ITEMMEETINGPLACEDETAIL = 154;

  private static final int LAYOUT_ITEMMYCARDETAIL = 155;

  private static final int LAYOUT_ITEMNEWFINDGOODSDETAIL = 156;

  private static final int LAYOUT_ITEMNOTIFIDETAIL = 157;

  private static final int LAYOUT_ITEMOPERATIONRECORD = 158;

  private static final int LAYOUT_ITEMRECRUITFLOW = 159;

  private static final int LAYOUT_ITEMRECRUITHALLDETAIL = 160;

  private static final int LAYOUT_ITEMRECRUITRECORDDETAIL = 161;

  private static final int LAYOUT_ITEMROUTEINFO = 162;

  private static final int LAYOUT_ITEMROUTEINFOHIDE = 163;

  private static final int LAYOUT_ITEMSCREEN = 164;

  private static final int LAYOUT_ITEMSCREENHEAD = 165;

  private static final int LAYOUT_ITEMSITESHIPMENTDETAIL = 166;

  private static final int LAYOUT_ITEMTAXGUIDEVIEWPAGER = 167;

  private static final int LAYOUT_ITEMUPLOADRECEIPT = 168;

  private static final int LAYOUT_ITEMVEHICLEINFO = 169;

  private static final int LAYOUT_ITEMVERIFYBANKCARD = 170;

  private static final int LAYOUT_ITEMWALLETDETAIL = 171;

  private static final int LAYOUT_ITEMWAYBILLDETAIL = 172;

  /**
   * The layout_ prefix takes 173 to 178. These are the last six numbers, and all of them fall in
   * block 3.
   */
  private static final int LAYOUT_LAYOUTADDBANKCARD = 173;

  private static final int LAYOUT_LAYOUTCOSTITEM = 174;

  private static final int LAYOUT_LAYOUTERRORHINT = 175;

  private static final int LAYOUT_LAYOUTTITLE = 176;

  private static final int LAYOUT_LAYOUTTOOLBAR = 177;

  /**
   * Highest local number, and also the count passed as the initial size to both lookup tables.
   * (178 − 1) / 50 = 3, so block 3 holds only 28 layouts, 151 through 178, where the earlier
   * blocks hold 50 each.
   */
  private static final int LAYOUT_LAYOUTWAYBILLPAGER = 178;

  /**
   * Keyed by R.layout resource id and valued by the local number above. The 178 is only an initial
   * capacity. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup
   * costs about log2(178) ≈ 8 comparisons whatever order the puts run in. A resource id missing
   * from the table reads back as 0, never as a real local number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(178);

  static {
    // The static block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call can read it. Each put pairs one layout's resource id with its local
    // number. A put with a key already present replaces the old value rather than adding a second
    // entry, so each layout appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bankcard, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_car_result, LAYOUT_ACTIVITYADDCARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bankcard, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bidding_confirm, LAYOUT_ACTIVITYBIDDINGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bidding_confirm_result, LAYOUT_ACTIVITYBIDDINGCONFIRMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bidding_detail, LAYOUT_ACTIVITYBIDDINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bidding_record, LAYOUT_ACTIVITYBIDDINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_verify, LAYOUT_ACTIVITYBUSINESSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_prepare, LAYOUT_ACTIVITYCARPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_grab_order, LAYOUT_ACTIVITYCONFIRMGRABORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consult_or_complain, LAYOUT_ACTIVITYCONSULTORCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_detail, LAYOUT_ACTIVITYDEPOSITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_list, LAYOUT_ACTIVITYDEPOSITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_license_verify, LAYOUT_ACTIVITYDRIVERLICENSEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_prepare, LAYOUT_ACTIVITYDRIVERPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_verify_list, LAYOUT_ACTIVITYDRIVERVERIFYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_verify_result, LAYOUT_ACTIVITYDRIVERVERIFYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_executing, LAYOUT_ACTIVITYEXECUTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_executing_result, LAYOUT_ACTIVITYEXECUTINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_image_verify, LAYOUT_ACTIVITYFACEIMAGEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fourauthentication_result, LAYOUT_ACTIVITYFOURAUTHENTICATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grab_order, LAYOUT_ACTIVITYGRABORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grab_order_result, LAYOUT_ACTIVITYGRABORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_verify, LAYOUT_ACTIVITYIDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identify, LAYOUT_ACTIVITYIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_upload, LAYOUT_ACTIVITYINFOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_password, LAYOUT_ACTIVITYINITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_payment_password, LAYOUT_ACTIVITYINPUTPAYMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log, LAYOUT_ACTIVITYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_photo, LAYOUT_ACTIVITYLOOKPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_place, LAYOUT_ACTIVITYMEETINGPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notifi, LAYOUT_ACTIVITYMESSAGENOTIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car, LAYOUT_ACTIVITYMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_recruit, LAYOUT_ACTIVITYMYRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operation_record, LAYOUT_ACTIVITYOPERATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_deposit, LAYOUT_ACTIVITYPAYMENTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_manage, LAYOUT_ACTIVITYPAYMENTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_example, LAYOUT_ACTIVITYPHOTOEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photoview, LAYOUT_ACTIVITYPHOTOVIEW);
    // activity_qualification_verify receives 51, the lowest number sent to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualification_verify, LAYOUT_ACTIVITYQUALIFICATIONVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit_contract_detail, LAYOUT_ACTIVITYRECRUITCONTRACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit_detail, LAYOUT_ACTIVITYRECRUITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit_hall, LAYOUT_ACTIVITYRECRUITHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety, LAYOUT_ACTIVITYSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_vehicle_type, LAYOUT_ACTIVITYSELECTVEHICLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_site_detail, LAYOUT_ACTIVITYSITEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_guide, LAYOUT_ACTIVITYTAXGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_report, LAYOUT_ACTIVITYTAXREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent_card, LAYOUT_ACTIVITYTRANSPARENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent_portrait, LAYOUT_ACTIVITYTRANSPARENTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transport_verify, LAYOUT_ACTIVITYTRANSPORTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind_bankcard, LAYOUT_ACTIVITYUNBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uplaod_receipt, LAYOUT_ACTIVITYUPLAODRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_license_verify, LAYOUT_ACTIVITYVEHICLELICENSEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_allmsg, LAYOUT_ACTIVITYVERIFYALLMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_bankcard, LAYOUT_ACTIVITYVERIFYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_identity, LAYOUT_ACTIVITYVERIFYIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone_code, LAYOUT_ACTIVITYVERIFYPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_parent, LAYOUT_ACTIVITYWALLETPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waybill_detail, LAYOUT_ACTIVITYWAYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_details, LAYOUT_ACTIVITYWITHDRAWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_bidding_info, LAYOUT_CARDBIDDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_car_info, LAYOUT_CARDCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_close_info, LAYOUT_CARDCLOSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_cost_info, LAYOUT_CARDCOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_deposit_info, LAYOUT_CARDDEPOSITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_goods_info, LAYOUT_CARDGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_line_info, LAYOUT_CARDLINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_line_info_hide, LAYOUT_CARDLINEINFOHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_trade_type, LAYOUT_CARDTRADETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_transport_require, LAYOUT_CARDTRANSPORTREQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_waybill_info, LAYOUT_CARDWAYBILLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appraise, LAYOUT_DIALOGAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_area_select, LAYOUT_DIALOGAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authentication, LAYOUT_DIALOGAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_vehicle, LAYOUT_DIALOGCHANGEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_expire, LAYOUT_DIALOGCHECKEXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cost_detail, LAYOUT_DIALOGCOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exception_report, LAYOUT_DIALOGEXCEPTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_info, LAYOUT_DIALOGGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_info_hide, LAYOUT_DIALOGGOODSINFOHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_income_type, LAYOUT_DIALOGINCOMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_late_detail, LAYOUT_DIALOGLATEDETAIL);
    // dialog_meeting_place_rule receives 100, the last number in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meeting_place_rule, LAYOUT_DIALOGMEETINGPLACERULE);
    // dialog_pass_point receives 101, the first number in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pass_point, LAYOUT_DIALOGPASSPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_code, LAYOUT_DIALOGPAYMENTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_deposit_explain, LAYOUT_DIALOGPAYMENTDEPOSITEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quote_record_list, LAYOUT_DIALOGQUOTERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recruit_desc, LAYOUT_DIALOGRECRUITDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen, LAYOUT_DIALOGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photo, LAYOUT_DIALOGSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_receipt, LAYOUT_DIALOGUPLOADRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_receipt_pics, LAYOUT_DIALOGUPLOADRECEIPTPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vehicle_info_detail, LAYOUT_DIALOGVEHICLEINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vehicle_info_select, LAYOUT_DIALOGVEHICLEINFOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vehicle_list, LAYOUT_DIALOGVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_bankcard, LAYOUT_FRAGMENTADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bidding_record, LAYOUT_FRAGMENTBIDDINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bidding_record_list, LAYOUT_FRAGMENTBIDDINGRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consult_or_complaint, LAYOUT_FRAGMENTCONSULTORCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_goods, LAYOUT_FRAGMENTFINDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_banknum, LAYOUT_FRAGMENTINPUTBANKNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_car_detail, LAYOUT_FRAGMENTMYCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_recruit_list, LAYOUT_FRAGMENTMYRECRUITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifi_detail, LAYOUT_FRAGMENTNOTIFIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_record, LAYOUT_FRAGMENTRECRUITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruit_record_list, LAYOUT_FRAGMENTRECRUITRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_shipment_detail, LAYOUT_FRAGMENTSITESHIPMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_detail, LAYOUT_FRAGMENTWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill, LAYOUT_FRAGMENTWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill_list, LAYOUT_FRAGMENTWAYBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_head, LAYOUT_ITEMAREAHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bankcard_detail, LAYOUT_ITEMBANKCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bidding_confirm_vehicle, LAYOUT_ITEMBIDDINGCONFIRMVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bidding_record, LAYOUT_ITEMBIDDINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_vehicle, LAYOUT_ITEMCHANGEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_vehicle, LAYOUT_ITEMCONFIRMVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consult_or_complaint, LAYOUT_ITEMCONSULTORCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_list, LAYOUT_ITEMDEPOSITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_ransom_list, LAYOUT_ITEMDEPOSITRANSOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_appraise, LAYOUT_ITEMDIALOGAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_bankcard_list, LAYOUT_ITEMDIALOGBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_exception_report, LAYOUT_ITEMDIALOGEXCEPTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_quote_record, LAYOUT_ITEMDIALOGQUOTERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exception_pic, LAYOUT_ITEMEXCEPTIONPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_executing, LAYOUT_ITEMEXECUTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_goods_detail, LAYOUT_ITEMFINDGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_info, LAYOUT_ITEMGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_info_hide, LAYOUT_ITEMGOODSINFOHIDE);
    // item_goods_list_adapter receives 150, which still gives (150 − 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_list_adapter, LAYOUT_ITEMGOODSLISTADAPTER);
    // item_gudie_viewpager receives 151, which gives (151 − 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gudie_viewpager, LAYOUT_ITEMGUDIEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income, LAYOUT_ITEMINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_child, LAYOUT_ITEMINCOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meeting_place_detail, LAYOUT_ITEMMEETINGPLACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_car_detail, LAYOUT_ITEMMYCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_find_goods_detail, LAYOUT_ITEMNEWFINDGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notifi_detail, LAYOUT_ITEMNOTIFIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operation_record, LAYOUT_ITEMOPERATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruit_flow, LAYOUT_ITEMRECRUITFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruit_hall_detail, LAYOUT_ITEMRECRUITHALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recruit_record_detail, LAYOUT_ITEMRECRUITRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_info, LAYOUT_ITEMROUTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_info_hide, LAYOUT_ITEMROUTEINFOHIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen, LAYOUT_ITEMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_head, LAYOUT_ITEMSCREENHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_site_shipment_detail, LAYOUT_ITEMSITESHIPMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tax_guide_viewpager, LAYOUT_ITEMTAXGUIDEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_receipt, LAYOUT_ITEMUPLOADRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_info, LAYOUT_ITEMVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_bank_card, LAYOUT_ITEMVERIFYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_detail, LAYOUT_ITEMWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_waybill_detail, LAYOUT_ITEMWAYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_addbankcard, LAYOUT_LAYOUTADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cost_item, LAYOUT_LAYOUTCOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_hint, LAYOUT_LAYOUTERRORHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    // Final put; layout_waybill_pager receives 178, the largest value the table holds and the top
    // of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_waybill_pager, LAYOUT_LAYOUTWAYBILLPAGER);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the root view's tag with the
   * exact string for that layout. On a match it returns a new binding that wraps the view and gets
   * the caller's component unchanged. On a mismatch it throws IllegalArgumentException naming the
   * layout and the tag it received. No case falls through to the next. getDataBinder has already
   * rejected a null tag, and "literal".equals(tag) would return false rather than throw for null
   * anyway.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only 1 to 50 have cases in this switch. Any other value skips it and reaches the null return
    // below, but getDataBinder never passes such a value, because it calls this method only when
    // (n − 1) / 50 is 0.
    switch(internalId) {
      // Worked route: a view inflated from activity_about looks up to local 1, and (1 − 1) / 50 =
      // 0 selects this method. A root tag of exactly layout/activity_about_0 then yields an
      // ItemSummaryBinding, so code that casts the result must cast to ItemSummaryBinding, not to
      // a class named after the layout.
      case  LAYOUT_ACTIVITYABOUT: {
        // The match is exact, trailing _0 included. A tag from another layout, or from this layout
        // with another suffix, fails here and reaches the throw below.
        if ("layout/activity_about_0".equals(tag)) {
          return new ItemSummaryBinding(component, view);
        }
        // Thrown when the resource id is registered but the view's tag names something else, for
        // example a view from one layout passed with another layout's id. String concatenation
        // calls the tag's toString for the message.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // The object returned for activity_add_bankcard is an ActivityAddBankcardBindingImpl. Code
      // holding it sees that type or a supertype, not a class named after fragment_add_bankcard or
      // layout_addbankcard, which have separate cases.
      case  LAYOUT_ACTIVITYADDBANKCARD: {
        if ("layout/activity_add_bankcard_0".equals(tag)) {
          return new ActivityAddBankcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARRESULT: {
        if ("layout/activity_add_car_result_0".equals(tag)) {
          return new ActivityAddCarResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_car_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARD: {
        if ("layout/activity_bankcard_0".equals(tag)) {
          return new BankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bankcard is invalid. Received: " + tag);
      }
      // activity_bidding_confirm is served by FormActivityBinding. The binding type here is chosen
      // per case and does not follow the layout name, so it has to be read from the case itself.
      case  LAYOUT_ACTIVITYBIDDINGCONFIRM: {
        if ("layout/activity_bidding_confirm_0".equals(tag)) {
          return new FormActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bidding_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIDDINGCONFIRMRESULT: {
        if ("layout/activity_bidding_confirm_result_0".equals(tag)) {
          return new ActivityBiddingConfirmResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bidding_confirm_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIDDINGDETAIL: {
        if ("layout/activity_bidding_detail_0".equals(tag)) {
          return new ActivityBiddingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bidding_detail is invalid. Received: " + tag);
      }
      // activity_bidding_record maps to FrameItemBinding. A caller that expects a type named after
      // bidding records would fail its cast at run time.
      case  LAYOUT_ACTIVITYBIDDINGRECORD: {
        if ("layout/activity_bidding_record_0".equals(tag)) {
          return new FrameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bidding_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSVERIFY: {
        if ("layout/activity_business_verify_0".equals(tag)) {
          return new ActivityBusinessVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_verify is invalid. Received: " + tag);
      }
      // activity_cancellation is number 10 and maps to FilterPanelBinding; (10 − 1) / 50 = 0 keeps
      // it in this method.
      case  LAYOUT_ACTIVITYCANCELLATION: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new FilterPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARPREPARE: {
        if ("layout/activity_car_prepare_0".equals(tag)) {
          return new TitleBarPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_prepare is invalid. Received: " + tag);
      }
      // activity_change_password returns DetailBinding. DetailBinding, DetailItemBinding and
      // DetailPageBinding are three different imported classes used by three different layouts, so
      // a change to one case must keep the right one.
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMGRABORDER: {
        if ("layout/activity_confirm_grab_order_0".equals(tag)) {
          return new ShipmentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_grab_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSULTORCOMPLAIN: {
        if ("layout/activity_consult_or_complain_0".equals(tag)) {
          return new ActivityConsultOrComplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult_or_complain is invalid. Received: " + tag);
      }
      // activity_deposit maps to CollapsingRefreshListBinding, while activity_deposit_list, two
      // cases later, maps to DepositListBindingImpl. The similar layout names do not share a
      // binding type.
      case  LAYOUT_ACTIVITYDEPOSIT: {
        if ("layout/activity_deposit_0".equals(tag)) {
          return new CollapsingRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITDETAIL: {
        if ("layout/activity_deposit_detail_0".equals(tag)) {
          return new ActivityDepositDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITLIST: {
        if ("layout/activity_deposit_list_0".equals(tag)) {
          return new DepositListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERLICENSEVERIFY: {
        if ("layout/activity_driver_license_verify_0".equals(tag)) {
          return new ActivityDriverLicenseVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_license_verify is invalid. Received: " + tag);
      }
      // activity_driver_prepare returns TitleIncludedBinding, with a d. That class is distinct
      // from the TitleIncludeBinding returned for activity_unbind_bankcard in the next helper, and
      // swapping the two would hand a caller the wrong type.
      case  LAYOUT_ACTIVITYDRIVERPREPARE: {
        if ("layout/activity_driver_prepare_0".equals(tag)) {
          return new TitleIncludedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_prepare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERVERIFYLIST: {
        if ("layout/activity_driver_verify_list_0".equals(tag)) {
          return new OrderTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_verify_list is invalid. Received: " + tag);
      }
      // activity_driver_verify_result maps to TitleContentBinding, number 21 in block 0.
      case  LAYOUT_ACTIVITYDRIVERVERIFYRESULT: {
        if ("layout/activity_driver_verify_result_0".equals(tag)) {
          return new TitleContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_verify_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXECUTING: {
        if ("layout/activity_executing_0".equals(tag)) {
          return new ActivityExecutingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_executing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXECUTINGRESULT: {
        if ("layout/activity_executing_result_0".equals(tag)) {
          return new ScrollFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_executing_result is invalid. Received: " + tag);
      }
      // activity_face_image_verify builds an ErrorPageBinding. The tag check is the only guard
      // that the view really came from that layout before the constructor receives it.
      case  LAYOUT_ACTIVITYFACEIMAGEVERIFY: {
        if ("layout/activity_face_image_verify_0".equals(tag)) {
          return new ErrorPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_image_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOURAUTHENTICATIONRESULT: {
        if ("layout/activity_fourauthentication_result_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fourauthentication_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRABORDER: {
        if ("layout/activity_grab_order_0".equals(tag)) {
          return new ShipmentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grab_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRABORDERRESULT: {
        if ("layout/activity_grab_order_result_0".equals(tag)) {
          return new ReceiptDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grab_order_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      // activity_id_verify maps to VerifyPageBinding, which is separate from the VerifyBinding
      // returned for dialog_authentication in block 1.
      case  LAYOUT_ACTIVITYIDVERIFY: {
        if ("layout/activity_id_verify_0".equals(tag)) {
          return new VerifyPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTIFY: {
        if ("layout/activity_identify_0".equals(tag)) {
          return new ActivityIdentifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOME: {
        if ("layout/activity_income_0".equals(tag)) {
          return new ActivityIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMEDETAIL: {
        if ("layout/activity_income_detail_0".equals(tag)) {
          return new OrderHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
      }
      // activity_info_upload, number 34, builds an EditTextFormBinding. dialog_exception_report in
      // block 1 uses a different class, EditFormBinding.
      case  LAYOUT_ACTIVITYINFOUPLOAD: {
        if ("layout/activity_info_upload_0".equals(tag)) {
          return new EditTextFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINITPASSWORD: {
        if ("layout/activity_init_password_0".equals(tag)) {
          return new ActivityInitPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_password is invalid. Received: " + tag);
      }
      // activity_input_payment_password maps to PasswordBinding, while activity_init_password, one
      // case earlier, returns ActivityInitPasswordBinding. Both layouts are handled in this
      // method.
      case  LAYOUT_ACTIVITYINPUTPAYMENTPASSWORD: {
        if ("layout/activity_input_payment_password_0".equals(tag)) {
          return new PasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_payment_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOG: {
        if ("layout/activity_log_0".equals(tag)) {
          return new ActivityLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log is invalid. Received: " + tag);
      }
      // activity_login builds a LoginFragmentBinding even though the layout name begins with
      // activity_. The binding type is fixed by this case alone.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOKPHOTO: {
        if ("layout/activity_look_photo_0".equals(tag)) {
          return new PhotoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_photo is invalid. Received: " + tag);
      }
      // activity_main, number 40, returns ViewModelTabBinding; (40 − 1) / 50 = 0 routes it here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ViewModelTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_meeting_place maps to FindGoodsBinding. fragment_find_goods, number 118, uses a
      // separate FragmentFindGoodsBinding in block 2.
      case  LAYOUT_ACTIVITYMEETINGPLACE: {
        if ("layout/activity_meeting_place_0".equals(tag)) {
          return new FindGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGENOTIFI: {
        if ("layout/activity_message_notifi_0".equals(tag)) {
          return new ActivityMessageNotifiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_notifi is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCAR: {
        if ("layout/activity_my_car_0".equals(tag)) {
          return new ActivityMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRECRUIT: {
        if ("layout/activity_my_recruit_0".equals(tag)) {
          return new ActivityMyRecruitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_recruit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPERATIONRECORD: {
        if ("layout/activity_operation_record_0".equals(tag)) {
          return new ActivityOperationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_operation_record is invalid. Received: " + tag);
      }
      // activity_pay_result builds an OrderStatusBinding. OrderTitleBinding, OrderHeaderBinding,
      // OrderPagerBinding and OrderMainBinding belong to other layouts spread over blocks 0 and 1.
      case  LAYOUT_ACTIVITYPAYRESULT: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new OrderStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTDEPOSIT: {
        if ("layout/activity_payment_deposit_0".equals(tag)) {
          return new PaymentDepositItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMANAGE: {
        if ("layout/activity_payment_manage_0".equals(tag)) {
          return new ActivityPaymentManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_manage is invalid. Received: " + tag);
      }
      // activity_photo_example, number 49, maps to GridItemBinding.
      case  LAYOUT_ACTIVITYPHOTOEXAMPLE: {
        if ("layout/activity_photo_example_0".equals(tag)) {
          return new GridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_example is invalid. Received: " + tag);
      }
      // Last case of block 0. activity_photoview is number 50 and builds a PhotoPagerItemBinding.
      // (50 − 1) / 50 = 0 is why number 50 still belongs here and not in the next block.
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photoview_0".equals(tag)) {
          return new PhotoPagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photoview is invalid. Received: " + tag);
      }
    }
    // Reached only for a value outside 1 to 50; every case inside the switch either returns or
    // throws.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 100: the last activity layouts from 51 to 77, all
   * card layouts from 78 to 88, and the first dialogs from 89 to 100. The match-or-throw pattern
   * and the forwarding of component and view are the same as in internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Values outside 51 to 100 have no case here and fall to the null return; getDataBinder calls
    // this method only when (n − 1) / 50 equals 1.
    switch(internalId) {
      // Worked route: activity_qualification_verify is local 51, and (51 − 1) / 50 = 1 sends it
      // here rather than to block 0. The tag layout/activity_qualification_verify_0 then yields an
      // ActivityQualificationVerifyBindingImpl.
      case  LAYOUT_ACTIVITYQUALIFICATIONVERIFY: {
        if ("layout/activity_qualification_verify_0".equals(tag)) {
          return new ActivityQualificationVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualification_verify is invalid. Received: " + tag);
      }
      // activity_recruit_contract_detail maps to DetailPageBinding, one of the three Detail-named
      // classes; the other two serve activity_change_password and activity_transparent_portrait.
      case  LAYOUT_ACTIVITYRECRUITCONTRACTDETAIL: {
        if ("layout/activity_recruit_contract_detail_0".equals(tag)) {
          return new DetailPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit_contract_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECRUITDETAIL: {
        if ("layout/activity_recruit_detail_0".equals(tag)) {
          return new WaybillDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit_detail is invalid. Received: " + tag);
      }
      // activity_recruit_hall returns TitledRefreshListBinding. RefreshListBinding, a separate
      // class, serves fragment_bidding_record_list in block 2.
      case  LAYOUT_ACTIVITYRECRUITHALL: {
        if ("layout/activity_recruit_hall_0".equals(tag)) {
          return new TitledRefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit_hall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFETY: {
        if ("layout/activity_safety_0".equals(tag)) {
          return new ActivitySafetyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safety is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTVEHICLETYPE: {
        if ("layout/activity_select_vehicle_type_0".equals(tag)) {
          return new ActivitySelectVehicleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_vehicle_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSITEDETAIL: {
        if ("layout/activity_site_detail_0".equals(tag)) {
          return new ActivitySiteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_site_detail is invalid. Received: " + tag);
      }
      // activity_tax_guide, number 59, maps to OrderPagerBinding.
      case  LAYOUT_ACTIVITYTAXGUIDE: {
        if ("layout/activity_tax_guide_0".equals(tag)) {
          return new OrderPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tax_guide is invalid. Received: " + tag);
      }
      // activity_tax_report builds a RansomDetailBinding. item_deposit_ransom_list in block 2 has
      // its own ItemDepositRansomListBinding.
      case  LAYOUT_ACTIVITYTAXREPORT: {
        if ("layout/activity_tax_report_0".equals(tag)) {
          return new RansomDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tax_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      // activity_transparent_card maps to RelativeItemBinding, and activity_transparent_portrait
      // in the next case maps to DetailItemBinding. The two transparent layouts do not share a
      // type.
      case  LAYOUT_ACTIVITYTRANSPARENTCARD: {
        if ("layout/activity_transparent_card_0".equals(tag)) {
          return new RelativeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transparent_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSPARENTPORTRAIT: {
        if ("layout/activity_transparent_portrait_0".equals(tag)) {
          return new DetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transparent_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSPORTVERIFY: {
        if ("layout/activity_transport_verify_0".equals(tag)) {
          return new ActivityTransportVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transport_verify is invalid. Received: " + tag);
      }
      // activity_unbind_bankcard returns TitleIncludeBinding, without a d. It is distinct from the
      // TitleIncludedBinding of activity_driver_prepare in block 0.
      case  LAYOUT_ACTIVITYUNBINDBANKCARD: {
        if ("layout/activity_unbind_bankcard_0".equals(tag)) {
          return new TitleIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unbind_bankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLAODRECEIPT: {
        if ("layout/activity_uplaod_receipt_0".equals(tag)) {
          return new UploadReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_uplaod_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVEHICLELICENSEVERIFY: {
        if ("layout/activity_vehicle_license_verify_0".equals(tag)) {
          return new ActivityVehicleLicenseVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vehicle_license_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYALLMSG: {
        if ("layout/activity_verify_allmsg_0".equals(tag)) {
          return new ActivityVerifyAllmsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_allmsg is invalid. Received: " + tag);
      }
      // activity_verify_bankcard builds a RecyclerHeaderBinding. item_verify_bank_card, number
      // 170, is handled in block 3 with ItemVerifyBankCardBinding.
      case  LAYOUT_ACTIVITYVERIFYBANKCARD: {
        if ("layout/activity_verify_bankcard_0".equals(tag)) {
          return new RecyclerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_bankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYIDENTITY: {
        if ("layout/activity_verify_identity_0".equals(tag)) {
          return new ActivityVerifyIdentityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONECODE: {
        if ("layout/activity_verify_phone_code_0".equals(tag)) {
          return new ActivityVerifyPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone_code is invalid. Received: " + tag);
      }
      // activity_wallet, number 72, maps to OrderMainBinding. activity_wallet_parent, number 73,
      // uses ActivityWalletParentBinding in the following case.
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new OrderMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETPARENT: {
        if ("layout/activity_wallet_parent_0".equals(tag)) {
          return new ActivityWalletParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAYBILLDETAIL: {
        if ("layout/activity_waybill_detail_0".equals(tag)) {
          return new ActivityWaybillDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_waybill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // activity_withdraw_details returns InfoItemBinding, and activity_withdrawal, number 77,
      // returns WithdrawalPageBinding. These are the last two activity layouts.
      case  LAYOUT_ACTIVITYWITHDRAWDETAILS: {
        if ("layout/activity_withdraw_details_0".equals(tag)) {
          return new InfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new WithdrawalPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      // First card layout, number 78. card_bidding_info maps to HeaderItemBinding, which is not
      // the same class as the ItemHeaderBinding returned for card_deposit_info four cases later.
      case  LAYOUT_CARDBIDDINGINFO: {
        if ("layout/card_bidding_info_0".equals(tag)) {
          return new HeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_bidding_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDCARINFO: {
        if ("layout/card_car_info_0".equals(tag)) {
          return new CardCarInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_car_info is invalid. Received: " + tag);
      }
      // card_close_info, number 80, builds an IconTextGroupBinding.
      case  LAYOUT_CARDCLOSEINFO: {
        if ("layout/card_close_info_0".equals(tag)) {
          return new IconTextGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_close_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDCOSTINFO: {
        if ("layout/card_cost_info_0".equals(tag)) {
          return new CardCostInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_cost_info is invalid. Received: " + tag);
      }
      // card_deposit_info returns ItemHeaderBinding. Keep it apart from HeaderItemBinding when
      // editing these cases, as the reversed word order is the only difference in the names.
      case  LAYOUT_CARDDEPOSITINFO: {
        if ("layout/card_deposit_info_0".equals(tag)) {
          return new ItemHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_deposit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDGOODSINFO: {
        if ("layout/card_goods_info_0".equals(tag)) {
          return new CardGoodsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_goods_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLINEINFO: {
        if ("layout/card_line_info_0".equals(tag)) {
          return new CardLineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_line_info is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLINEINFOHIDE: {
        if ("layout/card_line_info_hide_0".equals(tag)) {
          return new CardLineInfoHideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_line_info_hide is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTRADETYPE: {
        if ("layout/card_trade_type_0".equals(tag)) {
          return new CardTradeTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_trade_type is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTRANSPORTREQUIRE: {
        if ("layout/card_transport_require_0".equals(tag)) {
          return new CardTransportRequireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_transport_require is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDWAYBILLINFO: {
        if ("layout/card_waybill_info_0".equals(tag)) {
          return new CardWaybillInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for card_waybill_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPRAISE: {
        if ("layout/dialog_appraise_0".equals(tag)) {
          return new DialogAppraiseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_appraise is invalid. Received: " + tag);
      }
      // dialog_area_select, number 90, maps to FlexboxFormBinding. This is one of the dialogs
      // that, at 100 or below, stays in block 1.
      case  LAYOUT_DIALOGAREASELECT: {
        if ("layout/dialog_area_select_0".equals(tag)) {
          return new FlexboxFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_area_select is invalid. Received: " + tag);
      }
      // dialog_authentication returns VerifyBinding, which is separate from the VerifyPageBinding
      // of activity_id_verify.
      case  LAYOUT_DIALOGAUTHENTICATION: {
        if ("layout/dialog_authentication_0".equals(tag)) {
          return new VerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEVEHICLE: {
        if ("layout/dialog_change_vehicle_0".equals(tag)) {
          return new DialogChangeVehicleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKEXPIRE: {
        if ("layout/dialog_check_expire_0".equals(tag)) {
          return new DialogCheckExpireBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_expire is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOSTDETAIL: {
        if ("layout/dialog_cost_detail_0".equals(tag)) {
          return new DialogCostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cost_detail is invalid. Received: " + tag);
      }
      // dialog_exception_report builds an EditFormBinding. item_dialog_exception_report, number
      // 143, has its own ItemDialogExceptionReportBindingImpl in block 2.
      case  LAYOUT_DIALOGEXCEPTIONREPORT: {
        if ("layout/dialog_exception_report_0".equals(tag)) {
          return new EditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exception_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSINFO: {
        if ("layout/dialog_goods_info_0".equals(tag)) {
          return new DialogGoodsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_info is invalid. Received: " + tag);
      }
      // dialog_goods_info_hide maps to ExpireItemBinding, while dialog_goods_info, one case
      // earlier, maps to DialogGoodsInfoBinding.
      case  LAYOUT_DIALOGGOODSINFOHIDE: {
        if ("layout/dialog_goods_info_hide_0".equals(tag)) {
          return new ExpireItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_info_hide is invalid. Received: " + tag);
      }
      // dialog_income_type, number 98, returns WheelPickerBinding.
      case  LAYOUT_DIALOGINCOMETYPE: {
        if ("layout/dialog_income_type_0".equals(tag)) {
          return new WheelPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_income_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLATEDETAIL: {
        if ("layout/dialog_late_detail_0".equals(tag)) {
          return new DialogLateDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_late_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEETINGPLACERULE: {
        if ("layout/dialog_meeting_place_rule_0".equals(tag)) {
          return new DialogMeetingPlaceRuleBinding(component, view);
        }
        // Last case of block 1. dialog_meeting_place_rule is number 100, and (100 − 1) / 50 = 1
        // keeps it here.
        throw new IllegalArgumentException("The tag for dialog_meeting_place_rule is invalid. Received: " + tag);
      }
    }
    // Reached only for a value outside 51 to 100; each case above returns or throws.
    return null;
  }

  /**
   * Builds the binding for local numbers 101 to 150: dialogs from 101 to 112, all fragment layouts
   * from 113 to 130, and items from 131 to 150. The tag rules and the forwarding of component and
   * view match the other three helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder enters this switch only when (n − 1) / 50 equals 2, which means n is between
    // 101 and 150.
    switch(internalId) {
      // Worked route: dialog_pass_point is local 101, and (101 − 1) / 50 = 2 picks this method.
      // Its exact tag then yields a DialogPassPointBinding.
      case  LAYOUT_DIALOGPASSPOINT: {
        if ("layout/dialog_pass_point_0".equals(tag)) {
          return new DialogPassPointBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pass_point is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTCODE: {
        if ("layout/dialog_payment_code_0".equals(tag)) {
          return new DialogPaymentCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_code is invalid. Received: " + tag);
      }
      // dialog_payment_deposit_explain maps to ScrollContentBinding. ScrollFormBinding, a
      // different class, serves activity_executing_result in block 0.
      case  LAYOUT_DIALOGPAYMENTDEPOSITEXPLAIN: {
        if ("layout/dialog_payment_deposit_explain_0".equals(tag)) {
          return new ScrollContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_deposit_explain is invalid. Received: " + tag);
      }
      // dialog_quote_record_list returns RecyclerListBinding. The per-row layout
      // item_dialog_quote_record, number 144, uses ItemDialogQuoteRecordBinding further down this
      // method.
      case  LAYOUT_DIALOGQUOTERECORDLIST: {
        if ("layout/dialog_quote_record_list_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quote_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECRUITDESC: {
        if ("layout/dialog_recruit_desc_0".equals(tag)) {
          return new DialogRecruitDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recruit_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCREEN: {
        if ("layout/dialog_screen_0".equals(tag)) {
          return new DialogScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPHOTO: {
        if ("layout/dialog_select_photo_0".equals(tag)) {
          return new DialogSelectPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
      }
      // dialog_upload_receipt builds an ItemCardBinding, while item_upload_receipt, number 168,
      // builds a CardDetailBinding in block 3.
      case  LAYOUT_DIALOGUPLOADRECEIPT: {
        if ("layout/dialog_upload_receipt_0".equals(tag)) {
          return new ItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADRECEIPTPICS: {
        if ("layout/dialog_upload_receipt_pics_0".equals(tag)) {
          return new DialogUploadReceiptPicsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_receipt_pics is invalid. Received: " + tag);
      }
      // dialog_vehicle_info_detail, number 110, maps to CategoryBinding.
      case  LAYOUT_DIALOGVEHICLEINFODETAIL: {
        if ("layout/dialog_vehicle_info_detail_0".equals(tag)) {
          return new CategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vehicle_info_detail is invalid. Received: " + tag);
      }
      // dialog_vehicle_info_select returns ListItemBinding. dialog_vehicle_list, number 112 and
      // the last dialog, follows with DialogVehicleListBinding.
      case  LAYOUT_DIALOGVEHICLEINFOSELECT: {
        if ("layout/dialog_vehicle_info_select_0".equals(tag)) {
          return new ListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vehicle_info_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVEHICLELIST: {
        if ("layout/dialog_vehicle_list_0".equals(tag)) {
          return new DialogVehicleListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vehicle_list is invalid. Received: " + tag);
      }
      // First fragment layout, number 113; (113 − 1) / 50 = 2.
      case  LAYOUT_FRAGMENTADDBANKCARD: {
        if ("layout/fragment_add_bankcard_0".equals(tag)) {
          return new FragmentAddBankcardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_bankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEPAGER: {
        if ("layout/fragment_base_pager_0".equals(tag)) {
          return new FragmentBasePagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIDDINGRECORD: {
        if ("layout/fragment_bidding_record_0".equals(tag)) {
          return new FragmentBiddingRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bidding_record is invalid. Received: " + tag);
      }
      // fragment_bidding_record_list maps to RefreshListBinding, not to a fragment-named class
      // like fragment_bidding_record just before it.
      case  LAYOUT_FRAGMENTBIDDINGRECORDLIST: {
        if ("layout/fragment_bidding_record_list_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bidding_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSULTORCOMPLAINT: {
        if ("layout/fragment_consult_or_complaint_0".equals(tag)) {
          return new FragmentConsultOrComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consult_or_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDGOODS: {
        if ("layout/fragment_find_goods_0".equals(tag)) {
          return new FragmentFindGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTBANKNUM: {
        if ("layout/fragment_input_banknum_0".equals(tag)) {
          return new FragmentInputBanknumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_banknum is invalid. Received: " + tag);
      }
      // fragment_mine returns MineFragmentBinding; the words in that class name are in the
      // opposite order from the layout name.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARDETAIL: {
        if ("layout/fragment_my_car_detail_0".equals(tag)) {
          return new FragmentMyCarDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYRECRUITLIST: {
        if ("layout/fragment_my_recruit_list_0".equals(tag)) {
          return new FragmentMyRecruitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_recruit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFIDETAIL: {
        if ("layout/fragment_notifi_detail_0".equals(tag)) {
          return new FragmentNotifiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECRUITRECORD: {
        if ("layout/fragment_recruit_record_0".equals(tag)) {
          return new FragmentRecruitRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECRUITRECORDLIST: {
        if ("layout/fragment_recruit_record_list_0".equals(tag)) {
          return new FragmentRecruitRecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruit_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSITESHIPMENTDETAIL: {
        if ("layout/fragment_site_shipment_detail_0".equals(tag)) {
          return new FragmentSiteShipmentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_shipment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETDETAIL: {
        if ("layout/fragment_wallet_detail_0".equals(tag)) {
          return new FragmentWalletDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAYBILL: {
        if ("layout/fragment_waybill_0".equals(tag)) {
          return new FragmentWaybillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waybill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAYBILLLIST: {
        if ("layout/fragment_waybill_list_0".equals(tag)) {
          return new FragmentWaybillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_waybill_list is invalid. Received: " + tag);
      }
      // First item layout, number 131. Items from here through 150 stay in this method; the rest
      // continue in block 3.
      case  LAYOUT_ITEMAREA: {
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREAHEAD: {
        if ("layout/item_area_head_0".equals(tag)) {
          return new ItemAreaHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKCARDDETAIL: {
        if ("layout/item_bankcard_detail_0".equals(tag)) {
          return new ItemBankcardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bankcard_detail is invalid. Received: " + tag);
      }
      // item_bidding_confirm_vehicle maps to ItemTileBinding. item_confirm_vehicle, number 137,
      // has its own ItemConfirmVehicleBindingImpl.
      case  LAYOUT_ITEMBIDDINGCONFIRMVEHICLE: {
        if ("layout/item_bidding_confirm_vehicle_0".equals(tag)) {
          return new ItemTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bidding_confirm_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBIDDINGRECORD: {
        if ("layout/item_bidding_record_0".equals(tag)) {
          return new ItemBiddingRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bidding_record is invalid. Received: " + tag);
      }
      // item_change_vehicle, number 136, builds a FourItemBinding. dialog_change_vehicle uses
      // DialogChangeVehicleBinding in block 1.
      case  LAYOUT_ITEMCHANGEVEHICLE: {
        if ("layout/item_change_vehicle_0".equals(tag)) {
          return new FourItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMVEHICLE: {
        if ("layout/item_confirm_vehicle_0".equals(tag)) {
          return new ItemConfirmVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirm_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSULTORCOMPLAINT: {
        if ("layout/item_consult_or_complaint_0".equals(tag)) {
          return new ItemConsultOrComplaintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_consult_or_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITLIST: {
        if ("layout/item_deposit_list_0".equals(tag)) {
          return new ItemDepositListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITRANSOMLIST: {
        if ("layout/item_deposit_ransom_list_0".equals(tag)) {
          return new ItemDepositRansomListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_ransom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGAPPRAISE: {
        if ("layout/item_dialog_appraise_0".equals(tag)) {
          return new ItemDialogAppraiseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_appraise is invalid. Received: " + tag);
      }
      // item_dialog_bankcard_list returns SummaryItemBinding, which differs from the
      // ItemSummaryBinding of activity_about only in word order.
      case  LAYOUT_ITEMDIALOGBANKCARDLIST: {
        if ("layout/item_dialog_bankcard_list_0".equals(tag)) {
          return new SummaryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_bankcard_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGEXCEPTIONREPORT: {
        if ("layout/item_dialog_exception_report_0".equals(tag)) {
          return new ItemDialogExceptionReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_exception_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGQUOTERECORD: {
        if ("layout/item_dialog_quote_record_0".equals(tag)) {
          return new ItemDialogQuoteRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_quote_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCEPTIONPIC: {
        if ("layout/item_exception_pic_0".equals(tag)) {
          return new ItemExceptionPicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exception_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXECUTING: {
        if ("layout/item_executing_0".equals(tag)) {
          return new ItemExecutingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_executing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDGOODSDETAIL: {
        if ("layout/item_find_goods_detail_0".equals(tag)) {
          return new ItemFindGoodsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSINFO: {
        if ("layout/item_goods_info_0".equals(tag)) {
          return new ItemGoodsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_info is invalid. Received: " + tag);
      }
      // item_goods_info_hide maps to CardBinding, while item_goods_info, one case earlier, maps to
      // ItemGoodsInfoBinding.
      case  LAYOUT_ITEMGOODSINFOHIDE: {
        if ("layout/item_goods_info_hide_0".equals(tag)) {
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_info_hide is invalid. Received: " + tag);
      }
      // Last case of block 2. item_goods_list_adapter is number 150, and (150 − 1) / 50 = 2; it
      // builds a TwoTextBinding.
      case  LAYOUT_ITEMGOODSLISTADAPTER: {
        if ("layout/item_goods_list_adapter_0".equals(tag)) {
          return new TwoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_list_adapter is invalid. Received: " + tag);
      }
    }
    // Reached only for a value outside 101 to 150; every case returns or throws.
    return null;
  }

  /**
   * Builds the binding for local numbers 151 to 178: the remaining item layouts up to 172 and the
   * six layout_ layouts. The block holds 28 cases rather than 50 because 178 is the highest
   * number.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder enters here only for (n − 1) / 50 equal to 3. For n at most 178 that means 151
    // to 178, and all of those have a case below.
    switch(internalId) {
      // Worked route: item_gudie_viewpager is local 151, and (151 − 1) / 50 = 3 picks this method;
      // the tag must match the layout's own spelling exactly.
      case  LAYOUT_ITEMGUDIEVIEWPAGER: {
        if ("layout/item_gudie_viewpager_0".equals(tag)) {
          return new ItemGudieViewpagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gudie_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCOME: {
        if ("layout/item_income_0".equals(tag)) {
          return new ItemIncomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCOMECHILD: {
        if ("layout/item_income_child_0".equals(tag)) {
          return new ItemIncomeChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEETINGPLACEDETAIL: {
        if ("layout/item_meeting_place_detail_0".equals(tag)) {
          return new ItemMeetingPlaceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meeting_place_detail is invalid. Received: " + tag);
      }
      // item_my_car_detail maps to CardInfoBinding. fragment_my_car_detail, number 122 in block 2,
      // uses FragmentMyCarDetailBinding.
      case  LAYOUT_ITEMMYCARDETAIL: {
        if ("layout/item_my_car_detail_0".equals(tag)) {
          return new CardInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_car_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWFINDGOODSDETAIL: {
        if ("layout/item_new_find_goods_detail_0".equals(tag)) {
          return new ItemNewFindGoodsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_find_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFIDETAIL: {
        if ("layout/item_notifi_detail_0".equals(tag)) {
          return new ItemNotifiDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPERATIONRECORD: {
        if ("layout/item_operation_record_0".equals(tag)) {
          return new ItemOperationRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITFLOW: {
        if ("layout/item_recruit_flow_0".equals(tag)) {
          return new ItemRecruitFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recruit_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITHALLDETAIL: {
        if ("layout/item_recruit_hall_detail_0".equals(tag)) {
          return new ItemRecruitHallDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recruit_hall_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECRUITRECORDDETAIL: {
        if ("layout/item_recruit_record_detail_0".equals(tag)) {
          return new ItemRecruitRecordDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recruit_record_detail is invalid. Received: " + tag);
      }
      // item_route_info returns ProfileBinding, while item_route_info_hide, the next case, returns
      // ItemRouteInfoHideBindingImpl.
      case  LAYOUT_ITEMROUTEINFO: {
        if ("layout/item_route_info_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTEINFOHIDE: {
        if ("layout/item_route_info_hide_0".equals(tag)) {
          return new ItemRouteInfoHideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_info_hide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCREEN: {
        if ("layout/item_screen_0".equals(tag)) {
          return new ItemScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCREENHEAD: {
        if ("layout/item_screen_head_0".equals(tag)) {
          return new ItemScreenHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_screen_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSITESHIPMENTDETAIL: {
        if ("layout/item_site_shipment_detail_0".equals(tag)) {
          return new ItemSiteShipmentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site_shipment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAXGUIDEVIEWPAGER: {
        if ("layout/item_tax_guide_viewpager_0".equals(tag)) {
          return new ItemTaxGuideViewpagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tax_guide_viewpager is invalid. Received: " + tag);
      }
      // item_upload_receipt, number 168, builds a CardDetailBinding.
      case  LAYOUT_ITEMUPLOADRECEIPT: {
        if ("layout/item_upload_receipt_0".equals(tag)) {
          return new CardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_receipt is invalid. Received: " + tag);
      }
      // item_vehicle_info maps to FlexTagsBinding; (169 − 1) / 50 = 3.
      case  LAYOUT_ITEMVEHICLEINFO: {
        if ("layout/item_vehicle_info_0".equals(tag)) {
          return new FlexTagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERIFYBANKCARD: {
        if ("layout/item_verify_bank_card_0".equals(tag)) {
          return new ItemVerifyBankCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verify_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLETDETAIL: {
        if ("layout/item_wallet_detail_0".equals(tag)) {
          return new ItemWalletDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAYBILLDETAIL: {
        if ("layout/item_waybill_detail_0".equals(tag)) {
          return new ItemWaybillDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_waybill_detail is invalid. Received: " + tag);
      }
      // First layout_ layout, number 173; it and the five after it all fall in this block.
      case  LAYOUT_LAYOUTADDBANKCARD: {
        if ("layout/layout_addbankcard_0".equals(tag)) {
          return new LayoutAddbankcardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_addbankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOSTITEM: {
        if ("layout/layout_cost_item_0".equals(tag)) {
          return new LayoutCostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cost_item is invalid. Received: " + tag);
      }
      // layout_error_hint, number 175, returns ThreeTextBinding.
      case  LAYOUT_LAYOUTERRORHINT: {
        if ("layout/layout_error_hint_0".equals(tag)) {
          return new ThreeTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_hint is invalid. Received: " + tag);
      }
      // layout_title maps to ThumbTextBinding. Neither of the title bindings from the earlier
      // blocks is used here.
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new ThumbTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // Final case, number 178: (178 − 1) / 50 = 177 / 50 = 3. A layout numbered 179 or above
      // would need a fifth helper and a fifth branch in getDataBinder, since 200 / 50 = 4.
      case  LAYOUT_LAYOUTWAYBILLPAGER: {
        if ("layout/layout_waybill_pager_0".equals(tag)) {
          return new LayoutWaybillPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_waybill_pager is invalid. Received: " + tag);
      }
    }
    // Reached only for a value outside 151 to 178.
    return null;
  }

  /**
   * Lists the mappers of the two packages this module uses, so the framework can consult them as
   * well. A new list and fresh mapper instances are built on every call, and nothing is cached
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's baseAdapters package.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the mvvmhabit package.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts a binding variable id to its name. The first call triggers BrIdLookup's static
   * initializer, which fills the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 are present. Any other id, negative or large, makes SparseArray.get return
    // null, and that null is passed straight to the caller.
    return BrIdLookup.brNames.get(localId);
  }

  /**
   * Single-root entry point. It maps the resource id to a local number and returns null for
   * layouts this module does not know. For a known layout it requires a tag on the view, picks the
   * helper by block of 50, and returns that helper's result or lets its IllegalArgumentException
   * escape. The view and component go to the binding constructor unchanged; neither is checked for
   * null, and a null view would fail at getTag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids read back as 0 here; they do not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout belongs elsewhere, so the method skips the tag check and returns null.
    // Every stored value is at least 1, so a known layout always passes this test.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The helper compares it with the layout's expected
      // string, which confirms that the view really came from layoutId.
      final Object tag = view.getTag();
      // A known layout without a tag is treated as an error and throws. An unknown layout id does
      // not throw; it returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the helper by block of 50. Worked values: 1 → 0 / 50 = 0, 50 → 49 / 50 = 0, 51 → 50
      // / 50 = 1, 100 → 1, 101 → 2, 150 → 2, 151 → 3, 178 → 177 / 50 = 3. Subtracting 1 first is
      // needed because numbering starts at 1. Without it, 50 / 50 = 1 would send layout 50 to
      // internalGetViewDataBinding1, which has no case for it and would return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          // Local numbers 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Highest branch; the largest local number, 178, lands here, so no fifth branch is
          // reached with the current table.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the resource id is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // stored value 1 to 178 falls in one of the four branches above.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_main_0" to its R.layout resource id.
   * It returns 0 when no layout matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once, without touching LayoutIdLookup, so a null tag alone never triggers
    // that class's initializer.
    if (tag == null) {
      return 0;
    }
    // The first non-null call loads LayoutIdLookup and fills its 178-entry map. Lookups are exact
    // string matches, case and suffix included.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // An unknown tag gives 0, the same "no layout" marker getDataBinder uses. A found Integer is
    // unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout given as several root views. It checks its inputs and the first view's
   * tag the same way as the single-view method, but it has no dispatch to a helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local lookup as the single-view overload; 0 means the layout is not
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views are not read. A null element at index 0 would
      // fail at getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for any input. A
    // registered layout whose first view has no tag is the only case that raises an exception.
    return null;
  }

  /**
   * Holder class. Under Java's class initialisation rules its static block runs only when brNames
   * is first read, that is on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class BrIdLookup {
    /**
     * Maps binding variable ids 0 to 3 to their names; the table is filled once and never changed
     * after.
     */
    static final SparseArray<String> brNames;

    static {
      // Capacity 4 matches the four puts below.
      brNames = new SparseArray<String>(4);
      // Id 0 is "_all"; the remaining ids follow alphabetically from 1 to 3.
      brNames.put(0, "_all");
      brNames.put(1, "adapter");
      brNames.put(2, "toolbarViewModel");
      brNames.put(3, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource table. Its 178 puts run only on the first getLayoutId
   * call with a non-null tag, not when the outer class loads.
   */
  private static class LayoutIdLookup {
    /**
     * Keyed by tag string and valued by R.layout resource id; the reverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP, though it skips the local numbers entirely.
     */
    static final HashMap<String, Integer> layoutIds;

    static {
      // HashMap rounds 178 up to a table of 256 buckets, with a resize threshold of 256 × 0.75 =
      // 192. The 178 puts fit without any rehash.
      layoutIds = new HashMap<String, Integer>(178);
      // Each key must equal, character for character, the tag literal checked in the matching
      // helper case. A tag that getLayoutId resolves but a helper rejects would throw
      // IllegalArgumentException in getDataBinder.
      layoutIds.put("layout/activity_about_0", R.layout.activity_about);
      layoutIds.put("layout/activity_add_bankcard_0", R.layout.activity_add_bankcard);
      layoutIds.put("layout/activity_add_car_result_0", R.layout.activity_add_car_result);
      layoutIds.put("layout/activity_bankcard_0", R.layout.activity_bankcard);
      layoutIds.put("layout/activity_bidding_confirm_0", R.layout.activity_bidding_confirm);
      layoutIds.put("layout/activity_bidding_confirm_result_0", R.layout.activity_bidding_confirm_result);
      layoutIds.put("layout/activity_bidding_detail_0", R.layout.activity_bidding_detail);
      layoutIds.put("layout/activity_bidding_record_0", R.layout.activity_bidding_record);
      layoutIds.put("layout/activity_business_verify_0", R.layout.activity_business_verify);
      layoutIds.put("layout/activity_cancellation_0", R.layout.activity_cancellation);
      layoutIds.put("layout/activity_car_prepare_0", R.layout.activity_car_prepare);
      layoutIds.put("layout/activity_change_password_0", R.layout.activity_change_password);
      layoutIds.put("layout/activity_confirm_grab_order_0", R.layout.activity_confirm_grab_order);
      layoutIds.put("layout/activity_consult_or_complain_0", R.layout.activity_consult_or_complain);
      layoutIds.put("layout/activity_deposit_0", R.layout.activity_deposit);
      layoutIds.put("layout/activity_deposit_detail_0", R.layout.activity_deposit_detail);
      layoutIds.put("layout/activity_deposit_list_0", R.layout.activity_deposit_list);
      layoutIds.put("layout/activity_driver_license_verify_0", R.layout.activity_driver_license_verify);
      layoutIds.put("layout/activity_driver_prepare_0", R.layout.activity_driver_prepare);
      layoutIds.put("layout/activity_driver_verify_list_0", R.layout.activity_driver_verify_list);
      layoutIds.put("layout/activity_driver_verify_result_0", R.layout.activity_driver_verify_result);
      layoutIds.put("layout/activity_executing_0", R.layout.activity_executing);
      layoutIds.put("layout/activity_executing_result_0", R.layout.activity_executing_result);
      layoutIds.put("layout/activity_face_image_verify_0", R.layout.activity_face_image_verify);
      layoutIds.put("layout/activity_fourauthentication_result_0", R.layout.activity_fourauthentication_result);
      layoutIds.put("layout/activity_grab_order_0", R.layout.activity_grab_order);
      layoutIds.put("layout/activity_grab_order_result_0", R.layout.activity_grab_order_result);
      layoutIds.put("layout/activity_guide_0", R.layout.activity_guide);
      layoutIds.put("layout/activity_help_0", R.layout.activity_help);
      layoutIds.put("layout/activity_id_verify_0", R.layout.activity_id_verify);
      layoutIds.put("layout/activity_identify_0", R.layout.activity_identify);
      layoutIds.put("layout/activity_income_0", R.layout.activity_income);
      layoutIds.put("layout/activity_income_detail_0", R.layout.activity_income_detail);
      layoutIds.put("layout/activity_info_upload_0", R.layout.activity_info_upload);
      layoutIds.put("layout/activity_init_password_0", R.layout.activity_init_password);
      layoutIds.put("layout/activity_input_payment_password_0", R.layout.activity_input_payment_password);
      layoutIds.put("layout/activity_log_0", R.layout.activity_log);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_look_photo_0", R.layout.activity_look_photo);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_meeting_place_0", R.layout.activity_meeting_place);
      layoutIds.put("layout/activity_message_notifi_0", R.layout.activity_message_notifi);
      layoutIds.put("layout/activity_my_car_0", R.layout.activity_my_car);
      layoutIds.put("layout/activity_my_recruit_0", R.layout.activity_my_recruit);
      layoutIds.put("layout/activity_operation_record_0", R.layout.activity_operation_record);
      layoutIds.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      layoutIds.put("layout/activity_payment_deposit_0", R.layout.activity_payment_deposit);
      layoutIds.put("layout/activity_payment_manage_0", R.layout.activity_payment_manage);
      layoutIds.put("layout/activity_photo_example_0", R.layout.activity_photo_example);
      layoutIds.put("layout/activity_photoview_0", R.layout.activity_photoview);
      // Key for the layout with local number 51. The order of entries in this HashMap has no
      // effect on lookups, unlike the case layout of the helpers.
      layoutIds.put("layout/activity_qualification_verify_0", R.layout.activity_qualification_verify);
      layoutIds.put("layout/activity_recruit_contract_detail_0", R.layout.activity_recruit_contract_detail);
      layoutIds.put("layout/activity_recruit_detail_0", R.layout.activity_recruit_detail);
      layoutIds.put("layout/activity_recruit_hall_0", R.layout.activity_recruit_hall);
      layoutIds.put("layout/activity_safety_0", R.layout.activity_safety);
      layoutIds.put("layout/activity_select_vehicle_type_0", R.layout.activity_select_vehicle_type);
      layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIds.put("layout/activity_site_detail_0", R.layout.activity_site_detail);
      layoutIds.put("layout/activity_tax_guide_0", R.layout.activity_tax_guide);
      layoutIds.put("layout/activity_tax_report_0", R.layout.activity_tax_report);
      layoutIds.put("layout/activity_test_0", R.layout.activity_test);
      layoutIds.put("layout/activity_transparent_card_0", R.layout.activity_transparent_card);
      layoutIds.put("layout/activity_transparent_portrait_0", R.layout.activity_transparent_portrait);
      layoutIds.put("layout/activity_transport_verify_0", R.layout.activity_transport_verify);
      layoutIds.put("layout/activity_unbind_bankcard_0", R.layout.activity_unbind_bankcard);
      layoutIds.put("layout/activity_uplaod_receipt_0", R.layout.activity_uplaod_receipt);
      layoutIds.put("layout/activity_vehicle_license_verify_0", R.layout.activity_vehicle_license_verify);
      layoutIds.put("layout/activity_verify_allmsg_0", R.layout.activity_verify_allmsg);
      layoutIds.put("layout/activity_verify_bankcard_0", R.layout.activity_verify_bankcard);
      layoutIds.put("layout/activity_verify_identity_0", R.layout.activity_verify_identity);
      layoutIds.put("layout/activity_verify_phone_code_0", R.layout.activity_verify_phone_code);
      layoutIds.put("layout/activity_wallet_0", R.layout.activity_wallet);
      layoutIds.put("layout/activity_wallet_parent_0", R.layout.activity_wallet_parent);
      layoutIds.put("layout/activity_waybill_detail_0", R.layout.activity_waybill_detail);
      layoutIds.put("layout/activity_webview_0", R.layout.activity_webview);
      layoutIds.put("layout/activity_withdraw_details_0", R.layout.activity_withdraw_details);
      layoutIds.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      layoutIds.put("layout/card_bidding_info_0", R.layout.card_bidding_info);
      layoutIds.put("layout/card_car_info_0", R.layout.card_car_info);
      layoutIds.put("layout/card_close_info_0", R.layout.card_close_info);
      layoutIds.put("layout/card_cost_info_0", R.layout.card_cost_info);
      layoutIds.put("layout/card_deposit_info_0", R.layout.card_deposit_info);
      layoutIds.put("layout/card_goods_info_0", R.layout.card_goods_info);
      layoutIds.put("layout/card_line_info_0", R.layout.card_line_info);
      layoutIds.put("layout/card_line_info_hide_0", R.layout.card_line_info_hide);
      layoutIds.put("layout/card_trade_type_0", R.layout.card_trade_type);
      layoutIds.put("layout/card_transport_require_0", R.layout.card_transport_require);
      layoutIds.put("layout/card_waybill_info_0", R.layout.card_waybill_info);
      layoutIds.put("layout/dialog_appraise_0", R.layout.dialog_appraise);
      layoutIds.put("layout/dialog_area_select_0", R.layout.dialog_area_select);
      layoutIds.put("layout/dialog_authentication_0", R.layout.dialog_authentication);
      layoutIds.put("layout/dialog_change_vehicle_0", R.layout.dialog_change_vehicle);
      layoutIds.put("layout/dialog_check_expire_0", R.layout.dialog_check_expire);
      layoutIds.put("layout/dialog_cost_detail_0", R.layout.dialog_cost_detail);
      layoutIds.put("layout/dialog_exception_report_0", R.layout.dialog_exception_report);
      layoutIds.put("layout/dialog_goods_info_0", R.layout.dialog_goods_info);
      layoutIds.put("layout/dialog_goods_info_hide_0", R.layout.dialog_goods_info_hide);
      layoutIds.put("layout/dialog_income_type_0", R.layout.dialog_income_type);
      layoutIds.put("layout/dialog_late_detail_0", R.layout.dialog_late_detail);
      // Key for dialog_meeting_place_rule, whose local number 100 closes block 1.
      layoutIds.put("layout/dialog_meeting_place_rule_0", R.layout.dialog_meeting_place_rule);
      // Key for dialog_pass_point, whose local number 101 opens block 2.
      layoutIds.put("layout/dialog_pass_point_0", R.layout.dialog_pass_point);
      layoutIds.put("layout/dialog_payment_code_0", R.layout.dialog_payment_code);
      layoutIds.put("layout/dialog_payment_deposit_explain_0", R.layout.dialog_payment_deposit_explain);
      layoutIds.put("layout/dialog_quote_record_list_0", R.layout.dialog_quote_record_list);
      layoutIds.put("layout/dialog_recruit_desc_0", R.layout.dialog_recruit_desc);
      layoutIds.put("layout/dialog_screen_0", R.layout.dialog_screen);
      layoutIds.put("layout/dialog_select_photo_0", R.layout.dialog_select_photo);
      layoutIds.put("layout/dialog_upload_receipt_0", R.layout.dialog_upload_receipt);
      layoutIds.put("layout/dialog_upload_receipt_pics_0", R.layout.dialog_upload_receipt_pics);
      layoutIds.put("layout/dialog_vehicle_info_detail_0", R.layout.dialog_vehicle_info_detail);
      layoutIds.put("layout/dialog_vehicle_info_select_0", R.layout.dialog_vehicle_info_select);
      layoutIds.put("layout/dialog_vehicle_list_0", R.layout.dialog_vehicle_list);
      layoutIds.put("layout/fragment_add_bankcard_0", R.layout.fragment_add_bankcard);
      layoutIds.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      layoutIds.put("layout/fragment_bidding_record_0", R.layout.fragment_bidding_record);
      layoutIds.put("layout/fragment_bidding_record_list_0", R.layout.fragment_bidding_record_list);
      layoutIds.put("layout/fragment_consult_or_complaint_0", R.layout.fragment_consult_or_complaint);
      layoutIds.put("layout/fragment_find_goods_0", R.layout.fragment_find_goods);
      layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIds.put("layout/fragment_input_banknum_0", R.layout.fragment_input_banknum);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_my_car_detail_0", R.layout.fragment_my_car_detail);
      layoutIds.put("layout/fragment_my_recruit_list_0", R.layout.fragment_my_recruit_list);
      layoutIds.put("layout/fragment_notifi_detail_0", R.layout.fragment_notifi_detail);
      layoutIds.put("layout/fragment_recruit_record_0", R.layout.fragment_recruit_record);
      layoutIds.put("layout/fragment_recruit_record_list_0", R.layout.fragment_recruit_record_list);
      layoutIds.put("layout/fragment_site_shipment_detail_0", R.layout.fragment_site_shipment_detail);
      layoutIds.put("layout/fragment_wallet_detail_0", R.layout.fragment_wallet_detail);
      layoutIds.put("layout/fragment_waybill_0", R.layout.fragment_waybill);
      layoutIds.put("layout/fragment_waybill_list_0", R.layout.fragment_waybill_list);
      layoutIds.put("layout/item_area_0", R.layout.item_area);
      layoutIds.put("layout/item_area_head_0", R.layout.item_area_head);
      layoutIds.put("layout/item_bankcard_detail_0", R.layout.item_bankcard_detail);
      layoutIds.put("layout/item_bidding_confirm_vehicle_0", R.layout.item_bidding_confirm_vehicle);
      layoutIds.put("layout/item_bidding_record_0", R.layout.item_bidding_record);
      layoutIds.put("layout/item_change_vehicle_0", R.layout.item_change_vehicle);
      layoutIds.put("layout/item_confirm_vehicle_0", R.layout.item_confirm_vehicle);
      layoutIds.put("layout/item_consult_or_complaint_0", R.layout.item_consult_or_complaint);
      layoutIds.put("layout/item_deposit_list_0", R.layout.item_deposit_list);
      layoutIds.put("layout/item_deposit_ransom_list_0", R.layout.item_deposit_ransom_list);
      layoutIds.put("layout/item_dialog_appraise_0", R.layout.item_dialog_appraise);
      layoutIds.put("layout/item_dialog_bankcard_list_0", R.layout.item_dialog_bankcard_list);
      layoutIds.put("layout/item_dialog_exception_report_0", R.layout.item_dialog_exception_report);
      layoutIds.put("layout/item_dialog_quote_record_0", R.layout.item_dialog_quote_record);
      layoutIds.put("layout/item_exception_pic_0", R.layout.item_exception_pic);
      layoutIds.put("layout/item_executing_0", R.layout.item_executing);
      layoutIds.put("layout/item_find_goods_detail_0", R.layout.item_find_goods_detail);
      layoutIds.put("layout/item_goods_info_0", R.layout.item_goods_info);
      layoutIds.put("layout/item_goods_info_hide_0", R.layout.item_goods_info_hide);
      // Key for item_goods_list_adapter, local 150, the last layout of block 2.
      layoutIds.put("layout/item_goods_list_adapter_0", R.layout.item_goods_list_adapter);
      // Key for item_gudie_viewpager, local 151; the spelling in this key must match the tag and
      // the R.layout name exactly.
      layoutIds.put("layout/item_gudie_viewpager_0", R.layout.item_gudie_viewpager);
      layoutIds.put("layout/item_income_0", R.layout.item_income);
      layoutIds.put("layout/item_income_child_0", R.layout.item_income_child);
      layoutIds.put("layout/item_meeting_place_detail_0", R.layout.item_meeting_place_detail);
      layoutIds.put("layout/item_my_car_detail_0", R.layout.item_my_car_detail);
      layoutIds.put("layout/item_new_find_goods_detail_0", R.layout.item_new_find_goods_detail);
      layoutIds.put("layout/item_notifi_detail_0", R.layout.item_notifi_detail);
      layoutIds.put("layout/item_operation_record_0", R.layout.item_operation_record);
      layoutIds.put("layout/item_recruit_flow_0", R.layout.item_recruit_flow);
      layoutIds.put("layout/item_recruit_hall_detail_0", R.layout.item_recruit_hall_detail);
      layoutIds.put("layout/item_recruit_record_detail_0", R.layout.item_recruit_record_detail);
      layoutIds.put("layout/item_route_info_0", R.layout.item_route_info);
      layoutIds.put("layout/item_route_info_hide_0", R.layout.item_route_info_hide);
      layoutIds.put("layout/item_screen_0", R.layout.item_screen);
      layoutIds.put("layout/item_screen_head_0", R.layout.item_screen_head);
      layoutIds.put("layout/item_site_shipment_detail_0", R.layout.item_site_shipment_detail);
      layoutIds.put("layout/item_tax_guide_viewpager_0", R.layout.item_tax_guide_viewpager);
      layoutIds.put("layout/item_upload_receipt_0", R.layout.item_upload_receipt);
      layoutIds.put("layout/item_vehicle_info_0", R.layout.item_vehicle_info);
      layoutIds.put("layout/item_verify_bank_card_0", R.layout.item_verify_bank_card);
      layoutIds.put("layout/item_wallet_detail_0", R.layout.item_wallet_detail);
      layoutIds.put("layout/item_waybill_detail_0", R.layout.item_waybill_detail);
      layoutIds.put("layout/layout_addbankcard_0", R.layout.layout_addbankcard);
      layoutIds.put("layout/layout_cost_item_0", R.layout.layout_cost_item);
      layoutIds.put("layout/layout_error_hint_0", R.layout.layout_error_hint);
      layoutIds.put("layout/layout_title_0", R.layout.layout_title);
      layoutIds.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      // Last of the 178 entries; its count matches the constants, the SparseIntArray puts and the
      // helper cases one for one.
      layoutIds.put("layout/layout_waybill_pager_0", R.layout.layout_waybill_pager);
    }
  }
}
