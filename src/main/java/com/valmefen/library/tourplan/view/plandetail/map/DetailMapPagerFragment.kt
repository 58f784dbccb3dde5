/*
 * Shows one card of a plan's map pager for a single route item, picking the card layout from the
 * item's type. The view models and item are plain properties that newInstance assigns on a new
 * instance, and onCreateView reads them when it builds the card. On the empty card, a tap opens
 * the add-place screen. On a filled card, a tap goes through landing, the like button toggles
 * through mapViewModel.setZzim, and the directions button hands the coordinates to Google Maps.
 * landing then opens a web page, an info fragment or a toast, depending on the item's type.
 */
package com.valmefen.library.tourplan.view.plandetail.map

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.valmefen.library.tourplan.databinding.TplibItemMapDetailBinding
import com.valmefen.library.tourplan.databinding.TplibItemMapDetailFlightDayBinding
import com.valmefen.library.tourplan.databinding.TplibItemMapDetailNoneBinding
import com.valmefen.library.tourplan.databinding.TplibItemMapDetailSectionTrafficDayBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.TourPlanActivityManager
import com.valmefen.library.tourplan.util.webview.WebPageUrlManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.addschedule.AddPoiActivity
import com.valmefen.library.tourplan.view.plandetail.info.ActivityInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.HotelInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.PoiInfoFragment
import com.valmefen.library.widget.toast.InterparkToast

import java.util.ArrayList

class DetailMapPagerFragment : BaseFragment() {

    /**
     * Set by newInstance; when it is null, the like button changes only its own selected state and
     * calls nothing.
     */
    var mapViewModel : DetailMapViewModel? = null
    private var detailViewModel: PlanDetailViewModel? = null

    /**
     * The card's data; a null item has a null itemType, so onCreateView takes the else branch and
     * binds nothing and sets no listeners.
     */
    var mapItem: RouteItem.Map? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewDataBinding
        when (mapItem?.itemType) {
            RouteItem.ItemType.UNKNOWN -> {
                binding = TplibItemMapDetailNoneBinding.inflate(inflater, container, false).apply {
                    item = mapItem
                    tvScheduleDetailItemNone.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Items that are not editable ignore the tap; a null item passes this
                            // check but is skipped by the next block.
                            if (mapItem != null && !mapItem!!.isEditableItem) {
                                return
                            }

                            Log.e("detail", "장소 추가하기 화면")

                            if (mapItem != null) {
                                // The add button carries the card's seq, date and dayIndex, which
                                // give the add screen the slot where a new place goes.
                                val item = RouteItem.AddButton()
                                item.seq = mapItem!!.seq
                                item.date = mapItem!!.date
                                item.dayIndex = mapItem!!.dayIndex

                                val cityList : ArrayList<City.ValueInfo> = ArrayList()
                                // Copies that day's cities; if detailViewModel is null or returns
                                // null, an empty list is passed.
                                detailViewModel?.getCityList(item.dayIndex)?.let { list -> cityList.addAll(list) }

                                // The result comes back to the activity under requestCode 3423,
                                // not to this fragment.
                                TourPlanActivityManager.moveToAddScheduleActivity(requireActivity(),
                                    AddPoiActivity::class,
                                    item,
                                    cityList,
                                    null,
                                    null,
                                    requestCode = 3423 )
                            }

                        }

                    })
                }

                return binding.root
            }
            RouteItem.ItemType.FLIGHT_DAY -> {
                binding = TplibItemMapDetailFlightDayBinding.inflate(inflater, container, false)

                return binding.root
            }
            RouteItem.ItemType.SECTION_TRAFFIC_DAY -> {
                binding = TplibItemMapDetailSectionTrafficDayBinding.inflate(inflater, container, false)
                return binding.root
            }
            else -> {
                binding = TplibItemMapDetailBinding.inflate(inflater, container, false).apply {
                    if (mapItem != null) {
                        // Airport names may wrap to two lines, every other kind is cut at one.
                        nameMaxLine = if (mapItem!!.item is RouteItem.Airport) 2 else 1
                        item = mapItem
                        root.setOnClickListener {
                            landing(mapItem!!.item)
                        }

                        ibScheduleDetailItemLike.setOnClickListener {
                            // A blank member number means no login, so the toast shows and the
                            // button keeps its state.
                            var memNo = LoginManager.getNotSeedMemNo(requireContext())
                            if (memNo.isNullOrBlank()) {
                                InterparkToast.show(root.context, "로그인 후 찜할 수 있습니다.")
                                return@setOnClickListener
                            }
                            // The button flips before the server answers: an unselected button
                            // gives tag true and turns selected at once, and a false result later
                            // sets it back to unselected.
                            var tag = !it.isSelected
                            it.isSelected = tag
                            if (mapItem != null && mapViewModel != null) {
                                // If setZzim returns null nothing is observed, so the flipped
                                // state stays without an answer.
                                mapViewModel!!.setZzim(memNo, tag, mapItem!!)?.observe(viewLifecycleOwner, {
                                    // Storing the confirmed state on the item makes the card show
                                    // the same heart when it is bound again.
                                    if (it) mapItem!!.isZzim = tag
                                    else {
                                        ibScheduleDetailItemLike.isSelected = !tag
                                        InterparkToast.show(context, "찜하는데에 실패하였습니다.")
                                    }
                                })
                            }
                        }

                        tvScheduleDetailItemSearch.setOnClickListener {
                            if (mapItem != null) {
                                // daddr sets the item's latitude and longitude as the route's
                                // destination.
                                val uri = Uri.parse("http://maps.google.com/maps?daddr=${mapItem!!.latitude},${mapItem!!.longitude}")
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                intent.setPackage("com.google.android.apps.maps")
                                // When no app can handle the intent, for instance when Google Maps
                                // is not installed, the tap does nothing.
                                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }

                return binding.root
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Assigns all three properties right after construction, before the view is created.
         */
        fun newInstance(mapViewModel: DetailMapViewModel, detailViewModel: PlanDetailViewModel, mapItem: RouteItem.Map) : DetailMapPagerFragment {
            return DetailMapPagerFragment().apply {
                this.mapViewModel = mapViewModel
                this.detailViewModel = detailViewModel
                this.mapItem = mapItem
            }
        }
    }
}

/** Opens an item's page, as its map card or its row in the plan is tapped. */
fun BaseFragment.landing(item: RouteItem?) {
     // A null item has a null type and falls to the else branch's toast.
     when(item?.itemType) {
        RouteItem.ItemType.POI, RouteItem.ItemType.EAT -> {
             // A POI or place to eat with a null or empty id shows the not-ready toast instead of
             // its link.
             if (item?.id.isNullOrEmpty()) {
                 InterparkToast.show(requireContext(), "장소 상세 정보를 준비 중입니다.")
             } else {
                 WebPageUrlManager.openWebView(requireContext(), item?.link, "장소홈")
             }

        }

        RouteItem.ItemType.HOTEL -> {
            WebPageUrlManager.openWebView(requireContext(), item?.link, "호텔 상세 정보")
        }

        RouteItem.ItemType.ACTIVITY -> {
            WebPageUrlManager.openWebView(requireContext(), item?.link, "액티비티 상세 정보")
        }

        RouteItem.ItemType.USER_POI, RouteItem.ItemType.USER_EAT -> {

            // User-made items open an info fragment in the app, with the item passed under
            // KEY_PLAN_ITEM; the cast expects USER_POI and USER_EAT items to be UserPoi and throws
            // otherwise.
            commitFragment( PoiInfoFragment().apply {
                this.arguments = Bundle().apply {
                    this.putParcelable("KEY_PLAN_ITEM", item as RouteItem.UserPoi)
                }
            })
        }
        RouteItem.ItemType.USER_HOTEL -> {
            commitFragment( HotelInfoFragment().apply {
                this.arguments = Bundle().apply {
                    this.putParcelable("KEY_PLAN_ITEM", item as RouteItem.UserHotel)
                }
            })
        }
        RouteItem.ItemType.USER_ACTIVITY -> {
            commitFragment( ActivityInfoFragment().apply {
                this.arguments = Bundle().apply {
                    this.putParcelable("KEY_PLAN_ITEM", item as RouteItem.UserActivity)
                }
            })
        }
        // Airports and stations get the same not-ready toast as types with no case.
        RouteItem.ItemType.AIRPORT, RouteItem.ItemType.STATION -> {
            InterparkToast.show(requireContext(), "장소 상세 정보를 준비 중입니다.")
        }
        else -> {
            InterparkToast.show(requireContext(), "장소 상세 정보를 준비 중입니다.")
        }
    }
}
