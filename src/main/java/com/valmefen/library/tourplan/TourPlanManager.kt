/*
 * This is the entry point a host app uses to start the library and route into its screens. init
 * stores the application context, prepares the string utility and database, and records the app
 * flag and interface class name in private preferences. getInterface later reads that name back
 * and instantiates it once. The scheme methods parse a URL and open the plan detail directly when
 * a numeric plan number can be taken from it. Otherwise they either send the user to login or
 * route by host and query parameters to the list, detail, draft or home screen.
 */
package com.valmefen.library.tourplan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData

import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.db.FreeTourPlanDatabase
import com.valmefen.library.tourplan.model.plan.MyPlanCount
import com.valmefen.library.tourplan.repository.plan.MakePlanRepository
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.StringUtil
import com.valmefen.library.tourplan.view.home.MyPlanListActivity
import com.valmefen.library.tourplan.view.home.PlanHomeActivity
import com.valmefen.library.tourplan.view.makeplan.MakePlanActivity
import com.valmefen.library.tourplan.view.plandetail.DetailActivity

/**
 * 프리여행 라이브러리
 */

class TourPlanManager {

    companion object {
        val TAG: String? = TourPlanManager::class.simpleName

        /**
         * Set by init and never cleared in this class.
         */
        var applicationContext: Context? = null
        /**
         * Cached on the first successful getInterface call and never reset, so changing the stored
         * class name later has no effect in this process.
         */
        private var tourPlanInterface: TourPlanInterface? = null

        @JvmField val KEY_APP_FLAG = "tplib_app_flag"
        @JvmField val KEY_PREF_NAME = "tplib_pref"
        @JvmField val KEY_INTERFACE_NAME = "tplib_interface_name"
        @JvmField val KEY_TMP_PLAN = "tplib_tmp_plan"
        @JvmField val KEY_PLAN = "tplib_plan"
        @JvmField val KEY_PREFER_SEQ = "tplib_prefer_seq"

        @JvmField val KEY_RENTAL_CAR_ASK = "tplib_rental_car_ask"

        @JvmField val REQ_LOGIN = 72777

        @JvmField val TOURPLAN_LIST_HOME_TALK_ZIPSA = "fitmakeplan"
        @JvmField val TOURPLAN_LIST_HOST_TALK_ZIPSA = "fitPlanList"
        @JvmField val TOURPLAN_DETAIL_HOST_TALK_ZIPSA = "fitPlanDetail"
        private const val TOURPLAN_DETAIL_QUERY_PARAMETER_TALK_ZIPSA_PLAN_SEQ = "plan_seq"
        private const val TOURPLAN_DETAIL_QUERY_PARAMETER_PLAN_SEQ = "planSeq"
        private const val TOURPLAN_DETAIL_QUERY_PARAMETER_ID = "id"
        private const val TOURPLAN_DETAIL_QUERY_PARAMETER_PREFER_SEQ = "preferSeq"

        @JvmField val TOURPLAN_SCHEME = "fitmakeplan"

        @JvmStatic
        fun init(applicationContext: Context, app: App, c: Class<out TourPlanInterface>) {
            Companion.applicationContext = applicationContext

            StringUtil.getInstance().init(applicationContext)
            FreeTourPlanDatabase.getDatabase(applicationContext)

            // apply writes asynchronously; every init also resets KEY_RENTAL_CAR_ASK to an empty
            // string.
            applicationContext.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_APP_FLAG, app.value)
                .putString(KEY_INTERFACE_NAME, c.name)
                .putString(KEY_RENTAL_CAR_ASK, "")
                .apply()
        }

        @JvmStatic
        fun executeTourPlanHome(context: Context?) {

            context?.let { c ->

                val intent = Intent(c, PlanHomeActivity::class.java)
                c.startActivity(intent)
            }
        }

        @JvmStatic
        fun executeTourPlanTmp(context: Context?, seq: Int?) {

            context?.let { c ->

                val intent = Intent(c, MakePlanActivity::class.java)
                intent.putExtra(KEY_PREFER_SEQ, seq)
                c.startActivity(intent)
            }
        }

        @JvmStatic
        fun executeTourPlanDetail(context: Context?, seq: Int?) {

            context?.let { c ->

                val intent = Intent(c, DetailActivity::class.java)
                // The detail screen reads its plan number under the literal key "KEY_PLAN_SEQ",
                // not under a constant from this companion.
                intent.putExtra("KEY_PLAN_SEQ", seq)
                c.startActivity(intent)
            }
        }

        @JvmStatic
        fun executeTourPlanList(context: Context?) {

            context?.let { c ->

                val intent = Intent(c, MyPlanListActivity::class.java)
                c.startActivity(intent)
            }
        }

        @JvmStatic
        fun executeTourPlanScheme(activity: Activity?, url: String?): Boolean {

            // A detail link or app scheme with a numeric plan number opens the detail screen even
            // when logged out. Anything else needs a login; logged-out users go to the host's
            // login with this URL as the return URL.
            isPlanDetailScheme(url).let { pair ->

                if (pair.first && pair.second != null) {

                    executeTourPlanDetail(activity, pair.second) // 간편 링크
                } else {

                    if (LoginManager.isLogin(activity)) {
                        executeTourPlanSchemeOnlyLoggedIn(activity, url)
                    } else {
                        getInterface(activity)?.startLoginActivity(activity, REQ_LOGIN, url ?: "")
                    }
                }
            }

            // Returns false on every path.
            return false
        }

        @JvmStatic
        fun executeTourPlanSchemeOnlyLoggedIn(context: Context?, url: String?): Boolean {
            // Repeats the detail-link check, then routes only when LoginManager reports a login;
            // when logged out it does nothing.
            val pair = isPlanDetailScheme(url)

            if (pair.first && pair.second != null) {
                executeTourPlanDetail(context, pair.second) // 간편 링크
            } else {

                if (LoginManager.isLogin(context)) {
                    Log.d(TAG, "executeTourPlanSchemeOnlyLoggedIn url = $url")
                    val uri = Uri.parse(url)
                    // Host routes come first: the list host opens the list, and the detail host
                    // opens the detail only when plan_seq parses as an Int. Otherwise control
                    // falls through to the query parameter checks below.
                    when (uri.host) {
                        TOURPLAN_LIST_HOST_TALK_ZIPSA -> {
                            executeTourPlanList(context)
                            return false
                        }
                        TOURPLAN_DETAIL_HOST_TALK_ZIPSA -> {
                            uri.getQueryParameter(TOURPLAN_DETAIL_QUERY_PARAMETER_TALK_ZIPSA_PLAN_SEQ)?.let {
                                if (it.toIntOrNull() != null) {
                                    executeTourPlanDetail(context, it.toInt())
                                    return false
                                }
                            }
                        }
                    }
                    // Fallback order: id "mytour" opens the list, a numeric planSeq opens the
                    // detail, any preferSeq opens the draft screen, otherwise home. Example:
                    // ?preferSeq=abc reaches executeTourPlanTmp with null, because toIntOrNull
                    // fails.
                    val planSeq = uri.getQueryParameter(TOURPLAN_DETAIL_QUERY_PARAMETER_PLAN_SEQ)
                    val preferSeq = uri.getQueryParameter(TOURPLAN_DETAIL_QUERY_PARAMETER_PREFER_SEQ)
                    val id = uri.getQueryParameter(TOURPLAN_DETAIL_QUERY_PARAMETER_ID)

                    if (id == "mytour") {
                        executeTourPlanList(context)
                    } else if(planSeq != null && planSeq.toIntOrNull() != null) {
                        executeTourPlanDetail(context, planSeq.toInt())
                    } else if(preferSeq != null) {
                        executeTourPlanTmp(context, preferSeq.toIntOrNull())
                    } else {
                        executeTourPlanHome(context)
                    }
                }
            }

            return false
        }

        @JvmStatic
        fun getApp(context: Context?): App {
            // A missing context, preference or flag falls through to the else branch of App.getApp
            // and gives SAMPLE.
            return App.getApp(context?.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE)?.getString(KEY_APP_FLAG, "")?:"")
        }

        @JvmStatic
        @Synchronized
        fun getInterface(context: Context?): TourPlanInterface? {
            // Builds the instance at most once, under the companion's lock from @Synchronized;
            // with no cached instance and a null context it returns null. Class.forName and
            // newInstance throw if the stored name does not resolve to a class with an accessible
            // no-argument constructor, and the safe cast turns an instance of any other type into
            // null.
            if (tourPlanInterface == null && context != null) {
                tourPlanInterface = Class.forName(context.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE).getString(KEY_INTERFACE_NAME, "")).newInstance() as? TourPlanInterface
            }

            return tourPlanInterface
        }

        @JvmStatic
        fun getTourPlanCount(context: Context?): LiveData<MyPlanCount> {

            // Without an interface or member number, the count is requested with an empty string.
            return MakePlanRepository.get().getMyPlanCount(getInterface(context)?.getEncodedMemNo(context)?:"")
        }

        @JvmStatic
        fun isTourPlanScheme(url: String?): Boolean {

            // A null url is parsed as an empty string, whose missing scheme and host fail both
            // checks.
            return isTourPlanScheme(Uri.parse(url?:""))
        }

        @JvmStatic
        fun isTourPlanScheme(uri: Uri?): Boolean {

            // An app scheme link counts with just one of the three plan hosts and needs no plan
            // number here, unlike isTourPlanDetail.
            return isTourPlanAppScheme(uri) || isTourPlanDetailLink(uri)
        }

        @JvmStatic
        fun isTourPlanDetail(uri: Uri?): Boolean {

            // An app scheme link counts here only when it also carries a numeric planSeq, which is
            // stricter than isTourPlanScheme.
            return isTourPlanDetailLink(uri) || isPlanDetailScheme(uri)
        }

        @JvmStatic
        fun isPlanDetailScheme(uri: Uri?): Boolean {

            if (uri == null) {
                return false
            }

            return isPlanDetailScheme(uri.toString()).first
        }

        /**
         * Returns (true, number) only when the extracted plan number parses as an Int. Example: a
         * detail link ending in /123 gives (true, 123), while an app scheme link with planSeq=x
         * gives (false, null). Detail links are tested before app schemes.
         */
        private fun isPlanDetailScheme(url: String?): Pair<Boolean, Int?> {

            val uri = Uri.parse(url)

            val planSeq = when {

                // Takes the last path segment; a link with only the two fixed segments yields the
                // second one, which then fails to parse unless it is numeric.
                isTourPlanDetailLink(uri) -> {uri.pathSegments.lastOrNull()} // /plan/detail/{planSeq} 링크의 경우

                isTourPlanAppScheme(uri) -> {uri.getQueryParameter("planSeq")} // shop, tour, tourplan app에서만 사용하는 scheme

                else -> {null}
            }

            return if (planSeq?.toIntOrNull() != null) {

                Pair(true, planSeq.toInt())
            } else {

                Pair(false, null)
            }
        }

        /**
         * Either scheme constant is accepted, but the host must also be one of the three plan
         * hosts.
         */
        private fun isTourPlanAppScheme(uri: Uri?) = (uri?.scheme == INTERPARK_INTERNAL_SCHEME || uri?.scheme == INTERPARK_EXTERNAL_SHOP_SCHEME) && isTourPlanHost(uri?.host)

        private fun isTourPlanHost(host: String?) = host == TOURPLAN_LIST_HOME_TALK_ZIPSA || host == TOURPLAN_LIST_HOST_TALK_ZIPSA || host == TOURPLAN_DETAIL_HOST_TALK_ZIPSA

        @JvmStatic
        fun isTourPlanDetailLink(uri: Uri?): Boolean {

            if (uri == null) {
                return false
            }

            val host = uri.host
            val paths = uri.pathSegments

            // The scheme is not checked; only the host UrlConst.MTRAVEL qualifies, and its first
            // two path segments must equal the two detail constants.
            return if (host == UrlConst.MTRAVEL) {

                paths.getOrNull(0) == UrlConst.TOURPLAN_DETAIL_PATH_SEGMENT_1 && paths.getOrNull(1) == UrlConst.TOURPLAN_DETAIL_PATH_SEGMENT_2
            } else {

                false
            }
        }

        const val INTERPARK_INTERNAL_SCHEME = "interparkapp"
        const val INTERPARK_EXTERNAL_SHOP_SCHEME = "interparkshop"
    }

    /**
     * value is the string init stores in preferences and getApp maps back to an entry.
     */
    enum class App(val value: kotlin.String) {
        SAMPLE(""), SHOP("SHOP"), TOUR("TOUR");

        companion object {
            @JvmStatic
            fun getApp(value: String) = when(value) {

                SHOP.value -> SHOP
                TOUR.value -> TOUR
                else -> SAMPLE
            }
        }
    }
}
