/*
 * Routes URLs loaded in the web view: http, https and javascript URLs stay in the WebView, and
 * every other URL is tried in turn as an intent URL naming a package, as one of the app's own
 * scheme commands, and as a tel, mailto or smsto link. Such a URL is kept out of the WebView
 * whether or not any of these handlers takes it. The scheme commands act on the hosting activity
 * and on the shared popup manager, and the home, goto and withdraw commands need that activity to
 * be a JoinWebViewActivity. When a page finishes, its title goes to the title view, and if an SNS
 * type is set the domain cookies are read to store a PMD_SEQ value or to start a login sync.
 */
package com.valmefen.library.openid.joinwebview.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.valmefen.library.openid.DLog;
import com.valmefen.library.openid.OpenIdConfig;
import com.valmefen.library.openid.OpenIdManager;
import com.valmefen.library.openid.OpenIdManagerOld;
import com.valmefen.library.openid.OpenIdUtil;
import com.valmefen.library.openid.joinwebview.JoinWebViewActivity;
import com.valmefen.library.openid.joinwebview.WebUtils;
import com.valmefen.library.openid.joinwebview.WebViewPopupManager;

public class JoinWebViewClient extends WebViewClient {

    protected final Activity mActivity;
    /**
     * The value "01" selects the PMD_SEQ cookie path in onPageFinished, and any other non-empty
     * value selects the login-sync path. A null or empty value skips cookie handling entirely.
     */
    protected String mSnsType;
    protected String mSectionType;
    /**
     * May be null, in which case page titles are not shown.
     */
    protected TextView mTvTitle;
    
    public JoinWebViewClient(Activity activity, String sectionType, String snsType, TextView tvTitle) {
        mActivity = activity;
        mSectionType = sectionType;
        mSnsType = snsType;
        mTvTitle = tvTitle;
    }

    //APP 설치 여부
    private boolean checkPackageLocal(Context context, String packageName){
        // Starts true and is cleared when the context or name is missing or when the lookup throws
        // NameNotFoundException, so true means the package manager found the package.
        boolean bExist = true;
        try {
            if(context!=null && !TextUtils.isEmpty(packageName)) {
                PackageManager pm = context.getPackageManager();
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            }else bExist=false;
        } catch(PackageManager.NameNotFoundException e ){
            DLog.d("Local packageName is No exist");
            bExist = false;
        }
        return bExist;
    }

    /**
     * Returns true only for the five known hosts of the app's own scheme. It returns false for
     * other schemes, for an unknown or missing host, and for any exception thrown while handling,
     * such as a cast failure when the activity is not a JoinWebViewActivity.
     */
    protected boolean customScheme(WebView webView, String url) {
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if(!TextUtils.isEmpty(scheme)) {
                if(scheme.equals("interparkopenid")) {
                    String host = uri.getHost();
                    DLog.d("customScheme = " + host);
                    if(host == null) return false;
                    switch (host) {
                        case "close":
                            // With a popup count of zero the popup manager is cleared and the
                            // whole activity finishes. Otherwise only the current popup is closed
                            // by running window.close() in its page.
                            if(WebViewPopupManager.getInstance().getPopupWebViewList() == 0) {
                                WebViewPopupManager.getInstance().clear();
                                mActivity.finish();
                            }else {
                                WebUtils.evaluateJavascript(webView, "window.close()");
                            }
                            return true;

                        case "home":
                            DLog.d("home :: ");
                            WebViewPopupManager.getInstance().clear();
                            ((JoinWebViewActivity)mActivity).goToHome();
                            return true;

                        case "goto":
                            // The target comes from the url query parameter and is null if that
                            // parameter is absent. Popups are cleared before navigating.
                            String rUrl = uri.getQueryParameter("url");
                            DLog.d("goTo :: " + rUrl);
                            WebViewPopupManager.getInstance().clear();
                            ((JoinWebViewActivity)mActivity).goToUrl(rUrl);
                            return true;

                        case "withdraw":
                            ((JoinWebViewActivity)mActivity).setWithDraw();
                            WebViewPopupManager.getInstance().clear();
                            // Sets an OK result with IS_WITHDRAW true. The activity is not
                            // finished here, so the result reaches the caller whenever the
                            // activity later finishes.
                            Intent intent = new Intent();
                            intent.putExtra("IS_WITHDRAW", true);
                            mActivity.setResult(Activity.RESULT_OK, intent);
                            return true;

                        case "sns":
                            String otpId = uri.getQueryParameter("otp");
                            // Missing otp and snsTp parameters become empty strings, so the login
                            // call never gets null for them.
                            if(TextUtils.isEmpty(otpId)) otpId = "";

                            String snsTp = uri.getQueryParameter("snsTp");
                            if(TextUtils.isEmpty(snsTp)) snsTp = "";
                            OpenIdManager.interparkOtpLogin(mActivity, otpId, snsTp, null);
                            return true;
                    }
                }
            }
        }catch (Exception e) {
            DLog.d("Custom scheme error : " + e.toString());
            return false;
        }
        return false;
    }

    // A device without a dialer, mail or SMS app has nothing to open the link with; it is logged.
    private void startActivityIfFound(Intent intent) {
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DLog.e("Exception : " + e.toString());
        }
    }

    /**
     * Opens tel, mailto and smsto links in outside apps. It returns true for those three prefixes
     * even when no app is found, because that case is only logged, and false for anything else.
     */
    protected boolean defalutCommonUrl(String url) {
        if(url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            startActivityIfFound(intent);
            return true;
        } else if(url.startsWith("mailto:")) {
            // The To and Cc addresses are wrapped as one-element arrays because EXTRA_EMAIL and
            // EXTRA_CC take string arrays. The message/rfc822 type asks for apps that handle mail
            // messages.
            MailTo mt = MailTo.parse(url);
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
            i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
            i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
            i.putExtra(Intent.EXTRA_CC, new String[]{mt.getCc()});
            i.setType("message/rfc822");
            startActivityIfFound(i);
            return true;
        } else if(url.startsWith("smsto:")){
            Uri smsUri = Uri.parse(url);
            // From KitKat on, the intent is aimed at the default SMS app when one is set. Earlier
            // versions have no such lookup and send a plain SENDTO with the smsto data.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(mActivity);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setType("text/plain");
                sendIntent.setData(smsUri);
                if(defaultSmsPackageName != null) sendIntent.setPackage(defaultSmsPackageName);
                startActivityIfFound(sendIntent);
            }else {
                Intent sendSmsIntent = new Intent(Intent.ACTION_SENDTO);
                sendSmsIntent.setData(smsUri);
                startActivityIfFound(sendSmsIntent);
            }
            return true;
        }
        return false;
    }

    /*intent scheme URL 처리 (패키지 지정된 경우)*/
    protected boolean doCheckIntentSchemeUrl(String url) {
        // Parses the URL as an intent URI and acts only when it names a package. It then opens a
        // VIEW intent for the URL's data and falls back to that package's store page if no app can
        // take it, returning true either way. Without a package, or on a parse or launch failure,
        // it returns false.
        Intent intent;
        Uri packageUri;
        String packageName;
        final  String INTENT_PROTOCOL_START = "intent";

        try {
            intent = Intent.parseUri(url,Intent.URI_INTENT_SCHEME);

            try {
                if (url.startsWith(INTENT_PROTOCOL_START)) {
                    packageUri = Uri.parse(intent.getDataString());
                }else {
                    packageUri = Uri.parse(url);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }

            packageName = intent.getPackage();
            if (!TextUtils.isEmpty(packageName)) {
                //해당 패키지 실행, 실행할 수 없으면 마켓으로 이동
                try {
                    intent = new Intent(Intent.ACTION_VIEW, packageUri);
                    // Request code -1 means no result is expected back.
                    mActivity.startActivityIfNeeded(intent, -1);
                    return true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    // If the store link also has no handler, the exception escapes this inner
                    // catch. The outer catch then logs it and the method returns false.
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://details?id=" + packageName));
                    mActivity.startActivityIfNeeded(marketIntent, -1);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
        } catch (Exception e) {
            DLog.e("Exception : " + e.toString());
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        DLog.i("shouldOverrideUrlLoading URL = " + url);
        if(url.startsWith("http:") || url.startsWith("https:") || url.startsWith("javascript:")) {
            return false;
        }

        if(doCheckIntentSchemeUrl(url) || customScheme(view, url) || defalutCommonUrl(url)) {
            view.stopLoading();
            return true;
        }
        return true;
    }

    @Override @SuppressWarnings("deprecation")
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        DLog.i("WebView onPageStarted : " + webView.getTitle());
    }

    @Override
    public void onPageFinished(WebView webView, final String url) {
        DLog.i("WebView onPageFinished : " + webView.getTitle() + ", " + url);
        if(mTvTitle != null) {
            // Only the part before the first " - " is shown, e.g. "Login - Site" shows "Login". A
            // title without the separator is shown whole, since split then returns the title as
            // its only element.
            String[] textArray = webView.getTitle().split(" - ");
            if(textArray.length > 0) mTvTitle.setText(textArray[0]);
        }


        DLog.i("WebView UserAgent : " + webView.getSettings().getUserAgentString());

        if(!TextUtils.isEmpty(mSnsType)) {
            CookieManager cookieManager= CookieManager.getInstance();
            // All cookies for the parent domain come back as one "name=value; name=value" string.
            String allCookies = cookieManager.getCookie(".valmefen.com"); //전체 쿠키 가져옴

            DLog.i("onPageFinished Cookies : " + allCookies);
            if(!TextUtils.isEmpty(allCookies)) {

                /*pmd확인인 경우*/
                if(mSnsType.equals("01") && allCookies.contains(OpenIdConfig.CookieKey.PMD_SEQ.getKey())) {
                    String[] splitCookies = TextUtils.split(allCookies, "; ");
                    for(String cookie : splitCookies) {
                        // Splitting at the first '=' only keeps values that contain '=', e.g.
                        // "A=x=y" gives name A and value "x=y". A cookie with no '=' gets an empty
                        // value.
                        String[] splitCookie = cookie.split("=", 2);
                        String cookieName = splitCookie[0];
                        String cookieValue = splitCookie.length > 1 ? splitCookie[1] : "";

                        if(cookieName.equals(OpenIdConfig.CookieKey.PMD_SEQ.getKey())) {
                            if(TextUtils.isEmpty(cookieValue)) return;

                            OpenIdUtil.setPmdSeq(mActivity, cookieValue); // 쿠키 PMD_SEQ 저장
                            cookieManager.setCookie(".valmefen.com", OpenIdConfig.CookieKey.PMD_SEQ.getKey() + "=;"); //쿠키 PMD_SEQ 제거
                            // Before Lollipop, cookies are persisted through CookieSyncManager;
                            // later versions use CookieManager.flush.
                            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { //5.0미만 버전
                                CookieSyncManager.getInstance().sync();
                            }else {
                                cookieManager.flush();
                            }

                            DLog.i("변경된 Cookies 확인 : " + cookieManager.getCookie(".valmefen.com") );
                            DLog.i("갱신된 PMD_SEQ값 = " + cookieValue);
                            return;
                        }
                    }

                } else {
                    /*openid확인인 경우*/
                    if(!mSnsType.equals("01") && allCookies.contains(OpenIdConfig.CookieKey.INTERPARK_SNO.getKey()) && OpenIdManagerOld.mIsUse) {
                        String sno = null;
                        String[] splitCookies = TextUtils.split(allCookies, "; ");
                        // The scan records the SNO value and stops at the APP_AUTO_LOGIN cookie. A
                        // value of N in any case returns without syncing, and any other value ends
                        // the scan, so only an SNO cookie listed before it counts.
                        for(String cookie : splitCookies) {
                            String[] splitCookie = cookie.split("=", 2);
                            String cookieName = splitCookie[0];
                            String cookieValue = splitCookie.length > 1 ? splitCookie[1] : "";

                            if(!mSnsType.equals("01") && cookieName.equals(OpenIdConfig.CookieKey.INTERPARK_SNO.getKey())) {
                                sno = cookieValue;
                            }

                            if(cookieName.equals(OpenIdConfig.CookieKey.APP_AUTO_LOGIN.getKey())) {
                                if (!TextUtils.isEmpty(cookieValue) && cookieValue.toUpperCase().equals("N")) {
                                    return;
                                } else {
                                    break;
                                }
                            }
                        }

                        // A non-empty SNO stops the current load and hands the full cookie string
                        // and section type to the login sync.
                        if(!TextUtils.isEmpty(sno)) {
                            webView.stopLoading();
                            DLog.i("interparkLoginSync !!!!!");
                            OpenIdManagerOld.interparkLoginSync(mActivity, allCookies, mSectionType);
                            webView = null;
                        }
                    }
                }
            }
        }
        super.onPageFinished(webView, url);
    }
}
