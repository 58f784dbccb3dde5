/*
 * Checks whether a system WebView is available and, if not, ends the app or opens
 * ErrorWebViewActivity. It also reports whether SystemCheckActivity is the top activity. init
 * registers a host SystemCheckInterface by saving its class name to shared preferences.
 * getInterface later rebuilds one instance from that name and caches it. The logging and
 * periodic-inspection switches reach DLog and HtmlInterceptor only through init.
 */
package com.valmefen.library.systemcheck

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView
import com.valmefen.library.systemcheck.periodicinspection.HtmlInterceptor
import com.valmefen.library.systemcheck.periodicinspection.SystemCheckActivity
import com.valmefen.library.systemcheck.webview.ErrorWebViewActivity
import kotlin.system.exitProcess

object SystemCheckManager {
	/**
	 * Cached host instance, set by getInterface on its first successful lookup and reused
	 * afterwards.
	 */
	private var systemCheckInterface: SystemCheckInterface? = null
	private const val SYSTEM_CHECK_PREF_NAME = "systemCheckPreference"
	private const val SYSTEM_CHECK_INTERFACE_NAME = "systemCheckInterface"

	@JvmStatic
	fun checkWebView(activity: Activity?): Boolean {
		// A null activity is treated as having a usable WebView, as is an interface that turns
		// checking off.
		if (activity == null) return true

		val sci = getInterface(activity)
		if (sci != null && !sci.isCheckWebUseAble()) {
			DLog.e("웹뷰 사용 가능 여부 체크하지 않음")
			return true
		}

		// Without a WebView, the app tries to close all its activities and end the process. Only
		// if that throws does it fall back to the error screen and report the event.
		return if (!isUseAbleWebView(activity)) {
			try {
				activity.finishAffinity()
				exitProcess(0)
			} catch (e: Exception) {
				getInterface(activity)?.sendFirebaseErrorLog(e, "System.exit(0) 오류")
				activity.finish()
				startErrorWebViewActivity(activity)

				getInterface(activity)?.sendFirebaseEventLog(
					activity,
					"checkWebView not use able"
				)
			}
			// Reached only when exitProcess threw, since otherwise the process ends.
			false
		} else {
			true
		}
	}

	@JvmStatic
	fun checkWebView(context: Context?): Boolean {
		if (context == null) return true

		val sci = getInterface(context)
		if (sci != null && !sci.isCheckWebUseAble()) {
			DLog.e("웹뷰 사용 가능 여부 체크하지 않음")
			return true
		}

		return if (!isUseAbleWebView(context)) {
			// Unlike the Activity overload, this one never ends the process. It only opens the
			// error screen, reports, and returns false.
			startErrorWebViewActivity(context)

			getInterface(context)?.sendFirebaseEventLog(
				context,
				"checkWebView not use able"
			)
			false
		} else {
			true
		}
	}

	@JvmStatic
	fun startErrorWebViewActivity(context: Context?) {
		val intent = Intent(context, ErrorWebViewActivity::class.java).apply {
			// NEW_TASK lets a non-activity Context start it, and CLEAR_TASK removes that task's
			// existing activities so the error screen stands alone.
			flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
		}
		context?.startActivity(intent)
	}

	@SuppressLint("WebViewApiAvailability")
	@JvmStatic
	fun isUseAbleWebView(context: Context?): Boolean {
		if (context == null) return true

		// From O the platform reports the current WebView package directly, and a null result
		// counts as unavailable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			if (WebView.getCurrentWebViewPackage() != null) return true
		} else {
			try {
				// Before O, the Google WebView package is checked first, then the AOSP one. Each
				// miss is reported.
				context.packageManager.getPackageInfo("com.google.android.webview", PackageManager.GET_META_DATA)
				return true
			} catch (e: PackageManager.NameNotFoundException) {
				getInterface(context)?.sendFirebaseErrorLog(e, null)
				try {
					context.packageManager.getPackageInfo("com.android.webview", PackageManager.GET_META_DATA)
					return true
				} catch (ex: PackageManager.NameNotFoundException) {
					getInterface(context)?.sendFirebaseErrorLog(ex, null)
				}
			}
		}
		// Reached when neither route found a WebView package.
		return false
	}

	@JvmStatic
	@Synchronized
	fun getInterface(context: Context?): SystemCheckInterface? {
		// Any failure, such as an unknown class name, yields null, and so does a class that is not
		// a SystemCheckInterface. Nothing is cached in that case, so the next call tries again.
		try {
			if (systemCheckInterface == null) {
				if (context != null) {
					val className = context.getSharedPreferences(SYSTEM_CHECK_PREF_NAME, Context.MODE_PRIVATE).getString(SYSTEM_CHECK_INTERFACE_NAME, "") ?: ""
					systemCheckInterface = Class.forName(className).newInstance() as? SystemCheckInterface
				}
			}
			return systemCheckInterface
		} catch (e: Exception) {
		}
		return null
	}

	@JvmStatic
	fun init(context: Context, c: Class<out SystemCheckInterface>) {
		// The name is saved before getInterface runs, because getInterface builds the instance
		// from the stored name.
		context.getSharedPreferences(SYSTEM_CHECK_PREF_NAME, Context.MODE_PRIVATE).edit()
			.putString(SYSTEM_CHECK_INTERFACE_NAME, c.name)
			.apply()

		val sci = getInterface(context)

		DLog.showLog = sci?.isShowLog() ?: false
		// With no interface, logging stays off and periodic inspection stays on.
		HtmlInterceptor.checkPeriodicInspection = sci?.isCheckPeriodicInspection() ?: true
		// The existing interceptString is replaced only when the interface returns a non-null,
		// non-empty array.
		if (sci?.getPeriodicInspectionFlag().isNullOrEmpty() == false) HtmlInterceptor.interceptString =
			sci!!.getPeriodicInspectionFlag()!!
	}

	@JvmStatic
	fun isSystemCheckActivityTop(activity: Activity?): Boolean {
		if (activity == null) {
			return false
		}

		return try {
			val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// From M the first of the app's own tasks is used, and a missing task or top
				// activity yields false.
				val runningTask =
					activityManager.appTasks.getOrNull(0)?.taskInfo ?: return false

				val topActivityName = runningTask.topActivity?.className
				val result = topActivityName == SystemCheckActivity::class.java.name
				DLog.e("topActivityName :: " + topActivityName)
				DLog.e("isSystemCheckActivityTop :: " + result)
				return result
			} else {
				// Before M, getRunningTasks(1) gives the most recent task. Any exception on either
				// path yields false.
				val processInfo = activityManager.getRunningTasks(1)

				val topActivityName = processInfo.getOrNull(0)?.topActivity?.className ?: return false
				val result = topActivityName == SystemCheckActivity::class.java.name
				DLog.e("topActivityName :: " + topActivityName)
				DLog.e("isSystemCheckActivityTop :: " + result)
				return result
			}
		} catch (e: Exception) {
			e.printStackTrace()
			return false
		}
	}
}
