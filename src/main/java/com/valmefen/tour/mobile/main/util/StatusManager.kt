/*
 * Holds the login time stored under "login_time" in the "tplib_pref" shared preferences, exposed
 * as LiveData, together with a separately kept last-login value. init must run before loginTime is
 * read. The companion method writes the current time into the same preference key.
 */
package com.valmefen.tour.mobile.main.util

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.valmefen.library.tourplan.domain.preference.LongPreference
import com.valmefen.library.tourplan.domain.preference.asLiveData

class StatusManager : ViewModel() {

	/**
	 * Reading this before init throws, because it is lateinit.
	 */
	lateinit var loginTime: LiveData<Long>
	/**
	 * Snapshot taken at init, which changes afterwards only through updateLastLoginTime.
	 */
	var lastLoginTime: Long = 0

	fun init(context: Context) {
		val preference = context.getSharedPreferences("tplib_pref", Context.MODE_PRIVATE)
		loginTime = LongPreference(
			preference,
			"login_time"
		).asLiveData()

		// Falls back to 0 when the LiveData holds no value yet.
		lastLoginTime = loginTime.value ?: 0L
	}

	fun updateLastLoginTime(loginTime: Long) {
		this.lastLoginTime = loginTime
	}

	companion object {
		@JvmStatic
		fun updateLoginTime(context: Context) {
			with (context.getSharedPreferences("tplib_pref", Context.MODE_PRIVATE).edit()) {
				putLong("login_time", System.currentTimeMillis())
				// apply saves the change asynchronously, without waiting for the disk write.
				apply()
			}
		}
	}
}
