/*
 * Shows the details of one user activity from a plan, with a map marker and address and directions
 * actions. In onCreate the RouteItem.UserActivity argument goes into the injected
 * ActivityInfoViewModel. In onActivityCreated that view model is bound to the layout, and a
 * PlanDetailViewModel is fetched from the activity, keyed by the plan sequence. Its schedule is
 * then copied into the info view model. The header menu offers two paths: editing opens the
 * add-schedule screen and pops this fragment, and deleting calls the repository, pushes the
 * returned schedule into the shared view model and pops.
 */
package com.valmefen.library.tourplan.view.plandetail.info

import android.app.Dialog
import android.net.Uri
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
import com.valmefen.library.tourplan.databinding.TplibFragmentInfoActivityBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.util.MapUtil
import com.valmefen.library.tourplan.util.TourPlanActivityManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.util.UtilsExt
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddActivityActivity
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

/**
 * Acts as the click listener for its two buttons, as the map-ready callback and as the host's key
 * listener, which routes back presses here.
 */
class ActivityInfoFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback, TourPlanActivity.OnFragmentKeyListener {

    /**
     * Filled by inject(this) in onCreate, so nothing may touch it before that call.
     */
    @Inject
    lateinit var infoViewModel: ActivityInfoViewModel

    /**
     * Scoped to the host activity under a string key, so any fragment of that activity asking with
     * the same key gets this same instance; it is assigned only in onActivityCreated.
     */
    private lateinit var detailViewModel: PlanDetailViewModel

    private lateinit var binding: TplibFragmentInfoActivityBinding

    /**
     * Assigned only when the map is ready, and not read anywhere else in this class.
     */
    private lateinit var mMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the argument is read, because setData goes through
        // infoViewModel.
        inject(this)
        // A missing or mistyped argument leaves the view model without data, and the map then
        // places no marker.
        arguments?.getParcelable<RouteItem.UserActivity>("KEY_PLAN_ITEM")?.let {
            infoViewModel.setData(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to the fragment manager.
        binding = TplibFragmentInfoActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The key is planSeq's current value as text: a value of 12 becomes "12", and a null value
        // becomes "null".
        detailViewModel = ViewModelProviders.of(requireActivity()).get(
            infoViewModel.planSeq.value.toString(),
            PlanDetailViewModel::class.java
        )
        binding.viewModel = infoViewModel
        // Using the view's lifecycle stops binding updates while the fragment sits on the back
        // stack without a view.
        binding.lifecycleOwner = viewLifecycleOwner
        headerHandler(infoViewModel)
        // Must run after detailViewModel is assigned above, because the observer reads it.
        initStateObserve()

        // MapView needs its host's lifecycle calls forwarded by hand. Here onCreate and onResume
        // are called at once, and onPause and onDestroy are called in onDestroyView.
        binding.mapInfo.onCreate(savedInstanceState)
        binding.mapInfo.getMapAsync(this)
        binding.mapInfo.onResume()

        binding.btnActivityCopy.setOnClickListener(this)
        // Both buttons go to onClick, which tells them apart by view id.
        binding.btnActivityRouteFound.setOnClickListener(this)

        // bottom menu
        (binding.root.findViewById<View>(R.id.view_bottom_tab) as? ViewGroup)?.children?.forEach { view ->
            view.setOnClickListener { TourPlanManager.getInterface(view.context)?.clickBottomTab(view.context, view) }
        }
    }

    private fun initStateObserve(){
        // LiveData also delivers the current schedule when observing starts, so the info view
        // model receives it at once and again on each later update.
        detailViewModel.detailSchedule.observe(viewLifecycleOwner, Observer {
            infoViewModel.setDetailSchedule(it)
        })
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Runs on every resume, so the bottom tab reflects the current screen again after
        // returning from another one.
        TourPlanManager.getInterface(context)?.onResumeBottomTab(context, binding.root.findViewById(R.id.view_bottom_tab))
    }

    override fun onBackPressed(): Boolean {
        // Always consumes the back press, so the host activity does no back handling of its own
        // while this fragment is shown.
        popFragment()
        return true
    }

    override fun onDestroyView() {
        // Pause comes before destroy, and both come before super, while binding still refers to
        // the live views.
        binding.mapInfo.onPause()
        binding.mapInfo.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     *  Map 초기화
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // If the activity info or its coordinates are null, no marker is shown and the camera
        // stays where it is.
        val latLng: LatLng = LatLng(infoViewModel.activityInfo.value?.latitude ?: return, infoViewModel.activityInfo.value?.longitude ?: return)

        val markerOptions: MarkerOptions = MarkerOptions()
        markerOptions.position(latLng)
        mMap.addMarker(markerOptions)

        val builder = CameraPosition.Builder()
        // moveCamera jumps straight to the marker at zoom 17, with no animation.
        builder.target(latLng).zoom(17f)
        val cameraPosition = builder.build()
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        mMap.moveCamera(cameraUpdate)
    }

    /**
     * View Item Click 시 호출됨
     *
     * @param v
     */
    override fun onClick(v: View?) {
        // A null view or an unknown id falls through to the empty else branch.
        when (v?.id) {
            R.id.btn_activity_copy -> {
                // The address is passed as it is, even when it is null.
                UtilsExt.copyClipboard(requireContext(), infoViewModel.activityInfo.value?.itemAddress)
            }
            R.id.btn_activity_route_found -> {
                clickFindRoad(infoViewModel.activityInfo.value)
            }
            else -> {
                // ignore
            }
        }
    }

    private fun clickFindRoad(item: RouteItem.UserActivity?) {
        if (item == null) {
            return
        }

        // Items that fail isValidMarkerItem are ignored without feedback, the same as a null item.
        if (!item.isValidMarkerItem()) {
            return
        }

        if (activity == null) {
            return
        }

        Log.e("detail", "길찾기 @@@@@@")
        // The URI is built from the item's coordinates, and opening the map is left to MapUtil.
        val uri: Uri? = MapUtil.getGoogleMapsFindLocationUri(item.latitude, item.longitude)
        MapUtil.openGoogleMap(activity, uri)
    }

    override fun onClickHeaderMoreButton(view: View?) {
        // 액센션 시트를 하나 띄운다.
        val list = arrayListOf("수정하기", "삭제하기")
        // The sheet is anchored to the header button that was tapped, and tapping outside it or
        // pressing back closes it.
        InterparkAlert.Builder(requireContext(), "ACTION_SHEET")
            .setActionSheet(view, list, Gravity.START, -5, 10, 0,
                object : InterparkActionSheetClickListener {
                    override fun onClick(
                        dialog: Dialog,
                        selectView: View,
                        selectIdx: Int,
                        selectValue: String
                    ) {
                        // The choice is matched by label text, so each label in the list must
                        // equal its branch string exactly.
                        when (selectValue) {
                            "수정하기" -> {
                                dialog.dismiss()
                                // 수정하기
                                val item = infoViewModel.activityInfo.value
                                // 코스 수정일딩 도시/국가 리스트를 보내줌
                                val cityList: ArrayList<City.ValueInfo> = arrayListOf()
                                // The city list is taken for the item's dayIndex and passed to the
                                // edit screen.
                                cityList.addAll(detailViewModel.getCityList(item?.dayIndex))

                                val detailSchedule = detailViewModel.detailSchedule.value
                                // With no days the date is an empty string and the count is 0;
                                // with three days the count is 3 and the date is the first day's.
                                var currentDate = detailSchedule?.routeDayList?.getOrNull(0)?.date ?: ""
                                val dayCount = detailSchedule?.routeDayList?.size ?: 0
                                // The result code is passed as it stands, and this fragment is
                                // popped straight after launching, so it is gone when the user
                                // comes back.
                                TourPlanActivityManager.moveToAddScheduleActivity(
                                    requireActivity(),
                                    DirectAddActivityActivity::class,
                                    item,
                                    cityList,
                                    currentDate,
                                    dayCount,
                                    null,
                                    3423
                                )
                                activity?.supportFragmentManager?.popBackStackImmediate()
                            }
                            "삭제하기" -> {
                                dialog.dismiss()
                                // Asks for confirmation first; cancel only closes the dialog, and
                                // OK starts the deletion.
                                TourPlanAlertManager.showCenterAlert(
                                    context,
                                    null,
                                    R.string.tplib_route_item_delete_description_1,
                                    R.string.tplib_route_item_delete_description_3,
                                    false,
                                    R.string.tplib_btn_ok,
                                    { mDialog ->
                                        mDialog.dismiss()
                                        // 삭제 후 리프레쉬 까지
                                        binding.pbLoading.setVisible(true)
                                        val item = infoViewModel.activityInfo.value
                                            // The result is observed with the view's lifecycle, so
                                            // if the view is destroyed before the repository
                                            // answers, the result is not handled here.
                                            DetailScheduleRepository.get().deleteItem(item).observe(viewLifecycleOwner, Observer {
                                                binding.pbLoading.setVisible(false)
                                                // An API error is checked first; a response without
                                                // an error counts as success only when routeDayList
                                                // is not null, and any other case shows the failure
                                                // toast.
                                                if(it.error?.isError == true) {
                                                    TourPlanAlertManager.showApiErrorAlert(context, it.error, null, R.string.tplib_route_item_delete_fail, null, null, true, null, null)
                                                } else {
                                                    if(it.routeDayList != null){
                                                        InterparkToast.show(context, R.string.tplib_route_item_delete_success)
                                                        // Writing the returned schedule into the shared view
                                                        // model notifies every observer of detailSchedule
                                                        // before this fragment pops itself.
                                                        detailViewModel.updateDetailSchedule(it)
                                                        activity?.supportFragmentManager?.popBackStackImmediate()
                                                    }else{
                                                        InterparkToast.show(context, R.string.tplib_route_item_delete_fail)
                                                    }

                                                }
                                            })
                                    },
                                    R.string.tplib_btn_cancel,
                                    { mDialog -> mDialog.dismiss() })
                            }
                        }
                    }
                }).setBackPressCancelAble(true).setOutsideTouchCancelable(true).show()
    }
}
