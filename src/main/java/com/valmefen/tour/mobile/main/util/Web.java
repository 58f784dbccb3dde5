/*
 * Configures Android WebViews for the app: each public setter applies shared settings, attaches a
 * page client and a Chrome client, and exposes one script object to page JavaScript. The nested
 * classes supply that behavior. In the main view, WebMainExtendViewClient filters navigation:
 * login pages go to a session-cookie script or the login screen, tour-plan links go to the tour
 * plan screen, and other http links open in SubWebActivity. WebExtendViewClient keeps the
 * MainActivity footer's refresh, back and next buttons in step with loading and history.
 * WebExtendScriptInterface takes calls from page scripts and answers by loading script URLs back
 * into the same WebView.
 */
package com.valmefen.tour.mobile.main.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.appboy.support.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.library.tourplan.TourPlanManager;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.MainActivity;
import com.valmefen.tour.mobile.main.interfaces.BaseInterface;
import com.valmefen.tour.mobile.main.interfaces.ICallbackJSListener;
import com.valmefen.tour.mobile.main.web.WebBaseChromeClient;
import com.valmefen.tour.mobile.main.web.WebBaseScriptInterface;
import com.valmefen.tour.mobile.main.web.WebBaseSettings;
import com.valmefen.tour.mobile.main.web.WebBaseViewClient;
import com.valmefen.tour.mobile.main.widget.SubWebActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.jetbrains.annotations.NotNull;

public class Web {
	private static final String LOG_TAG = Web.class.getName();

	/**
	 * Shortcut for views that are not sub web views; it passes false as the sub web view flag.
	 */
	private static void addJsInterface(AppCompatActivity activity, BaseInterface listener, WebView view, ICallbackJSListener jcListener) {
		addJsInterfaceInSubWebView(activity, listener, view, jcListener, false);
	}

	/**
	 * One script object is built per WebView and registered under three names, so a page can call
	 * the same methods as device.x, android.x or makeplanInterface.x. appWindowCallOpener forwards
	 * scripts only while the listener set here is non-null.
	 */
	private static void addJsInterfaceInSubWebView(AppCompatActivity activity, BaseInterface listener, WebView view, ICallbackJSListener jcListener, boolean isSubWebView) {
		WebBaseScriptInterface scriptObject = new WebExtendScriptInterface(activity, listener, view, isSubWebView);
		scriptObject.setmJSCallbackListener(jcListener);

		view.addJavascriptInterface(scriptObject, "device");
		view.addJavascriptInterface(scriptObject, "android");
		view.addJavascriptInterface(scriptObject, "makeplanInterface");
	}

	/**
	 * Applies only the shared settings, with no page client, Chrome client or script object, so
	 * links and script calls in this view get WebView defaults.
	 */
	public static void setInAppWebView(AppCompatActivity activity, WebView view) {
		WebBaseSettings.setWebViewSettings(activity, view);
	}

	/**
	 * Unlike the other setters, this uses WebMainExtendViewClient, so login, tour-plan and http
	 * links are intercepted only in this view; both clients share the progress bar.
	 */
	public static void setMainWebView(AppCompatActivity activity, BaseInterface listener, WebView view, ProgressBar progressBar, ICallbackJSListener jcListener) {
		WebBaseSettings.setWebViewSettings(activity, view);

		WebViewClient webViewClient = new WebMainExtendViewClient(activity, listener, progressBar);
		view.setWebViewClient(webViewClient);

		WebBaseChromeClient chromeClient = new WebBaseChromeClient(activity, listener, progressBar);
		view.setWebChromeClient(chromeClient);

		addJsInterface(activity, listener, view, jcListener);
	}

	/**
	 * Same as the progress-bar setWebView overload, except that the script object is created with
	 * the sub web view flag set to true.
	 */
	public static void setSubWebView(AppCompatActivity activity, BaseInterface eventListener, WebView view, ProgressBar progressBar, ICallbackJSListener jcListener) {
		WebBaseSettings.setWebViewSettings(activity, view);

		WebViewClient webViewClient = new WebExtendViewClient(activity, eventListener, progressBar);
		view.setWebViewClient(webViewClient);

		WebBaseChromeClient chromeClient = new WebBaseChromeClient(activity, eventListener, progressBar);
		view.setWebChromeClient(chromeClient);

		addJsInterfaceInSubWebView(activity, eventListener, view, jcListener, true);
	}

	public static void setWebView(AppCompatActivity activity, BaseInterface listener, WebView view, ICallbackJSListener jcListener) {
		WebBaseSettings.setWebViewSettings(activity, view);

		WebViewClient webViewClient = new WebExtendViewClient(activity, listener);
		view.setWebViewClient(webViewClient);

		WebBaseChromeClient chromeClient = new WebBaseChromeClient(activity, listener);
		view.setWebChromeClient(chromeClient);

		addJsInterface(activity, listener, view, jcListener);
	}

	public static void setWebView(AppCompatActivity activity, BaseInterface listener, WebView view, ProgressBar progressBar, ICallbackJSListener jcListener) {
		WebBaseSettings.setWebViewSettings(activity, view);

		WebViewClient webViewClient = new WebExtendViewClient(activity, listener, progressBar);
		view.setWebViewClient(webViewClient);

		WebBaseChromeClient chromeClient = new WebBaseChromeClient(activity, listener, progressBar);
		view.setWebChromeClient(chromeClient);

		addJsInterface(activity, listener, view, jcListener);
	}

	public static class WebMainExtendViewClient extends WebExtendViewClient {

		public WebMainExtendViewClient(AppCompatActivity activity, BaseInterface listener) {
			super(activity, listener);
		}

		public WebMainExtendViewClient(AppCompatActivity activity, BaseInterface listener, ProgressBar progressBar) {
			super(activity, listener, progressBar);
		}

		public WebMainExtendViewClient(AppCompatActivity activity, BaseInterface listener, ProgressBar progressBar, boolean isSubWebView) {
			super(activity, listener, progressBar, isSubWebView);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			return super.shouldOverrideUrlLoading(view, request);
		}

		/**
		 * Checks run in a fixed order and the first match wins: login URLs, then tour-plan URLs,
		 * then any URL starting with http. Returning true stops the WebView from loading the URL
		 * itself, so only URLs not starting with http reach the base client.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView webView, String url) {
			if (url.contains("/auth/login.html") ||
				url.contains("mobile.example/login") ||
				url.contains("accounts.example/login")) {
				// With a stored session the page stays put, and the saved cookie value is handed
				// to the page's App.auth function through a javascript: URL. URL-encoding keeps
				// quotes or spaces in the cookie from breaking the quoted script argument.
				if (SessionDBSingleton.getInstance(webView.getContext()).getSessionDBQuery().isExist()) {
					try {
						String loginCookie = "javascript:App.auth('" + URLEncoder.encode(SessionDBSingleton.getInstance(webView.getContext()).getSessionDBQuery().select().getCookieVal(), "UTF-8") + "');";
						webView.loadUrl(loginCookie);
					} catch (UnsupportedEncodingException e) {
						// UTF-8 is supported on every Java platform, so this path is not expected.
						// The failure is reported to Crashlytics and the URL still counts as
						// handled.
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
					}
				} else {
					// Without a session, the login screen opens. A retUrl query parameter holding
					// a valid URL is passed on with request code 70777; a missing or invalid one
					// leaves retUrl empty and gives 70778.
					String retUrl = "";
					if (URLUtil.isValidUrl(Uri.parse(url).getQueryParameter("retUrl"))) {
						retUrl = Uri.parse(url).getQueryParameter("retUrl");
					}
					int requestCode = TextUtils.isEmpty(retUrl) ? 70778 : 70777;
					ActivityManager.callLogin(activity, retUrl, requestCode);
				}
				return true;
			}
			// This check comes before the generic http rule, so tour-plan URLs go to SchemeManager
			// rather than to a sub web view.
			if (TourPlanManager.isTourPlanScheme(url)) {
				SchemeManager.moveToTourPlan(activity, url);
				return true;
			}

			if (url.startsWith("http")) {
				// Opens the link in a separate SubWebActivity instead of this view, with the
				// free-tour flag off and an empty header title.
				Intent intent = new Intent(webView.getContext(), SubWebActivity.class);
				intent.putExtra("subWebViewURL", url);
				intent.putExtra("IS_FREE_TOUR", false);
				intent.putExtra("SUB_WEBVIEW_HEADER_TITLE", "");
				webView.getContext().startActivity(intent);
				return true;
			}

			return super.shouldOverrideUrlLoading(webView, url);
		}
	}

	public static class WebExtendViewClient extends WebBaseViewClient {
		public WebExtendViewClient(AppCompatActivity activity, BaseInterface listener) {
			super(activity, listener);
		}

		public WebExtendViewClient(AppCompatActivity activity, BaseInterface listener, ProgressBar progressBar) {
			super(activity, listener, progressBar);
		}

		public WebExtendViewClient(AppCompatActivity activity, BaseInterface listener, ProgressBar progressBar, boolean isSubWebView) {
			super(activity, listener, progressBar);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

			// Only MainActivity has the footer buttons; while a page loads, its refresh button
			// shows the stop drawable.
			if (activity != null && activity instanceof MainActivity) {
				activity.findViewById(R.id.main_footer_menu_refresh).setBackgroundResource(R.drawable.main_footer_menu_stop);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			// Restores the refresh drawable and marks back and next as selected exactly when the
			// view's history allows going back or forward.
			if (activity != null && activity instanceof MainActivity) {
				activity.findViewById(R.id.main_footer_menu_refresh).setBackgroundResource(R.drawable.main_footer_menu_refresh);
				if (view.canGoBack()) {
					activity.findViewById(R.id.main_footer_menu_back).setSelected(true);
				} else {
					activity.findViewById(R.id.main_footer_menu_back).setSelected(false);
				}
				if (view.canGoForward()) {
					activity.findViewById(R.id.main_footer_menu_next).setSelected(true);
				} else {
					activity.findViewById(R.id.main_footer_menu_next).setSelected(false);
				}
			}
		}
	}

	public static class WebExtendScriptInterface extends WebBaseScriptInterface {
		public static String TAG = WebExtendScriptInterface.class.getSimpleName();

		public WebExtendScriptInterface(AppCompatActivity activity, BaseInterface listener, WebView view) {
			super(activity, listener, view);
		}

		public WebExtendScriptInterface(AppCompatActivity activity, BaseInterface listener, WebView view, boolean isSubWebView) {
			super(activity, listener, view, isSubWebView);
		}

		@JavascriptInterface
		public void appWindowCallOpener(String url) {
			Log.d(TAG, "url = " + url);
			if (!StringUtils.isNullOrEmpty(url)) {
				Uri uri = Uri.parse(url);
				if (uri != null && "runJs".equalsIgnoreCase(uri.getAuthority())) {
					String callbackScript = uri.getEncodedQuery();
					Log.d(TAG, "callbackScript = " + callbackScript);

					if (mJSCallbackListener != null) {
						mJSCallbackListener.onBindScriptStr(callbackScript);
					}
				}
			}
		}

		@JavascriptInterface
		public void responsetoApp(String funcName, String saveData) {
			Logger.i(TAG, Thread.currentThread().getStackTrace()[2].getMethodName() + " : " + funcName + ", " + saveData);
			if (funcName.toLowerCase().equals(Uri.parse("exampleapp://save").getHost())) {
				UpDownloadManager.downloadFile(activity, saveData, new OnDownloadJavaScript() {
					@Override
					public void onDownload(@NotNull String script) {
						webView.loadUrl(script);
					}
				});

			} else if (funcName.toLowerCase().equals(Uri.parse("exampleapp://upload").getHost())) {
				Logger.i(TAG, Logger.parseToJsonTree(saveData));
				UpDownloadManager.uploadFile(activity, saveData, new OnUploadJavaScript() {
					@Override
					public void onUpload(@NotNull String script) {
						webView.loadUrl(script);
					}
				});
			}
		}

	}

}
