/*
 * Binds the login screen's layout to typed references, so callers reach its 23 views without doing
 * their own lookups. Either inflate overload builds the view tree from activity_login and hands it
 * to bind. Bind resolves every required id in a fixed order and either returns a fully populated
 * instance or throws for the first id it cannot find. Every field is final and set once by the
 * private constructor, so an instance exists only when all views were found.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.tour.mobile.main.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the top of the tree, kept private and exposed only through getRoot. Bind casts the
   * passed view to RelativeLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final RelativeLayout idLayout;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView loginBtnJoin;

  @NonNull
  public final Button loginBtnLogin;

  @NonNull
  public final TextView loginBtnLostId;

  @NonNull
  public final TextView loginBtnLostPass;

  @NonNull
  public final ImageView loginHeader;

  @NonNull
  public final RelativeLayout loginNonmember;

  @NonNull
  public final TextView loginNonmemberHousing;

  @NonNull
  public final RelativeLayout loginOptionsContainer;

  /**
   * This FrameLayout is found by id inside the tree and is a different view from the root, which
   * must be a RelativeLayout.
   */
  @NonNull
  public final FrameLayout loginRoot;

  @NonNull
  public final LinearLayout openidKakaoLoginBtn;

  @NonNull
  public final LinearLayout openidNaverLoginBtn;

  @NonNull
  public final LinearLayout openidPaycoLoginBtn;

  /**
   * This is the only field typed with a library view class rather than a platform widget, and its
   * id also comes from that library's resource class.
   */
  @NonNull
  public final ProgressView pbLoading;

  @NonNull
  public final RelativeLayout pwLayout;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvFacebookPopup;

  @NonNull
  public final TextView tvLoginPush;

  /**
   * The constructor is private so that instances come only from bind, which passes views already
   * checked for null. It stores each argument as given.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout accountLayout, @NonNull LinearLayout bannerLayout,
      @NonNull EditText etId, @NonNull EditText etPw, @NonNull RelativeLayout idLayout,
      @NonNull ImageView ivBanner, @NonNull TextView loginBtnJoin, @NonNull Button loginBtnLogin,
      @NonNull TextView loginBtnLostId, @NonNull TextView loginBtnLostPass,
      @NonNull ImageView loginHeader, @NonNull RelativeLayout loginNonmember,
      @NonNull TextView loginNonmemberHousing, @NonNull RelativeLayout loginOptionsContainer,
      @NonNull FrameLayout loginRoot, @NonNull LinearLayout openidKakaoLoginBtn,
      @NonNull LinearLayout openidNaverLoginBtn, @NonNull LinearLayout openidPaycoLoginBtn,
      @NonNull ProgressView pbLoading, @NonNull RelativeLayout pwLayout,
      @NonNull RelativeLayout rlLoading, @NonNull TextView tvFacebookPopup,
      @NonNull TextView tvLoginPush) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.bannerLayout = bannerLayout;
    this.etId = etId;
    this.etPw = etPw;
    this.idLayout = idLayout;
    this.ivBanner = ivBanner;
    this.loginBtnJoin = loginBtnJoin;
    this.loginBtnLogin = loginBtnLogin;
    this.loginBtnLostId = loginBtnLostId;
    this.loginBtnLostPass = loginBtnLostPass;
    this.loginHeader = loginHeader;
    this.loginNonmember = loginNonmember;
    this.loginNonmemberHousing = loginNonmemberHousing;
    this.loginOptionsContainer = loginOptionsContainer;
    this.loginRoot = loginRoot;
    this.openidKakaoLoginBtn = openidKakaoLoginBtn;
    this.openidNaverLoginBtn = openidNaverLoginBtn;
    this.openidPaycoLoginBtn = openidPaycoLoginBtn;
    this.pbLoading = pbLoading;
    this.pwLayout = pwLayout;
    this.rlLoading = rlLoading;
    this.tvFacebookPopup = tvFacebookPopup;
    this.tvLoginPush = tvLoginPush;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below. If the inflater attached, it would
    // return the parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block stands in for a success flag. Any break skips the return and falls through
    // to the error path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.account_layout;
      RelativeLayout accountLayout = (RelativeLayout) rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      LinearLayout bannerLayout = (LinearLayout) rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = (EditText) rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_pw;
      EditText etPw = (EditText) rootView.findViewById(id);
      if (etPw == null) {
        break missingId;
      }

      id = R.id.id_layout;
      RelativeLayout idLayout = (RelativeLayout) rootView.findViewById(id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.login_btn_join;
      TextView loginBtnJoin = (TextView) rootView.findViewById(id);
      if (loginBtnJoin == null) {
        break missingId;
      }

      id = R.id.login_btn_login;
      Button loginBtnLogin = (Button) rootView.findViewById(id);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_btn_lost_id;
      TextView loginBtnLostId = (TextView) rootView.findViewById(id);
      if (loginBtnLostId == null) {
        break missingId;
      }

      id = R.id.login_btn_lost_pass;
      TextView loginBtnLostPass = (TextView) rootView.findViewById(id);
      if (loginBtnLostPass == null) {
        break missingId;
      }

      id = R.id.login_header;
      ImageView loginHeader = (ImageView) rootView.findViewById(id);
      if (loginHeader == null) {
        break missingId;
      }

      id = R.id.login_nonmember;
      RelativeLayout loginNonmember = (RelativeLayout) rootView.findViewById(id);
      if (loginNonmember == null) {
        break missingId;
      }

      id = R.id.login_nonmember_housing;
      TextView loginNonmemberHousing = (TextView) rootView.findViewById(id);
      if (loginNonmemberHousing == null) {
        break missingId;
      }

      id = R.id.login_options_container;
      RelativeLayout loginOptionsContainer = (RelativeLayout) rootView.findViewById(id);
      if (loginOptionsContainer == null) {
        break missingId;
      }

      id = R.id.login_root;
      FrameLayout loginRoot = (FrameLayout) rootView.findViewById(id);
      if (loginRoot == null) {
        break missingId;
      }

      id = R.id.openid_kakao_login_btn;
      LinearLayout openidKakaoLoginBtn = (LinearLayout) rootView.findViewById(id);
      if (openidKakaoLoginBtn == null) {
        break missingId;
      }

      id = R.id.openid_naver_login_btn;
      LinearLayout openidNaverLoginBtn = (LinearLayout) rootView.findViewById(id);
      if (openidNaverLoginBtn == null) {
        break missingId;
      }

      id = R.id.openid_payco_login_btn;
      LinearLayout openidPaycoLoginBtn = (LinearLayout) rootView.findViewById(id);
      if (openidPaycoLoginBtn == null) {
        break missingId;
      }

      // This id is resolved from a library module's R class, not this app's, so the layout must
      // use that library's id for the progress view.
      id = com.valmefen.library.tv.R.id.pb_loading;
      ProgressView pbLoading = (ProgressView) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pw_layout;
      RelativeLayout pwLayout = (RelativeLayout) rootView.findViewById(id);
      if (pwLayout == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = (RelativeLayout) rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tvFacebookPopup;
      TextView tvFacebookPopup = (TextView) rootView.findViewById(id);
      if (tvFacebookPopup == null) {
        break missingId;
      }

      id = R.id.tv_login_push;
      TextView tvLoginPush = (TextView) rootView.findViewById(id);
      if (tvLoginPush == null) {
        break missingId;
      }

      // This is reached only when all 23 lookups succeed. The root cast comes last, so a root that
      // is not a RelativeLayout fails only after every id has been found.
      return new ActivityLoginBinding((RelativeLayout) rootView, accountLayout, bannerLayout, etId,
          etPw, idLayout, ivBanner, loginBtnJoin, loginBtnLogin, loginBtnLostId, loginBtnLostPass,
          loginHeader, loginNonmember, loginNonmemberHousing, loginOptionsContainer, loginRoot,
          openidKakaoLoginBtn, openidNaverLoginBtn, openidPaycoLoginBtn, pbLoading, pwLayout,
          rlLoading, tvFacebookPopup, tvLoginPush);
    }
    // getResourceName returns the full name, such as <package>:id/et_pw when et_pw is absent, so
    // the message identifies the exact view. For an id with no resource name it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
