/*
 * Shows one user-added place from a tour plan: its details through data binding, its position on
 * an embedded Google map, and header actions to edit or delete it. The place arrives as a
 * parcelable argument in onCreate and is handed to the injected PoiInfoViewModel.
 * onActivityCreated then fetches the activity-scoped PlanDetailViewModel and forwards each
 * schedule it publishes into the info view model. The map view's lifecycle calls are forwarded by
 * hand in onActivityCreated and onDestroyView, and onMapReady places a marker from the view
 * model's current place. Deletion goes through DetailScheduleRepository; on success the returned
 * schedule is pushed back into the shared detail view model before the screen is left.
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
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentInfoPoiBinding
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PoiInfoViewModel
import com.valmefen.library.tourplan.util.MapUtil
import com.valmefen.library.tourplan.util.TourPlanActivityManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.util.UtilsExt
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddPoiActivity
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

class PoiInfoFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback, TourPlanActivity.OnFragmentKeyListener {

    /**
     * Set in onCreateView; the other lifecycle and click methods read it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: TplibFragmentInfoPoiBinding

    /**
     * Assigned in onActivityCreated; the schedule observer and both header actions use it, so they
     * must not run earlier.
     */
    private lateinit var detailViewModel : PlanDetailViewModel
    /**
     * Filled by inject(this) in onCreate; because it is lateinit, reading it before then throws.
     */
    @Inject
    lateinit var infoViewModel : PoiInfoViewModel
    /**
     * Assigned only in onMapReady.
     */
    private lateinit var mMap: GoogleMap

    /**
     * Returns without action for a null place, a place that fails isValidMarkerItem, or a fragment
     * detached from its activity; otherwise it opens Google Maps with a location URI built from
     * the place's latitude and longitude.
     */
    private fun clickFindRoad(userPoi: RouteItem.UserPoi?) {
        userPoi ?: return
        if(userPoi.isValidMarkerItem().not()) return
        val act = activity ?: return
        Log.e("detail", "길찾기 @@@@@@")
        MapUtil.openGoogleMap(act, MapUtil.getGoogleMapsFindLocationUri(userPoi.latitude, userPoi.longitude))
    }

    private fun initStateObserve() {
        // Using viewLifecycleOwner stops this subscription in onDestroyView, and a new one is made
        // if the view is recreated.
        detailViewModel.detailSchedule.observe(viewLifecycleOwner, Observer{
            infoViewModel.setDetailSchedule(it)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The key is the string form of planSeq, so the fragment gets the PlanDetailViewModel
        // stored in the activity's store under that key; a null planSeq gives the key "null".
        // infoViewModel must already be injected, which onCreate ensures.
        detailViewModel = ViewModelProviders.of(requireActivity()).get(infoViewModel.planSeq.value.toString(), PlanDetailViewModel::class.java)

        binding.viewModel = infoViewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        headerHandler(infoViewModel)
        initStateObserve()
        // The MapView's lifecycle calls are forwarded by hand; onResume comes straight after
        // getMapAsync so the map is resumed as soon as it is created here.
        binding.mapTourRestaurantInfo.onCreate(savedInstanceState)
        binding.mapTourRestaurantInfo.getMapAsync(this)
        binding.mapTourRestaurantInfo.onResume()
        binding.btnTourRestaurantCopy.setOnClickListener(this)
        binding.btnTourRestaurantRouteFound.setOnClickListener(this)

        // Each direct child of the bottom tab container forwards its click to the TourPlanManager
        // interface; if the found view is not a ViewGroup, no listeners are set.
        binding.root.findViewById<View>(R.id.view_bottom_tab).let {
            if(it is ViewGroup) {
                it.children.forEach { childView ->
                    childView.setOnClickListener { v ->
                        TourPlanManager.getInterface(childView.context)?.clickBottomTab(childView.context, v)
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true marks the back press as handled once this fragment is popped.
        popFragment()
        return true
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Copies the current place's address, which is null when no place was set.
            R.id.btn_tour_restaurant_copy -> UtilsExt.copyClipboard(requireContext(), infoViewModel.poiInfo.value?.itemAddress)
            R.id.btn_tour_restaurant_route_found -> clickFindRoad(infoViewModel.poiInfo.value)
            else -> {}
        }
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the argument read, because setDate is called on the injected
        // view model.
        inject(this)
        // Without the "KEY_PLAN_ITEM" argument the view model gets no place, so the map shows no
        // marker and both buttons have nothing to act on.
        arguments?.getParcelable<RouteItem.UserPoi>("KEY_PLAN_ITEM")?.let {
            infoViewModel.setDate(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TplibFragmentInfoPoiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Lets the shared interface refresh the bottom tab each time this fragment resumes.
        TourPlanManager.getInterface(context)?.onResumeBottomTab(
            context,
            binding.root.findViewById(R.id.view_bottom_tab)
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // 999.0 is only a starting value; it is replaced below or no marker is shown
        var lat = 999.0
        var lng = 999.0
        // let runs on a null value too, so a missing latitude or longitude returns without a marker.
        infoViewModel.poiInfo.value?.latitude.let {
            lat = it ?: return
        }
        infoViewModel.poiInfo.value?.longitude.let {
            lng = it ?: return
        }
        // The marker and the camera target are the same point, and zoom 17 frames the place at
        // street level.
        LatLng(lat, lng).let {
            val markerOptions = MarkerOptions()
            markerOptions.position(it)
            mMap.addMarker(markerOptions)
            val cameraPostionBuilder = CameraPosition.Builder()

            cameraPostionBuilder.target(it)
                .zoom(17f)

            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPostionBuilder.build())
            // moveCamera jumps to the position without animation.
            mMap.moveCamera(cameraUpdate)
        }
    }

    override fun onDestroyView() {
        // Closes the map lifecycle that onActivityCreated opened with onCreate and onResume.
        binding.mapTourRestaurantInfo.onPause()
        binding.mapTourRestaurantInfo.onDestroy()
        super.onDestroyView()
    }

    override fun onClickHeaderMoreButton(view: View?) {
        Log.e("detail", "BaseViewModel.HeaderState.State.MORE!!!!")
        // Selections are matched by label text in the when below, so any change to these two
        // labels must be repeated in its branches.
        InterparkAlert.Builder(requireContext(), "ACTION_SHEET")
            .setActionSheet(view, arrayListOf("수정하기", "삭제하기"), Gravity.START, -5, 10, 0, object : InterparkActionSheetClickListener {
                override fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String) {
                    when (selectName) {
                        "삭제하기" -> {
                            // The action sheet is closed before the confirmation alert opens.
                            dialog.dismiss()
                            TourPlanAlertManager.showCenterAlert(
                                context = context,
                                title = null,
                                regularDescription = R.string.tplib_route_item_delete_description_1,
                                boldDescription = R.string.tplib_route_item_delete_description_3,
                                cancelAble = false,
                                positiveButtonLabel = R.string.tplib_btn_ok,
                                positiveButtonClick = { dialog ->
                                    dialog.dismiss()
                                    binding.pbLoading.setVisible(true)
                                    DetailScheduleRepository.get().deleteItem(infoViewModel.poiInfo.value)
                                        .observe(viewLifecycleOwner, Observer { detailSchedule ->
                                            binding.pbLoading.setVisible(false)
                                            // An error flag takes priority: it shows the API error
                                            // alert with the delete-failure message, whatever
                                            // routeDayList holds.
                                            if (detailSchedule.error?.isError == true) {
                                                TourPlanAlertManager.showApiErrorAlert(context, detailSchedule.error,
                                                    null,
                                                    R.string.tplib_route_item_delete_fail,
                                                    null,
                                                    null,
                                                    true,
                                                    null,
                                                    null)
                                            } else {
                                                // Without an error, a non-null routeDayList counts
                                                // as success. The returned schedule replaces the
                                                // shared one, which also reaches this fragment
                                                // through initStateObserve, and then the screen
                                                // closes. A null list shows the failure toast and
                                                // keeps the screen open.
                                                if (detailSchedule.routeDayList != null) {
                                                    InterparkToast.show(context, R.string.tplib_route_item_delete_success)
                                                    detailViewModel.updateDetailSchedule(detailSchedule)
                                                    activity?.supportFragmentManager?.popBackStackImmediate()
                                                } else {
                                                    InterparkToast.show(context, R.string.tplib_route_item_delete_fail)
                                                }
                                            }
                                        })
                                },
                                negativeButtonLabel = R.string.tplib_btn_cancel,
                                negativeButtonClick = { dialog ->
                                    dialog.dismiss()
                                })
                        }
                        "수정하기" -> {
                            Log.d("detail", "수정하기!!!!")
                            dialog.dismiss()
                            val poiItem = infoViewModel.poiInfo.value
                            // Copies the city list for the place's day into a new ArrayList for
                            // the launch; a null place passes a null dayIndex.
                            val cityList = ArrayList(detailViewModel.getCityList(poiItem?.dayIndex))
                            TourPlanActivityManager.moveToAddScheduleActivity(
                                requireActivity(), DirectAddPoiActivity::class,
                                poiItem, cityList, null, null, null, 3423)
                            // This screen is removed right after the edit activity is started, so
                            // the user does not come back to the unedited details.
                            activity?.supportFragmentManager?.popBackStackImmediate()
                        }
                        else -> {
                        }
                    }
                }
            }).setBackPressCancelAble(true)
            .setOutsideTouchCancelable(true)
            .show()
    }
}
