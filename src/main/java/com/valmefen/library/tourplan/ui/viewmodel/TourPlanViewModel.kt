/*
 * Passes plan-list refresh requests and a plan-count badge through the private "tplib_pref"
 * SharedPreferences file instead of keeping them in fields. init must run before listRefresh or
 * planCount is read, because both are lateinit and are assigned only there, as wrappers over the
 * "list_refresh" and "plan_count" keys. requestListRefresh and updatePlanCount write those same
 * keys, and requestPlanCount fetches the raw counts from the repository.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.valmefen.library.tourplan.domain.preference.LongPreference
import com.valmefen.library.tourplan.domain.preference.StringPreference
import com.valmefen.library.tourplan.domain.preference.asLiveData
import com.valmefen.library.tourplan.model.plan.MyPlanCount
import com.valmefen.library.tourplan.repository.plan.MakePlanRepository

class TourPlanViewModel : ViewModel() {

    private val repository: MakePlanRepository = MakePlanRepository.get()

    var lastListRefresh: Long = 0

    lateinit public var listRefresh: LiveData<Long>
    lateinit public var planCount: LiveData<String>

    public fun init(context: Context) {
        context.getSharedPreferences("tplib_pref", Context.MODE_PRIVATE).also {
            listRefresh = LongPreference(it, "list_refresh").asLiveData()
            planCount = StringPreference(it, "plan_count").asLiveData()
        }
    }

    /**
     * Stores the current time in milliseconds under list_refresh; a null context does nothing.
     */
    fun requestListRefresh(context: Context?) {
        context?.getSharedPreferences("tplib_pref", Context.MODE_PRIVATE)
            ?.edit()?.putLong("list_refresh", System.currentTimeMillis())
            ?.apply()
    }

    fun requestPlanCount(memNo: String): LiveData<MyPlanCount> {
        return repository.getMyPlanCount(memNo)
    }

    fun updatePlanCount(context: Context, count: MyPlanCount?) {
        var total: String? = null

        try {
            // Counts that are missing or not numeric are treated as 0. For example, "60" and "45"
            // give 105, which is stored as "99+", while "3" and "x" give "3".
            total = ((count?.soonCount?.toIntOrNull() ?: 0) + (count?.ingCount?.toIntOrNull() ?: 0)).let {
                if (it > 99) "99+" else it.toString()
            }
        } catch (e: Exception) { }

        context.getSharedPreferences("tplib_pref", Context.MODE_PRIVATE)
            .edit().putString("plan_count", total)
            .apply()
    }

}
