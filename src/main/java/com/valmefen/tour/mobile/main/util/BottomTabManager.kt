/*
 * Routes taps on the bottom tab bar to navigation, choosing the branch by the tapped view's id.
 * Each branch goes back, opens MainActivity or SubWebActivity with extras, or hands off to
 * ActivityManager. Ids with no branch of their own show a short toast. A null context makes the
 * back, home, web and fallback branches do nothing, while the talk and my-page branches still pass
 * the null on.
 */
package com.valmefen.tour.mobile.main.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import com.valmefen.tour.mobile.main.R
import com.valmefen.tour.mobile.main.activity.MainActivity
import com.valmefen.tour.mobile.main.consts.UrlConst
import com.valmefen.tour.mobile.main.widget.SubWebActivity
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class BottomTabManager {
    companion object {
        @JvmStatic
        fun click(context: Context?, view: View) {
            Log.d("BOTTOM", "click : ${view.id}")
            when (view.id) {
                // Back only works when the context is an Activity; any other context is ignored
                // without a message.
                R.id.tplib_view_bottom_tab_back -> {
                    (context as? Activity)?.let { activity ->
                        activity.onBackPressed()
                    }
                }

                R.id.tplib_view_bottom_tab_home -> {
                    context?.let {
                        // appGoMain is true here, whereas the TV product-link path sends false
                        // together with a url.
                        Intent(context, MainActivity::class.java).apply {
                            putExtra("appGoMain", true)
                        }.let { intent ->
                            context.startActivity(intent)
                        }
                    }
                }

                R.id.tplib_view_bottom_tab_category -> {
                    context?.let {
                        // The category URL constant is URL-decoded as UTF-8 before it is sent, so
                        // percent escapes and plus signs become literal characters. IS_FREE_TOUR
                        // false and an empty header title go with it, the same extras the recent
                        // tab sends.
                        Intent(context, SubWebActivity::class.java).apply {
                            putExtra(
                                "subWebViewURL", URLDecoder.decode(
                                    UrlConst.URL_CATEGORY,
                                    StandardCharsets.UTF_8.name()
                                )
                            )
                            putExtra("IS_FREE_TOUR", false)
                            putExtra("SUB_WEBVIEW_HEADER_TITLE", "")
                        }.let { intent ->
                            context.startActivity(intent)
                        }
                    }
                }

                R.id.tplib_view_bottom_tab_recent -> {
                    context?.let {
                        Intent(context, SubWebActivity::class.java).apply {
                            putExtra(
                                "subWebViewURL", URLDecoder.decode(
                                    UrlConst.URL_RECENT_VIEW,
                                    StandardCharsets.UTF_8.name()
                                )
                            )
                            putExtra("IS_FREE_TOUR", false)
                            putExtra("SUB_WEBVIEW_HEADER_TITLE", "")
                        }.let { intent ->
                            context.startActivity(intent)
                        }
                    }
                }

                R.id.tplib_view_bottom_tab_talk -> {
                    // Context may be null here, and ActivityManager receives it unchanged.
                    ActivityManager.callTalkActivity(context)
                }

                R.id.tplib_view_bottom_tab_my -> {
                    ActivityManager.callMyPageActivity(context)
                }

                else -> {
                    // Any id not matched above lands here, so a new tab shows this toast until it
                    // gets its own branch.
                    context?.let {
                        Toast.makeText(
                            context,
                            "메인 개편 이후에 지원됩니다.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
