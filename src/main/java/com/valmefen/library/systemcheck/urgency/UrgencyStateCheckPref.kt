/*
 * Keeps the urgency check's state in one private SharedPreferences file: the date of the last
 * check, an UrgencyConfig stored as Gson JSON, and a pending completion alert with its title and
 * description. Callers compare a date with the stored one to decide whether to check again, save
 * the config JSON, and read it back as a raw string. The alert flag and its texts are set together
 * and cleared together. Every write uses apply(), which writes to disk in the background.
 */
package com.valmefen.library.systemcheck.urgency

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * UrgencyStateChecker에서 사용하는 데이터 관리
 */
object UrgencyStateCheckPref {
    /**
     * Public so other code can open the same preferences file by name.
     */
    const val KEY_PREF_NAME = "UrgencyStateChecker"
    
    private const val KEY_DATE = "date"
    private const val KEY_CONFIG = "config"
    private const val KEY_PROCESS_COMPLETE_ALERT_QUEUE = "processCompleteAlertQueue"
    private const val KEY_PROCESS_COMPLETE_TITLE = "processCompleteAlertTitle"
    private const val KEY_PROCESS_COMPLETE_DESCRIPTION = "processCompleteAlertDescription"
    
    // config 데이터 체크 동작 수행 후 날짜 set
    fun setCheckedUrgencyState(context: Context?, date:String?) {
        if (context == null) return
        if(date.isNullOrEmpty()) return
        
        val pref: SharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE)
        val edit: SharedPreferences.Editor = pref.edit()
        edit.putString(KEY_DATE, date)
        edit.apply()
    }
    
    // 저장된 날짜와 동일 날짜 비교 체크 로직
    fun isAlreadyCheckedUrgencyState(context: Context?, compareDate:String?):Boolean {
        // A null context or an empty date counts as already checked, so the caller skips the
        // check.
        if (context == null) return true
        if (compareDate.isNullOrEmpty()) return true
        
        val pref: SharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE)
        // With no stored date, "0" is used, so any nonempty, nonzero numeric date is reported as
        // not yet checked.
        val lastCheckedDate = (pref.getString(KEY_DATE, "0") ?: "0").also {
            if (UrgencyStateChecker.showLog) {
                UrgencyStateChecker.logD("저장된 날짜 : $it")
            }
        }
        val isEqualDate = lastCheckedDate == compareDate
        
        // A stored date later than the compared one also counts as checked: stored "5" and
        // compared "3" gives 5 > 3, so true. If either string is not a number, only exact equality
        // can return true.
        val isExceedDate = try {
            lastCheckedDate.toLong() > compareDate.toLong()
        }
        catch (e:Exception) {
            false
        }

        return isEqualDate || isExceedDate
    }
    
    // config 데이터 set
    fun setUrgencyStateQueue(context: Context?, config: UrgencyConfig?) {
        if (context == null || config == null) return
        
        val pref: SharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE)
        pref.edit()
            .putString(KEY_CONFIG, Gson().toJson(config))
            .apply()
    }
    
    // config 데이터 get
    fun getUrgencyStateQueue(context: Context?):String? {
        if (context == null) return null
        
        val pref: SharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE)
        return pref.getString(KEY_CONFIG, null)
    }
    
    // config 데이터 clear
    fun clearUrgencyStateQueue(context: Context?) {
        if (context == null) return
        
        val pref: SharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE)
        // Writes an empty string rather than removing the key, so getUrgencyStateQueue returns ""
        // afterwards, not null.
        pref.edit()
            .putString(KEY_CONFIG, "")
            .apply()
    }
    
    // 완료 알림 큐 저장
    fun setUrgencyProcessCompleteAlertQueue(
        context: Context?, title: String, description: String
    ) {
        if (context == null) return

        val pref: SharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE)
        // The flag and both texts go in one editor commit, so a reader never sees the flag set
        // without its texts.
        pref.edit()
            .putBoolean(KEY_PROCESS_COMPLETE_ALERT_QUEUE, true)
            .putString(KEY_PROCESS_COMPLETE_TITLE, title)
            .putString(KEY_PROCESS_COMPLETE_DESCRIPTION, description)
            .apply()
    }
    
    // 완료 알림 큐 유무 check
    fun hasUrgencyProcessCompleteAlertQueue(context: Context?): Boolean {
        if (context == null) return false

        val pref: SharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE)
        return pref.getBoolean(KEY_PROCESS_COMPLETE_ALERT_QUEUE, false)
    }

    // 완료 알림 큐 데이터 가져오기
    fun getUrgencyProcessCompleteAlertData(context: Context?): Pair<String, String>? {
        if (context == null) return null

        val pref: SharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE)
        // Returns empty strings when nothing was stored, so the result is null only when context
        // is null.
        return Pair(
            pref.getString(KEY_PROCESS_COMPLETE_TITLE, "") ?: "",
            pref.getString(KEY_PROCESS_COMPLETE_DESCRIPTION, "") ?: ""
        )
    }

    // 완료 알림 큐 데이터 초기화
    fun clearUrgencyProcessCompleteAlertQueue(context: Context?) {
        if (context == null) return

        val pref: SharedPreferences = context.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE)
        pref.edit()
            .putBoolean(KEY_PROCESS_COMPLETE_ALERT_QUEUE, false)
            .putString(KEY_PROCESS_COMPLETE_TITLE, "")
            .putString(KEY_PROCESS_COMPLETE_DESCRIPTION, "")
            .apply()
    }
    

}
