/*
 * Wires each tour-plan screen to its Dagger-generated component through a set of top-level inject
 * overloads, chosen at compile time by the static type of the screen passed in. Every overload
 * follows the same path: open a new component builder, hand it one or more module objects
 * constructed around the screen, build the component, then call its inject to fill the screen's
 * injected members. Because the modules and the component are created fresh on each call, nothing
 * is shared between screens or between two calls for the same screen, and a screen's injected
 * members are set only once its overload has run.
 */
package com.valmefen.library.tourplan.dagger

import com.valmefen.library.tourplan.dagger.component.DaggerActivityInfoComponent
import com.valmefen.library.tourplan.dagger.component.DaggerAddActivityComponent
import com.valmefen.library.tourplan.dagger.component.DaggerAddAirComponent
import com.valmefen.library.tourplan.dagger.component.DaggerAddHotelComponent
import com.valmefen.library.tourplan.dagger.component.DaggerAddPoiComponent
import com.valmefen.library.tourplan.dagger.component.DaggerAddTrafficComponent
import com.valmefen.library.tourplan.dagger.component.DaggerAirInfoComponent
import com.valmefen.library.tourplan.dagger.component.DaggerCreatePlanComponent
import com.valmefen.library.tourplan.dagger.component.DaggerDetailMapComponent
import com.valmefen.library.tourplan.dagger.component.DaggerDetailScheduleComponent
import com.valmefen.library.tourplan.dagger.component.DaggerDirectAddActivityComponent
import com.valmefen.library.tourplan.dagger.component.DaggerDirectAddAirComponent
import com.valmefen.library.tourplan.dagger.component.DaggerDirectAddHotelComponent
import com.valmefen.library.tourplan.dagger.component.DaggerDirectAddPoiComponent
import com.valmefen.library.tourplan.dagger.component.DaggerEditCityOfPlanComponent
import com.valmefen.library.tourplan.dagger.component.DaggerEditScheduleComponent
import com.valmefen.library.tourplan.dagger.component.DaggerHotelInfoComponent
import com.valmefen.library.tourplan.dagger.component.DaggerMyPlanListComponent
import com.valmefen.library.tourplan.dagger.component.DaggerPlanDestComponent
import com.valmefen.library.tourplan.dagger.component.DaggerPlanHomeComponent
import com.valmefen.library.tourplan.dagger.component.DaggerRecommendRouteComponent
import com.valmefen.library.tourplan.dagger.component.DaggerSelectDateComponent
import com.valmefen.library.tourplan.dagger.component.DaggerSelectOptionComponent
import com.valmefen.library.tourplan.dagger.component.DaggerSelectRoomComponent
import com.valmefen.library.tourplan.dagger.component.DaggerShowAllDestComponent
import com.valmefen.library.tourplan.dagger.component.DaggerTourResInfoComponent
import com.valmefen.library.tourplan.dagger.component.DaggerTrafficInfoComponent
import com.valmefen.library.tourplan.dagger.component.DaggerWaitingComponent
import com.valmefen.library.tourplan.dagger.module.ActivityInfoModule
import com.valmefen.library.tourplan.dagger.module.AddActivityModule
import com.valmefen.library.tourplan.dagger.module.AddAirModule
import com.valmefen.library.tourplan.dagger.module.AddHotelModule
import com.valmefen.library.tourplan.dagger.module.AddMemoModule
import com.valmefen.library.tourplan.dagger.module.AddPoiModule
import com.valmefen.library.tourplan.dagger.module.AddTrafficModule
import com.valmefen.library.tourplan.dagger.module.AirInfoModule
import com.valmefen.library.tourplan.dagger.module.AirPlaneSearchModule
import com.valmefen.library.tourplan.dagger.module.CalculateAgeModule
import com.valmefen.library.tourplan.dagger.module.CreatePlanModule
import com.valmefen.library.tourplan.dagger.module.DetailMapModule
import com.valmefen.library.tourplan.dagger.module.DetailScheduleModule
import com.valmefen.library.tourplan.dagger.module.DirectAddActivityModule
import com.valmefen.library.tourplan.dagger.module.DirectAddAirModule
import com.valmefen.library.tourplan.dagger.module.DirectAddHotelModule
import com.valmefen.library.tourplan.dagger.module.DirectAddPoiModule
import com.valmefen.library.tourplan.dagger.module.EditCityOfPlanModule
import com.valmefen.library.tourplan.dagger.module.EditScheduleModule
import com.valmefen.library.tourplan.dagger.module.HotelInfoModule
import com.valmefen.library.tourplan.dagger.module.MyPlanListModule
import com.valmefen.library.tourplan.dagger.module.PlanDestModule
import com.valmefen.library.tourplan.dagger.module.PlanHomeModule
import com.valmefen.library.tourplan.dagger.module.PoiInfoModule
import com.valmefen.library.tourplan.dagger.module.RecommendRouteModule
import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule
import com.valmefen.library.tourplan.dagger.module.SelectOptionModule
import com.valmefen.library.tourplan.dagger.module.SelectRoomModule
import com.valmefen.library.tourplan.dagger.module.ShowAllDestModule
import com.valmefen.library.tourplan.dagger.module.TrafficInfoModule
import com.valmefen.library.tourplan.dagger.module.WaitingModule
import com.valmefen.library.tourplan.view.addschedule.AddActivityActivity
import com.valmefen.library.tourplan.view.addschedule.AddAirActivity
import com.valmefen.library.tourplan.view.addschedule.AddHotelActivity
import com.valmefen.library.tourplan.view.addschedule.AddPoiActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddActivityActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddAirActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddHotelActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddPoiActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddTrafficActivity
import com.valmefen.library.tourplan.view.config.PreferSettingFragment
import com.valmefen.library.tourplan.view.config.SelectRoomFragment
import com.valmefen.library.tourplan.view.home.MyPlanListFragment
import com.valmefen.library.tourplan.view.home.PlanHomeFragment
import com.valmefen.library.tourplan.view.makeplan.CreatePlanFragment
import com.valmefen.library.tourplan.view.makeplan.RecommendRouteFragment
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment
import com.valmefen.library.tourplan.view.makeplan.SelectDateFragment
import com.valmefen.library.tourplan.view.makeplan.ShowAllDestActivity
import com.valmefen.library.tourplan.view.makeplan.WaitingFragment
import com.valmefen.library.tourplan.view.plandetail.DetailScheduleFragment
import com.valmefen.library.tourplan.view.plandetail.edit.EditCityOfPlanFragment
import com.valmefen.library.tourplan.view.plandetail.edit.EditScheduleFragment
import com.valmefen.library.tourplan.view.plandetail.info.ActivityInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.AirInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.HotelInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.PoiInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.TrafficInfoFragment
import com.valmefen.library.tourplan.view.plandetail.map.DetailMapFragment

/**
 * This is the pattern every overload below repeats. The module receives the fragment itself, so
 * whatever it provides can refer back to this screen. With a Dagger builder, build() fails if a
 * module the component requires, and cannot construct on its own, was never set.
 */
fun inject(fragment: MyPlanListFragment) = DaggerMyPlanListComponent.builder()
        .setModule(MyPlanListModule(fragment))
        .build().inject(fragment)

/**
 * This reuses AddHotelModule from the hotel flow, with null in its first slot and the fragment in
 * its second. Both constructor parameters are therefore nullable, and this call fills only the
 * fragment one, the mirror of the AddHotelActivity overload further down.
 */
fun inject(fragment: SelectDateFragment) = DaggerSelectDateComponent.builder()
        .setModule(AddHotelModule(null, fragment))
        .build().inject(fragment)

fun inject(fragment: PlanHomeFragment) = DaggerPlanHomeComponent.builder()
        .setModule(PlanHomeModule(fragment))
        .build().inject(fragment)

/**
 * The component and module are named for a destination screen, while the parameter is
 * SelectCityFragment. The overload is picked by that parameter type alone.
 */
fun inject(fragment: SelectCityFragment) = DaggerPlanDestComponent.builder()
        .setModule(PlanDestModule(fragment))
        .build().inject(fragment)

fun inject(activity: ShowAllDestActivity) = DaggerShowAllDestComponent.builder()
        .setModule(ShowAllDestModule(activity))
        .build().inject(activity)

/**
 * Two differently named builder setters are used here: selectOptionModule for the option module
 * and setModule for the keyword module. The keyword module gets null for its activity slot and the
 * fragment in the other.
 */
fun inject(fragment: PreferSettingFragment) = DaggerSelectOptionComponent
        .builder()
        .selectOptionModule(SelectOptionModule(fragment))
        .setModule(SearchKeywordModule(null, fragment))
        .build()
        .inject(fragment)

fun inject(fragment: CreatePlanFragment) = DaggerCreatePlanComponent.builder()
        .setModule(CreatePlanModule(fragment))
        .build().inject(fragment)

/**
 * CalculateAgeModule is built from the same fragment as SelectRoomModule, so both modules are tied
 * to this one screen instance.
 */
fun inject(fragment: SelectRoomFragment) = DaggerSelectRoomComponent.builder()
        .selectRoomModule(SelectRoomModule(fragment))
        .calcModule(CalculateAgeModule(fragment))
        .build()
        .inject(fragment)

fun inject(fragment: RecommendRouteFragment) = DaggerRecommendRouteComponent.builder()
        .setModule(RecommendRouteModule(fragment))
        .build()
        .inject(fragment)

fun inject(fragment: WaitingFragment) = DaggerWaitingComponent.builder()
        .setModule(WaitingModule(fragment))
        .build()
        .inject(fragment)

/**
 * The plain add-POI screen gets a single module. The DirectAdd variant below also adds memo and
 * keyword-search modules.
 */
fun inject(activity: AddPoiActivity) = DaggerAddPoiComponent.builder()
        .setModule(AddPoiModule(activity))
        .build().inject(activity)

/**
 * Each setModule call passes a different module type, so each one resolves to its own builder
 * setter rather than replacing the previous module. The order of these calls does not change the
 * built component.
 */
fun inject(activity: DirectAddPoiActivity) = DaggerDirectAddPoiComponent.builder()
        .setModule(DirectAddPoiModule(activity))
        .setModule(AddMemoModule(activity))
        .setModule(SearchKeywordModule(activity, null))
        .build().inject(activity)

/**
 * DirectAddTrafficActivity is injected through the AddTraffic component rather than a DirectAdd
 * one. It gets AddTrafficModule plus the memo module, but no keyword-search module.
 */
fun inject(activity: DirectAddTrafficActivity) = DaggerAddTrafficComponent.builder()
        .setModule(AddTrafficModule(activity))
        .setModule(AddMemoModule(activity))
        .build().inject(activity)

/**
 * This is the activity-side use of AddHotelModule. The activity fills the first slot and null the
 * second, the reverse of the SelectDateFragment overload.
 */
fun inject(activity: AddHotelActivity) = DaggerAddHotelComponent.builder()
        .setModule(AddHotelModule(activity, null))
        .build().inject(activity)

/**
 * This has the same three-module shape as the DirectAddPoiActivity overload, with
 * SearchKeywordModule taking the activity and null for its fragment slot.
 */
fun inject(activity: DirectAddHotelActivity) = DaggerDirectAddHotelComponent.builder()
        .setModule(DirectAddHotelModule(activity))
        .setModule(AddMemoModule(activity))
        .setModule(SearchKeywordModule(activity, null))
        .build().inject(activity)


/**
 * Only AddAirModule is set here. AirPlaneSearchModule is wired into the direct-add air flow alone.
 */
fun inject(activity: AddAirActivity) = DaggerAddAirComponent.builder()
        .setModule(AddAirModule(activity))
        .build().inject(activity)


/**
 * This is the largest module set in this file. Besides the memo and keyword modules shared with
 * the other direct-add screens, it adds AirPlaneSearchModule, and all four are built around the
 * same activity.
 */
fun inject(activity: DirectAddAirActivity) = DaggerDirectAddAirComponent.builder()
        .setModule(DirectAddAirModule(activity))
        .setModule(SearchKeywordModule(activity, null))
        .setModule(AddMemoModule(activity))
        .setModule(AirPlaneSearchModule(activity))
        .build().inject(activity)

/**
 * This is the single-module counterpart of the DirectAddActivityActivity overload below.
 */
fun inject(activity: AddActivityActivity) = DaggerAddActivityComponent.builder()
        .setModule(AddActivityModule(activity))
        .build().inject(activity)

/**
 * The memo and keyword modules are set the same way as for the hotel and POI direct-add screens,
 * with the activity in the keyword module's first slot.
 */
fun inject(activity: DirectAddActivityActivity) = DaggerDirectAddActivityComponent.builder()
        .setModule(DirectAddActivityModule(activity))
        .setModule(AddMemoModule(activity))
        .setModule(SearchKeywordModule(activity, null))
        .build().inject(activity)


/**
 * The info fragments for a plan's schedule items each get one module built from the fragment
 * itself.
 */
fun inject(fragment: HotelInfoFragment) = DaggerHotelInfoComponent.builder()
        .setModule(HotelInfoModule(fragment))
        .build().inject(fragment)

/**
 * PoiInfoFragment is served by the TourResInfo component, whose name differs from that of its
 * PoiInfoModule.
 */
fun inject(fragment: PoiInfoFragment) = DaggerTourResInfoComponent.builder()
        .setModule(PoiInfoModule(fragment))
        .build().inject(fragment)

fun inject(fragment: TrafficInfoFragment) = DaggerTrafficInfoComponent.builder()
        .setModule(TrafficInfoModule(fragment))
        .build().inject(fragment)

fun inject(fragment: ActivityInfoFragment) = DaggerActivityInfoComponent.builder()
        .setModule(ActivityInfoModule(fragment))
        .build().inject(fragment)

fun inject(fragment: AirInfoFragment) = DaggerAirInfoComponent.builder()
        .setModule(AirInfoModule(fragment))
        .build().inject(fragment)

/**
 * The schedule detail, edit and map fragments follow the same one-module path as the info
 * fragments.
 */
fun inject(fragment: DetailScheduleFragment) = DaggerDetailScheduleComponent.builder()
        .setModule(DetailScheduleModule(fragment))
        .build().inject(fragment)

fun inject(fragment: EditScheduleFragment) = DaggerEditScheduleComponent.builder()
        .setModule(EditScheduleModule(fragment))
        .build().inject(fragment)

fun inject(fragment: EditCityOfPlanFragment) = DaggerEditCityOfPlanComponent.builder()
        .setModule(EditCityOfPlanModule(fragment))
        .build().inject(fragment)

/**
 * This is the last overload. There is no generic fallback, so a call with a screen type not listed
 * here will not compile until a matching overload is added.
 */
fun inject(fragment: DetailMapFragment) = DaggerDetailMapComponent.builder()
        .setModule(DetailMapModule(fragment))
        .build().inject(fragment)
