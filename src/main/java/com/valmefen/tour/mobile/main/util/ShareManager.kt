/*
 * Reads the share parameters msg, url, img and desc from the query part of a URI string and sends
 * them to one of four targets: the system share chooser (with an optional downloaded image), the
 * Facebook link share dialog, a KakaoTalk feed template, or a tweet page shown in a WebFragment.
 * Each method parses the string on its own and keeps no state between calls. Each returns at once
 * when given a null activity or context. Errors are caught and logged rather than thrown to the
 * caller.
 */
package com.valmefen.tour.mobile.main.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmefen.library.cameraview.util.CaptureUtil
import com.valmefen.tour.mobile.main.R
import com.valmefen.tour.mobile.main.fragment.WebFragment
import com.valmefen.tour.mobile.main.record.RecordWeb
import com.valmefen.tour.mobile.main.rxExtension.toNullableObject
import com.valmefen.tour.mobile.main.widget.CustomProgressDialog
import com.kakao.sdk.link.LinkClient
import com.kakao.sdk.template.model.Button
import com.kakao.sdk.template.model.Content
import com.kakao.sdk.template.model.FeedTemplate
import com.kakao.sdk.template.model.Link

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder

/**
 * 공유 설정 관리를 위한 클래스 (싱글톤)
 */

object ShareManager {

	/**
	 * Log tag used by every share method below.
	 */
	val TAG = ShareManager::class.java.simpleName

	/**
	 * email 및 sms 공유하기
	 * @param activity	activity
	 * @param queryString 공유할 메시지
	 */
	@JvmStatic
	fun shareEmailOrSms(activity: Activity?, queryString: String) {
		// With no activity there is nothing to launch from, so nothing is shared and no dialog
		// appears.
		if (activity == null) return
		try {
			// Only the query parameters are read, and missing ones become empty strings; e.g.
			// "share?msg=hi" gives msg "hi", url "" and img "".
			val uri = Uri.parse(queryString)
			val msg = uri.getQueryParameter("msg") ?: ""
			val url = uri.getQueryParameter("url") ?: ""
			val img = uri.getQueryParameter("img") ?: ""

			Logger.i(TAG, "msg - $msg")
			Logger.i(TAG, "url - $url")
			Logger.i(TAG, "img - $img")

			// The progress dialog covers the image download and is dismissed on both the success
			// and the error path.
			val d: Dialog = CustomProgressDialog.show(activity, null, null, true, true, null)
			// The download runs on the io scheduler. Any failure, including an empty img that
			// makes URL() throw, leaves the bitmap null, so the share falls back to text instead
			// of failing.
			Observable.fromCallable {
				var bitmap: Bitmap? = null
				try {
					val imgUrl = URL(img)
					bitmap = (imgUrl.content as InputStream).use { BitmapFactory.decodeStream(it) }
				} catch (e: Exception) {
					e.printStackTrace()
				}
				// The possibly null bitmap is wrapped because an RxJava 2 source may not emit
				// null.
				bitmap.toNullableObject()
			}
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe({ nullableBitmap ->

					val mAppName = activity.getString(R.string.app_name)
					val shareIntent = Intent(Intent.ACTION_SEND)
					// 첨부할 내용 삽입
					shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s\n\n%s\n%s", mAppName, msg, url))

					val bitmap = nullableBitmap.value
					if (bitmap != null) {
						// The new-task flag and the image type are set only when an image was
						// downloaded.
						shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
						shareIntent.type = "image/*"

						// The bitmap is written to a cache file and turned into a Uri under this
						// authority string; if no Uri comes back, the intent keeps the image type
						// but carries no stream.
						val imageUri = CaptureUtil.convertBitmapToCacheFileUri(
							activity,
							"com.valmefen.tour.mobile.main",
							bitmap
						)
						if (imageUri != null) {
							shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
						}
					} else {
						// Without an image, only the text extra is sent.
						shareIntent.type = "text/plain"
					}
					// 공유 한 아이템 선택 창 띄우기
					activity.startActivity(
						Intent.createChooser(
							shareIntent,
							mAppName
						)
					)
					// The dialog is closed only after the chooser has been launched.
					if (d.isShowing) d.dismiss()

				}, { e ->
					e.printStackTrace()
					// Errors that reach the subscriber are reported to Crashlytics as well as
					// printed.
					FirebaseCrashlytics.getInstance().recordException(e)
					if (d.isShowing) d.dismiss()
				})
		} catch (e: Exception) {
			// Catches synchronous failures, such as parsing the URI or showing the dialog, before
			// the download starts.
			e.printStackTrace()
			FirebaseCrashlytics.getInstance().recordException(e)
		}
	}

	/**
	 * 페이스북 공유하기
	 * @param activity	activity
	 * @param queryString 공유할 메시지
	 */
	@JvmStatic
	fun shareFacebook(activity: Activity?, queryString: String) {
		if (activity == null) return
		try {
			val uri = Uri.parse(queryString)
			val msg = uri.getQueryParameter("msg") ?: ""
			val url = uri.getQueryParameter("url") ?: ""
			val img = uri.getQueryParameter("img") ?: ""
			// desc is read only for Facebook, where it becomes the link description.
			val desc = uri.getQueryParameter("desc") ?: ""

			Logger.i(TAG, "msg - $msg")
			Logger.i(TAG, "url - $url")
			Logger.i(TAG, "img - $img")
			Logger.i(TAG, "desc - $desc")

			// msg becomes the link title, url the shared link and img the preview image.
			val content = ShareLinkContent.Builder()
				.setContentUrl(Uri.parse(url))
				.setContentTitle(msg)
				.setContentDescription(desc)
				.setImageUrl(Uri.parse(img))
				.build()
			ShareDialog.show(activity, content)
		} catch (e: Exception) {
			// Failures here are only printed, not reported to Crashlytics.
			e.printStackTrace()
		}
	}

	/**
	 * 카카오톡 공유하기 (피드형)
	 * @param context	context
	 * @param queryString 공유할 메시지
	 */
	@JvmStatic
	fun shareKakaoLinkFeedForm(context: Context?, queryString: String) {
		if (context == null) return
		try {
			val uri = Uri.parse(queryString)
			val msg = uri.getQueryParameter("msg") ?: ""
			val url = uri.getQueryParameter("url") ?: ""
			val img = uri.getQueryParameter("img") ?: ""

			Logger.i(TAG, "msg - $msg")
			Logger.i(TAG, "url - $url")
			Logger.i(TAG, "img - $img")

			val encodedUrl = URLEncoder.encode(url, "UTF-8")

			// 스토어 / 원스토어 빌드에서만 카카오링크 전송 가능
			val marketName = "store"
			if (marketName != "store" && marketName != "onestore") {
				Log.e(TAG, "카카오링크 보내기는 스토어 버전에서만 가능합니다!!!!")
				return
			}

			// The card body always uses this resource string, not a query parameter.
			val mCaption = context.getString(R.string.share_kakao_description)

			// The card shows msg and img and links to url. The first button opens url on the web,
			// and the second opens the app with the encoded url under the key "url".
			val builder = FeedTemplate(
				content = Content(
					title = msg,
					imageUrl = img,
					link = Link(
						webUrl = url,
						mobileWebUrl = url,
					),
					description = mCaption,
					imageWidth = null,
					imageHeight = null,
				),
				buttons = listOf(
					Button(
						title = context.getString(R.string.share_kakao_show_web),
						link = Link(
							webUrl = url,
							mobileWebUrl = url,
						)
					),
					Button(
						title = context.getString(R.string.share_kakao_show_app),
						link = Link(
							androidExecutionParams = mapOf("url" to encodedUrl),
							iosExecutionParams = mapOf("url" to encodedUrl),
						)
					)
				),
			)

			// 카카오톡을 통한 카카오링크 실행 유무 확인
			if (LinkClient.instance.isKakaoLinkAvailable(context)) {
				// 카카오톡을 통한 카카오링크 실행
				LinkClient.instance.defaultTemplate(context, builder) { linkResult, error ->
					if (error != null) {
						// A failed send is only logged, and the user sees nothing.
						Log.e(TAG, "카카오링크 보내기 실패", error)
					} else if (linkResult != null) {
						Log.d(TAG, "카카오링크 보내기 성공 ${linkResult.intent}")
						// On success, the returned intent is what actually opens KakaoTalk with
						// the card.
						context.startActivity(linkResult.intent)

						// 카카오링크 보내기에 성공했지만 아래 경고 메시지가 존재할 경우 일부 컨텐츠가 정상 동작하지 않을 수 있습니다.
						Log.w(TAG, "Warning Msg: ${linkResult.warningMsg}")
						// Both messages are logged even when the send succeeds, because they can
						// mean parts of the card will not work.
						Log.w(TAG, "Argument Msg: ${linkResult.argumentMsg}")
					}
				}
			} else {
				// 카카오톡이 설치되어 있지 않을 경우
				Utils.goToAppMarket(context, "com.kakao.talk", false)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * 트위터 공유하기 (웹 화면으로 표시)
	 * @param activity	activity
	 * @param queryString 공유할 메시지
	 */
	@JvmStatic
	fun shareTwitter(activity: Activity?, queryString: String) {
		if (activity == null) return
		try {
			val uri = Uri.parse(queryString)
			// Only msg is used for Twitter.
			val msg = uri.getQueryParameter("msg") ?: ""

			Logger.i(TAG, "msg - $msg")

			val args = Bundle()
			val recordWeb = RecordWeb()
			// msg is form-encoded into the tweet intent URL; e.g. "hi there" becomes
			// text=hi+there.
			val fLinkUrl =
				String.format("http://twitter.com/intent/tweet?text=%s", URLEncoder.encode(msg, "UTF-8"))
			recordWeb.linkUrl = fLinkUrl
			// The RecordWeb is passed in the fragment arguments, keyed by its class name.
			args.putSerializable(RecordWeb::class.java.name, recordWeb)

			val webFragment = WebFragment()
			webFragment.arguments = args
			// The activity must be a FragmentActivity for this cast to succeed.
			val mFragmentManager: FragmentManager = (activity as FragmentActivity).supportFragmentManager
			val transaction = mFragmentManager.beginTransaction()
			// The four animators are, in order, enter, exit, pop-enter and pop-exit.
			transaction.setCustomAnimations(
				R.animator.slide_in_bottom, R.animator.slide_out_top,
				R.animator.slide_in_top, R.animator.slide_out_bottom
			)
			// Replaces whatever is shown in the activity's root content container.
			transaction.replace(android.R.id.content, webFragment)
			// Adding to the back stack lets Back remove the tweet page and restore the previous
			// content.
			transaction.addToBackStack(webFragment.javaClass.simpleName)
			transaction.commit()
		} catch (e: UnsupportedEncodingException) {
			e.printStackTrace()
			FirebaseCrashlytics.getInstance().recordException(e)
			// Only an encoding failure reaches this handler, and it shows a short malformed-URL
			// toast.
			Toast.makeText(activity.baseContext, activity.getString(R.string.toast_msg_malformed_url), Toast.LENGTH_SHORT)
				.show()
		}
	}
}
