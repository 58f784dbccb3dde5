/*
 * Shows a scrollable list of customer-service phone numbers and dials the one tapped. onCreate
 * sets the layout, builds the adapter in initLayout, then fills the records list in initVariable
 * and notifies the adapter. The adapter reads records directly for its count, view types and
 * bindings. Each record's style picks the row layout, and taps pass the record back to the dialing
 * lambda. A screen view is reported to analytics on each start.
 */
package com.valmefen.tour.mobile.main.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmefen.library.tourplan.BR
import com.valmefen.tour.mobile.main.R
import com.valmefen.tour.mobile.main.application.AnalyticsApplication
import com.valmefen.tour.mobile.main.databinding.CustomerserviceItemMainBinding
import com.valmefen.tour.mobile.main.databinding.CustomerserviceItemNumberBinding
import com.valmefen.tour.mobile.main.widget.CommonHeaderView

class CustomerServiceActivity  : BaseActivity(),
    View.OnClickListener {

    /**
     * Each value is both a record's style and the adapter's view type, so the values must stay
     * distinct.
     */
    companion object{
        private const val STYLE_MAIN = 101
        private const val STYLE_TITLE = 102
        private const val STYLE_NUMBER = 103
        private const val STYLE_END = 104
    }

    /**
     * Null until initVariable runs; the adapter treats null as an empty list.
     */
    private var records: ArrayList<ModelCustomerService>? = null

    private var mAdapter: RecyclerViewAdapter? = null


    /**
     * Appends one section: the array's first string becomes a title row, and each later
     * "name#number" entry becomes a number row. For ["Air", "Desk#1234"] this adds title "Air",
     * then a row titled "Desk" with number "1234". An entry without "#" throws on data[1]; the
     * catch logs it, the rest of that array is skipped, and rows already added stay.
     */
    private fun getNumber(arrayId: Int){
        try {
            val strArray = resources.getStringArray(arrayId)
            records?.add(ModelCustomerService(STYLE_TITLE, strArray[0], null))
            for(i in 1 until strArray.size){
                val data = strArray[i].split("#").toTypedArray()
                records?.add(ModelCustomerService(STYLE_NUMBER, data[0], data[1]))
            }
        }catch (e: Exception){
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun initLayout(){
        findViewById<CommonHeaderView>(R.id.commonHeader).setTitle(getString(R.string.customerservice_title)).setBack(this)

        // Rows with a null number do nothing; otherwise a tel: URI is opened, or a toast is shown
        // when no app can handle it.
        mAdapter = RecyclerViewAdapter {
            try {
                if(it.number != null) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:${it.number}"))
                    if(intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                    else{
                        Toast.makeText(this, getString(R.string.alert_msg_application_not_installed), Toast.LENGTH_SHORT).show()
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        with(findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(this@CustomerServiceActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = mAdapter
        }
    }

    private fun initVariable(){
        val arrayIds = intArrayOf(
            R.array.customerservice_overseas_air,
            R.array.customerservice_overseas_hotel,
            R.array.customerservice_overseas_package,
            R.array.customerservice_overseas_free_travel,
            R.array.customerservice_honey_moon,
            R.array.customerservice_domestic_tour,
            R.array.customerservice_group_tour
        )

        // The adapter reads this field on every call, so the notify below is what makes the new
        // rows appear.
        records = ArrayList()

        // The main row keeps the headline number in its number field and has no title.
        records?.add(ModelCustomerService(STYLE_MAIN, null, getString(R.string.customerservice_main_tel_number)))

        arrayIds.forEach {
            getNumber(it)
        }

        // The end row has no text and gets the default footer layout.
        records?.add(ModelCustomerService(STYLE_END, null, null))

        mAdapter?.notifyDataSetChanged()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.tplib_slide_none, R.anim.tplib_slide_out_right)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.header_back->{
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSetting(true)
        setContentView(R.layout.activity_customerservice)
        overridePendingTransition(R.anim.tplib_slide_in_right, R.anim.tplib_slide_none)
        // The adapter must exist before records are filled, so that the notify in initVariable
        // reaches it.
        initLayout()
        initVariable()
    }

    /**
     * The screen name is "<app category> - <customer service title>". Any failure, such as a cast
     * error, is only sent to Crashlytics.
     */
    override fun onStart() {
        super.onStart()
        try {
            val application = application as AnalyticsApplication
            val tracker = application.defaultTracker

            tracker.setScreenName(String.format("%s - %s"
                , getString(R.string.ga_screen_name_category_app)
                , getString(R.string.customerservice_title)))

            tracker.send(HitBuilders.ScreenViewBuilder().build())
        }catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    private inner class RecyclerViewAdapter(val click:(ModelCustomerService)->Unit): RecyclerView.Adapter<RecyclerViewAdapter.MenuViewHolder>(){
        override fun getItemCount(): Int {
            return records?.size ?: 0
        }

        /**
         * A position past the list gives 0, which onCreateViewHolder maps to the end layout.
         */
        override fun getItemViewType(position: Int): Int {
            return records?.getOrNull(position)?.style ?: 0
        }

        /**
         * Only main rows (through their call button) and number rows (through the whole row) get a
         * click listener, so title and end rows can't be tapped.
         */
        override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
            try {
                records?.getOrNull(position)?.let{ model ->
                    holder.binding?.run{
                        setVariable(BR.model, model)
                        executePendingBindings()

                        if(this is CustomerserviceItemMainBinding){
                            mainCall.setOnClickListener {
                                click(model)
                            }
                        }

                        if(this is CustomerserviceItemNumberBinding){
                            root.setOnClickListener {
                                click(model)
                            }
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Any other view type, including STYLE_END and 0, inflates the end layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
            val inflater = LayoutInflater.from(parent.context)

            var layoutId: Int = R.layout.customerservice_item_end
            when(viewType){
                STYLE_MAIN -> layoutId = R.layout.customerservice_item_main
                STYLE_TITLE -> layoutId = R.layout.customerservice_item_title
                STYLE_NUMBER -> layoutId = R.layout.customerservice_item_number
            }
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)

            return MenuViewHolder(binding.root)
        }


        inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
            /**
             * Recovers the view's binding as the generic type, so onBindViewHolder checks the
             * concrete class before wiring clicks.
             */
            val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
        }
    }
}
