/*
 * Lets the user add or edit a hotel stay in a tour plan, backed by an injected AddHotelViewModel.
 * onCreate copies the plan item, dates and cities from the launching intent into the view model.
 * It builds the rest of the screen only when the item's seq matches KEY_PLAN_SEQ; otherwise it
 * finishes at once. setInit attaches the default, selected and search lists to adapters that share
 * the view model, and initStateObserve then renders month, city, list and one-shot ScreenState
 * changes. A hotel without check-in/out data first goes through checkHotelPrice, which shows a
 * cancellable loading dialog while a price is fetched. Results from the direct-add screen come
 * back through onActivityResult.
 */
package com.valmefen.library.tourplan.view.addschedule

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.forEach
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.valmefen.library.extension.setVisible
import com.valmefen.library.extension.toSafetyInt
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibActivityAddHotelBinding
import com.valmefen.library.tourplan.databinding.TplibDialogHotelPriceCheckBinding
import com.valmefen.library.tourplan.databinding.TplibDialogHotelPriceNoneBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddScheduleCityBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.adapter.AddHotelDateForCalendarPagerAdapter
import com.valmefen.library.tourplan.ui.adapter.AddHotelListAdapter
import com.valmefen.library.tourplan.ui.adapter.place.AddPlaceAdapter
import com.valmefen.library.tourplan.ui.adapter.place.AddPlaceSelectedAdapter
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.TourPlanActivityManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.util.webview.WebPageUrlManager
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject
import retrofit2.Call

/**
 * Hotel add/edit screen built on BaseAddScheduleActivity, with its layout and the flag false
 * passed to the base constructor.
 */
class AddHotelActivity : BaseAddScheduleActivity<TplibActivityAddHotelBinding>(
    R.layout.tplib_activity_add_hotel, false
) {
    /**
     * Filled by inject(this) in onCreate. That call must come before the binding or any observer
     * touches the view model, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModel: AddHotelViewModel
    private var listAdapter: AddHotelListAdapter? = null
    private var selectedAdapter: AddPlaceSelectedAdapter? = null
    private var searchResultAdapter: AddPlaceAdapter? = null
    /**
     * The price request handed back by the view model's checkHotelPrice LiveData. The dialog's
     * cancel button cancels it, and its isCanceled state decides whether an arriving price still
     * submits the hotel or shows the no-price dialog.
     */
    var hotelPriceCall: Call<*>? = null
    /**
     * Kept so that a second AlertHotelPrice state, arriving while the loading dialog is still
     * showing, is ignored.
     */
    var hotelPriceDialog: AppCompatDialog? = null
    /**
     * Called only from onCreate, after the plan item seq check passed. Adapters are created here
     * because initStateObserve's observers submit lists into them.
     */
    private fun setInit() {
        binding.etAddHotelKeyword.removeFocus()
        listAdapter = AddHotelListAdapter(viewModel).apply {
            binding.rvAddHotelDefault.adapter = this
        }
        selectedAdapter = AddPlaceSelectedAdapter(viewModel).apply {
            binding.rvAddHotelSelected.adapter = this
        }
        searchResultAdapter = AddPlaceAdapter(viewModel).apply {
            binding.rvAddHotelSearch.adapter = this
        }

        // Shows the shadow once the first fully visible row is past index 0. If the layout manager
        // is not a LinearLayoutManager the position falls back to 0. If no row is fully visible it
        // is RecyclerView.NO_POSITION (-1). In both cases the shadow is hidden.
        binding.rvAddHotelDefault.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstItemPosition =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                        ?: 0
                binding.vShadow.setVisible(firstItemPosition > 0)
            }
        })
        // Same shadow rule as the default list, applied to the search result list and its own
        // shadow view.
        binding.rvAddHotelSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstItemPosition =
                    (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                        ?: 0
                binding.vShadowSearch.setVisible(firstItemPosition > 0)
            }
        })
        // Collapsing the app bar when the keyword field gains focus leaves more room for the
        // search results.
        binding.etAddHotelKeyword.setOnInputFocusListener { hasFocus ->
            if (hasFocus) {
                binding.appBarLayout.setExpanded(false)
            }
        }
        // Returning false leaves the touch unconsumed, so it still reaches the views underneath;
        // the only side effect is that the keyword field loses focus.
        binding.vCover.setOnTouchListener { _, _ ->
            false.also { binding.etAddHotelKeyword.removeFocus() }
        }
        // Loads the hotel list for the signed-in member, passing the encoded member number from
        // LoginManager.
        viewModel.setHotelBridgeList(this, LoginManager.getEncodedMemNo(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Inside run, this is the launching Intent, which is why the pager adapter takes
        // this@AddHotelActivity for the device width.
        intent.run {
            intentPlanItem?.let {
                // The second argument is true only for a RouteItem.Hotel that is not a
                // RouteItem.InputHotel.
                viewModel.setPlanItem(it, it !is RouteItem.InputHotel && it is RouteItem.Hotel)
                // Fills hotelDateList, which both the calendar pager adapter and getHoliday()
                // below read, so this call has to come first.
                viewModel.makeDefaultDate()
                // Keeps two months on each side of the visible page built, so nearby pages don't
                // need to be re-created while swiping.
                binding.viewDateNCity.vpCalendar.offscreenPageLimit = 2
                binding.viewDateNCity.vpCalendar.adapter =
                    AddHotelDateForCalendarPagerAdapter(
                        DeviceUtil.getDeviceWidth(this@AddHotelActivity),
                        viewModel
                    )
                binding.viewDateNCity.vpCalendar.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) = Unit
                    // Swiping the calendar publishes the page's year*100+month value to
                    // currentMonth. The currentMonth observer then updates the month label and
                    // moves the pager to that same page.
                    override fun onPageSelected(position: Int) {
                        viewModel.currentMonth.value = viewModel.getMonthWithRange(position)
                    }
                })
                getHoliday()
            }
            getParcelableExtra<Plan>("KEY_PLAN")?.let { viewModel.plan = it }
            getParcelableArrayListExtra<City.ValueInfo>("KEY_PLAN_CITY_LIST")?.let { viewModel.planCityList = it }
            getStringExtra("KEY_PLAN_START_DATE")?.let { viewModel.planStartDate = it }
            // Defaults to 0 when the extra is missing.
            viewModel.planDayCount = getIntExtra("KEY_PLAN_DAY_COUNT", 0)
            getStringExtra("KEY_PLAN_CHECKIN_ABLE_DATE")?.let { viewModel.checkInAbleDate = it }
            getStringExtra("KEY_PLAN_CHECKOUT_ABLE_DATE")?.let { viewModel.checkOutAbleDate = it }
        }
        // If no plan item was passed, planItem?.seq is null and never equals planSeq, so the
        // activity finishes without building any UI.
        val planSeq = intent?.getIntExtra("KEY_PLAN_SEQ", 0) ?: 0
        if (viewModel.planItem?.seq == planSeq) {
            setInit()
            initStateObserve()
            if (isEdited()) {
                setPopHeaderTitle(R.string.edit_hotel_title)
            } else {
                setPopHeaderTitle(R.string.add_hotel_title)
            }
            // Sends a page-view analytics event, but only if TourPlanManager returns an interface
            // for this context.
            TourPlanManager.getInterface(this)?.sendGtmEvent(this, "호텔추가>페이지뷰", "페이지뷰")
        } else {
            finish()
        }
    }

    /**
     * Requests holidays once per run of dates that share a year and month. Starting from 0/0 makes
     * the first date always trigger a request. For example, dates in (Y,3), (Y,3), (Y,4) produce
     * two requests. A month that shows up again after a different month is requested a second
     * time.
     */
    private fun getHoliday() {
        var oldYear = 0
        var oldMonth = 0
        viewModel.hotelDateList.forEach {
            if ((oldYear != it.year) || (oldMonth != it.month)) {
                oldYear = it.year
                oldMonth = it.month
                getHoliday(oldYear, oldMonth)
            }
        }
    }

    /**
     * The month's date objects are captured before the request. When the calendar arrives, each
     * entry with a positive day sets isHoliday on the date object with the same date. Then only
     * the pager page for that month is refreshed. Its position is looked up from year*100+month,
     * so year Y and month 4 give Y*100+4.
     */
    private fun getHoliday(oldYear: Int, oldMonth: Int) {
        val oldDateList = viewModel.hotelDateList.filter { it.year == oldYear && it.month == oldMonth }
        viewModel.getHoliday(oldYear, oldMonth).observe(this) { tourCalendar ->
            tourCalendar.dateList?.list?.filter { it?.day ?: 0 > 0 }?.forEach { data ->
                oldDateList.find { it.date == data?.day }?.isHoliday = data?.holiday == true
            }
            (binding.viewDateNCity.vpCalendar.adapter as? AddHotelDateForCalendarPagerAdapter)?.notifyDataChanged(
                viewModel.getRangePositionWithYearMonth(oldYear * 100 + oldMonth))
        }
    }

    /**
     * Ignores the request while a price dialog is already showing. A hotel with non-blank
     * checkInout is submitted straight away. Any other hotel waits for a price lookup first.
     */
    private fun checkHotelPrice(hotel: Place) {
        if (hotelPriceDialog?.isShowing == true) {
            return
        }
        if (hotel.checkInout.isNullOrBlank()) {
            // The name is wrapped in single quotes and used both in the message and as its bold
            // part; a null name becomes ''.
            val dName = "'${hotel.nameKr ?: ""}'"
            val bindingPriceCheck = TplibDialogHotelPriceCheckBinding.inflate(LayoutInflater.from(this), null, false)
            bindingPriceCheck.setFullText(getString(R.string.str_hotel_price_check, dName))
            bindingPriceCheck.setBoldText(dName)
            // Staggered color pulse on the loading indicators
            bindingPriceCheck.llLoading.forEach { childView ->
                (childView as? ImageView)?.setColorFilter(Color.argb(255, 170, 170, 170)).also {
                    val valueAnimator =
                        ValueAnimator.ofObject(ArgbEvaluator(), Color.argb(255, 243, 243, 243), Color.argb(255, 170, 170, 170))
                    valueAnimator.duration = 850L
                    // Each dot starts 95 ms after the previous one. Child 0 starts at 100 ms,
                    // child 1 at 195 ms and child 2 at 290 ms. A repeatCount of -1 makes each
                    // pulse repeat indefinitely. Storing the animator in the view's tag lets both
                    // the cancel button and the result handler stop it later.
                    valueAnimator.startDelay = 100L + (95L * bindingPriceCheck.llLoading.indexOfChild(childView))
                    valueAnimator.repeatCount = -1
                    valueAnimator.addUpdateListener { animation ->
                        (childView as? ImageView)?.setColorFilter(animation.animatedValue.toSafetyInt())
                    }
                    childView.tag = valueAnimator
                    valueAnimator.start()
                }
            }
            // The cancel button stops every dot animation, closes the dialog and cancels the
            // recorded request if it isn't cancelled yet.
            hotelPriceDialog = TourPlanAlertManager.showCenterAlert(
                this,
                bindingPriceCheck.root,
                false,
                R.string.tplib_btn_cancel
            ) { alert ->
                bindingPriceCheck.llLoading.forEach { childView ->
                    (childView.tag as? Animator)?.cancel()
                }
                alert.dismiss()
                if (hotelPriceCall?.isCanceled == false) {
                    hotelPriceCall?.cancel()
                }
            }
            // The pair carries the request and its result. A null result only records the request
            // and returns. Once a result arrives, the first entry's price is copied onto the
            // hotel, the animations stop and the dialog closes. What happens next depends on
            // whether the request was cancelled.
            viewModel.checkHotelPrice(hotel).observe(this, Observer { pair ->
                val (call, data) = pair
                this.hotelPriceCall = call
                data ?: return@Observer
                data.firstOrNull()?.let { hotel.price = it.price }
                bindingPriceCheck.llLoading.forEach { childView ->
                    (childView.tag as? Animator)?.cancel()
                }
                hotelPriceDialog?.dismiss()
                // An empty result shows the no-price dialog and a non-empty one submits the hotel.
                // Both happen only while the request is not cancelled, so a user who cancelled
                // sees neither.
                if (data.isEmpty()) {
                    if (this.hotelPriceCall?.isCanceled == false) {
                        val bindingPriceNone = TplibDialogHotelPriceNoneBinding.inflate(LayoutInflater.from(this), null, false)
                        bindingPriceNone.setFullText(getString(R.string.str_hotel_price_none, dName))
                        bindingPriceNone.setBoldText(dName)
                        TourPlanAlertManager.showCenterAlert(
                            this,
                            bindingPriceNone.root,
                            false,
                            R.string.tplib_btn_ok
                        ) { alert ->
                            alert.dismiss()
                        }
                    }
                } else if (this.hotelPriceCall?.isCanceled == false) {
                    viewModel.onSubmitPlace(hotel)
                }
            })
        } else {
            viewModel.onSubmitPlace(hotel)
        }
    }

    /**
     * Must run after setInit, because the addHotelList and search observers submit into the
     * adapters created there.
     */
    private fun initStateObserve() {
        viewModel.currentMonth.observe(this, Observer {
            // currentMonth packs year*100+month, so Y*100+7 splits into year Y and month 7. The
            // label shows "Y.7", with no zero padding.
            val year = it.div(100)
            val month = it.rem(100)
            binding.viewDateNCity.tvCurrentMonth.text = "$year.$month"
            binding.viewDateNCity.vpCalendar.currentItem = viewModel.getRangePositionWithYearMonth(it)
        })
        // Assigning the view model again makes the binding re-read the dates. A null checkout date
        // clears the reserved list; any other value refreshes it.
        viewModel.currentCheckoutDate.observe(this, Observer {
            binding.viewModel = viewModel
            (binding.viewDateNCity.vpCalendar.adapter as? AddHotelDateForCalendarPagerAdapter)?.notifyDataChanged()
            if (it == null) {
                viewModel.clearReservedList()
            } else {
                viewModel.refreshReservedList(this)
            }
        })
        // Any change of the expansion flag hides the city chips; the calendar group's visibility
        // follows the flag.
        viewModel.cityExpanded.observe(this, Observer {
            binding.viewDateNCity.flCities.setVisible(false)
            binding.viewDateNCity.groupCalendar.setVisible(it)
        })
        // Rebuilds all city chips from scratch. Each chip is inflated directly into flCities, and
        // its binding is kept in the view's tag so the selectedCityList observer can find it
        // again.
        viewModel.selectableCityList.observe(this, Observer {
            binding.viewDateNCity.flCities.removeAllViews()
            it?.let {
                val inflater = LayoutInflater.from(this)
                it.forEach { city ->
                    val bindingCity = TplibItemAddScheduleCityBinding.inflate(
                        inflater,
                        binding.viewDateNCity.flCities,
                        true
                    )
                    bindingCity.baseVM = viewModel
                    bindingCity.city = city
                    bindingCity.root.tag = bindingCity
                }
            }
        })
        // Assigning baseVM again to the header and to every tagged chip binding makes them
        // re-evaluate the selection. The hotel list is then refreshed for the new city choice.
        viewModel.selectedCityList.observe(this, Observer {
            binding.viewDateNCity.baseVM = viewModel
            binding.viewDateNCity.flCities.run {
                for (i in 0 until childCount) {
                    (getChildAt(i).tag as? TplibItemAddScheduleCityBinding)?.baseVM = viewModel
                }
            }
            viewModel.refreshList(this)
        })
        viewModel.addHotelList.observe(this, Observer {
            // toMutableList always passes the adapter a new list instance, even when the content
            // comes from the same source list.
            listAdapter?.submitList(it?.toMutableList())
        })
        viewModel.screenState.observe(this, Observer {
            when (it) {
                is BaseAddViewModel.ScreenState.LoadingProgressShow -> binding.pbLoading.setVisible(true)
                is BaseAddViewModel.ScreenState.LoadingProgressHide -> binding.pbLoading.setVisible(false)
                is BaseAddViewModel.ScreenState.Toast -> {
                    it.message?.let { message ->
                        InterparkToast.show(this, message)
                    }
                }
                is BaseAddViewModel.ScreenState.ScrollToPosition -> {
                    // The scroll is delayed by 200 ms.
                    binding.rvAddHotelDefault.postDelayed({
                        binding.rvAddHotelDefault.scrollToPosition(it.position)
                    }, 200L)
                }
                is BaseAddViewModel.ScreenState.AlertHotelPrice -> checkHotelPrice(it.hotel)
                is BaseAddViewModel.ScreenState.SearchPlaceByKeyword -> {
                    // A null result list means there is no search to show. The search list and its
                    // shadow are hidden, the empty flag is cleared, and the observer returns
                    // early.
                    val list = it.resultList ?: run {
                        binding.rvAddHotelSearch.setVisible(false)
                        binding.vShadowSearch.setVisible(false)
                        binding.isResultEmpty = false
                        return@Observer
                    }
                    searchResultAdapter?.submitList(list.toMutableList())
                    binding.rvAddHotelSearch.setVisible(true)
                    binding.vShadowSearch.setVisible(false)
                    binding.rvAddHotelSearch.postDelayed({
                        binding.rvAddHotelSearch.scrollToPosition(0)
                    }, 200L)
                    // Fewer than two results, a single hit included, set the empty-result flag.
                    binding.isResultEmpty = list.size < 2
                }
                is BaseAddViewModel.ScreenState.MovePlace -> {
                    // Without a reservation link, a hotel URL is built from the place id and the
                    // check-in/out dates, with a missing checkout date passed as an empty string.
                    // A blank URL falls back to the place's own url (or empty). Otherwise the URL
                    // goes through getHotelUrl with the plan, and the page is opened with a cookie
                    // built from the plan item seq and place id.
                    if (it.place.reservationLink.isNullOrEmpty()) {
                        val url = UrlConst.getHotelUrl(
                            it.place.id,
                            viewModel.currentCheckinDate.value.toString(),
                            (viewModel.currentCheckoutDate.value ?: "").toString()
                        ).let { url ->
                            if (url.isBlank()) {
                                it.place.url ?: ""
                            } else {
                                UrlConst.getHotelUrl(viewModel.plan, url)
                            }
                        }
                        WebPageUrlManager.openWebView(
                            this, url, UrlConst.getHotelDetailCookie(viewModel.planItem?.seq, it.place.id), "호텔 상세 정보"
                        )
                    } else {
                        WebPageUrlManager.openWebView(this, it.place.reservationLink)
                    }
                }
                is BaseAddViewModel.ScreenState.CanNotAdd -> {
                    // Only type 0 shows the "already in plan" toast; other types are ignored here.
                    if (it.type == 0) {
                        InterparkToast.show(this, R.string.is_already_contain_hotel_in_plan)
                    }
                }
                is BaseAddViewModel.ScreenState.SubmitDirectHotel -> {
                    // Reports success to the caller and closes the screen.
                    setResult(RESULT_OK)
                    finish()
                }
                is BaseAddViewModel.ScreenState.SubmitFailed -> {
                    // The error message depends on edit mode: the change-failed text when editing,
                    // the add-failed text otherwise.
                    TourPlanAlertManager.showApiErrorAlert(
                        this,
                        it.error,
                        null,
                        if (isEdited()) R.string.change_hotel_fail else R.string.add_hotel_fail,
                        null,
                        null,
                        true,
                        null,
                        null
                    )
                }
                is BaseAddViewModel.ScreenState.MoveDirectAdd -> {
                    moveToDirectAdd()
                }
                is BaseAddViewModel.ScreenState.Close -> {
                    showCloseWarningAlert()
                }
            }
        })
    }

    /**
     * Clears focus from the keyword field, then opens DirectAddHotelActivity with this plan's
     * item, cities, dates and check-in/out limits. Its result comes back to onActivityResult under
     * DIRECT_ADD_HOTEL_REQ_CODE.
     */
    private fun moveToDirectAdd() {
        binding.etAddHotelKeyword.removeFocus()
        TourPlanActivityManager.moveToAddHotelActivity(
            this,
            DirectAddHotelActivity::class,
            viewModel.planItem,
            viewModel.planCityList,
            viewModel.planStartDate,
            viewModel.planDayCount,
            viewModel.checkInAbleDate,
            viewModel.checkOutAbleDate,
            null,
            true,
            DirectAddHotelActivity.DIRECT_ADD_HOTEL_REQ_CODE
        )
    }

    override fun isEdited(): Boolean {
        return viewModel.isEdited
    }

    /**
     * True once at least one place has been selected.
     */
    override fun hasEdit(): Boolean {
        return !viewModel.selectedPlace.value.isNullOrEmpty()
    }

    override fun getBottomButtonContainer(): View? = null

    override fun hideKeyboard() {
        binding.etAddHotelKeyword.hideKeyboard()
        // Focus is removed only on API levels above 26 (Build.VERSION_CODES.O), so on API 26 and
        // lower the field keeps focus after the keyboard hides.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            binding.etAddHotelKeyword.removeFocus()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For the direct-add result, a cancel keeps this screen open. RESULT_OK is passed on to
        // this activity's caller before finishing. Any other result code also finishes, without
        // setting a result.
        when (requestCode) {
            // result of the direct hotel add screen
            DirectAddHotelActivity.DIRECT_ADD_HOTEL_REQ_CODE -> {
                when (resultCode) {
                    RESULT_CANCELED -> return
                    RESULT_OK -> setResult(RESULT_OK)
                }
                finish()
            }
        }
    }
}
