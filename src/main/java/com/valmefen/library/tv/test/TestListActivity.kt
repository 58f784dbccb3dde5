/*
 * Lets a tester enter an eight-digit date, fetch the broadcast list for that date and show it in a
 * RecyclerView, then pick a row to launch that channel in one of two modes. onCreate sets the
 * layout, then init builds the list and its adapter, and initListener wires the search button. A
 * valid search calls callList, whose callback stores the body in responseTv and hands it to
 * setTvDatas, which pushes the list into the adapter. The progress bar is shown when a request
 * starts and hidden on success, on failure and on an unsuccessful response.
 */
package com.valmefen.library.tv.test

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.valmefen.library.systemcheck.periodicinspection.SystemCheckerActivity
import com.valmefen.library.tv.InterparkTVManager
import com.valmefen.library.tv.R
import com.valmefen.library.tv.model.ResponseInterparkTv
import com.valmefen.library.tv.network.NetworkService

import kotlinx.android.synthetic.main.activity_test_list.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("unused")
class TestListActivity : SystemCheckerActivity() {

    /**
     * Created in init, so it is non-null whenever a row click or setTvDatas uses it.
     */
    private var tvAdapter: TestListAdapter? = null

    /**
     * Holds the last successful response body, which setTvDatas reads right after it is set.
     */
    private var responseTv: ResponseInterparkTv? = null

    private fun callList(date: String) {
        pb.visibility = View.VISIBLE
        val networkService = NetworkService.getInstance("http://m.shop.example/", NetworkService.CONVERT_TYPE_JSON)
        val callTvList = networkService.getTvListByDate(date)
        // The request runs asynchronously; both callbacks touch views, and the failure callback is
        // the only path that shows a toast for a network error.
        callTvList.enqueue(object : Callback<ResponseInterparkTv> {
            override fun onFailure(call: Call<ResponseInterparkTv>?, t: Throwable?) {
                Toast.makeText(this@TestListActivity, R.string.interpark_tv_live_api_fail, Toast.LENGTH_SHORT).show()
                pb.visibility = View.GONE
            }

            override fun onResponse(
                call: Call<ResponseInterparkTv>?,
                response: Response<ResponseInterparkTv>?
            ) {
                response?.let {
                    // An unsuccessful HTTP status changes nothing on screen except hiding the
                    // progress bar; the isFinishing check skips touching the adapter of an
                    // activity being closed.
                    if (it.isSuccessful && !this@TestListActivity.isFinishing) {
                        responseTv = it.body()
                        setTvDatas()
                    }
                }
                pb.visibility = View.GONE
            }
        })
    }

    private fun init() {
        rv_test_list?.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        // Starts with a null list, so getItemCount is 0 and the screen stays empty until the first
        // successful search.
        tvAdapter =
            TestListAdapter(
                applicationContext,
                null
            )
        // Both dialog buttons launch the same channel, with the flags swapped: OK starts it with
        // fromWeb false and isTest true, Cancel with fromWeb true and isTest false.
        tvAdapter!!.setOnItemClickListener { _, _, position, _ ->
            AlertDialog.Builder(this@TestListActivity)
                .setMessage(R.string.interpark_tv_test_mode)
                .setPositiveButton(
                    R.string.interpark_tv_btn_ok
                ) { dialog, _ ->
                    dialog.dismiss()
                    // The item is looked up again when the button is pressed; if the list changed
                    // and the position no longer exists, getItem returns null and nothing starts.
                    val tvItem = tvAdapter!!.getItem(position)
                    if (tvItem != null) {
                        InterparkTVManager.startInterparkTV(
                            this@TestListActivity, tvItem.chnelCd ?: "",
                            fromWeb = false,
                            isTest = true
                        )
                    }
                }
                .setNegativeButton(
                    R.string.interpark_tv_btn_cancel
                ) { dialog, _ ->
                    dialog.dismiss()
                    val tvItem = tvAdapter!!.getItem(position)
                    if (tvItem != null) {
                        InterparkTVManager.startInterparkTV(
                            this@TestListActivity, tvItem.chnelCd ?: "",
                            fromWeb = true,
                            isTest = false
                        )
                    }
                }.show()
        }
        rv_test_list?.adapter = tvAdapter
    }

    private fun initListener() {
        btn_search.setOnClickListener {
            val dateText = et_date.text.toString()
            // Only the length and digits are checked, not whether it is a real date: "12345678"
            // passes, while "1234567" or "1234567a" shows the toast.
            if (dateText.length != 8) {
                Toast.makeText(this, "날짜를 입력해주세요.", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            try {
                // 숫자 형식인지 확인
                dateText.toInt()

                callList(dateText)
            } catch (ex: Exception) {
                Toast.makeText(this, "날짜를 입력해주세요.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setTvDatas() {
        // A null response, a null list or an empty list all fall here, so the adapter keeps
        // whatever list it showed before.
        if ((responseTv?.tvList?.size ?: 0) < 1) {
            Toast.makeText(this, R.string.interpark_tv_live_api_fail, Toast.LENGTH_SHORT).show()
            return
        }
        // The check above rules out a null or empty list, so the non-null assertions hold at this
        // point.
        tvAdapter?.updateList(responseTv!!.tvList!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_list)

        init()
        initListener()
    }
}
