/*
 * Plain stand-in for the Kakao SDK (com.kakao.sdk) link client, which no registry serves: only the members the code
 * calls. It builds the intent that hands the feed message to the messenger app; nothing is sent from here.
 */
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.template.model.FeedTemplate

class LinkResult(val intent: Intent, val warningMsg: Map<String, String>, val argumentMsg: Map<String, String>)

class LinkClient {
    fun isKakaoLinkAvailable(context: Context): Boolean =
        context.packageManager.getLaunchIntentForPackage(TALK_PACKAGE) != null

    fun defaultTemplate(context: Context, template: FeedTemplate, callback: (LinkResult?, Throwable?) -> Unit) {
        val uri = Uri.Builder().scheme("kakaolink").authority("send")
            .appendQueryParameter("appkey", KakaoSdk.appKey)
            .appendQueryParameter("title", template.content.title)
            .appendQueryParameter("url", template.content.link.webUrl)
            .build()
        callback(LinkResult(Intent(Intent.ACTION_VIEW, uri).setPackage(TALK_PACKAGE), emptyMap(), emptyMap()), null)
    }

    companion object {
        private const val TALK_PACKAGE = "com.kakao.talk"
        val instance by lazy { LinkClient() }
    }
}
