/*
 * Drives the add-flight screen. onCreate injects the view model, loads the plan context from the
 * intent extras and checks that the slot matches the caller's sequence. It then binds the list
 * adapter, reacts to the view model's screen states and finally requests the list. Direct entry
 * opens DirectAddAirActivity under request 6544, and any non-cancelled result from it is passed
 * back to this screen's caller.
 */
package com.valmefen.library.tourplan.view.addschedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibActivityAddAirBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.ui.adapter.airplane.AddAirListAdapter
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModel
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.TourPlanActivityManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.util.webview.WebPageUrlManager
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

/**
 * Adds a flight to a plan slot: the member's reserved tickets for the trip, a flight search, or
 * direct entry.
 */
class AddAirActivity : BaseAddScheduleActivity<TplibActivityAddAirBinding>(R.layout.tplib_activity_add_air, false) {

    @Inject
    lateinit var viewModel: AddAirViewModel

    override fun isEdited(): Boolean = viewModel.isEdited

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the binding below, since viewModel is lateinit and reading it
        // earlier throws.
        inject(this)
        binding.viewModel = viewModel
        // Lets the layout's LiveData bindings follow this activity's lifecycle.
        binding.lifecycleOwner = this

        with(intent) {
            // The second argument tells the view model whether the item is already a Flight.
            intentPlanItem?.let { item -> viewModel.setPlanItem(item, item is RouteItem.Flight) }
            getParcelableExtra<Plan>("KEY_PLAN")?.let { plan -> viewModel.plan = plan }
            getParcelableArrayListExtra<City.ValueInfo>("KEY_PLAN_CITY_LIST")?.let { list -> viewModel.planCityList = list }
            getStringExtra("KEY_PLAN_START_DATE")?.let { date -> viewModel.planStartDate = date }
            // Defaults to 0 when the extra is absent.
            viewModel.planDayCount = getIntExtra("KEY_PLAN_DAY_COUNT", 0)
        }
        // The screen closes before any observer is set when the item's seq differs from
        // KEY_PLAN_SEQ, which is 0 when absent. A missing plan item closes it too, since null
        // never equals the Int extra.
        if (viewModel.planItem?.seq != intent?.getIntExtra("KEY_PLAN_SEQ", 0)) {
            finish()
            return
        }

        // The first lambda opens the flight search page for a one-way or round-trip search; the
        // second submits the chosen ticket.
        val adapter = AddAirListAdapter(viewModel,
            { isRoundTrip -> WebPageUrlManager.openWebView(this, searchUrl(isRoundTrip)) },
            { ticket -> viewModel.onSubmit(ticket) })
        binding.rvAddAirDefault.adapter = adapter
        viewModel.addAirList.observe(this, Observer { adapter.submitList(it) })
        viewModel.screenState.observe(this, Observer {
            // CanNotAdd only shows a toast and keeps the screen open. MoveDirectAdd opens direct
            // entry with this screen's plan context under request 6544, which onActivityResult
            // answers.
            when (it) {
                is BaseAddViewModel.ScreenState.LoadingProgressShow -> binding.pbLoading.setVisible(true)
                is BaseAddViewModel.ScreenState.LoadingProgressHide -> binding.pbLoading.setVisible(false)
                is BaseAddViewModel.ScreenState.CanNotAdd -> InterparkToast.show(this, R.string.is_already_contain_air_in_plan)
                is BaseAddViewModel.ScreenState.MoveDirectAdd -> TourPlanActivityManager.moveToAddAirActivity(
                    this, DirectAddAirActivity::class, viewModel.planItem, viewModel.planCityList,
                    viewModel.planStartDate, viewModel.planDayCount, viewModel.plan, true, 6544)
                is BaseAddViewModel.ScreenState.SubmitDirectAir -> {
                    // The caller gets success before this screen closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is BaseAddViewModel.ScreenState.SubmitFailed -> TourPlanAlertManager.showApiErrorAlert(
                    this, it.error, null, R.string.direct_add_air_fail, null, null, true, null, null)
                is BaseAddViewModel.ScreenState.Close -> finish()
                else -> {}
            }
        })
        // The list is requested with the host's encoded member number, which is "" when no one is
        // signed in.
        viewModel.setAirBridgeList(this, LoginManager.getEncodedMemNo(this))
    }

    /** The search page of the row's leg: the airports chosen on the search row and its dates; a flight being changed, its own legs. */
    private fun searchUrl(isRoundTrip: Boolean): String = with(viewModel.searchAirport) {
        // Precondition: the plan item is a RouteItem.Flight, or this cast throws when a search is
        // opened.
        val leg = viewModel.planItem as RouteItem.Flight
        if (leg is RouteItem.InputFlight) UrlConst.getFlightSearchUrl(viewModel.plan, leg, isRoundTrip, departureFrom?.selectedAirport, departureTo?.selectedAirport,
            arrivalFrom?.selectedAirport, arrivalTo?.selectedAirport, departureDate, arrivalDate, true)
        else UrlConst.getFlightSearchUrl(viewModel.plan, leg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than cancel, custom codes included, is forwarded unchanged and closes
        // this screen too, so both screens close together.
        if (requestCode == 6544 && resultCode != Activity.RESULT_CANCELED) {
            setResult(resultCode)
            finish()
        }
    }
}
