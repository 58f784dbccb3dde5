/*
 * Binds the menu_right_member layout, a LinearLayout root with fifteen named child views covering
 * coupon and point summaries, login and logout areas, member text and a progress bar. Callers get
 * a binding from inflate or bind; bind resolves every child by ID in a fixed order and either
 * returns a binding holding all of them or throws for the first one missing.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

/**
 * 회원정보
 */
public final class MenuRightMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the coupon section; its title, count and divider are bound as separate fields.
   */
  @NonNull
  public final LinearLayout coupon;

  @NonNull
  public final TextView couponCount;

  /**
   * Typed as plain View, so the divider may be any view class; bind applies no cast to it.
   */
  @NonNull
  public final View couponDivision;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView gradeBenefit;

  @NonNull
  public final LinearLayout ipoint;

  @NonNull
  public final TextView ipointCount;

  @NonNull
  public final View ipointDivision;

  @NonNull
  public final TextView ipointTitle;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final TextView memberInfo;

  /**
   * A ProgressBar found inside the layout tree by ID.
   */
  @NonNull
  public final ProgressBar progressDialog;

  /**
   * The constructor is private, so instances come from bind, which passes only views it has
   * checked against null.
   */
  private MenuRightMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout coupon,
      @NonNull TextView couponCount, @NonNull View couponDivision, @NonNull TextView couponTitle,
      @NonNull TextView gradeBenefit, @NonNull LinearLayout ipoint, @NonNull TextView ipointCount,
      @NonNull View ipointDivision, @NonNull TextView ipointTitle, @NonNull TextView join,
      @NonNull TextView login, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout logoutLayout, @NonNull TextView memberInfo,
      @NonNull ProgressBar progressDialog) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.couponCount = couponCount;
    this.couponDivision = couponDivision;
    this.couponTitle = couponTitle;
    this.gradeBenefit = gradeBenefit;
    this.ipoint = ipoint;
    this.ipointCount = ipointCount;
    this.ipointDivision = ipointDivision;
    this.ipointTitle = ipointTitle;
    this.join = join;
    this.login = login;
    this.loginLayout = loginLayout;
    this.logoutLayout = logoutLayout;
    this.memberInfo = memberInfo;
    this.progressDialog = progressDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRightMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRightMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent supplies layout parameters only; the view is
    // added to parent in the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_right_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRightMemberBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed. For
    // example, if coupon through join are all found but login is absent, ten lookups succeed, the
    // eleventh breaks, and the exception names the login ID.
    missingId: {
      id = R.id.coupon;
      LinearLayout coupon = (LinearLayout) rootView.findViewById(id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_count;
      TextView couponCount = (TextView) rootView.findViewById(id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.coupon_division;
      // No cast here, since the field is declared as View.
      View couponDivision = rootView.findViewById(id);
      if (couponDivision == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = (TextView) rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.grade_benefit;
      TextView gradeBenefit = (TextView) rootView.findViewById(id);
      if (gradeBenefit == null) {
        break missingId;
      }

      id = R.id.ipoint;
      LinearLayout ipoint = (LinearLayout) rootView.findViewById(id);
      if (ipoint == null) {
        break missingId;
      }

      id = R.id.ipoint_count;
      TextView ipointCount = (TextView) rootView.findViewById(id);
      if (ipointCount == null) {
        break missingId;
      }

      id = R.id.ipoint_division;
      View ipointDivision = rootView.findViewById(id);
      if (ipointDivision == null) {
        break missingId;
      }

      id = R.id.ipoint_title;
      TextView ipointTitle = (TextView) rootView.findViewById(id);
      if (ipointTitle == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = (TextView) rootView.findViewById(id);
      if (join == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = (TextView) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = (LinearLayout) rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      LinearLayout logoutLayout = (LinearLayout) rootView.findViewById(id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.member_info;
      TextView memberInfo = (TextView) rootView.findViewById(id);
      if (memberInfo == null) {
        break missingId;
      }

      id = R.id.progress_dialog;
      ProgressBar progressDialog = (ProgressBar) rootView.findViewById(id);
      if (progressDialog == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; casting the root assumes the layout's top
      // element is a LinearLayout, otherwise ClassCastException.
      return new MenuRightMemberBinding((LinearLayout) rootView, coupon, couponCount,
          couponDivision, couponTitle, gradeBenefit, ipoint, ipointCount, ipointDivision,
          ipointTitle, join, login, loginLayout, logoutLayout, memberInfo, progressDialog);
    }
    // getResourceName turns the stored ID into package:type/entry text for the message; this runs
    // only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
