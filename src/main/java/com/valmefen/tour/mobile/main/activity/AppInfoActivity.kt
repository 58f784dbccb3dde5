/*
 * Shows the app information screen with the current version, an update row, and rows that open
 * terms, privacy and business-information pages. onCreate sets the layout and calls initLayout,
 * which wires the click listeners and then starts a Volley request for this app's Play Store page.
 * The response is scraped for the latest version, and depending on Utils.isVersionUpdated either
 * the latest-version notice or the update row is shown. The information rows push a WebFragment
 * onto this activity through commitFragment, and the BaseInterface callbacks add or pop fragments
 * or open urls in web activities. onStart sends a Google Analytics screen view, and onCreate and
 * finish set matching slide transitions.
 */
package com.valmefen.tour.mobile.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmefen.tour.mobile.main.R
import com.valmefen.tour.mobile.main.application.AnalyticsApplication
import com.valmefen.tour.mobile.main.consts.HostConst
import com.valmefen.tour.mobile.main.consts.UrlConst
import com.valmefen.tour.mobile.main.fragment.WebFragment
import com.valmefen.tour.mobile.main.interfaces.BaseInterface
import com.valmefen.tour.mobile.main.record.RecordWeb
import com.valmefen.tour.mobile.main.util.Logger
import com.valmefen.tour.mobile.main.util.Utils
import com.valmefen.tour.mobile.main.util.VolleySingleton
import com.valmefen.tour.mobile.main.widget.CommonHeaderView
import com.valmefen.tour.mobile.main.widget.InAppBrowserActivity
import com.valmefen.tour.mobile.main.widget.SubWebActivity

import java.net.URLDecoder
import java.util.regex.Pattern

class AppInfoActivity : BaseActivity(), View.OnClickListener, BaseInterface {

    companion object {
        /**
         * The fully qualified class name, used both as the log tag and as the Volley request tag.
         */
        private val LOG_TAG = AppInfoActivity::class.java.name
    }

    private fun getAppVersionInfo() {

        // Built from packageName, so the request always targets this app's own store listing.
        val url = "https://play.google.com/store/apps/details?id=" + packageName
        val volleySingleton = VolleySingleton.getInstance(this)
        val requestQueue = volleySingleton.requestQueue

        // add returns the request it was given, which lets the tag be set after queueing; Volley
        // delivers both listeners on the main thread, so the views can be updated directly.
        val request = requestQueue.add(StringRequest(Request.Method.GET, url,
                Response.Listener { response ->
                    Logger.i(LOG_TAG, response)
                    if (response != null) {
                        try {
                            var latest: String? = null
                            // Parse the version shown after the "softwareVersion" marker
                            val softwareIndex = response.indexOf("softwareVersion\">")
                            if (softwareIndex != -1) {
                                // 17 is the length of the marker softwareVersion"> itself, so the
                                // slice starts right after it and spans the next 100 characters;
                                // for example softwareVersion"> 3.1.0 </div> is cut at the first
                                // "<" and trimmed to "3.1.0".
                                val softwareSubStr = response.substring(softwareIndex + 17, softwareIndex + 17 + 100)
                                val downloadTagIndex = softwareSubStr.indexOf("<")
                                // Trimming with it <= ' ' removes spaces along with tabs, newlines
                                // and other control characters.
                                latest = softwareSubStr.substring(0, downloadTagIndex).trim { it <= ' ' }
                            }

                            // This fallback runs only when the first marker is absent; it scans
                            // the 500 characters that start at "Current Version</div>" for the
                            // first digit.digit.digit sequence, such as "3.2.0".
                            if (latest == null) {
                                val latestIndex = response.indexOf("Current Version</div>")
                                if (latestIndex != -1) {
                                    val checkStr = response.substring(latestIndex, latestIndex + 500)
                                    val pattern = Pattern.compile("[0-9]\\.[0-9]\\.[0-9]")
                                    val m = pattern.matcher(checkStr)
                                    if (m.find()) {
                                        latest = m.group(0)
                                    }
                                }
                            }

                            Logger.i(LOG_TAG, latest)
                            // When neither marker yields a version, both views keep whatever
                            // visibility the layout gave them.
                            if (latest != null) {
                                // When this returns true, the latest-version notice is hidden and
                                // the update row shows the found version through the string
                                // resource, rendered as HTML; otherwise the notice is shown and
                                // the update row is hidden.
                                if (Utils.isVersionUpdated(latest)) {
                                    findViewById<TextView>(R.id.latestInfo).visibility = View.GONE
                                    val updateText = getString(R.string.appinfo_release_version)
                                    val latestText = String.format(updateText, latest)
                                    findViewById<TextView>(R.id.releaseVersion).text = Html.fromHtml(latestText)
                                    findViewById<LinearLayout>(R.id.appUpdate).visibility = View.VISIBLE
                                } else {
                                    findViewById<TextView>(R.id.latestInfo).visibility = View.VISIBLE
                                    findViewById<LinearLayout>(R.id.appUpdate).visibility = View.GONE
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }

                    }
                },
                Response.ErrorListener { error -> error.printStackTrace() })
        )
        // The tag allows RequestQueue.cancelAll(LOG_TAG) to cancel this request as part of a
        // group.
        request.tag = LOG_TAG
    }

    private fun initLayout() {
        val appInfoHeader = findViewById<CommonHeaderView>(R.id.commonHeader)
        // setBack(this) routes the header's back click into onClick, where R.id.header_back calls
        // onBackPressed.
        appInfoHeader.setTitle(getString(R.string.appinfo_title)).setBack(this)

        val template = getString(R.string.appinfo_current_version)
        // The template takes the version name and a second value, both passed here as fixed
        // strings and rendered as HTML below.
        val result = String.format(template, "3.2.0", 374.toString())

        findViewById<TextView>(R.id.currentVersion).text = Html.fromHtml(result)
        findViewById<LinearLayout>(R.id.appUpdate).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.appinfo_member_clause_terms).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.appinfo_tour_terms).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.appinfo_protect_privacy).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.appinfo_worker).setOnClickListener(this)

        // Started last, after every view it touches has been looked up from the inflated layout.
        getAppVersionInfo()
    }

    override fun reLoadUrl() {

    }

    override fun addFragment(fragment: Fragment?, animation: IntArray?) {
        // Both this and showWebFragment go through commitFragment, so fragments from the interface
        // and from the rows stack the same way.
        commitFragment(fragment, animation)
    }

    override fun removeFragment(v: View?): Boolean {
        // Always pops one fragment and reports true, whatever view is passed.
        popFragment()
        return true
    }

    /**
     * Wraps the title, url and back-with-title style in a RecordWeb and passes it to a new
     * WebFragment as its arguments.
     */
    private fun showWebFragment(title: String, url: String) {
        val rw = RecordWeb()
        rw.title = title
        rw.linkUrl = url
        rw.style = WebFragment.STYLE_BACK_TITLE
        val bundle = Bundle()
        // The bundle key is the RecordWeb class name, so the fragment must read it back under that
        // same key.
        bundle.putSerializable(RecordWeb::class.java.name, rw)
        val webFragment = WebFragment()
        webFragment.arguments = bundle
        commitFragment(webFragment,
                intArrayOf(R.animator.slide_in_right, R.animator.slide_out_left, R.animator.slide_in_left, R.animator.slide_out_right))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSetting(true)
        // The layout must be set before initLayout, because every findViewById call there depends
        // on it.
        setContentView(R.layout.activity_appinfo)
        // Slides in from the right, paired with the slide out to the right set in finish.
        overridePendingTransition(R.anim.tplib_slide_in_right, R.anim.tplib_slide_none)
        initLayout()
    }

    override fun onStart() {
        super.onStart()

        // [AnalyticsTracker] send tracking Event
        try {
            // If the application is not an AnalyticsApplication, the cast throws; that error, like
            // any failure while sending, is recorded to Crashlytics and the screen stays open.
            val tracker = (application as AnalyticsApplication).defaultTracker
            // The screen name is the app category and the screen title joined by " - ".
            val screenName = String.format("%s - %s", getString(R.string.ga_screen_name_category_app), getString(R.string.appinfo_title))
            tracker.screenName = screenName
            tracker.send(HitBuilders.ScreenViewBuilder().build())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onClick(v: View) {
        // Logs a method name taken from the current thread's stack trace on every click.
        Logger.d(LOG_TAG, Thread.currentThread().stackTrace[2].methodName)
        when (v.id) {
            R.id.appUpdate -> {
                Utils.goToAppMarketForUpdate(this)
            }
            R.id.header_back -> {
                onBackPressed()
            }
            R.id.appinfo_tour_terms -> {
                val termsTitle = getString(R.string.appinfo_tour_terms)
                showWebFragment(termsTitle, UrlConst.URL_TERMSINFO_TERMS)
            }
            R.id.appinfo_member_clause_terms -> {
                val clauseTitle = getString(R.string.appinfo_member_clause_terms)
                showWebFragment(clauseTitle, UrlConst.URL_TERMSINFO_MEMBER_CLAUSE)
            }
            R.id.appinfo_protect_privacy -> {
                val privacyTitle = getString(R.string.appinfo_protect_privacy)
                showWebFragment(privacyTitle, UrlConst.URL_TERMSINFO_PROTECT_PRIVACY)
            }
            R.id.appinfo_worker -> {
                val workerTitle = getString(R.string.appinfo_worker)
                // Unlike the other rows, this one uses a fixed external address written here
                // rather than a UrlConst entry.
                val workerUrl = "http://www.ftc.go.kr/info/bizinfo/communicationViewPopup.jsp?wrkr_no=2148798889"
                showWebFragment(workerTitle, workerUrl)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so the closing animation replaces the default exit transition.
        overridePendingTransition(R.anim.tplib_slide_none, R.anim.tplib_slide_out_right)
    }

    override fun openUrl(url: String?) {
        // Passing viewType 1 means urls opened through this callback always go to SubWebActivity,
        // whatever their host.
        openWebViewBrowser(url, 1)
    }

    /**
     * With viewType 0, urls containing our host open in SubWebActivity and all others open in
     * InAppBrowserActivity. Any other viewType always uses SubWebActivity. Any exception, such as
     * decoding a null url, is reported to Crashlytics and nothing opens.
     */
    override fun openWebViewBrowser(url: String?, viewType: Int) {
        try {
            if(viewType == 0) {
                // The host check is a plain substring test over the whole url.
                if (url != null && url.contains(HostConst.getOurHost())) {
                    val intent = Intent(this, SubWebActivity::class.java)
                    intent.putExtra("subWebViewURL", ((URLDecoder.decode(url, "UTF-8"))))
                    startActivity(intent)
                } else {
                    val intent = Intent(this, InAppBrowserActivity::class.java)
                    intent.putExtra("inappURL", ((URLDecoder.decode(url, "UTF-8"))))
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, SubWebActivity::class.java)
                intent.putExtra("subWebViewURL", ((URLDecoder.decode(url, "UTF-8"))))
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }
}
