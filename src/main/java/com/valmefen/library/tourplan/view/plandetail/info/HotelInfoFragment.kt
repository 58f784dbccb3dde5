/*
 * Shows one hotel item from a tour plan. The hotel passed in the arguments goes into
 * HotelInfoViewModel, the layout binds to that model, and a MapView puts a marker on its
 * coordinates. The plan-wide PlanDetailViewModel is taken from the host activity under a key built
 * from the hotel model's planSeq, so it can only be fetched after onCreate has loaded the data.
 * Every schedule it emits is passed into the hotel model. A header action sheet either opens the
 * hotel edit screen or deletes the item through the repository, and both paths then pop this
 * fragment off the back stack.
 */
package com.valmefen.library.tourplan.view.plandetail.info

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentInfoHotelBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.OriginDetailSchedule
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.util.MapUtil
import com.valmefen.library.tourplan.util.TourPlanActivityManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.util.UtilsExt
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddHotelActivity
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

class HotelInfoFragment : BaseFragment(),
    View.OnClickListener,
    OnMapReadyCallback,
    TourPlanActivity.OnFragmentKeyListener {
    /**
     * Filled by inject(this) in onCreate, so nothing may read it before that call.
     */
    @Inject
    lateinit var infoViewModel: HotelInfoViewModel

    private lateinit var binding: TplibFragmentInfoHotelBinding
    private lateinit var detailViewModel: PlanDetailViewModel
    /**
     * Assigned only in onMapReady, which the map calls back after getMapAsync.
     */
    private lateinit var mMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
        (arguments?.getParcelable<RouteItem.UserHotel>("KEY_PLAN_ITEM") as? RouteItem.UserHotel)?.let {
            infoViewModel.setData(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TplibFragmentInfoHotelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The key is the plan sequence as text, so every screen in the same activity that asks
        // with the same planSeq shares this instance; a null planSeq gives the key "null".
        detailViewModel = ViewModelProviders.of(requireActivity())[infoViewModel.planSeq.value.toString(), PlanDetailViewModel::class.java]
        binding.viewModel = infoViewModel
        // Gives the LiveData bindings the view's lifecycle, so they stop updating once the view is
        // torn down.
        binding.lifecycleOwner = viewLifecycleOwner

        headerHandler(infoViewModel)

        // Must run after detailViewModel is assigned above, because it observes that model.
        initStateObserve()

        with(binding.mapHotelInfo) {
            onCreate(savedInstanceState)
            // onMapReady on this fragment is called once the map is ready, not during this call.
            getMapAsync(this@HotelInfoFragment)

            // the map view is driven by hand, so it has to be resumed here to show up
            onResume()
        }

        binding.btnHotelCopy.setOnClickListener(this)
        binding.btnHotelRouteFound.setOnClickListener(this)
        (binding.root.findViewById<View>(R.id.view_bottom_tab) as? ViewGroup)?.also { viewBottomTab ->
            viewBottomTab.children.forEach { view ->
                view.setOnClickListener(object  : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Each bottom tab child forwards its click to the host interface; nothing
                        // happens if getInterface returns null.
                        TourPlanManager.getInterface(view.context)?.clickBottomTab(view.context, view)
                    }
                })
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true tells the activity the back press was handled, so it does not run its own
        // back handling.
        popFragment()
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_hotel_copy -> {
                // The address is read from the current hotel; if the value is not a UserHotel,
                // null is passed to the clipboard helper.
                UtilsExt.copyClipboard(requireContext(), (infoViewModel.hotelInfo.value as? RouteItem.UserHotel)?.itemAddress)
            }
            R.id.btn_hotel_route_found -> {
                clickFindRoad(infoViewModel.hotelInfo.value as? RouteItem.UserHotel)
            }
        }
    }

    override fun onClickHeaderMoreButton(ivHeaderMore: View?) {
        InterparkAlert.Builder(requireContext(), "ACTION_SHEET")
            .setActionSheet(
                ivHeaderMore,
                arrayListOf("수정하기", "삭제하기"),
                Gravity.START,
                -5,
                10,
                0,
                object : InterparkActionSheetClickListener {
                    override fun onClick(mDialog: Dialog, view: View, selectIndex: Int, actionName: String) {
                        // Matches on the label text, so these strings must stay identical to the
                        // ones in the list given to setActionSheet.
                        when (actionName) {
                            "수정하기" -> {
                                mDialog.dismiss()
                                val hotel = infoViewModel.hotelInfo.value as? RouteItem.UserHotel
                                // Copies the cities for the hotel's day into a fresh ArrayList;
                                // with a null hotel, dayIndex passed is null.
                                val cityList = ArrayList<City.ValueInfo>().apply {
                                    addAll(detailViewModel.getCityList(hotel?.dayIndex))
                                }

                                val routeDayList = (detailViewModel.detailSchedule.value as? DetailSchedule)?.routeDayList
                                // For example, a routeDayList of three days gives startDate from
                                // day 0 and dateTotal 3; with no schedule loaded, these are "" and
                                // 0.
                                val startDate = routeDayList?.getOrNull(0)?.date ?: ""
                                val dateTotal = routeDayList?.size ?: 0
                                // The check-in and check-out bounds come from the original
                                // schedule for the hotel's city and date, and are null while that
                                // schedule is not loaded.
                                val checkInAbleDate = (detailViewModel.originDetailSchedule.value as? OriginDetailSchedule)?.getCheckInAbleDate(
                                    hotel?.cityName,
                                    hotel?.date)
                                val checkOutAbleDate = (detailViewModel.originDetailSchedule.value as? OriginDetailSchedule)?.getCheckOutAbleDate(
                                    hotel?.cityName,
                                    hotel?.date
                                )
                                TourPlanActivityManager.moveToAddHotelActivity(
                                    requireActivity(),
                                    DirectAddHotelActivity::class,
                                    hotel,
                                    cityList,
                                    startDate,
                                    dateTotal,
                                    checkInAbleDate,
                                    checkOutAbleDate,
                                    detailViewModel.getPlan(), requestCode = 3423
                                )
                                // Removes this fragment right after starting the edit screen, so
                                // the user does not come back to stale hotel details.
                                activity?.supportFragmentManager?.popBackStackImmediate()
                            }
                            "삭제하기" -> {
                                mDialog.dismiss()
                                TourPlanAlertManager.showCenterAlert(
                                    context,
                                    null,
                                    R.string.tplib_route_item_delete_description_1,
                                    R.string.tplib_route_item_delete_description_3,
                                    false,
                                    R.string.tplib_btn_ok,
                                    { mDialog ->
                                        mDialog.dismiss()
                                        // The spinner stays visible until the repository LiveData
                                        // emits a result.
                                        binding.pbLoading.setVisible(true)
                                        val userHotel = infoViewModel.hotelInfo.value as? RouteItem.UserHotel
                                        // The observer is tied to the view lifecycle, so if the
                                        // view is destroyed first, no result is handled.
                                        DetailScheduleRepository.get().deleteItem(userHotel).observe(viewLifecycleOwner, Observer<DetailSchedule> { result ->
                                            binding.pbLoading.setVisible(false)
                                            // There are three outcomes: an error flag shows the
                                            // API error alert, a returned day list counts as
                                            // success, and anything else shows the failure toast.
                                            if (result.error?.isError == true) {
                                                TourPlanAlertManager.showApiErrorAlert(context, result.error, null, R.string.tplib_route_item_delete_fail, null, null, true, null, null)

                                            } else if (result.routeDayList != null) {
                                                InterparkToast.show(context, R.string.tplib_route_item_delete_success)
                                                // Pushing the new schedule into the shared model
                                                // also reaches initStateObserve and any other
                                                // observer of the same plan.
                                                detailViewModel.updateDetailSchedule(result)

                                                // Leaves the details screen, because the item it
                                                // shows no longer exists.
                                                activity?.supportFragmentManager?.popBackStackImmediate()
                                            } else {
                                                InterparkToast.show(context, R.string.tplib_route_item_delete_fail)
                                            }
                                        })
                                    },
                                    R.string.tplib_btn_cancel,
                                    { mDialog ->
                                        mDialog.dismiss()
                                    }
                                )
                            }
                        }
                    }
                }
            )
            .setBackPressCancelAble(true)
            .setOutsideTouchCancelable(true)
            .show()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Lets the host refresh the bottom tab each time this fragment comes back to the front.
        TourPlanManager.getInterface(context)?.onResumeBottomTab(context, binding.root.findViewById(R.id.view_bottom_tab))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // The return inside the arguments exits onMapReady when there is no hotel or a coordinate
        // is null, leaving the map with no marker and its default camera.
        val hotelLatLng = LatLng(
            (infoViewModel.hotelInfo.value as? RouteItem.UserHotel)?.latitude ?: return,
            (infoViewModel.hotelInfo.value as? RouteItem.UserHotel)?.longitude ?: return
        )
        mMap.addMarker(
            MarkerOptions().apply {
                position(hotelLatLng)
            }
        )

        val cameraPositionBuilder = CameraPosition.Builder().apply {
            target(hotelLatLng)
            // Zoom 17 is close enough to show the streets around the hotel.
            zoom(17F)
        }

        val update = CameraUpdateFactory.newCameraPosition(cameraPositionBuilder.build())
        // moveCamera jumps straight to the position with no animation.
        mMap.moveCamera(update)
    }

    override fun onResume() {
        super.onResume()
        // The MapView has no lifecycle of its own here, so each fragment resume is forwarded to
        // it.
        binding.mapHotelInfo.onResume()
    }

    override fun onPause() {
        // The map is paused before super, mirroring the resume order.
        binding.mapHotelInfo.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The map view is destroyed before super so it is released while the view still
        // exists.
        binding.mapHotelInfo.onDestroy()
        super.onDestroyView()
    }

    private fun initStateObserve() {
        // Every schedule emission is copied into the hotel model, and the observer is dropped when
        // the view is destroyed.
        detailViewModel.detailSchedule.observe(viewLifecycleOwner, Observer<DetailSchedule> { detailSchedule ->
            infoViewModel.setDetailSchedule(detailSchedule)
        })

    }

    private fun clickFindRoad(hotel: RouteItem.UserHotel?) {
        // Returns quietly unless the hotel exists, passes isValidMarkerItem, and the fragment is
        // still attached.
        if (hotel?.isValidMarkerItem() != true || activity == null) {
            return
        }

        Log.e("detail", "길찾기 @@@@@@")

        // Hands the hotel's coordinates to Google Maps as a find-location URI.
        MapUtil.openGoogleMap(activity, MapUtil.getGoogleMapsFindLocationUri(hotel.latitude, hotel.longitude))
    }
}
