/*
 * Lets the user browse every destination country and pick a city, sending the chosen city back to
 * the caller as the activity result. On creation the view model is injected, the adapter is built
 * and the country list is loaded. Each emitted list goes through optimizeDestList before it
 * reaches the adapter, and then the list scrolls toward the continent passed in by the caller. A
 * city tap goes to the view model, which answers through screenState: MoveCity returns the city
 * and finishes, and Close leaves the screen.
 */
package com.valmefen.library.tourplan.view.makeplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibActivityShowAllDestBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Continent
import com.valmefen.library.tourplan.model.mioji.Country
import com.valmefen.library.tourplan.ui.adapter.destination.ShowAllDestAdapter
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.ShowAllDestViewModel
import com.valmefen.library.widget.overlaystatus.OverlayStatusActivity
import javax.inject.Inject

class ShowAllDestActivity : OverlayStatusActivity<TplibActivityShowAllDestBinding>(R.layout.tplib_activity_show_all_dest) {
    @Inject
    lateinit var viewModel: ShowAllDestViewModel
    /**
     * Read from the ALL_DEST_CONTINENT extra and used only by scrollTo; it stays null when the
     * extra is missing or is not a Continent.
     */
    private var continent: Continent? = null

    private var listAdapter: ShowAllDestAdapter? = null

    /**
     * The progress bar stays visible until the view model's LiveData emits; a null emission only
     * hides the bar and leaves the list as it was.
     */
    private fun getCountryList() {
        binding.pbLoading.setVisible(true)
        viewModel.getAllDestList().observe(this, Observer<List<Country>?> { countryList ->
            binding.pbLoading.setVisible(false)
            countryList?.let {
                val showList= viewModel.optimizeDestList(it)
                listAdapter?.submitList(showList.toMutableList())
                scrollTo()
            }
        })
    }

    /**
     * Finds the first Country row whose cityList contains the continent's first popular city,
     * matched by valueInfo id. A continent id beginning with "-" makes isContinent false, so every
     * row fails, idx stays -1 and nothing scrolls.
     */
    private fun scrollTo() {
        val cont = continent
        val city = cont?.popularCityList?.firstOrNull()
        val isContinent= cont?.id?.let { it.startsWith("-").not() }?:false

        // The search runs 200 ms later against the adapter's currentList at that moment, not
        // against the list just built.
        binding.root.postDelayed({
            val idx = listAdapter?.currentList?.indexOfFirst {
                val model= it as? ShowAllDestViewModel.ListModel.Country
                val cityList= model?.country?.cityList
                isContinent && cityList?.any { cu -> cu.valueInfo?.id == city?.valueInfo?.id } ?: false
            } ?: -1
            // Offset 0 puts the matched country row at the top of the list.
            if (idx > -1) {
                (binding.rvShowAllDestDefault.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(idx, 0)
            }
        }, 200L)
    }

    /**
     * Close behaves like the back button; MoveCity puts the city under SELECTED_CITY with
     * RESULT_OK and finishes; any other state is ignored.
     */
    private fun setObserving() {
        this.viewModel.screenState.observe(this, Observer {
            when (it) {
                is ShowAllDestViewModel.ScreenState.Close -> {
                    onBackPressed()
                }
                is ShowAllDestViewModel.ScreenState.MoveCity -> {
                    val data = Intent()
                    data.putExtra(SELECTED_CITY, it.city)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
                else -> {
                }
            }
        })
    }

    override fun onClickCloseButton() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModel is read below, because reading an unset lateinit property
        // throws.
        inject(this)
        continent = intent.getParcelableExtra<Parcelable>(ALL_DEST_CONTINENT) as? Continent
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The adapter must exist before getCountryList, since submitList is called through a
        // nullable reference and would do nothing otherwise.
        this.listAdapter = ShowAllDestAdapter { city: City ->
            this.viewModel.onSelectCity(city)
        }
        binding.rvShowAllDestDefault.adapter = this.listAdapter
        setObserving()

        getCountryList()
        setPopHeaderTitle(R.string.plan_dest_show_all)
        TourPlanManager.getInterface(this)?.sendGtmEvent(this, "전체여행지보기>페이지뷰", "페이지뷰")
    }

    companion object {
        const val ALL_DEST_REQ_CODE = 5832
        /**
         * Intent keys: the continent comes in under ALL_DEST_CONTINENT and the picked city goes
         * out under SELECTED_CITY.
         */
        const val ALL_DEST_CONTINENT = "ALL_DEST_CONTINENT"
        const val SELECTED_CITY = "SELECTED_CITY"
    }
}
