/*
 * Maps this library's data-bound layouts to their binding classes for the androidx data binding
 * runtime. INTERNAL_LAYOUT_ID_LOOKUP first turns an R.layout resource id into a dense local id
 * from 1 to 199. The local id then selects one of four helper methods, fifty ids each, and that
 * helper checks the root view's tag string before it constructs the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to a resource id, and convertBrIdToString
 * turns a numeric BR id into its property name. All tables are static, are filled once during
 * class initialization and are only read after that.
 */
package com.valmefen.library.tourplan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.databinding.TplibActivityAddActivityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibActivityAddAirBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibActivityAddHotelBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibActivityAddPoiBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibActivityDeletedPlanBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibActivityDirectAddActivityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibActivityDirectAddAirBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibActivityDirectAddHotelBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibActivityDirectAddPoiBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibActivityDirectAddTrafficBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibActivityShowAllDestBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibActivityTutorialBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibCalendarHeaderBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibDayItemBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibDialogAirDatetimeErrorBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibDialogHotelPriceCheckBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibDialogHotelPriceNoneBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibDialogSelectRoomAgeCalculateBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibEmptyDayBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentChangePreferBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentCreatePlanBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentCustomerOpinionBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentDetailPlanBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentDetailScheduleBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentEditCityOfPlanBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentEditScheduleBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentExpectedEstimateBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentInfoActivityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentInfoAirBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentInfoHotelBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentInfoPoiBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentInfoTrafficBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentInputAddBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentLocalUseableCouponBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentMapDetailBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentMemoPopupBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentMoveSelectedScheduleBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentMyPlanListBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentPlanHomeBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentPreferSettingBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentRecommandRouteBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentScheduleAddBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentSelectCityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentSelectCityTabBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentSelectDateBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentSelectRoomBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibFragmentWaitingBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddActivityPopularTitleBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddActivityReservedTitleBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddAirPlanBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddAirPlaneBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddAirPlaneDirectInputBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddAirReservedBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddAirReservedMoreBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddAirReservedTitleBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddAirSearchAirportBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddDirectInputBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddHotelDateForCalendarBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddHotelPopularTitleBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddHotelReservedTitleBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddPlanBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddPlanCityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddPoiNearTabBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddPoiNearTabUnitBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddPoiNearTitleBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddPoiZzimTitleBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAddScheduleCityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemAirPortBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemCalendarHeaderEmptyBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemChangePreferOptionBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemChangePreferOptionItemBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemChangePreferPeopleRoomBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemCityImageBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemCreatePlanAddCityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemCreatePlanCityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemCreatePlanOptionBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemCreatePlanOptionItemBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemCreatePlanPeopleRoomBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemCreatePlanStartEndBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleBannerImageBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleBannerPackageBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleBannerTalkBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleDayHeaderBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleDaySelectBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleDaySelectItemBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleEmptyBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleExpandCityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleMapEndLineBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanActivityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanActivityUserBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanAirlineBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanAirlineDayBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanAirlineInputBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanAirlineSectionBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanAirlineUserBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanAirportBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanButtonsBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEatBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEatUserBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEatsBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEmptyBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelInputBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelUserBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelsBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanMemoBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanPoiBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanPoiCardBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanPoiMatchBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanPoiUserBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanRecommendEatBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanRecommendHotelBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanRentcarBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanStationBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanTooMuchBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanTrafficBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanTrafficSectionBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanTrafficSectionDayBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanTrafficUserBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleProductBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleProductContentsBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleProductMoreBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleProductTabBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemEditPlanAddCityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemEditPlanCityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemEditPlanStartEndBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemEditScheduleDayHeaderBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemEditSchedulePlanBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemEditSchedulePlanButtonsBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemEmptyBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateAddBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateDescriptionBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateFlightBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateFlightDetailBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateFunBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateHotelBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateReportBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateReportDetailBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateTabBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateTrafficBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemFlexBoxTabBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemHorizontalPadding10BindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemHorizontalPadding75BindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemInputSlotDescriptionBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemKeywordSuggestListBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemMapDetailBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemMapDetailFlightDayBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemMapDetailNoneBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemMapDetailSectionTrafficDayBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemMapDetailTitleBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemMyplanEmptyBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemMyplanExpandDoneBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemMyplanExpandOncomingBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemMyplanExpandPlanningBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemMyplanHeaderBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemMyplanMakeBannerBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemMyplanMoreBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPlaceItemBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPlaceMoreBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPlaceResultCountBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPlaceSelectedItemBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPlanCreatePlanOptionItemBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferCheckBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferInfoBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferLocationItemBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferLocationMoreItemBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferLocationSelectedItemBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferPlaceBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferRadioBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferSectionBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferSectionItemBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferSectionItemOptionBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferSeekbarBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferTabBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemPreferTabItemBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemRectRadioBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemRectTabBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemScheduleDetailTabBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemSelectCityInTabAllBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemSelectCityInTabBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemSelectCitySearchCityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemSelectCitySearchCityStartendBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemSelectCitySearchCountryNameBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemSelectCityTabBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemSelectDestSearchBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemSelectDestSearchDestBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemSelectDestTourplanBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemSelectRoomAgeBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemSelectRoomDetailBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemSelectedCityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemShowAllDestCountryBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemShowAllDestCountryCityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibItemShowAllDestTitleBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibLayoutMapMarkerResultSummaryBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibSectionSearchNameOrAddressBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibVAddPlanSearchEmptyBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibViewBridgeDateNCityBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibViewSelectAirportNameBindingImpl;
import com.valmefen.library.tourplan.databinding.TplibViewTutorialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table lives in a static field, so all instances share the same maps and an instance
 * carries no state of its own. The two getDataBinder overloads and getLayoutId depend on the
 * tables agreeing with one another. A layout needs a local id constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper for its group of fifty, and a tag entry in
 * InnerLayoutIdLookup. Leave out any one of these and that layout resolves to null or 0 instead of
 * a binding, with no exception to point at the gap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 199 with no gaps. No layout uses 0, because SparseIntArray.get returns
   * 0 for a key it does not hold, and getDataBinder treats any result that is not above 0 as an
   * unknown layout. A layout given the value 0 could never be bound, and a negative value would be
   * treated the same way.
   */
  private static final int LAYOUT_TPLIBACTIVITYADDACTIVITY = 1;

  /**
   * The constants follow the alphabetical order of the layout names: activity, then dialog,
   * fragment, item, layout, section, v and view. That order is why ids 1 to 12 are the
   * tplib_activity_ layouts, all of which fall in group 0, since (12 - 1) / 50 = 0.
   */
  private static final int LAYOUT_TPLIBACTIVITYADDAIR = 2;

  private static final int LAYOUT_TPLIBACTIVITYADDHOTEL = 3;

  private static final int LAYOUT_TPLIBACTIVITYADDPOI = 4;

  private static final int LAYOUT_TPLIBACTIVITYDELETEDPLAN = 5;

  /**
   * Ids 6 to 10 are separate layouts from the add layouts at ids 1 to 4. Each has its own tag
   * string and BindingImpl class, so the words the names share do not make them interchangeable.
   */
  private static final int LAYOUT_TPLIBACTIVITYDIRECTADDACTIVITY = 6;

  private static final int LAYOUT_TPLIBACTIVITYDIRECTADDAIR = 7;

  private static final int LAYOUT_TPLIBACTIVITYDIRECTADDHOTEL = 8;

  private static final int LAYOUT_TPLIBACTIVITYDIRECTADDPOI = 9;

  private static final int LAYOUT_TPLIBACTIVITYDIRECTADDTRAFFIC = 10;

  private static final int LAYOUT_TPLIBACTIVITYSHOWALLDEST = 11;

  /**
   * Id 12 is the last activity layout. The dialog layouts start at the next value, 13.
   */
  private static final int LAYOUT_TPLIBACTIVITYTUTORIAL = 12;

  /**
   * Ids 13 to 16 cover the tplib_dialog_ layouts. Like every id from 1 to 50 they divide to group
   * 0: for example, (13 - 1) / 50 = 0.
   */
  private static final int LAYOUT_TPLIBDIALOGAIRDATETIMEERROR = 13;

  private static final int LAYOUT_TPLIBDIALOGHOTELPRICECHECK = 14;

  private static final int LAYOUT_TPLIBDIALOGHOTELPRICENONE = 15;

  private static final int LAYOUT_TPLIBDIALOGSELECTROOMAGECALCULATE = 16;

  /**
   * Ids 17 to 44 are the tplib_fragment_ layouts. All of them still fall in group 0, because (44 -
   * 1) / 50 = 0.
   */
  private static final int LAYOUT_TPLIBFRAGMENTCHANGEPREFER = 17;

  private static final int LAYOUT_TPLIBFRAGMENTCREATEPLAN = 18;

  private static final int LAYOUT_TPLIBFRAGMENTCUSTOMEROPINION = 19;

  private static final int LAYOUT_TPLIBFRAGMENTDETAILPLAN = 20;

  private static final int LAYOUT_TPLIBFRAGMENTDETAILSCHEDULE = 21;

  private static final int LAYOUT_TPLIBFRAGMENTEDITCITYOFPLAN = 22;

  private static final int LAYOUT_TPLIBFRAGMENTEDITSCHEDULE = 23;

  private static final int LAYOUT_TPLIBFRAGMENTEXPECTEDESTIMATE = 24;

  private static final int LAYOUT_TPLIBFRAGMENTINFOACTIVITY = 25;

  private static final int LAYOUT_TPLIBFRAGMENTINFOAIR = 26;

  private static final int LAYOUT_TPLIBFRAGMENTINFOHOTEL = 27;

  private static final int LAYOUT_TPLIBFRAGMENTINFOPOI = 28;

  private static final int LAYOUT_TPLIBFRAGMENTINFOTRAFFIC = 29;

  private static final int LAYOUT_TPLIBFRAGMENTINPUTADD = 30;

  private static final int LAYOUT_TPLIBFRAGMENTLOCALUSEABLECOUPON = 31;

  private static final int LAYOUT_TPLIBFRAGMENTMAPDETAIL = 32;

  private static final int LAYOUT_TPLIBFRAGMENTMEMOPOPUP = 33;

  private static final int LAYOUT_TPLIBFRAGMENTMOVESELECTEDSCHEDULE = 34;

  private static final int LAYOUT_TPLIBFRAGMENTMYPLANLIST = 35;

  private static final int LAYOUT_TPLIBFRAGMENTPLANHOME = 36;

  private static final int LAYOUT_TPLIBFRAGMENTPREFERSETTING = 37;

  private static final int LAYOUT_TPLIBFRAGMENTRECOMMANDROUTE = 38;

  private static final int LAYOUT_TPLIBFRAGMENTSCHEDULEADD = 39;

  private static final int LAYOUT_TPLIBFRAGMENTSELECTCITY = 40;

  private static final int LAYOUT_TPLIBFRAGMENTSELECTCITYTAB = 41;

  private static final int LAYOUT_TPLIBFRAGMENTSELECTDATE = 42;

  private static final int LAYOUT_TPLIBFRAGMENTSELECTROOM = 43;

  /**
   * Id 44 is the last fragment layout. The item layouts begin at 45.
   */
  private static final int LAYOUT_TPLIBFRAGMENTWAITING = 44;

  /**
   * The tplib_item_ layouts start here at id 45 and run to id 193, so they span all four helper
   * groups. Ids 45 to 50 are the only item layouts whose cases sit in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_TPLIBITEMADDACTIVITYPOPULARTITLE = 45;

  private static final int LAYOUT_TPLIBITEMADDACTIVITYRESERVEDTITLE = 46;

  /**
   * Id 47 belongs to tplib_item_add_air_plan, and id 48 below belongs to tplib_item_add_air_plane.
   * These are two distinct layouts with separate tags and binding classes that differ by one
   * letter, so editing one entry by copying the other is easy to get wrong.
   */
  private static final int LAYOUT_TPLIBITEMADDAIRPLAN = 47;

  private static final int LAYOUT_TPLIBITEMADDAIRPLANE = 48;

  private static final int LAYOUT_TPLIBITEMADDAIRPLANEDIRECTINPUT = 49;

  /**
   * Id 50 is the last id of group 0. (50 - 1) / 50 = 0 keeps it in internalGetViewDataBinding0,
   * while the next id gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_TPLIBITEMADDAIRRESERVED = 50;

  /**
   * Id 51 is the first id of group 1, so its case lives in internalGetViewDataBinding1 and not in
   * the helper for group 0. A case for it placed in the group 0 helper would never be reached.
   */
  private static final int LAYOUT_TPLIBITEMADDAIRRESERVEDMORE = 51;

  private static final int LAYOUT_TPLIBITEMADDAIRRESERVEDTITLE = 52;

  private static final int LAYOUT_TPLIBITEMADDAIRSEARCHAIRPORT = 53;

  private static final int LAYOUT_TPLIBITEMADDDIRECTINPUT = 54;

  private static final int LAYOUT_TPLIBITEMADDHOTELDATEFORCALENDAR = 55;

  private static final int LAYOUT_TPLIBITEMADDHOTELPOPULARTITLE = 56;

  private static final int LAYOUT_TPLIBITEMADDHOTELRESERVEDTITLE = 57;

  private static final int LAYOUT_TPLIBITEMADDPLAN = 58;

  private static final int LAYOUT_TPLIBITEMADDPLANCITY = 59;

  private static final int LAYOUT_TPLIBITEMADDPOINEARTAB = 60;

  private static final int LAYOUT_TPLIBITEMADDPOINEARTABUNIT = 61;

  private static final int LAYOUT_TPLIBITEMADDPOINEARTITLE = 62;

  private static final int LAYOUT_TPLIBITEMADDPOIZZIMTITLE = 63;

  private static final int LAYOUT_TPLIBITEMADDSCHEDULECITY = 64;

  private static final int LAYOUT_TPLIBITEMAIRPORT = 65;

  /**
   * The constant and its layout are named tplib_item_calendar_header, but the class built for this
   * id is TplibCalendarHeaderBindingImpl, which has no "Item" in its name. Searching for a class
   * named after the constant will not find it.
   */
  private static final int LAYOUT_TPLIBITEMCALENDARHEADER = 66;

  /**
   * The empty variant follows the usual naming: its class is
   * TplibItemCalendarHeaderEmptyBindingImpl. The two calendar header ids therefore use different
   * class name patterns.
   */
  private static final int LAYOUT_TPLIBITEMCALENDARHEADEREMPTY = 67;

  private static final int LAYOUT_TPLIBITEMCHANGEPREFEROPTION = 68;

  private static final int LAYOUT_TPLIBITEMCHANGEPREFEROPTIONITEM = 69;

  private static final int LAYOUT_TPLIBITEMCHANGEPREFERPEOPLEROOM = 70;

  private static final int LAYOUT_TPLIBITEMCITYIMAGE = 71;

  private static final int LAYOUT_TPLIBITEMCREATEPLANADDCITY = 72;

  private static final int LAYOUT_TPLIBITEMCREATEPLANCITY = 73;

  private static final int LAYOUT_TPLIBITEMCREATEPLANOPTION = 74;

  private static final int LAYOUT_TPLIBITEMCREATEPLANOPTIONITEM = 75;

  private static final int LAYOUT_TPLIBITEMCREATEPLANPEOPLEROOM = 76;

  private static final int LAYOUT_TPLIBITEMCREATEPLANSTARTEND = 77;

  /**
   * Layout tplib_item_day is bound by TplibDayItemBindingImpl, with the words reversed compared
   * with the layout name.
   */
  private static final int LAYOUT_TPLIBITEMDAY = 78;

  /**
   * Layout tplib_item_day_empty is bound by TplibEmptyDayBindingImpl, another class whose name
   * does not follow the layout name.
   */
  private static final int LAYOUT_TPLIBITEMDAYEMPTY = 79;

  /**
   * The detail schedule item layouts take ids 80 to 123. They cross from group 1 into group 2 at
   * id 101.
   */
  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEBANNERIMAGE = 80;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEBANNERPACKAGE = 81;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEBANNERTALK = 82;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEDAYHEADER = 83;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEDAYSELECT = 84;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEDAYSELECTITEM = 85;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEEMPTY = 86;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEEXPANDCITY = 87;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEMAPENDLINE = 88;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANACTIVITY = 89;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANACTIVITYUSER = 90;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINE = 91;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINEDAY = 92;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINEINPUT = 93;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINESECTION = 94;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINEUSER = 95;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRPORT = 96;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANBUTTONS = 97;

  /**
   * Id 98 is tplib_item_detail_schedule_plan_eat and id 100 is
   * tplib_item_detail_schedule_plan_eats. These are separate layouts whose names differ only by
   * the trailing s.
   */
  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANEAT = 98;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANEATUSER = 99;

  /**
   * Id 100 is the last id of group 1, since (100 - 1) / 50 = 1. The plural eats layout therefore
   * stays in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANEATS = 100;

  /**
   * Id 101 is the first id of group 2: (101 - 1) / 50 = 2. Its case belongs in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANEMPTY = 101;

  /**
   * Id 102 is the singular hotel layout and id 105 below is the plural hotels layout. Like eat and
   * eats, they are distinct entries.
   */
  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANHOTEL = 102;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANHOTELINPUT = 103;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANHOTELUSER = 104;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANHOTELS = 105;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANMEMO = 106;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANPOI = 107;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANPOICARD = 108;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANPOIMATCH = 109;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANPOIUSER = 110;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANRECOMMENDEAT = 111;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANRECOMMENDHOTEL = 112;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANRENTCAR = 113;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANSTATION = 114;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTOOMUCH = 115;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTRAFFIC = 116;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTRAFFICSECTION = 117;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTRAFFICSECTIONDAY = 118;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTRAFFICUSER = 119;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPRODUCT = 120;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPRODUCTCONTENTS = 121;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPRODUCTMORE = 122;

  private static final int LAYOUT_TPLIBITEMDETAILSCHEDULEPRODUCTTAB = 123;

  private static final int LAYOUT_TPLIBITEMEDITPLANADDCITY = 124;

  private static final int LAYOUT_TPLIBITEMEDITPLANCITY = 125;

  private static final int LAYOUT_TPLIBITEMEDITPLANSTARTEND = 126;

  private static final int LAYOUT_TPLIBITEMEDITSCHEDULEDAYHEADER = 127;

  private static final int LAYOUT_TPLIBITEMEDITSCHEDULEPLAN = 128;

  private static final int LAYOUT_TPLIBITEMEDITSCHEDULEPLANBUTTONS = 129;

  /**
   * tplib_item_empty is a layout of its own, separate from the other empty layouts such as
   * tplib_item_detail_schedule_empty, tplib_item_detail_schedule_plan_empty and
   * tplib_item_myplan_empty. Each of those has its own id and binding class.
   */
  private static final int LAYOUT_TPLIBITEMEMPTY = 130;

  /**
   * The expected estimate item layouts occupy ids 131 to 140, all within group 2.
   */
  private static final int LAYOUT_TPLIBITEMEXPECTEDESTIMATEADD = 131;

  private static final int LAYOUT_TPLIBITEMEXPECTEDESTIMATEDESCRIPTION = 132;

  private static final int LAYOUT_TPLIBITEMEXPECTEDESTIMATEFLIGHT = 133;

  private static final int LAYOUT_TPLIBITEMEXPECTEDESTIMATEFLIGHTDETAIL = 134;

  private static final int LAYOUT_TPLIBITEMEXPECTEDESTIMATEFUN = 135;

  private static final int LAYOUT_TPLIBITEMEXPECTEDESTIMATEHOTEL = 136;

  private static final int LAYOUT_TPLIBITEMEXPECTEDESTIMATEREPORT = 137;

  private static final int LAYOUT_TPLIBITEMEXPECTEDESTIMATEREPORTDETAIL = 138;

  private static final int LAYOUT_TPLIBITEMEXPECTEDESTIMATETAB = 139;

  private static final int LAYOUT_TPLIBITEMEXPECTEDESTIMATETRAFFIC = 140;

  private static final int LAYOUT_TPLIBITEMFLEXBOXTAB = 141;

  /**
   * Id 142 belongs to tplib_item_horizontal_padding_10. The next constant drops the underscore
   * between 7 and 5, while its layout name and tag keep it.
   */
  private static final int LAYOUT_TPLIBITEMHORIZONTALPADDING10 = 142;

  /**
   * The constant reads PADDING75, but the layout is tplib_item_horizontal_padding_7_5 and the tag
   * it expects is layout/tplib_item_horizontal_padding_7_5_0. Use the underscored form when adding
   * a matching entry to any of the tables.
   */
  private static final int LAYOUT_TPLIBITEMHORIZONTALPADDING75 = 143;

  private static final int LAYOUT_TPLIBITEMINPUTSLOTDESCRIPTION = 144;

  private static final int LAYOUT_TPLIBITEMKEYWORDSUGGESTLIST = 145;

  private static final int LAYOUT_TPLIBITEMMAPDETAIL = 146;

  private static final int LAYOUT_TPLIBITEMMAPDETAILFLIGHTDAY = 147;

  private static final int LAYOUT_TPLIBITEMMAPDETAILNONE = 148;

  private static final int LAYOUT_TPLIBITEMMAPDETAILSECTIONTRAFFICDAY = 149;

  /**
   * Id 150 is the last id of group 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_TPLIBITEMMAPDETAILTITLE = 150;

  /**
   * Id 151 is the first id of group 3: (151 - 1) / 50 = 3. All ids from here to 199 are handled by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_TPLIBITEMMYPLANEMPTY = 151;

  private static final int LAYOUT_TPLIBITEMMYPLANEXPANDDONE = 152;

  private static final int LAYOUT_TPLIBITEMMYPLANEXPANDONCOMING = 153;

  private static final int LAYOUT_TPLIBITEMMYPLANEXPANDPLANNING = 154;

  private static final int LAYOUT_TPLIBITEMMYPLANHEADER = 155;

  private static final int LAYOUT_TPLIBITEMMYPLANMAKEBANNER = 156;

  private static final int LAYOUT_TPLIBITEMMYPLANMORE = 157;

  private static final int LAYOUT_TPLIBITEMPLACEITEM = 158;

  private static final int LAYOUT_TPLIBITEMPLACEMORE = 159;

  private static final int LAYOUT_TPLIBITEMPLACERESULTCOUNT = 160;

  private static final int LAYOUT_TPLIBITEMPLACESELECTEDITEM = 161;

  /**
   * Id 162 is tplib_item_plan_create_plan_option_item. It is a separate layout from
   * tplib_item_create_plan_option_item at id 75 and tplib_item_change_prefer_option_item at id 69,
   * and each of the three has its own binding class.
   */
  private static final int LAYOUT_TPLIBITEMPLANCREATEPLANOPTIONITEM = 162;

  /**
   * The prefer item layouts take ids 163 to 175, all in group 3.
   */
  private static final int LAYOUT_TPLIBITEMPREFERCHECK = 163;

  private static final int LAYOUT_TPLIBITEMPREFERINFO = 164;

  private static final int LAYOUT_TPLIBITEMPREFERLOCATIONITEM = 165;

  private static final int LAYOUT_TPLIBITEMPREFERLOCATIONMOREITEM = 166;

  private static final int LAYOUT_TPLIBITEMPREFERLOCATIONSELECTEDITEM = 167;

  private static final int LAYOUT_TPLIBITEMPREFERPLACE = 168;

  private static final int LAYOUT_TPLIBITEMPREFERRADIO = 169;

  private static final int LAYOUT_TPLIBITEMPREFERSECTION = 170;

  private static final int LAYOUT_TPLIBITEMPREFERSECTIONITEM = 171;

  private static final int LAYOUT_TPLIBITEMPREFERSECTIONITEMOPTION = 172;

  private static final int LAYOUT_TPLIBITEMPREFERSEEKBAR = 173;

  private static final int LAYOUT_TPLIBITEMPREFERTAB = 174;

  private static final int LAYOUT_TPLIBITEMPREFERTABITEM = 175;

  private static final int LAYOUT_TPLIBITEMRECTRADIO = 176;

  private static final int LAYOUT_TPLIBITEMRECTTAB = 177;

  private static final int LAYOUT_TPLIBITEMSCHEDULEDETAILTAB = 178;

  /**
   * Id 179 is tplib_item_select_city_in_tab and id 180 is its _all variant. The two tags differ
   * only by the _all suffix before _0.
   */
  private static final int LAYOUT_TPLIBITEMSELECTCITYINTAB = 179;

  private static final int LAYOUT_TPLIBITEMSELECTCITYINTABALL = 180;

  private static final int LAYOUT_TPLIBITEMSELECTCITYSEARCHCITY = 181;

  private static final int LAYOUT_TPLIBITEMSELECTCITYSEARCHCITYSTARTEND = 182;

  private static final int LAYOUT_TPLIBITEMSELECTCITYSEARCHCOUNTRYNAME = 183;

  private static final int LAYOUT_TPLIBITEMSELECTCITYTAB = 184;

  private static final int LAYOUT_TPLIBITEMSELECTDESTSEARCH = 185;

  private static final int LAYOUT_TPLIBITEMSELECTDESTSEARCHDEST = 186;

  private static final int LAYOUT_TPLIBITEMSELECTDESTTOURPLAN = 187;

  private static final int LAYOUT_TPLIBITEMSELECTROOMAGE = 188;

  private static final int LAYOUT_TPLIBITEMSELECTROOMDETAIL = 189;

  /**
   * Id 190 belongs to tplib_item_selected_city, which is not one of the tplib_item_select_city_
   * layouts that precede it.
   */
  private static final int LAYOUT_TPLIBITEMSELECTEDCITY = 190;

  private static final int LAYOUT_TPLIBITEMSHOWALLDESTCOUNTRY = 191;

  private static final int LAYOUT_TPLIBITEMSHOWALLDESTCOUNTRYCITY = 192;

  private static final int LAYOUT_TPLIBITEMSHOWALLDESTTITLE = 193;

  /**
   * Ids 194 to 199 are the layouts whose names do not start with tplib_item_: the layout, section,
   * v and view prefixes, in that alphabetical order.
   */
  private static final int LAYOUT_TPLIBLAYOUTMAPMARKERRESULTSUMMARY = 194;

  private static final int LAYOUT_TPLIBSECTIONSEARCHNAMEORADDRESS = 195;

  /**
   * The v prefix in tplib_v_add_plan_search_empty is kept exactly as it stands, in both the tag
   * and the class name TplibVAddPlanSearchEmptyBindingImpl.
   */
  private static final int LAYOUT_TPLIBVADDPLANSEARCHEMPTY = 196;

  private static final int LAYOUT_TPLIBVIEWBRIDGEDATENCITY = 197;

  private static final int LAYOUT_TPLIBVIEWSELECTAIRPORTNAME = 198;

  /**
   * Id 199 is the highest id and gives (199 - 1) / 50 = 3. Group 3 still has room for id 200,
   * since (200 - 1) / 50 = 3. Id 201 would give 4, which no case of the dispatch switch handles,
   * so getDataBinder would return null for it.
   */
  private static final int LAYOUT_TPLIBVIEWTUTORIAL = 199;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 199
   * equals the number of puts in the static block. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so the order of the puts does not matter. A second put with the same
   * key would replace the earlier value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(199);

  static {
    // Runs once, when the JVM initializes the class, so the table is complete before any
    // getDataBinder call can read it. Each put pairs a layout resource with the constant of the
    // matching name. getDataBinder depends on that pairing, not on the order of the puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_activity_add_activity, LAYOUT_TPLIBACTIVITYADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_activity_add_air, LAYOUT_TPLIBACTIVITYADDAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_activity_add_hotel, LAYOUT_TPLIBACTIVITYADDHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_activity_add_poi, LAYOUT_TPLIBACTIVITYADDPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_activity_deleted_plan, LAYOUT_TPLIBACTIVITYDELETEDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_activity_direct_add_activity, LAYOUT_TPLIBACTIVITYDIRECTADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_activity_direct_add_air, LAYOUT_TPLIBACTIVITYDIRECTADDAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_activity_direct_add_hotel, LAYOUT_TPLIBACTIVITYDIRECTADDHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_activity_direct_add_poi, LAYOUT_TPLIBACTIVITYDIRECTADDPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_activity_direct_add_traffic, LAYOUT_TPLIBACTIVITYDIRECTADDTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_activity_show_all_dest, LAYOUT_TPLIBACTIVITYSHOWALLDEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_activity_tutorial, LAYOUT_TPLIBACTIVITYTUTORIAL);
    // The four dialog layouts map to ids 13 to 16.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_dialog_air_datetime_error, LAYOUT_TPLIBDIALOGAIRDATETIMEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_dialog_hotel_price_check, LAYOUT_TPLIBDIALOGHOTELPRICECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_dialog_hotel_price_none, LAYOUT_TPLIBDIALOGHOTELPRICENONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_dialog_select_room_age_calculate, LAYOUT_TPLIBDIALOGSELECTROOMAGECALCULATE);
    // The fragment layouts follow, mapping to ids 17 to 44.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_change_prefer, LAYOUT_TPLIBFRAGMENTCHANGEPREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_create_plan, LAYOUT_TPLIBFRAGMENTCREATEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_customer_opinion, LAYOUT_TPLIBFRAGMENTCUSTOMEROPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_detail_plan, LAYOUT_TPLIBFRAGMENTDETAILPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_detail_schedule, LAYOUT_TPLIBFRAGMENTDETAILSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_edit_city_of_plan, LAYOUT_TPLIBFRAGMENTEDITCITYOFPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_edit_schedule, LAYOUT_TPLIBFRAGMENTEDITSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_expected_estimate, LAYOUT_TPLIBFRAGMENTEXPECTEDESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_info_activity, LAYOUT_TPLIBFRAGMENTINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_info_air, LAYOUT_TPLIBFRAGMENTINFOAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_info_hotel, LAYOUT_TPLIBFRAGMENTINFOHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_info_poi, LAYOUT_TPLIBFRAGMENTINFOPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_info_traffic, LAYOUT_TPLIBFRAGMENTINFOTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_input_add, LAYOUT_TPLIBFRAGMENTINPUTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_local_useable_coupon, LAYOUT_TPLIBFRAGMENTLOCALUSEABLECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_map_detail, LAYOUT_TPLIBFRAGMENTMAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_memo_popup, LAYOUT_TPLIBFRAGMENTMEMOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_move_selected_schedule, LAYOUT_TPLIBFRAGMENTMOVESELECTEDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_my_plan_list, LAYOUT_TPLIBFRAGMENTMYPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_plan_home, LAYOUT_TPLIBFRAGMENTPLANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_prefer_setting, LAYOUT_TPLIBFRAGMENTPREFERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_recommand_route, LAYOUT_TPLIBFRAGMENTRECOMMANDROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_schedule_add, LAYOUT_TPLIBFRAGMENTSCHEDULEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_select_city, LAYOUT_TPLIBFRAGMENTSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_select_city_tab, LAYOUT_TPLIBFRAGMENTSELECTCITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_select_date, LAYOUT_TPLIBFRAGMENTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_select_room, LAYOUT_TPLIBFRAGMENTSELECTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_fragment_waiting, LAYOUT_TPLIBFRAGMENTWAITING);
    // The item layouts start here at id 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_activity_popular_title, LAYOUT_TPLIBITEMADDACTIVITYPOPULARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_activity_reserved_title, LAYOUT_TPLIBITEMADDACTIVITYRESERVEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_air_plan, LAYOUT_TPLIBITEMADDAIRPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_air_plane, LAYOUT_TPLIBITEMADDAIRPLANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_air_plane_direct_input, LAYOUT_TPLIBITEMADDAIRPLANEDIRECTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_air_reserved, LAYOUT_TPLIBITEMADDAIRRESERVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_air_reserved_more, LAYOUT_TPLIBITEMADDAIRRESERVEDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_air_reserved_title, LAYOUT_TPLIBITEMADDAIRRESERVEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_air_search_airport, LAYOUT_TPLIBITEMADDAIRSEARCHAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_direct_input, LAYOUT_TPLIBITEMADDDIRECTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_hotel_date_for_calendar, LAYOUT_TPLIBITEMADDHOTELDATEFORCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_hotel_popular_title, LAYOUT_TPLIBITEMADDHOTELPOPULARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_hotel_reserved_title, LAYOUT_TPLIBITEMADDHOTELRESERVEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_plan, LAYOUT_TPLIBITEMADDPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_plan_city, LAYOUT_TPLIBITEMADDPLANCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_poi_near_tab, LAYOUT_TPLIBITEMADDPOINEARTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_poi_near_tab_unit, LAYOUT_TPLIBITEMADDPOINEARTABUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_poi_near_title, LAYOUT_TPLIBITEMADDPOINEARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_poi_zzim_title, LAYOUT_TPLIBITEMADDPOIZZIMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_add_schedule_city, LAYOUT_TPLIBITEMADDSCHEDULECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_air_port, LAYOUT_TPLIBITEMAIRPORT);
    // The calendar header layout maps to 66. Its binding is built as
    // TplibCalendarHeaderBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_calendar_header, LAYOUT_TPLIBITEMCALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_calendar_header_empty, LAYOUT_TPLIBITEMCALENDARHEADEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_change_prefer_option, LAYOUT_TPLIBITEMCHANGEPREFEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_change_prefer_option_item, LAYOUT_TPLIBITEMCHANGEPREFEROPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_change_prefer_people_room, LAYOUT_TPLIBITEMCHANGEPREFERPEOPLEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_city_image, LAYOUT_TPLIBITEMCITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_create_plan_add_city, LAYOUT_TPLIBITEMCREATEPLANADDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_create_plan_city, LAYOUT_TPLIBITEMCREATEPLANCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_create_plan_option, LAYOUT_TPLIBITEMCREATEPLANOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_create_plan_option_item, LAYOUT_TPLIBITEMCREATEPLANOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_create_plan_people_room, LAYOUT_TPLIBITEMCREATEPLANPEOPLEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_create_plan_start_end, LAYOUT_TPLIBITEMCREATEPLANSTARTEND);
    // tplib_item_day maps to 78, which falls in group 1 because (78 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_day, LAYOUT_TPLIBITEMDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_day_empty, LAYOUT_TPLIBITEMDAYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_banner_image, LAYOUT_TPLIBITEMDETAILSCHEDULEBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_banner_package, LAYOUT_TPLIBITEMDETAILSCHEDULEBANNERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_banner_talk, LAYOUT_TPLIBITEMDETAILSCHEDULEBANNERTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_day_header, LAYOUT_TPLIBITEMDETAILSCHEDULEDAYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_day_select, LAYOUT_TPLIBITEMDETAILSCHEDULEDAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_day_select_item, LAYOUT_TPLIBITEMDETAILSCHEDULEDAYSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_empty, LAYOUT_TPLIBITEMDETAILSCHEDULEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_expand_city, LAYOUT_TPLIBITEMDETAILSCHEDULEEXPANDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_map_end_line, LAYOUT_TPLIBITEMDETAILSCHEDULEMAPENDLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_activity, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_activity_user, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_airline, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_airline_day, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_airline_input, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_airline_section, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_airline_user, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_airport, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_buttons, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_eat, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_eat_user, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANEATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_eats, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_empty, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_hotel, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_hotel_input, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANHOTELINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_hotel_user, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANHOTELUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_hotels, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANHOTELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_memo, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_poi, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_poi_card, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANPOICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_poi_match, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANPOIMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_poi_user, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANPOIUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_recommend_eat, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANRECOMMENDEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_recommend_hotel, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANRECOMMENDHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_rentcar, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANRENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_station, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_too_much, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTOOMUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_traffic, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_traffic_section, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTRAFFICSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_traffic_section_day, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTRAFFICSECTIONDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_plan_traffic_user, LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTRAFFICUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_product, LAYOUT_TPLIBITEMDETAILSCHEDULEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_product_contents, LAYOUT_TPLIBITEMDETAILSCHEDULEPRODUCTCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_product_more, LAYOUT_TPLIBITEMDETAILSCHEDULEPRODUCTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_detail_schedule_product_tab, LAYOUT_TPLIBITEMDETAILSCHEDULEPRODUCTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_edit_plan_add_city, LAYOUT_TPLIBITEMEDITPLANADDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_edit_plan_city, LAYOUT_TPLIBITEMEDITPLANCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_edit_plan_start_end, LAYOUT_TPLIBITEMEDITPLANSTARTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_edit_schedule_day_header, LAYOUT_TPLIBITEMEDITSCHEDULEDAYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_edit_schedule_plan, LAYOUT_TPLIBITEMEDITSCHEDULEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_edit_schedule_plan_buttons, LAYOUT_TPLIBITEMEDITSCHEDULEPLANBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_empty, LAYOUT_TPLIBITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_expected_estimate_add, LAYOUT_TPLIBITEMEXPECTEDESTIMATEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_expected_estimate_description, LAYOUT_TPLIBITEMEXPECTEDESTIMATEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_expected_estimate_flight, LAYOUT_TPLIBITEMEXPECTEDESTIMATEFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_expected_estimate_flight_detail, LAYOUT_TPLIBITEMEXPECTEDESTIMATEFLIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_expected_estimate_fun, LAYOUT_TPLIBITEMEXPECTEDESTIMATEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_expected_estimate_hotel, LAYOUT_TPLIBITEMEXPECTEDESTIMATEHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_expected_estimate_report, LAYOUT_TPLIBITEMEXPECTEDESTIMATEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_expected_estimate_report_detail, LAYOUT_TPLIBITEMEXPECTEDESTIMATEREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_expected_estimate_tab, LAYOUT_TPLIBITEMEXPECTEDESTIMATETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_expected_estimate_traffic, LAYOUT_TPLIBITEMEXPECTEDESTIMATETRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_flex_box_tab, LAYOUT_TPLIBITEMFLEXBOXTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_horizontal_padding_10, LAYOUT_TPLIBITEMHORIZONTALPADDING10);
    // The layout resource carries the underscored name padding_7_5, even though the constant on
    // the right omits the underscore.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_horizontal_padding_7_5, LAYOUT_TPLIBITEMHORIZONTALPADDING75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_input_slot_description, LAYOUT_TPLIBITEMINPUTSLOTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_keyword_suggest_list, LAYOUT_TPLIBITEMKEYWORDSUGGESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_map_detail, LAYOUT_TPLIBITEMMAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_map_detail_flight_day, LAYOUT_TPLIBITEMMAPDETAILFLIGHTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_map_detail_none, LAYOUT_TPLIBITEMMAPDETAILNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_map_detail_section_traffic_day, LAYOUT_TPLIBITEMMAPDETAILSECTIONTRAFFICDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_map_detail_title, LAYOUT_TPLIBITEMMAPDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_myplan_empty, LAYOUT_TPLIBITEMMYPLANEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_myplan_expand_done, LAYOUT_TPLIBITEMMYPLANEXPANDDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_myplan_expand_oncoming, LAYOUT_TPLIBITEMMYPLANEXPANDONCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_myplan_expand_planning, LAYOUT_TPLIBITEMMYPLANEXPANDPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_myplan_header, LAYOUT_TPLIBITEMMYPLANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_myplan_make_banner, LAYOUT_TPLIBITEMMYPLANMAKEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_myplan_more, LAYOUT_TPLIBITEMMYPLANMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_place_item, LAYOUT_TPLIBITEMPLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_place_more, LAYOUT_TPLIBITEMPLACEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_place_result_count, LAYOUT_TPLIBITEMPLACERESULTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_place_selected_item, LAYOUT_TPLIBITEMPLACESELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_plan_create_plan_option_item, LAYOUT_TPLIBITEMPLANCREATEPLANOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_check, LAYOUT_TPLIBITEMPREFERCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_info, LAYOUT_TPLIBITEMPREFERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_location_item, LAYOUT_TPLIBITEMPREFERLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_location_more_item, LAYOUT_TPLIBITEMPREFERLOCATIONMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_location_selected_item, LAYOUT_TPLIBITEMPREFERLOCATIONSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_place, LAYOUT_TPLIBITEMPREFERPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_radio, LAYOUT_TPLIBITEMPREFERRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_section, LAYOUT_TPLIBITEMPREFERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_section_item, LAYOUT_TPLIBITEMPREFERSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_section_item_option, LAYOUT_TPLIBITEMPREFERSECTIONITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_seekbar, LAYOUT_TPLIBITEMPREFERSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_tab, LAYOUT_TPLIBITEMPREFERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_prefer_tab_item, LAYOUT_TPLIBITEMPREFERTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_rect_radio, LAYOUT_TPLIBITEMRECTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_rect_tab, LAYOUT_TPLIBITEMRECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_schedule_detail_tab, LAYOUT_TPLIBITEMSCHEDULEDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_select_city_in_tab, LAYOUT_TPLIBITEMSELECTCITYINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_select_city_in_tab_all, LAYOUT_TPLIBITEMSELECTCITYINTABALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_select_city_search_city, LAYOUT_TPLIBITEMSELECTCITYSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_select_city_search_city_startend, LAYOUT_TPLIBITEMSELECTCITYSEARCHCITYSTARTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_select_city_search_country_name, LAYOUT_TPLIBITEMSELECTCITYSEARCHCOUNTRYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_select_city_tab, LAYOUT_TPLIBITEMSELECTCITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_select_dest_search, LAYOUT_TPLIBITEMSELECTDESTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_select_dest_search_dest, LAYOUT_TPLIBITEMSELECTDESTSEARCHDEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_select_dest_tourplan, LAYOUT_TPLIBITEMSELECTDESTTOURPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_select_room_age, LAYOUT_TPLIBITEMSELECTROOMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_select_room_detail, LAYOUT_TPLIBITEMSELECTROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_selected_city, LAYOUT_TPLIBITEMSELECTEDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_show_all_dest_country, LAYOUT_TPLIBITEMSHOWALLDESTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_show_all_dest_country_city, LAYOUT_TPLIBITEMSHOWALLDESTCOUNTRYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_item_show_all_dest_title, LAYOUT_TPLIBITEMSHOWALLDESTTITLE);
    // The last six puts cover the layouts outside the item prefix, ids 194 to 199.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_layout_map_marker_result_summary, LAYOUT_TPLIBLAYOUTMAPMARKERRESULTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_section_search_name_or_address, LAYOUT_TPLIBSECTIONSEARCHNAMEORADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_v_add_plan_search_empty, LAYOUT_TPLIBVADDPLANSEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_view_bridge_date_n_city, LAYOUT_TPLIBVIEWBRIDGEDATENCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_view_select_airport_name, LAYOUT_TPLIBVIEWSELECTAIRPORTNAME);
    // This is the 199th put. The count matches both the highest local id and the capacity given to
    // the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tplib_view_tutorial, LAYOUT_TPLIBVIEWTUTORIAL);
  }

  /**
   * Builds the binding for a single inflated root view. The layout resource id becomes a local id,
   * the root view must carry a tag, and the local id picks the helper for its group of fifty. That
   * helper compares the tag and constructs the BindingImpl with the given component and view. A
   * layout id this class does not know yields null, while a known layout with a missing or wrong
   * tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table comes back as 0, and so does any layout that
    // belongs to another module. For example, R.layout.tplib_item_day gives 78.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local ids 1 to 199 pass this check. A result of 0 skips all tag handling and reaches
    // the final return null, so an unknown layout cannot make this method throw.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts need no tag
      // at all. The value read here is compared later, in the helper, against the exact string
      // expected for this layout.
      final Object tag = view.getTag();
      // A null tag is rejected here for every known layout, before any group is chosen, so the
      // helpers can rely on receiving a non-null tag. This RuntimeException names no layout,
      // unlike the per-layout IllegalArgumentException that the helpers throw for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per method; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives (1 - 1) / 50 = 0, id 50 gives 0, id 51 gives 1, id 100 gives 1,
      // id 101 gives 2, id 150 gives 2, id 151 gives 3 and id 199 gives 3. Integer division
      // truncates, so the four cases cover ids 1 to 200.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50 go here, and the helper's switch has a case for each of them.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 100 go here, from tplib_item_add_air_reserved_more through
          // tplib_item_detail_schedule_plan_eats.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 150 go here, from tplib_item_detail_schedule_plan_empty through
          // tplib_item_map_detail_title.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 199 go here. Id 200 would also land here, but no case exists for it, so the
          // helper would return null.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the local id is 0, or when the group index matches no case. The caller gets
    // null and no exception is thrown.
    return null;
  }

  /**
   * Covers local ids 1 to 50. Each case compares the root view's tag with one literal string and,
   * on a match, constructs that layout's BindingImpl, passing the component and view through
   * unchanged. The tag is not null here, because getDataBinder throws before calling any helper
   * when it is.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels use the constants above, so a constant's value and the helper holding its
    // case must agree. If LAYOUT_TPLIBACTIVITYADDACTIVITY were given 60, getDataBinder would send
    // it to internalGetViewDataBinding1, which has no case for it, and the result would be null.
    switch(localizedLayoutId) {
      case  LAYOUT_TPLIBACTIVITYADDACTIVITY: {
        // The expected tag is layout/, then the layout name, then _0. The string literal is the
        // receiver of equals, so a tag that is not a String, or a String with any other text,
        // simply fails the comparison and moves on to the throw.
        if ("layout/tplib_activity_add_activity_0".equals(tag)) {
          // Each successful call creates a new binding object; this mapper keeps no cache of
          // bindings.
          return new TplibActivityAddActivityBindingImpl(component, view);
        }
        // Any tag other than the expected string ends here. The message names the layout and
        // appends the received tag through string concatenation, so a tag that is not a String
        // appears as its toString() text.
        throw new IllegalArgumentException("The tag for tplib_activity_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBACTIVITYADDAIR: {
        if ("layout/tplib_activity_add_air_0".equals(tag)) {
          return new TplibActivityAddAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_activity_add_air is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBACTIVITYADDHOTEL: {
        if ("layout/tplib_activity_add_hotel_0".equals(tag)) {
          return new TplibActivityAddHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_activity_add_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBACTIVITYADDPOI: {
        if ("layout/tplib_activity_add_poi_0".equals(tag)) {
          return new TplibActivityAddPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_activity_add_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBACTIVITYDELETEDPLAN: {
        if ("layout/tplib_activity_deleted_plan_0".equals(tag)) {
          return new TplibActivityDeletedPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_activity_deleted_plan is invalid. Received: " + tag);
      }
      // This first direct-add case expects a tag that differs from the one for
      // tplib_activity_add_activity at id 1. A view inflated from one layout cannot pass the other
      // layout's check.
      case  LAYOUT_TPLIBACTIVITYDIRECTADDACTIVITY: {
        if ("layout/tplib_activity_direct_add_activity_0".equals(tag)) {
          return new TplibActivityDirectAddActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_activity_direct_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBACTIVITYDIRECTADDAIR: {
        if ("layout/tplib_activity_direct_add_air_0".equals(tag)) {
          return new TplibActivityDirectAddAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_activity_direct_add_air is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBACTIVITYDIRECTADDHOTEL: {
        if ("layout/tplib_activity_direct_add_hotel_0".equals(tag)) {
          return new TplibActivityDirectAddHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_activity_direct_add_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBACTIVITYDIRECTADDPOI: {
        if ("layout/tplib_activity_direct_add_poi_0".equals(tag)) {
          return new TplibActivityDirectAddPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_activity_direct_add_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBACTIVITYDIRECTADDTRAFFIC: {
        if ("layout/tplib_activity_direct_add_traffic_0".equals(tag)) {
          return new TplibActivityDirectAddTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_activity_direct_add_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBACTIVITYSHOWALLDEST: {
        if ("layout/tplib_activity_show_all_dest_0".equals(tag)) {
          return new TplibActivityShowAllDestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_activity_show_all_dest is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBACTIVITYTUTORIAL: {
        if ("layout/tplib_activity_tutorial_0".equals(tag)) {
          return new TplibActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_activity_tutorial is invalid. Received: " + tag);
      }
      // The dialog cases, ids 13 to 16, follow the same rule as the activities: an exact tag match
      // builds the binding, and anything else throws IllegalArgumentException.
      case  LAYOUT_TPLIBDIALOGAIRDATETIMEERROR: {
        if ("layout/tplib_dialog_air_datetime_error_0".equals(tag)) {
          return new TplibDialogAirDatetimeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_dialog_air_datetime_error is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBDIALOGHOTELPRICECHECK: {
        if ("layout/tplib_dialog_hotel_price_check_0".equals(tag)) {
          return new TplibDialogHotelPriceCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_dialog_hotel_price_check is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBDIALOGHOTELPRICENONE: {
        if ("layout/tplib_dialog_hotel_price_none_0".equals(tag)) {
          return new TplibDialogHotelPriceNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_dialog_hotel_price_none is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBDIALOGSELECTROOMAGECALCULATE: {
        if ("layout/tplib_dialog_select_room_age_calculate_0".equals(tag)) {
          return new TplibDialogSelectRoomAgeCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_dialog_select_room_age_calculate is invalid. Received: " + tag);
      }
      // The fragment cases start here, at id 17, and run to id 44 within this helper.
      case  LAYOUT_TPLIBFRAGMENTCHANGEPREFER: {
        if ("layout/tplib_fragment_change_prefer_0".equals(tag)) {
          return new TplibFragmentChangePreferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_change_prefer is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTCREATEPLAN: {
        if ("layout/tplib_fragment_create_plan_0".equals(tag)) {
          return new TplibFragmentCreatePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_create_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTCUSTOMEROPINION: {
        if ("layout/tplib_fragment_customer_opinion_0".equals(tag)) {
          return new TplibFragmentCustomerOpinionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_customer_opinion is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTDETAILPLAN: {
        if ("layout/tplib_fragment_detail_plan_0".equals(tag)) {
          return new TplibFragmentDetailPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_detail_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTDETAILSCHEDULE: {
        if ("layout/tplib_fragment_detail_schedule_0".equals(tag)) {
          return new TplibFragmentDetailScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_detail_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTEDITCITYOFPLAN: {
        if ("layout/tplib_fragment_edit_city_of_plan_0".equals(tag)) {
          return new TplibFragmentEditCityOfPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_edit_city_of_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTEDITSCHEDULE: {
        if ("layout/tplib_fragment_edit_schedule_0".equals(tag)) {
          return new TplibFragmentEditScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_edit_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTEXPECTEDESTIMATE: {
        if ("layout/tplib_fragment_expected_estimate_0".equals(tag)) {
          return new TplibFragmentExpectedEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_expected_estimate is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTINFOACTIVITY: {
        if ("layout/tplib_fragment_info_activity_0".equals(tag)) {
          return new TplibFragmentInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTINFOAIR: {
        if ("layout/tplib_fragment_info_air_0".equals(tag)) {
          return new TplibFragmentInfoAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_info_air is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTINFOHOTEL: {
        if ("layout/tplib_fragment_info_hotel_0".equals(tag)) {
          return new TplibFragmentInfoHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_info_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTINFOPOI: {
        if ("layout/tplib_fragment_info_poi_0".equals(tag)) {
          return new TplibFragmentInfoPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_info_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTINFOTRAFFIC: {
        if ("layout/tplib_fragment_info_traffic_0".equals(tag)) {
          return new TplibFragmentInfoTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_info_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTINPUTADD: {
        if ("layout/tplib_fragment_input_add_0".equals(tag)) {
          return new TplibFragmentInputAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_input_add is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTLOCALUSEABLECOUPON: {
        if ("layout/tplib_fragment_local_useable_coupon_0".equals(tag)) {
          return new TplibFragmentLocalUseableCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_local_useable_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTMAPDETAIL: {
        if ("layout/tplib_fragment_map_detail_0".equals(tag)) {
          return new TplibFragmentMapDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_map_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTMEMOPOPUP: {
        if ("layout/tplib_fragment_memo_popup_0".equals(tag)) {
          return new TplibFragmentMemoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_memo_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTMOVESELECTEDSCHEDULE: {
        if ("layout/tplib_fragment_move_selected_schedule_0".equals(tag)) {
          return new TplibFragmentMoveSelectedScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_move_selected_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTMYPLANLIST: {
        if ("layout/tplib_fragment_my_plan_list_0".equals(tag)) {
          return new TplibFragmentMyPlanListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_my_plan_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTPLANHOME: {
        if ("layout/tplib_fragment_plan_home_0".equals(tag)) {
          return new TplibFragmentPlanHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_plan_home is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTPREFERSETTING: {
        if ("layout/tplib_fragment_prefer_setting_0".equals(tag)) {
          return new TplibFragmentPreferSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_prefer_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTRECOMMANDROUTE: {
        if ("layout/tplib_fragment_recommand_route_0".equals(tag)) {
          return new TplibFragmentRecommandRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_recommand_route is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTSCHEDULEADD: {
        if ("layout/tplib_fragment_schedule_add_0".equals(tag)) {
          return new TplibFragmentScheduleAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_schedule_add is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTSELECTCITY: {
        if ("layout/tplib_fragment_select_city_0".equals(tag)) {
          return new TplibFragmentSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTSELECTCITYTAB: {
        if ("layout/tplib_fragment_select_city_tab_0".equals(tag)) {
          return new TplibFragmentSelectCityTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_select_city_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTSELECTDATE: {
        if ("layout/tplib_fragment_select_date_0".equals(tag)) {
          return new TplibFragmentSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_select_date is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBFRAGMENTSELECTROOM: {
        if ("layout/tplib_fragment_select_room_0".equals(tag)) {
          return new TplibFragmentSelectRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_select_room is invalid. Received: " + tag);
      }
      // Id 44, the last fragment case in this helper.
      case  LAYOUT_TPLIBFRAGMENTWAITING: {
        if ("layout/tplib_fragment_waiting_0".equals(tag)) {
          return new TplibFragmentWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_fragment_waiting is invalid. Received: " + tag);
      }
      // Id 45, the first item layout. It is handled here because (45 - 1) / 50 = 0.
      case  LAYOUT_TPLIBITEMADDACTIVITYPOPULARTITLE: {
        if ("layout/tplib_item_add_activity_popular_title_0".equals(tag)) {
          return new TplibItemAddActivityPopularTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_activity_popular_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDACTIVITYRESERVEDTITLE: {
        if ("layout/tplib_item_add_activity_reserved_title_0".equals(tag)) {
          return new TplibItemAddActivityReservedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_activity_reserved_title is invalid. Received: " + tag);
      }
      // The plan and plane cases that follow compare different tags,
      // layout/tplib_item_add_air_plan_0 and layout/tplib_item_add_air_plane_0, and build
      // different classes.
      case  LAYOUT_TPLIBITEMADDAIRPLAN: {
        if ("layout/tplib_item_add_air_plan_0".equals(tag)) {
          return new TplibItemAddAirPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_air_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDAIRPLANE: {
        if ("layout/tplib_item_add_air_plane_0".equals(tag)) {
          return new TplibItemAddAirPlaneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_air_plane is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDAIRPLANEDIRECTINPUT: {
        if ("layout/tplib_item_add_air_plane_direct_input_0".equals(tag)) {
          return new TplibItemAddAirPlaneDirectInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_air_plane_direct_input is invalid. Received: " + tag);
      }
      // Id 50, the last case in internalGetViewDataBinding0. The closely related ids 51 and 52 are
      // handled by the next helper.
      case  LAYOUT_TPLIBITEMADDAIRRESERVED: {
        if ("layout/tplib_item_add_air_reserved_0".equals(tag)) {
          return new TplibItemAddAirReservedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_air_reserved is invalid. Received: " + tag);
      }
    }
    // Reached only when the local id has no case in this helper. The current numbering never
    // produces that, since every id from 1 to 50 has a case above.
    return null;
  }

  /**
   * Covers local ids 51 to 100 with the same tag check and construction as the group 0 helper.
   * getDataBinder calls it only when (localizedLayoutId - 1) / 50 equals 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51. It sits here rather than beside id 50 because of the division by 50.
      case  LAYOUT_TPLIBITEMADDAIRRESERVEDMORE: {
        if ("layout/tplib_item_add_air_reserved_more_0".equals(tag)) {
          return new TplibItemAddAirReservedMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_air_reserved_more is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDAIRRESERVEDTITLE: {
        if ("layout/tplib_item_add_air_reserved_title_0".equals(tag)) {
          return new TplibItemAddAirReservedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_air_reserved_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDAIRSEARCHAIRPORT: {
        if ("layout/tplib_item_add_air_search_airport_0".equals(tag)) {
          return new TplibItemAddAirSearchAirportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_air_search_airport is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDDIRECTINPUT: {
        if ("layout/tplib_item_add_direct_input_0".equals(tag)) {
          return new TplibItemAddDirectInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_direct_input is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDHOTELDATEFORCALENDAR: {
        if ("layout/tplib_item_add_hotel_date_for_calendar_0".equals(tag)) {
          return new TplibItemAddHotelDateForCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_hotel_date_for_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDHOTELPOPULARTITLE: {
        if ("layout/tplib_item_add_hotel_popular_title_0".equals(tag)) {
          return new TplibItemAddHotelPopularTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_hotel_popular_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDHOTELRESERVEDTITLE: {
        if ("layout/tplib_item_add_hotel_reserved_title_0".equals(tag)) {
          return new TplibItemAddHotelReservedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_hotel_reserved_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDPLAN: {
        if ("layout/tplib_item_add_plan_0".equals(tag)) {
          return new TplibItemAddPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDPLANCITY: {
        if ("layout/tplib_item_add_plan_city_0".equals(tag)) {
          return new TplibItemAddPlanCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_plan_city is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDPOINEARTAB: {
        if ("layout/tplib_item_add_poi_near_tab_0".equals(tag)) {
          return new TplibItemAddPoiNearTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_poi_near_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDPOINEARTABUNIT: {
        if ("layout/tplib_item_add_poi_near_tab_unit_0".equals(tag)) {
          return new TplibItemAddPoiNearTabUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_poi_near_tab_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDPOINEARTITLE: {
        if ("layout/tplib_item_add_poi_near_title_0".equals(tag)) {
          return new TplibItemAddPoiNearTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_poi_near_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDPOIZZIMTITLE: {
        if ("layout/tplib_item_add_poi_zzim_title_0".equals(tag)) {
          return new TplibItemAddPoiZzimTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_poi_zzim_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMADDSCHEDULECITY: {
        if ("layout/tplib_item_add_schedule_city_0".equals(tag)) {
          return new TplibItemAddScheduleCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_add_schedule_city is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMAIRPORT: {
        if ("layout/tplib_item_air_port_0".equals(tag)) {
          return new TplibItemAirPortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_air_port is invalid. Received: " + tag);
      }
      // The layout is tplib_item_calendar_header, but the class built is
      // TplibCalendarHeaderBindingImpl. The tag string still follows the layout name.
      case  LAYOUT_TPLIBITEMCALENDARHEADER: {
        if ("layout/tplib_item_calendar_header_0".equals(tag)) {
          return new TplibCalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_calendar_header is invalid. Received: " + tag);
      }
      // The empty calendar header uses the regular class naming,
      // TplibItemCalendarHeaderEmptyBindingImpl.
      case  LAYOUT_TPLIBITEMCALENDARHEADEREMPTY: {
        if ("layout/tplib_item_calendar_header_empty_0".equals(tag)) {
          return new TplibItemCalendarHeaderEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_calendar_header_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMCHANGEPREFEROPTION: {
        if ("layout/tplib_item_change_prefer_option_0".equals(tag)) {
          return new TplibItemChangePreferOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_change_prefer_option is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMCHANGEPREFEROPTIONITEM: {
        if ("layout/tplib_item_change_prefer_option_item_0".equals(tag)) {
          return new TplibItemChangePreferOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_change_prefer_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMCHANGEPREFERPEOPLEROOM: {
        if ("layout/tplib_item_change_prefer_people_room_0".equals(tag)) {
          return new TplibItemChangePreferPeopleRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_change_prefer_people_room is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMCITYIMAGE: {
        if ("layout/tplib_item_city_image_0".equals(tag)) {
          return new TplibItemCityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_city_image is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMCREATEPLANADDCITY: {
        if ("layout/tplib_item_create_plan_add_city_0".equals(tag)) {
          return new TplibItemCreatePlanAddCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_create_plan_add_city is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMCREATEPLANCITY: {
        if ("layout/tplib_item_create_plan_city_0".equals(tag)) {
          return new TplibItemCreatePlanCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_create_plan_city is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMCREATEPLANOPTION: {
        if ("layout/tplib_item_create_plan_option_0".equals(tag)) {
          return new TplibItemCreatePlanOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_create_plan_option is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMCREATEPLANOPTIONITEM: {
        if ("layout/tplib_item_create_plan_option_item_0".equals(tag)) {
          return new TplibItemCreatePlanOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_create_plan_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMCREATEPLANPEOPLEROOM: {
        if ("layout/tplib_item_create_plan_people_room_0".equals(tag)) {
          return new TplibItemCreatePlanPeopleRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_create_plan_people_room is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMCREATEPLANSTARTEND: {
        if ("layout/tplib_item_create_plan_start_end_0".equals(tag)) {
          return new TplibItemCreatePlanStartEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_create_plan_start_end is invalid. Received: " + tag);
      }
      // tplib_item_day, id 78, builds TplibDayItemBindingImpl.
      case  LAYOUT_TPLIBITEMDAY: {
        if ("layout/tplib_item_day_0".equals(tag)) {
          return new TplibDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_day is invalid. Received: " + tag);
      }
      // tplib_item_day_empty, id 79, builds TplibEmptyDayBindingImpl.
      case  LAYOUT_TPLIBITEMDAYEMPTY: {
        if ("layout/tplib_item_day_empty_0".equals(tag)) {
          return new TplibEmptyDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_day_empty is invalid. Received: " + tag);
      }
      // The detail schedule cases begin here, at id 80, and continue into the next helper after id
      // 100.
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEBANNERIMAGE: {
        if ("layout/tplib_item_detail_schedule_banner_image_0".equals(tag)) {
          return new TplibItemDetailScheduleBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_banner_image is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEBANNERPACKAGE: {
        if ("layout/tplib_item_detail_schedule_banner_package_0".equals(tag)) {
          return new TplibItemDetailScheduleBannerPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_banner_package is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEBANNERTALK: {
        if ("layout/tplib_item_detail_schedule_banner_talk_0".equals(tag)) {
          return new TplibItemDetailScheduleBannerTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_banner_talk is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEDAYHEADER: {
        if ("layout/tplib_item_detail_schedule_day_header_0".equals(tag)) {
          return new TplibItemDetailScheduleDayHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_day_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEDAYSELECT: {
        if ("layout/tplib_item_detail_schedule_day_select_0".equals(tag)) {
          return new TplibItemDetailScheduleDaySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_day_select is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEDAYSELECTITEM: {
        if ("layout/tplib_item_detail_schedule_day_select_item_0".equals(tag)) {
          return new TplibItemDetailScheduleDaySelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_day_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEEMPTY: {
        if ("layout/tplib_item_detail_schedule_empty_0".equals(tag)) {
          return new TplibItemDetailScheduleEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEEXPANDCITY: {
        if ("layout/tplib_item_detail_schedule_expand_city_0".equals(tag)) {
          return new TplibItemDetailScheduleExpandCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_expand_city is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEMAPENDLINE: {
        if ("layout/tplib_item_detail_schedule_map_end_line_0".equals(tag)) {
          return new TplibItemDetailScheduleMapEndLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_map_end_line is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANACTIVITY: {
        if ("layout/tplib_item_detail_schedule_plan_activity_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANACTIVITYUSER: {
        if ("layout/tplib_item_detail_schedule_plan_activity_user_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_activity_user is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINE: {
        if ("layout/tplib_item_detail_schedule_plan_airline_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanAirlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_airline is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINEDAY: {
        if ("layout/tplib_item_detail_schedule_plan_airline_day_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanAirlineDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_airline_day is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINEINPUT: {
        if ("layout/tplib_item_detail_schedule_plan_airline_input_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanAirlineInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_airline_input is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINESECTION: {
        if ("layout/tplib_item_detail_schedule_plan_airline_section_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanAirlineSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_airline_section is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRLINEUSER: {
        if ("layout/tplib_item_detail_schedule_plan_airline_user_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanAirlineUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_airline_user is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANAIRPORT: {
        if ("layout/tplib_item_detail_schedule_plan_airport_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanAirportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_airport is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANBUTTONS: {
        if ("layout/tplib_item_detail_schedule_plan_buttons_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANEAT: {
        if ("layout/tplib_item_detail_schedule_plan_eat_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanEatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_eat is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANEATUSER: {
        if ("layout/tplib_item_detail_schedule_plan_eat_user_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanEatUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_eat_user is invalid. Received: " + tag);
      }
      // Id 100, the plural eats layout, is the last case here. Its singular counterpart, id 98,
      // also lies in this helper.
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANEATS: {
        if ("layout/tplib_item_detail_schedule_plan_eats_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanEatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_eats is invalid. Received: " + tag);
      }
    }
    // Reached only for an id between 51 and 100 that lacks a case. The current constants leave
    // none without one.
    return null;
  }

  /**
   * Covers local ids 101 to 150. getDataBinder calls it when (localizedLayoutId - 1) / 50 equals
   * 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101, tplib_item_detail_schedule_plan_empty. Its case is here even though the detail
      // schedule layouts just before it are in group 1.
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANEMPTY: {
        if ("layout/tplib_item_detail_schedule_plan_empty_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANHOTEL: {
        if ("layout/tplib_item_detail_schedule_plan_hotel_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANHOTELINPUT: {
        if ("layout/tplib_item_detail_schedule_plan_hotel_input_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanHotelInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_hotel_input is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANHOTELUSER: {
        if ("layout/tplib_item_detail_schedule_plan_hotel_user_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanHotelUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_hotel_user is invalid. Received: " + tag);
      }
      // The plural hotels case, id 105. The singular hotel case is id 102 above.
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANHOTELS: {
        if ("layout/tplib_item_detail_schedule_plan_hotels_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanHotelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_hotels is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANMEMO: {
        if ("layout/tplib_item_detail_schedule_plan_memo_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanMemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_memo is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANPOI: {
        if ("layout/tplib_item_detail_schedule_plan_poi_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANPOICARD: {
        if ("layout/tplib_item_detail_schedule_plan_poi_card_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanPoiCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_poi_card is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANPOIMATCH: {
        if ("layout/tplib_item_detail_schedule_plan_poi_match_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanPoiMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_poi_match is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANPOIUSER: {
        if ("layout/tplib_item_detail_schedule_plan_poi_user_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanPoiUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_poi_user is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANRECOMMENDEAT: {
        if ("layout/tplib_item_detail_schedule_plan_recommend_eat_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanRecommendEatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_recommend_eat is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANRECOMMENDHOTEL: {
        if ("layout/tplib_item_detail_schedule_plan_recommend_hotel_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanRecommendHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_recommend_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANRENTCAR: {
        if ("layout/tplib_item_detail_schedule_plan_rentcar_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanRentcarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_rentcar is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANSTATION: {
        if ("layout/tplib_item_detail_schedule_plan_station_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_station is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTOOMUCH: {
        if ("layout/tplib_item_detail_schedule_plan_too_much_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanTooMuchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_too_much is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTRAFFIC: {
        if ("layout/tplib_item_detail_schedule_plan_traffic_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTRAFFICSECTION: {
        if ("layout/tplib_item_detail_schedule_plan_traffic_section_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanTrafficSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_traffic_section is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTRAFFICSECTIONDAY: {
        if ("layout/tplib_item_detail_schedule_plan_traffic_section_day_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanTrafficSectionDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_traffic_section_day is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPLANTRAFFICUSER: {
        if ("layout/tplib_item_detail_schedule_plan_traffic_user_0".equals(tag)) {
          return new TplibItemDetailSchedulePlanTrafficUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_plan_traffic_user is invalid. Received: " + tag);
      }
      // The product cases, ids 120 to 123, each have their own tag and class.
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPRODUCT: {
        if ("layout/tplib_item_detail_schedule_product_0".equals(tag)) {
          return new TplibItemDetailScheduleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_product is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPRODUCTCONTENTS: {
        if ("layout/tplib_item_detail_schedule_product_contents_0".equals(tag)) {
          return new TplibItemDetailScheduleProductContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_product_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPRODUCTMORE: {
        if ("layout/tplib_item_detail_schedule_product_more_0".equals(tag)) {
          return new TplibItemDetailScheduleProductMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_product_more is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMDETAILSCHEDULEPRODUCTTAB: {
        if ("layout/tplib_item_detail_schedule_product_tab_0".equals(tag)) {
          return new TplibItemDetailScheduleProductTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_detail_schedule_product_tab is invalid. Received: " + tag);
      }
      // The edit plan and edit schedule cases, ids 124 to 129, are distinct from the create plan
      // cases of group 1.
      case  LAYOUT_TPLIBITEMEDITPLANADDCITY: {
        if ("layout/tplib_item_edit_plan_add_city_0".equals(tag)) {
          return new TplibItemEditPlanAddCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_edit_plan_add_city is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEDITPLANCITY: {
        if ("layout/tplib_item_edit_plan_city_0".equals(tag)) {
          return new TplibItemEditPlanCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_edit_plan_city is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEDITPLANSTARTEND: {
        if ("layout/tplib_item_edit_plan_start_end_0".equals(tag)) {
          return new TplibItemEditPlanStartEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_edit_plan_start_end is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEDITSCHEDULEDAYHEADER: {
        if ("layout/tplib_item_edit_schedule_day_header_0".equals(tag)) {
          return new TplibItemEditScheduleDayHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_edit_schedule_day_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEDITSCHEDULEPLAN: {
        if ("layout/tplib_item_edit_schedule_plan_0".equals(tag)) {
          return new TplibItemEditSchedulePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_edit_schedule_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEDITSCHEDULEPLANBUTTONS: {
        if ("layout/tplib_item_edit_schedule_plan_buttons_0".equals(tag)) {
          return new TplibItemEditSchedulePlanButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_edit_schedule_plan_buttons is invalid. Received: " + tag);
      }
      // tplib_item_empty, id 130.
      case  LAYOUT_TPLIBITEMEMPTY: {
        if ("layout/tplib_item_empty_0".equals(tag)) {
          return new TplibItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_empty is invalid. Received: " + tag);
      }
      // The expected estimate cases cover ids 131 to 140.
      case  LAYOUT_TPLIBITEMEXPECTEDESTIMATEADD: {
        if ("layout/tplib_item_expected_estimate_add_0".equals(tag)) {
          return new TplibItemExpectedEstimateAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_expected_estimate_add is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEXPECTEDESTIMATEDESCRIPTION: {
        if ("layout/tplib_item_expected_estimate_description_0".equals(tag)) {
          return new TplibItemExpectedEstimateDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_expected_estimate_description is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEXPECTEDESTIMATEFLIGHT: {
        if ("layout/tplib_item_expected_estimate_flight_0".equals(tag)) {
          return new TplibItemExpectedEstimateFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_expected_estimate_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEXPECTEDESTIMATEFLIGHTDETAIL: {
        if ("layout/tplib_item_expected_estimate_flight_detail_0".equals(tag)) {
          return new TplibItemExpectedEstimateFlightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_expected_estimate_flight_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEXPECTEDESTIMATEFUN: {
        if ("layout/tplib_item_expected_estimate_fun_0".equals(tag)) {
          return new TplibItemExpectedEstimateFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_expected_estimate_fun is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEXPECTEDESTIMATEHOTEL: {
        if ("layout/tplib_item_expected_estimate_hotel_0".equals(tag)) {
          return new TplibItemExpectedEstimateHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_expected_estimate_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEXPECTEDESTIMATEREPORT: {
        if ("layout/tplib_item_expected_estimate_report_0".equals(tag)) {
          return new TplibItemExpectedEstimateReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_expected_estimate_report is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEXPECTEDESTIMATEREPORTDETAIL: {
        if ("layout/tplib_item_expected_estimate_report_detail_0".equals(tag)) {
          return new TplibItemExpectedEstimateReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_expected_estimate_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEXPECTEDESTIMATETAB: {
        if ("layout/tplib_item_expected_estimate_tab_0".equals(tag)) {
          return new TplibItemExpectedEstimateTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_expected_estimate_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMEXPECTEDESTIMATETRAFFIC: {
        if ("layout/tplib_item_expected_estimate_traffic_0".equals(tag)) {
          return new TplibItemExpectedEstimateTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_expected_estimate_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMFLEXBOXTAB: {
        if ("layout/tplib_item_flex_box_tab_0".equals(tag)) {
          return new TplibItemFlexBoxTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_flex_box_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMHORIZONTALPADDING10: {
        if ("layout/tplib_item_horizontal_padding_10_0".equals(tag)) {
          return new TplibItemHorizontalPadding10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_horizontal_padding_10 is invalid. Received: " + tag);
      }
      // The tag compared here keeps the underscore between 7 and 5, unlike the constant's name.
      case  LAYOUT_TPLIBITEMHORIZONTALPADDING75: {
        if ("layout/tplib_item_horizontal_padding_7_5_0".equals(tag)) {
          return new TplibItemHorizontalPadding75BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_horizontal_padding_7_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMINPUTSLOTDESCRIPTION: {
        if ("layout/tplib_item_input_slot_description_0".equals(tag)) {
          return new TplibItemInputSlotDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_input_slot_description is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMKEYWORDSUGGESTLIST: {
        if ("layout/tplib_item_keyword_suggest_list_0".equals(tag)) {
          return new TplibItemKeywordSuggestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_keyword_suggest_list is invalid. Received: " + tag);
      }
      // The map detail cases, ids 146 to 150, end this helper.
      case  LAYOUT_TPLIBITEMMAPDETAIL: {
        if ("layout/tplib_item_map_detail_0".equals(tag)) {
          return new TplibItemMapDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_map_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMMAPDETAILFLIGHTDAY: {
        if ("layout/tplib_item_map_detail_flight_day_0".equals(tag)) {
          return new TplibItemMapDetailFlightDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_map_detail_flight_day is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMMAPDETAILNONE: {
        if ("layout/tplib_item_map_detail_none_0".equals(tag)) {
          return new TplibItemMapDetailNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_map_detail_none is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMMAPDETAILSECTIONTRAFFICDAY: {
        if ("layout/tplib_item_map_detail_section_traffic_day_0".equals(tag)) {
          return new TplibItemMapDetailSectionTrafficDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_map_detail_section_traffic_day is invalid. Received: " + tag);
      }
      // Id 150, the last case of group 2.
      case  LAYOUT_TPLIBITEMMAPDETAILTITLE: {
        if ("layout/tplib_item_map_detail_title_0".equals(tag)) {
          return new TplibItemMapDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_map_detail_title is invalid. Received: " + tag);
      }
    }
    // Reached only for an id between 101 and 150 without a case. The constants shown give every
    // such id a case.
    return null;
  }

  /**
   * Covers local ids 151 to 199, the last and smallest group, with 49 cases. getDataBinder calls
   * it when (localizedLayoutId - 1) / 50 equals 3.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151, the first of the myplan item cases, which run through id 157.
      case  LAYOUT_TPLIBITEMMYPLANEMPTY: {
        if ("layout/tplib_item_myplan_empty_0".equals(tag)) {
          return new TplibItemMyplanEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_myplan_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMMYPLANEXPANDDONE: {
        if ("layout/tplib_item_myplan_expand_done_0".equals(tag)) {
          return new TplibItemMyplanExpandDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_myplan_expand_done is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMMYPLANEXPANDONCOMING: {
        if ("layout/tplib_item_myplan_expand_oncoming_0".equals(tag)) {
          return new TplibItemMyplanExpandOncomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_myplan_expand_oncoming is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMMYPLANEXPANDPLANNING: {
        if ("layout/tplib_item_myplan_expand_planning_0".equals(tag)) {
          return new TplibItemMyplanExpandPlanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_myplan_expand_planning is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMMYPLANHEADER: {
        if ("layout/tplib_item_myplan_header_0".equals(tag)) {
          return new TplibItemMyplanHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_myplan_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMMYPLANMAKEBANNER: {
        if ("layout/tplib_item_myplan_make_banner_0".equals(tag)) {
          return new TplibItemMyplanMakeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_myplan_make_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMMYPLANMORE: {
        if ("layout/tplib_item_myplan_more_0".equals(tag)) {
          return new TplibItemMyplanMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_myplan_more is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPLACEITEM: {
        if ("layout/tplib_item_place_item_0".equals(tag)) {
          return new TplibItemPlaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_place_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPLACEMORE: {
        if ("layout/tplib_item_place_more_0".equals(tag)) {
          return new TplibItemPlaceMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_place_more is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPLACERESULTCOUNT: {
        if ("layout/tplib_item_place_result_count_0".equals(tag)) {
          return new TplibItemPlaceResultCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_place_result_count is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPLACESELECTEDITEM: {
        if ("layout/tplib_item_place_selected_item_0".equals(tag)) {
          return new TplibItemPlaceSelectedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_place_selected_item is invalid. Received: " + tag);
      }
      // Id 162, the plan create plan option item. It compares its own tag and does not share a
      // case with ids 69 or 75.
      case  LAYOUT_TPLIBITEMPLANCREATEPLANOPTIONITEM: {
        if ("layout/tplib_item_plan_create_plan_option_item_0".equals(tag)) {
          return new TplibItemPlanCreatePlanOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_plan_create_plan_option_item is invalid. Received: " + tag);
      }
      // The prefer cases cover ids 163 to 175.
      case  LAYOUT_TPLIBITEMPREFERCHECK: {
        if ("layout/tplib_item_prefer_check_0".equals(tag)) {
          return new TplibItemPreferCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_check is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPREFERINFO: {
        if ("layout/tplib_item_prefer_info_0".equals(tag)) {
          return new TplibItemPreferInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPREFERLOCATIONITEM: {
        if ("layout/tplib_item_prefer_location_item_0".equals(tag)) {
          return new TplibItemPreferLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPREFERLOCATIONMOREITEM: {
        if ("layout/tplib_item_prefer_location_more_item_0".equals(tag)) {
          return new TplibItemPreferLocationMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_location_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPREFERLOCATIONSELECTEDITEM: {
        if ("layout/tplib_item_prefer_location_selected_item_0".equals(tag)) {
          return new TplibItemPreferLocationSelectedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_location_selected_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPREFERPLACE: {
        if ("layout/tplib_item_prefer_place_0".equals(tag)) {
          return new TplibItemPreferPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_place is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPREFERRADIO: {
        if ("layout/tplib_item_prefer_radio_0".equals(tag)) {
          return new TplibItemPreferRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPREFERSECTION: {
        if ("layout/tplib_item_prefer_section_0".equals(tag)) {
          return new TplibItemPreferSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_section is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPREFERSECTIONITEM: {
        if ("layout/tplib_item_prefer_section_item_0".equals(tag)) {
          return new TplibItemPreferSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_section_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPREFERSECTIONITEMOPTION: {
        if ("layout/tplib_item_prefer_section_item_option_0".equals(tag)) {
          return new TplibItemPreferSectionItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_section_item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPREFERSEEKBAR: {
        if ("layout/tplib_item_prefer_seekbar_0".equals(tag)) {
          return new TplibItemPreferSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_seekbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPREFERTAB: {
        if ("layout/tplib_item_prefer_tab_0".equals(tag)) {
          return new TplibItemPreferTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMPREFERTABITEM: {
        if ("layout/tplib_item_prefer_tab_item_0".equals(tag)) {
          return new TplibItemPreferTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_prefer_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMRECTRADIO: {
        if ("layout/tplib_item_rect_radio_0".equals(tag)) {
          return new TplibItemRectRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_rect_radio is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMRECTTAB: {
        if ("layout/tplib_item_rect_tab_0".equals(tag)) {
          return new TplibItemRectTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_rect_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSCHEDULEDETAILTAB: {
        if ("layout/tplib_item_schedule_detail_tab_0".equals(tag)) {
          return new TplibItemScheduleDetailTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_schedule_detail_tab is invalid. Received: " + tag);
      }
      // Ids 179 and 180 are handled by adjacent cases whose tags differ only by _all.
      case  LAYOUT_TPLIBITEMSELECTCITYINTAB: {
        if ("layout/tplib_item_select_city_in_tab_0".equals(tag)) {
          return new TplibItemSelectCityInTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_select_city_in_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSELECTCITYINTABALL: {
        if ("layout/tplib_item_select_city_in_tab_all_0".equals(tag)) {
          return new TplibItemSelectCityInTabAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_select_city_in_tab_all is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSELECTCITYSEARCHCITY: {
        if ("layout/tplib_item_select_city_search_city_0".equals(tag)) {
          return new TplibItemSelectCitySearchCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_select_city_search_city is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSELECTCITYSEARCHCITYSTARTEND: {
        if ("layout/tplib_item_select_city_search_city_startend_0".equals(tag)) {
          return new TplibItemSelectCitySearchCityStartendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_select_city_search_city_startend is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSELECTCITYSEARCHCOUNTRYNAME: {
        if ("layout/tplib_item_select_city_search_country_name_0".equals(tag)) {
          return new TplibItemSelectCitySearchCountryNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_select_city_search_country_name is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSELECTCITYTAB: {
        if ("layout/tplib_item_select_city_tab_0".equals(tag)) {
          return new TplibItemSelectCityTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_select_city_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSELECTDESTSEARCH: {
        if ("layout/tplib_item_select_dest_search_0".equals(tag)) {
          return new TplibItemSelectDestSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_select_dest_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSELECTDESTSEARCHDEST: {
        if ("layout/tplib_item_select_dest_search_dest_0".equals(tag)) {
          return new TplibItemSelectDestSearchDestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_select_dest_search_dest is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSELECTDESTTOURPLAN: {
        if ("layout/tplib_item_select_dest_tourplan_0".equals(tag)) {
          return new TplibItemSelectDestTourplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_select_dest_tourplan is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSELECTROOMAGE: {
        if ("layout/tplib_item_select_room_age_0".equals(tag)) {
          return new TplibItemSelectRoomAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_select_room_age is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSELECTROOMDETAIL: {
        if ("layout/tplib_item_select_room_detail_0".equals(tag)) {
          return new TplibItemSelectRoomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_select_room_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSELECTEDCITY: {
        if ("layout/tplib_item_selected_city_0".equals(tag)) {
          return new TplibItemSelectedCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_selected_city is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSHOWALLDESTCOUNTRY: {
        if ("layout/tplib_item_show_all_dest_country_0".equals(tag)) {
          return new TplibItemShowAllDestCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_show_all_dest_country is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSHOWALLDESTCOUNTRYCITY: {
        if ("layout/tplib_item_show_all_dest_country_city_0".equals(tag)) {
          return new TplibItemShowAllDestCountryCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_show_all_dest_country_city is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBITEMSHOWALLDESTTITLE: {
        if ("layout/tplib_item_show_all_dest_title_0".equals(tag)) {
          return new TplibItemShowAllDestTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_item_show_all_dest_title is invalid. Received: " + tag);
      }
      // From here, ids 194 to 199 are the non-item layouts.
      case  LAYOUT_TPLIBLAYOUTMAPMARKERRESULTSUMMARY: {
        if ("layout/tplib_layout_map_marker_result_summary_0".equals(tag)) {
          return new TplibLayoutMapMarkerResultSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_layout_map_marker_result_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBSECTIONSEARCHNAMEORADDRESS: {
        if ("layout/tplib_section_search_name_or_address_0".equals(tag)) {
          return new TplibSectionSearchNameOrAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_section_search_name_or_address is invalid. Received: " + tag);
      }
      // The tag and class keep the single-letter v segment exactly as in the layout name.
      case  LAYOUT_TPLIBVADDPLANSEARCHEMPTY: {
        if ("layout/tplib_v_add_plan_search_empty_0".equals(tag)) {
          return new TplibVAddPlanSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_v_add_plan_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBVIEWBRIDGEDATENCITY: {
        if ("layout/tplib_view_bridge_date_n_city_0".equals(tag)) {
          return new TplibViewBridgeDateNCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_view_bridge_date_n_city is invalid. Received: " + tag);
      }
      case  LAYOUT_TPLIBVIEWSELECTAIRPORTNAME: {
        if ("layout/tplib_view_select_airport_name_0".equals(tag)) {
          return new TplibViewSelectAirportNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_view_select_airport_name is invalid. Received: " + tag);
      }
      // Id 199 is the final case. Any id above it that reaches this helper returns null below.
      case  LAYOUT_TPLIBVIEWTUTORIAL: {
        if ("layout/tplib_view_tutorial_0".equals(tag)) {
          return new TplibViewTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tplib_view_tutorial is invalid. Received: " + tag);
      }
    }
    // Returned for a local id in this group that has no case, currently only the unused value 200.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It checks the array, maps the layout
   * id, and requires a tag on the first view just as the single-view overload does. After those
   * checks every path returns null, so a known layout id with a tagged first view still yields no
   * binding from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule as the single-view overload: an absent key gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check and return null without throwing.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining elements of the array are not inspected.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here. A non-null tag of any value
      // passes.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw.
    return null;
  }

  /**
   * Turns a root view's tag string, such as layout/tplib_item_day_0, into the R.layout id of its
   * layout, which is the layoutId that getDataBinder expects. A return of 0 means the tag is not
   * one of this library's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so this call does not trigger
    // that nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not in the map. That covers tags with any suffix
    // other than _0, as well as layouts kept outside this library's tables.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come first, because unboxing a null Integer would throw
    // NullPointerException. With the test in place, an unknown tag and a null tag both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name recorded in InnerBrLookup for a numeric BR id. For example, 76 gives
   * tourPlan and 77 gives tourplan.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 86 comes back as
    // null. No exception is thrown and no default name is produced.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The stored String is returned as is, and a null result is passed to the caller unchanged.
    return tmpVal;
  }

  /**
   * Returns the two further mappers this one depends on. This class's own tables hold only the
   * tplib_ layouts and the 87 BR names below, so a layout or id missing here gets null or 0 from
   * this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from androidx's base adapters package, created anew on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the com.valmefen.library.widget package. Bindings of that package resolve there,
    // not through the tables in this class.
    result.add(new com.valmefen.library.widget.DataBinderMapperImpl());
    // A new list is built on every call, so a caller that modifies it does not affect later calls.
    return result;
  }

  /**
   * Holds pairs of BR id and property name. As a nested static class, it is initialized by the JVM
   * on the first read of sKeys, and only convertBrIdToString performs that read. Its 87 puts
   * therefore run lazily and at most once.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 87 covers the keys 0 to 86 inclusive: 86 - 0 + 1 = 87.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(87);

    static {
      // Key 0 holds _all. The other names are numbered in ascending order of their text, so
      // inserting a name in the middle would change the number of every name after it in this
      // table.
      sKeys.put(0, "_all");
      sKeys.put(1, "adminText");
      sKeys.put(2, "airportsName");
      sKeys.put(3, "badgeCnt");
      sKeys.put(4, "baseVM");
      sKeys.put(5, "boldText");
      sKeys.put(6, "buttonLabel");
      sKeys.put(7, "calculateViewModel");
      sKeys.put(8, "cities");
      sKeys.put(9, "city");
      sKeys.put(10, "cityText");
      sKeys.put(11, "clickable");
      sKeys.put(12, "continent");
      sKeys.put(13, "corpLogoUrl");
      sKeys.put(14, "count");
      sKeys.put(15, "date");
      sKeys.put(16, "day");
      sKeys.put(17, "dayIndex");
      sKeys.put(18, "description");
      sKeys.put(19, "displayName");
      sKeys.put(20, "extraIdList");
      sKeys.put(21, "flightCorpLogoUrl");
      sKeys.put(22, "flightDescription");
      sKeys.put(23, "from");
      sKeys.put(24, "fullText");
      sKeys.put(25, "hasCity");
      sKeys.put(26, "hasReferFunList");
      sKeys.put(27, "height");
      // The names ending in VM, and the vm-prefixed names further down, are ordinary entries. They
      // get their numbers from the same alphabetical order as every other name.
      sKeys.put(28, "hotelVM");
      sKeys.put(29, "index");
      sKeys.put(30, "informationText");
      sKeys.put(31, "isEditable");
      sKeys.put(32, "isExpand");
      sKeys.put(33, "isFirstItem");
      sKeys.put(34, "isFlight");
      sKeys.put(35, "isLastItem");
      sKeys.put(36, "isLeft");
      sKeys.put(37, "isMultiRoom");
      sKeys.put(38, "isMyPlan");
      sKeys.put(39, "isNew");
      sKeys.put(40, "isOnlyOne");
      sKeys.put(41, "isResultEmpty");
      sKeys.put(42, "isRight");
      sKeys.put(43, "isSelected");
      sKeys.put(44, "isSoon");
      sKeys.put(45, "isStart");
      sKeys.put(46, "item");
      sKeys.put(47, "keyword");
      sKeys.put(48, "last");
      sKeys.put(49, "make");
      sKeys.put(50, "markerView");
      sKeys.put(51, "model");
      sKeys.put(52, "nameMaxLine");
      sKeys.put(53, "option");
      sKeys.put(54, "parent");
      sKeys.put(55, "parentItem");
      sKeys.put(56, "place");
      sKeys.put(57, "planSeq");
      // Ids 59 to 62 are the four price-prefixed names, in ascending order of their text: Adult,
      // Baby, Calculate, Child.
      sKeys.put(58, "position");
      sKeys.put(59, "priceAdultInfo");
      sKeys.put(60, "priceBabyInfo");
      sKeys.put(61, "priceCalculateStandard");
      sKeys.put(62, "priceChildInfo");
      sKeys.put(63, "referFunItem");
      sKeys.put(64, "room");
      sKeys.put(65, "section");
      sKeys.put(66, "sectionItem");
      sKeys.put(67, "selected");
      sKeys.put(68, "shadowShow");
      sKeys.put(69, "showBottomMargin");
      sKeys.put(70, "showPriceDetailInfo");
      sKeys.put(71, "store");
      sKeys.put(72, "text");
      sKeys.put(73, "title");
      sKeys.put(74, "to");
      sKeys.put(75, "totalCount");
      // tourPlan and tourplan differ only in the case of one letter, so they are separate keys, 76
      // and 77. An uppercase P sorts before a lowercase p, which is why tourPlan comes first.
      sKeys.put(76, "tourPlan");
      sKeys.put(77, "tourplan");
      sKeys.put(78, "travellerAndNight");
      sKeys.put(79, "type");
      sKeys.put(80, "value");
      sKeys.put(81, "viewModel");
      sKeys.put(82, "vmAirPort");
      sKeys.put(83, "vmCalc");
      sKeys.put(84, "vmSearch");
      sKeys.put(85, "width");
      // Key 86 is the last one. It is the highest id for which convertBrIdToString returns a name.
      sKeys.put(86, "yetCity");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, read only by getLayoutId. Like InnerBrLookup, it
   * is initialized on its first access, so its 199 entries are built only when a non-null tag is
   * first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity equals the entry count. Values are resource ids, not the local ids 1 to
     * 199: a caller passes the result to getDataBinder, which converts it through
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(199);

    static {
      // A round trip through the tables: the tag layout/tplib_item_day_0 gives
      // R.layout.tplib_item_day here, INTERNAL_LAYOUT_ID_LOOKUP turns that into 78, (78 - 1) / 50
      // = 1 selects internalGetViewDataBinding1, and its case builds TplibDayItemBindingImpl.
      sKeys.put("layout/tplib_activity_add_activity_0", R.layout.tplib_activity_add_activity);
      sKeys.put("layout/tplib_activity_add_air_0", R.layout.tplib_activity_add_air);
      sKeys.put("layout/tplib_activity_add_hotel_0", R.layout.tplib_activity_add_hotel);
      sKeys.put("layout/tplib_activity_add_poi_0", R.layout.tplib_activity_add_poi);
      sKeys.put("layout/tplib_activity_deleted_plan_0", R.layout.tplib_activity_deleted_plan);
      sKeys.put("layout/tplib_activity_direct_add_activity_0", R.layout.tplib_activity_direct_add_activity);
      sKeys.put("layout/tplib_activity_direct_add_air_0", R.layout.tplib_activity_direct_add_air);
      sKeys.put("layout/tplib_activity_direct_add_hotel_0", R.layout.tplib_activity_direct_add_hotel);
      sKeys.put("layout/tplib_activity_direct_add_poi_0", R.layout.tplib_activity_direct_add_poi);
      sKeys.put("layout/tplib_activity_direct_add_traffic_0", R.layout.tplib_activity_direct_add_traffic);
      sKeys.put("layout/tplib_activity_show_all_dest_0", R.layout.tplib_activity_show_all_dest);
      sKeys.put("layout/tplib_activity_tutorial_0", R.layout.tplib_activity_tutorial);
      sKeys.put("layout/tplib_dialog_air_datetime_error_0", R.layout.tplib_dialog_air_datetime_error);
      sKeys.put("layout/tplib_dialog_hotel_price_check_0", R.layout.tplib_dialog_hotel_price_check);
      sKeys.put("layout/tplib_dialog_hotel_price_none_0", R.layout.tplib_dialog_hotel_price_none);
      sKeys.put("layout/tplib_dialog_select_room_age_calculate_0", R.layout.tplib_dialog_select_room_age_calculate);
      sKeys.put("layout/tplib_fragment_change_prefer_0", R.layout.tplib_fragment_change_prefer);
      sKeys.put("layout/tplib_fragment_create_plan_0", R.layout.tplib_fragment_create_plan);
      sKeys.put("layout/tplib_fragment_customer_opinion_0", R.layout.tplib_fragment_customer_opinion);
      sKeys.put("layout/tplib_fragment_detail_plan_0", R.layout.tplib_fragment_detail_plan);
      sKeys.put("layout/tplib_fragment_detail_schedule_0", R.layout.tplib_fragment_detail_schedule);
      sKeys.put("layout/tplib_fragment_edit_city_of_plan_0", R.layout.tplib_fragment_edit_city_of_plan);
      sKeys.put("layout/tplib_fragment_edit_schedule_0", R.layout.tplib_fragment_edit_schedule);
      sKeys.put("layout/tplib_fragment_expected_estimate_0", R.layout.tplib_fragment_expected_estimate);
      sKeys.put("layout/tplib_fragment_info_activity_0", R.layout.tplib_fragment_info_activity);
      sKeys.put("layout/tplib_fragment_info_air_0", R.layout.tplib_fragment_info_air);
      sKeys.put("layout/tplib_fragment_info_hotel_0", R.layout.tplib_fragment_info_hotel);
      sKeys.put("layout/tplib_fragment_info_poi_0", R.layout.tplib_fragment_info_poi);
      sKeys.put("layout/tplib_fragment_info_traffic_0", R.layout.tplib_fragment_info_traffic);
      sKeys.put("layout/tplib_fragment_input_add_0", R.layout.tplib_fragment_input_add);
      sKeys.put("layout/tplib_fragment_local_useable_coupon_0", R.layout.tplib_fragment_local_useable_coupon);
      sKeys.put("layout/tplib_fragment_map_detail_0", R.layout.tplib_fragment_map_detail);
      sKeys.put("layout/tplib_fragment_memo_popup_0", R.layout.tplib_fragment_memo_popup);
      sKeys.put("layout/tplib_fragment_move_selected_schedule_0", R.layout.tplib_fragment_move_selected_schedule);
      sKeys.put("layout/tplib_fragment_my_plan_list_0", R.layout.tplib_fragment_my_plan_list);
      sKeys.put("layout/tplib_fragment_plan_home_0", R.layout.tplib_fragment_plan_home);
      sKeys.put("layout/tplib_fragment_prefer_setting_0", R.layout.tplib_fragment_prefer_setting);
      sKeys.put("layout/tplib_fragment_recommand_route_0", R.layout.tplib_fragment_recommand_route);
      sKeys.put("layout/tplib_fragment_schedule_add_0", R.layout.tplib_fragment_schedule_add);
      sKeys.put("layout/tplib_fragment_select_city_0", R.layout.tplib_fragment_select_city);
      sKeys.put("layout/tplib_fragment_select_city_tab_0", R.layout.tplib_fragment_select_city_tab);
      sKeys.put("layout/tplib_fragment_select_date_0", R.layout.tplib_fragment_select_date);
      sKeys.put("layout/tplib_fragment_select_room_0", R.layout.tplib_fragment_select_room);
      sKeys.put("layout/tplib_fragment_waiting_0", R.layout.tplib_fragment_waiting);
      sKeys.put("layout/tplib_item_add_activity_popular_title_0", R.layout.tplib_item_add_activity_popular_title);
      sKeys.put("layout/tplib_item_add_activity_reserved_title_0", R.layout.tplib_item_add_activity_reserved_title);
      sKeys.put("layout/tplib_item_add_air_plan_0", R.layout.tplib_item_add_air_plan);
      sKeys.put("layout/tplib_item_add_air_plane_0", R.layout.tplib_item_add_air_plane);
      sKeys.put("layout/tplib_item_add_air_plane_direct_input_0", R.layout.tplib_item_add_air_plane_direct_input);
      sKeys.put("layout/tplib_item_add_air_reserved_0", R.layout.tplib_item_add_air_reserved);
      sKeys.put("layout/tplib_item_add_air_reserved_more_0", R.layout.tplib_item_add_air_reserved_more);
      sKeys.put("layout/tplib_item_add_air_reserved_title_0", R.layout.tplib_item_add_air_reserved_title);
      sKeys.put("layout/tplib_item_add_air_search_airport_0", R.layout.tplib_item_add_air_search_airport);
      sKeys.put("layout/tplib_item_add_direct_input_0", R.layout.tplib_item_add_direct_input);
      sKeys.put("layout/tplib_item_add_hotel_date_for_calendar_0", R.layout.tplib_item_add_hotel_date_for_calendar);
      sKeys.put("layout/tplib_item_add_hotel_popular_title_0", R.layout.tplib_item_add_hotel_popular_title);
      sKeys.put("layout/tplib_item_add_hotel_reserved_title_0", R.layout.tplib_item_add_hotel_reserved_title);
      sKeys.put("layout/tplib_item_add_plan_0", R.layout.tplib_item_add_plan);
      sKeys.put("layout/tplib_item_add_plan_city_0", R.layout.tplib_item_add_plan_city);
      sKeys.put("layout/tplib_item_add_poi_near_tab_0", R.layout.tplib_item_add_poi_near_tab);
      sKeys.put("layout/tplib_item_add_poi_near_tab_unit_0", R.layout.tplib_item_add_poi_near_tab_unit);
      sKeys.put("layout/tplib_item_add_poi_near_title_0", R.layout.tplib_item_add_poi_near_title);
      sKeys.put("layout/tplib_item_add_poi_zzim_title_0", R.layout.tplib_item_add_poi_zzim_title);
      sKeys.put("layout/tplib_item_add_schedule_city_0", R.layout.tplib_item_add_schedule_city);
      sKeys.put("layout/tplib_item_air_port_0", R.layout.tplib_item_air_port);
      // This tag resolves to the calendar header layout, whose binding class is
      // TplibCalendarHeaderBindingImpl.
      sKeys.put("layout/tplib_item_calendar_header_0", R.layout.tplib_item_calendar_header);
      sKeys.put("layout/tplib_item_calendar_header_empty_0", R.layout.tplib_item_calendar_header_empty);
      sKeys.put("layout/tplib_item_change_prefer_option_0", R.layout.tplib_item_change_prefer_option);
      sKeys.put("layout/tplib_item_change_prefer_option_item_0", R.layout.tplib_item_change_prefer_option_item);
      sKeys.put("layout/tplib_item_change_prefer_people_room_0", R.layout.tplib_item_change_prefer_people_room);
      sKeys.put("layout/tplib_item_city_image_0", R.layout.tplib_item_city_image);
      sKeys.put("layout/tplib_item_create_plan_add_city_0", R.layout.tplib_item_create_plan_add_city);
      sKeys.put("layout/tplib_item_create_plan_city_0", R.layout.tplib_item_create_plan_city);
      sKeys.put("layout/tplib_item_create_plan_option_0", R.layout.tplib_item_create_plan_option);
      sKeys.put("layout/tplib_item_create_plan_option_item_0", R.layout.tplib_item_create_plan_option_item);
      sKeys.put("layout/tplib_item_create_plan_people_room_0", R.layout.tplib_item_create_plan_people_room);
      sKeys.put("layout/tplib_item_create_plan_start_end_0", R.layout.tplib_item_create_plan_start_end);
      // The tags for the day and day empty layouts both end in _0 like all the others. Their
      // bindings are TplibDayItemBindingImpl and TplibEmptyDayBindingImpl.
      sKeys.put("layout/tplib_item_day_0", R.layout.tplib_item_day);
      sKeys.put("layout/tplib_item_day_empty_0", R.layout.tplib_item_day_empty);
      sKeys.put("layout/tplib_item_detail_schedule_banner_image_0", R.layout.tplib_item_detail_schedule_banner_image);
      sKeys.put("layout/tplib_item_detail_schedule_banner_package_0", R.layout.tplib_item_detail_schedule_banner_package);
      sKeys.put("layout/tplib_item_detail_schedule_banner_talk_0", R.layout.tplib_item_detail_schedule_banner_talk);
      sKeys.put("layout/tplib_item_detail_schedule_day_header_0", R.layout.tplib_item_detail_schedule_day_header);
      sKeys.put("layout/tplib_item_detail_schedule_day_select_0", R.layout.tplib_item_detail_schedule_day_select);
      sKeys.put("layout/tplib_item_detail_schedule_day_select_item_0", R.layout.tplib_item_detail_schedule_day_select_item);
      sKeys.put("layout/tplib_item_detail_schedule_empty_0", R.layout.tplib_item_detail_schedule_empty);
      sKeys.put("layout/tplib_item_detail_schedule_expand_city_0", R.layout.tplib_item_detail_schedule_expand_city);
      sKeys.put("layout/tplib_item_detail_schedule_map_end_line_0", R.layout.tplib_item_detail_schedule_map_end_line);
      sKeys.put("layout/tplib_item_detail_schedule_plan_activity_0", R.layout.tplib_item_detail_schedule_plan_activity);
      sKeys.put("layout/tplib_item_detail_schedule_plan_activity_user_0", R.layout.tplib_item_detail_schedule_plan_activity_user);
      sKeys.put("layout/tplib_item_detail_schedule_plan_airline_0", R.layout.tplib_item_detail_schedule_plan_airline);
      sKeys.put("layout/tplib_item_detail_schedule_plan_airline_day_0", R.layout.tplib_item_detail_schedule_plan_airline_day);
      sKeys.put("layout/tplib_item_detail_schedule_plan_airline_input_0", R.layout.tplib_item_detail_schedule_plan_airline_input);
      sKeys.put("layout/tplib_item_detail_schedule_plan_airline_section_0", R.layout.tplib_item_detail_schedule_plan_airline_section);
      sKeys.put("layout/tplib_item_detail_schedule_plan_airline_user_0", R.layout.tplib_item_detail_schedule_plan_airline_user);
      sKeys.put("layout/tplib_item_detail_schedule_plan_airport_0", R.layout.tplib_item_detail_schedule_plan_airport);
      sKeys.put("layout/tplib_item_detail_schedule_plan_buttons_0", R.layout.tplib_item_detail_schedule_plan_buttons);
      sKeys.put("layout/tplib_item_detail_schedule_plan_eat_0", R.layout.tplib_item_detail_schedule_plan_eat);
      sKeys.put("layout/tplib_item_detail_schedule_plan_eat_user_0", R.layout.tplib_item_detail_schedule_plan_eat_user);
      sKeys.put("layout/tplib_item_detail_schedule_plan_eats_0", R.layout.tplib_item_detail_schedule_plan_eats);
      sKeys.put("layout/tplib_item_detail_schedule_plan_empty_0", R.layout.tplib_item_detail_schedule_plan_empty);
      sKeys.put("layout/tplib_item_detail_schedule_plan_hotel_0", R.layout.tplib_item_detail_schedule_plan_hotel);
      sKeys.put("layout/tplib_item_detail_schedule_plan_hotel_input_0", R.layout.tplib_item_detail_schedule_plan_hotel_input);
      sKeys.put("layout/tplib_item_detail_schedule_plan_hotel_user_0", R.layout.tplib_item_detail_schedule_plan_hotel_user);
      sKeys.put("layout/tplib_item_detail_schedule_plan_hotels_0", R.layout.tplib_item_detail_schedule_plan_hotels);
      sKeys.put("layout/tplib_item_detail_schedule_plan_memo_0", R.layout.tplib_item_detail_schedule_plan_memo);
      sKeys.put("layout/tplib_item_detail_schedule_plan_poi_0", R.layout.tplib_item_detail_schedule_plan_poi);
      sKeys.put("layout/tplib_item_detail_schedule_plan_poi_card_0", R.layout.tplib_item_detail_schedule_plan_poi_card);
      sKeys.put("layout/tplib_item_detail_schedule_plan_poi_match_0", R.layout.tplib_item_detail_schedule_plan_poi_match);
      sKeys.put("layout/tplib_item_detail_schedule_plan_poi_user_0", R.layout.tplib_item_detail_schedule_plan_poi_user);
      sKeys.put("layout/tplib_item_detail_schedule_plan_recommend_eat_0", R.layout.tplib_item_detail_schedule_plan_recommend_eat);
      sKeys.put("layout/tplib_item_detail_schedule_plan_recommend_hotel_0", R.layout.tplib_item_detail_schedule_plan_recommend_hotel);
      sKeys.put("layout/tplib_item_detail_schedule_plan_rentcar_0", R.layout.tplib_item_detail_schedule_plan_rentcar);
      sKeys.put("layout/tplib_item_detail_schedule_plan_station_0", R.layout.tplib_item_detail_schedule_plan_station);
      sKeys.put("layout/tplib_item_detail_schedule_plan_too_much_0", R.layout.tplib_item_detail_schedule_plan_too_much);
      sKeys.put("layout/tplib_item_detail_schedule_plan_traffic_0", R.layout.tplib_item_detail_schedule_plan_traffic);
      sKeys.put("layout/tplib_item_detail_schedule_plan_traffic_section_0", R.layout.tplib_item_detail_schedule_plan_traffic_section);
      sKeys.put("layout/tplib_item_detail_schedule_plan_traffic_section_day_0", R.layout.tplib_item_detail_schedule_plan_traffic_section_day);
      sKeys.put("layout/tplib_item_detail_schedule_plan_traffic_user_0", R.layout.tplib_item_detail_schedule_plan_traffic_user);
      sKeys.put("layout/tplib_item_detail_schedule_product_0", R.layout.tplib_item_detail_schedule_product);
      sKeys.put("layout/tplib_item_detail_schedule_product_contents_0", R.layout.tplib_item_detail_schedule_product_contents);
      sKeys.put("layout/tplib_item_detail_schedule_product_more_0", R.layout.tplib_item_detail_schedule_product_more);
      sKeys.put("layout/tplib_item_detail_schedule_product_tab_0", R.layout.tplib_item_detail_schedule_product_tab);
      sKeys.put("layout/tplib_item_edit_plan_add_city_0", R.layout.tplib_item_edit_plan_add_city);
      sKeys.put("layout/tplib_item_edit_plan_city_0", R.layout.tplib_item_edit_plan_city);
      sKeys.put("layout/tplib_item_edit_plan_start_end_0", R.layout.tplib_item_edit_plan_start_end);
      sKeys.put("layout/tplib_item_edit_schedule_day_header_0", R.layout.tplib_item_edit_schedule_day_header);
      sKeys.put("layout/tplib_item_edit_schedule_plan_0", R.layout.tplib_item_edit_schedule_plan);
      sKeys.put("layout/tplib_item_edit_schedule_plan_buttons_0", R.layout.tplib_item_edit_schedule_plan_buttons);
      sKeys.put("layout/tplib_item_empty_0", R.layout.tplib_item_empty);
      sKeys.put("layout/tplib_item_expected_estimate_add_0", R.layout.tplib_item_expected_estimate_add);
      sKeys.put("layout/tplib_item_expected_estimate_description_0", R.layout.tplib_item_expected_estimate_description);
      sKeys.put("layout/tplib_item_expected_estimate_flight_0", R.layout.tplib_item_expected_estimate_flight);
      sKeys.put("layout/tplib_item_expected_estimate_flight_detail_0", R.layout.tplib_item_expected_estimate_flight_detail);
      sKeys.put("layout/tplib_item_expected_estimate_fun_0", R.layout.tplib_item_expected_estimate_fun);
      sKeys.put("layout/tplib_item_expected_estimate_hotel_0", R.layout.tplib_item_expected_estimate_hotel);
      sKeys.put("layout/tplib_item_expected_estimate_report_0", R.layout.tplib_item_expected_estimate_report);
      sKeys.put("layout/tplib_item_expected_estimate_report_detail_0", R.layout.tplib_item_expected_estimate_report_detail);
      sKeys.put("layout/tplib_item_expected_estimate_tab_0", R.layout.tplib_item_expected_estimate_tab);
      sKeys.put("layout/tplib_item_expected_estimate_traffic_0", R.layout.tplib_item_expected_estimate_traffic);
      sKeys.put("layout/tplib_item_flex_box_tab_0", R.layout.tplib_item_flex_box_tab);
      sKeys.put("layout/tplib_item_horizontal_padding_10_0", R.layout.tplib_item_horizontal_padding_10);
      // This key keeps the underscore between 7 and 5, matching the string that the case compares
      // against.
      sKeys.put("layout/tplib_item_horizontal_padding_7_5_0", R.layout.tplib_item_horizontal_padding_7_5);
      sKeys.put("layout/tplib_item_input_slot_description_0", R.layout.tplib_item_input_slot_description);
      sKeys.put("layout/tplib_item_keyword_suggest_list_0", R.layout.tplib_item_keyword_suggest_list);
      sKeys.put("layout/tplib_item_map_detail_0", R.layout.tplib_item_map_detail);
      sKeys.put("layout/tplib_item_map_detail_flight_day_0", R.layout.tplib_item_map_detail_flight_day);
      sKeys.put("layout/tplib_item_map_detail_none_0", R.layout.tplib_item_map_detail_none);
      sKeys.put("layout/tplib_item_map_detail_section_traffic_day_0", R.layout.tplib_item_map_detail_section_traffic_day);
      sKeys.put("layout/tplib_item_map_detail_title_0", R.layout.tplib_item_map_detail_title);
      sKeys.put("layout/tplib_item_myplan_empty_0", R.layout.tplib_item_myplan_empty);
      sKeys.put("layout/tplib_item_myplan_expand_done_0", R.layout.tplib_item_myplan_expand_done);
      sKeys.put("layout/tplib_item_myplan_expand_oncoming_0", R.layout.tplib_item_myplan_expand_oncoming);
      sKeys.put("layout/tplib_item_myplan_expand_planning_0", R.layout.tplib_item_myplan_expand_planning);
      sKeys.put("layout/tplib_item_myplan_header_0", R.layout.tplib_item_myplan_header);
      sKeys.put("layout/tplib_item_myplan_make_banner_0", R.layout.tplib_item_myplan_make_banner);
      sKeys.put("layout/tplib_item_myplan_more_0", R.layout.tplib_item_myplan_more);
      sKeys.put("layout/tplib_item_place_item_0", R.layout.tplib_item_place_item);
      sKeys.put("layout/tplib_item_place_more_0", R.layout.tplib_item_place_more);
      sKeys.put("layout/tplib_item_place_result_count_0", R.layout.tplib_item_place_result_count);
      sKeys.put("layout/tplib_item_place_selected_item_0", R.layout.tplib_item_place_selected_item);
      sKeys.put("layout/tplib_item_plan_create_plan_option_item_0", R.layout.tplib_item_plan_create_plan_option_item);
      sKeys.put("layout/tplib_item_prefer_check_0", R.layout.tplib_item_prefer_check);
      sKeys.put("layout/tplib_item_prefer_info_0", R.layout.tplib_item_prefer_info);
      sKeys.put("layout/tplib_item_prefer_location_item_0", R.layout.tplib_item_prefer_location_item);
      sKeys.put("layout/tplib_item_prefer_location_more_item_0", R.layout.tplib_item_prefer_location_more_item);
      sKeys.put("layout/tplib_item_prefer_location_selected_item_0", R.layout.tplib_item_prefer_location_selected_item);
      sKeys.put("layout/tplib_item_prefer_place_0", R.layout.tplib_item_prefer_place);
      sKeys.put("layout/tplib_item_prefer_radio_0", R.layout.tplib_item_prefer_radio);
      sKeys.put("layout/tplib_item_prefer_section_0", R.layout.tplib_item_prefer_section);
      sKeys.put("layout/tplib_item_prefer_section_item_0", R.layout.tplib_item_prefer_section_item);
      sKeys.put("layout/tplib_item_prefer_section_item_option_0", R.layout.tplib_item_prefer_section_item_option);
      sKeys.put("layout/tplib_item_prefer_seekbar_0", R.layout.tplib_item_prefer_seekbar);
      sKeys.put("layout/tplib_item_prefer_tab_0", R.layout.tplib_item_prefer_tab);
      sKeys.put("layout/tplib_item_prefer_tab_item_0", R.layout.tplib_item_prefer_tab_item);
      sKeys.put("layout/tplib_item_rect_radio_0", R.layout.tplib_item_rect_radio);
      sKeys.put("layout/tplib_item_rect_tab_0", R.layout.tplib_item_rect_tab);
      sKeys.put("layout/tplib_item_schedule_detail_tab_0", R.layout.tplib_item_schedule_detail_tab);
      sKeys.put("layout/tplib_item_select_city_in_tab_0", R.layout.tplib_item_select_city_in_tab);
      sKeys.put("layout/tplib_item_select_city_in_tab_all_0", R.layout.tplib_item_select_city_in_tab_all);
      sKeys.put("layout/tplib_item_select_city_search_city_0", R.layout.tplib_item_select_city_search_city);
      sKeys.put("layout/tplib_item_select_city_search_city_startend_0", R.layout.tplib_item_select_city_search_city_startend);
      sKeys.put("layout/tplib_item_select_city_search_country_name_0", R.layout.tplib_item_select_city_search_country_name);
      sKeys.put("layout/tplib_item_select_city_tab_0", R.layout.tplib_item_select_city_tab);
      sKeys.put("layout/tplib_item_select_dest_search_0", R.layout.tplib_item_select_dest_search);
      sKeys.put("layout/tplib_item_select_dest_search_dest_0", R.layout.tplib_item_select_dest_search_dest);
      sKeys.put("layout/tplib_item_select_dest_tourplan_0", R.layout.tplib_item_select_dest_tourplan);
      sKeys.put("layout/tplib_item_select_room_age_0", R.layout.tplib_item_select_room_age);
      sKeys.put("layout/tplib_item_select_room_detail_0", R.layout.tplib_item_select_room_detail);
      sKeys.put("layout/tplib_item_selected_city_0", R.layout.tplib_item_selected_city);
      sKeys.put("layout/tplib_item_show_all_dest_country_0", R.layout.tplib_item_show_all_dest_country);
      sKeys.put("layout/tplib_item_show_all_dest_country_city_0", R.layout.tplib_item_show_all_dest_country_city);
      sKeys.put("layout/tplib_item_show_all_dest_title_0", R.layout.tplib_item_show_all_dest_title);
      sKeys.put("layout/tplib_layout_map_marker_result_summary_0", R.layout.tplib_layout_map_marker_result_summary);
      sKeys.put("layout/tplib_section_search_name_or_address_0", R.layout.tplib_section_search_name_or_address);
      sKeys.put("layout/tplib_v_add_plan_search_empty_0", R.layout.tplib_v_add_plan_search_empty);
      sKeys.put("layout/tplib_view_bridge_date_n_city_0", R.layout.tplib_view_bridge_date_n_city);
      sKeys.put("layout/tplib_view_select_airport_name_0", R.layout.tplib_view_select_airport_name);
      // The 199th entry, matching the capacity and the number of layouts in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/tplib_view_tutorial_0", R.layout.tplib_view_tutorial);
    }
  }
}
