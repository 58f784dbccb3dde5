/*
 * Shows a signup or social-login web page in a screenshot-blocking WebView and hands results back
 * to the launching screen. onCreate reads the SNS_TYPE and SECTION_TYPE extras and builds the
 * start URL in setTypeUrl. It then installs the chrome client, view client and a JavaScript bridge
 * before loading the page. A geolocation request is parked through setGeoPermissionCallbackData
 * and answered after the runtime permission or settings round trip under request code 200.
 * goToHome and goToUrl finish with RESULT_OK and a flag extra for the caller.
 */
package com.valmefen.library.openid.joinwebview;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.valmefen.library.openid.DLog;
import com.valmefen.library.openid.OpenIdManager;
import com.valmefen.library.openid.OpenIdUtil;
import com.valmefen.library.openid.PermissionUtil;
import com.valmefen.library.openid.R;
import com.valmefen.library.openid.joinwebview.client.JoinWebChromeClient;
import com.valmefen.library.openid.joinwebview.client.JoinWebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class JoinWebViewActivity extends AppCompatActivity {

    private TextView tvTitle;
    private WebView mWebView;
    private ProgressBar loadingBar;

    // parameter
    private boolean mIsWithdraw = false;
    private ImageView btnBack;
    private ImageView iconApp;

    /**
     * Pending WebView geolocation answer; callback and origin are stored together and read later
     * in the permission and settings callbacks.
     */
    private GeolocationPermissions.Callback mGeoPermissionCallback;
    private String mGeoPermissionOrigin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.openidlib_activity_join_web);
        // FLAG_SECURE keeps the page out of screenshots and the recent-apps thumbnail.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // init View
        btnBack = findViewById(R.id.btnBack);
        iconApp = findViewById(R.id.iconApp);
        tvTitle = findViewById(R.id.tvTitle);
        mWebView = findViewById(R.id.mWebView);
        loadingBar = findViewById(R.id.loadingBar);

        String snsType = null;
        String type = null;
        String url;
        Intent intent = getIntent();
        // Without extras both types stay null and setTypeUrl takes its plain url branch.
        if(intent != null && getIntent().getExtras() != null) {
            snsType = getIntent().getStringExtra("SNS_TYPE");
            type = getIntent().getStringExtra("SECTION_TYPE");
        }

        url = setTypeUrl(snsType, type);

        WebUtils.setWebSetting(mWebView);
        mWebView.setWebChromeClient(new JoinWebChromeClient(this, loadingBar, snsType, type));
        mWebView.setWebViewClient(new JoinWebViewClient(this, type, snsType, tvTitle));
        // Page scripts reach the native side under the name WebAppInterface.
        mWebView.addJavascriptInterface(new WebAppInterface(this, mWebView), "WebAppInterface");
        mWebView.loadUrl(url);

        // 뒤로가기 버튼 클릭시 뒤로가기
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 루트 화면으로 이동
        BitmapDrawable icon = OpenIdUtil.INSTANCE.getApplicationIconDrawable(this);
        if(icon!= null) {
            iconApp.setImageDrawable(icon);
            iconApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToHome();
                }
            });
        }
    }

    /**
     * snsType picks a base, sectionType adds a join or login parameter, and app flags come last.
     * For 00 and section A the signup base gets ?join_site_tp=A&join_ipp_id=&isApp=Y&ver=...; for
     * 20 and B the login base gets &loginTp=B9120 and the same flags. An empty snsType loads the
     * url extra as given, and an unknown one starts from that extra too.
     */
    private String setTypeUrl(String snsType, String sectionType) {
        String url = "";
        String urlParam = "";

        // joinType
        if("00".equals(snsType)) {
            urlParam = "?join_site_tp=" + sectionType;
        } else if(!TextUtils.isEmpty(sectionType)) {
            urlParam = "loginTp=" + sectionType + "91";
        }

        // snsType 별 url
        if (!TextUtils.isEmpty(snsType)) {
        switch (snsType) {
            case "00":
                // The registered interface chooses the staging or live signup host; with none
                // registered the live host is used.
                if(OpenIdManager.getInterface(this) != null) {
                    if(OpenIdManager.getInterface(this).isJoinStagingMode()) {
                        url = "https://stg-member.company.example/signup";
                    } else {
                        url = "https://member.company.example/signup";
                    }
                } else {
                    url = "https://member.company.example/signup";
                }
                break;
            case "10":
                url = "https://incorp.company.example/member/login.do?_method=loginFacebookAuth";
                break;
            case "20":
                url = "https://incorp.company.example/member/login.do?_method=loginNaverAuth";
                break;
            case "30":
                url = "https://incorp.company.example/member/login.do?_method=loginKakaoAuth";
                break;
            case "40":
                url = "https://incorp.company.example/member/login.do?_method=loginPaycoAuth&tp=loginForClause";
                break;
            default:
                url = getIntent().getExtras().getString("url");
                break;
            }

            // Flags are added only when a parameter was built, so a non-00 type with an empty
            // section loads its base URL bare.
            if (!TextUtils.isEmpty(urlParam)) {
                // 회원가입
                if("00".equals(snsType)) {
                    url = url + urlParam  + "&join_ipp_id=";
                } else {
                    urlParam = urlParam + snsType;
                    url = url + "&" + urlParam;
                }

                String param = new String();
                // The version is URL-encoded and any -SNAPSHOT suffix is stripped before it is
                // appended.
                param = String.format("&isApp=Y&ver=%s", URLEncoder.encode("2.3.6")).replace("-SNAPSHOT", "");
                url = url + param;
            }
        } else {
            url = getIntent().getExtras().getString("url");
        }

        DLog.i("load url = " + url);
        return url;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 200 is the location request: granting lets the page use location and remembers the
        // choice, while denying refuses without remembering and offers the app settings screen
        // under the same code.
        switch (requestCode) {
            case 200:
                if(PermissionUtil.verifyPermissions(grantResults)) {
                    if(mGeoPermissionCallback != null) {
                        mGeoPermissionCallback.invoke(mGeoPermissionOrigin, true, true);
                    }
                } else {
                    if(mGeoPermissionCallback != null) {
                        mGeoPermissionCallback.invoke(mGeoPermissionOrigin, false, false);
                    }
                    PermissionUtil.moveSettingDialog(this, "위치", requestCode);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    public void setGeoPermissionCallbackData(GeolocationPermissions.Callback callback, String origin) {
        mGeoPermissionCallback = callback;
        mGeoPermissionOrigin = origin;
    }

    public void setWithDraw() {
        mIsWithdraw = true;
    }

    @Override
    public void onBackPressed() {
        // popupWebViewBackPressed decides whether default back handling runs; when it returns
        // false the activity stays open.
        if(mIsWithdraw) {
            finish();
        } else {
            if(WebViewPopupManager.getInstance().popupWebViewBackPressed(mWebView)) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are acted on.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 200:
                // On return from settings the location permission is checked again, and the
                // waiting page is granted access if it is now held; if it is still denied, the
                // callback stays unanswered.
                if (PermissionUtil.permissionCheck(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if(mGeoPermissionCallback != null) {
                        mGeoPermissionCallback.invoke(mGeoPermissionOrigin, true, true);
                    }
                }
            default:
                break;
        }
    }

    public void goToHome() {
        // Reports MOVE_TO_HOME as true with RESULT_OK and closes; the launching screen decides how
        // to act on it.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("MOVE_TO_HOME", true);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Decodes the URL as UTF-8 and trims it before returning it under url with GO_TO_EVENT; if
     * decoding fails, the result is still sent, without the url extra.
     */
    public void goToUrl(String url) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("GO_TO_EVENT", true);
        try {
            resultIntent.putExtra("url", URLDecoder.decode(url, "UTF-8").trim());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
