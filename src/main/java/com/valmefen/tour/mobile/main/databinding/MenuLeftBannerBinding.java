/*
 * Holds the LinearLayout root of the menu_left_banner layout and its iv_banner ImageView, so
 * callers reach both without repeated lookups. The inflate overloads build the view tree and pass
 * it to bind, which finds the child and creates the instance. bind can also be called on a tree
 * that is already inflated.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class MenuLeftBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llMain;

  private MenuLeftBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLeftBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLeftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true; parent only supplies
    // layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.menu_left_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLeftBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root is also used as llMain, so it must be a LinearLayout or this cast throws
      // ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      return new MenuLeftBannerBinding((LinearLayout) rootView, ivBanner, llMain);
    }
    // Reached only when a lookup returned null; id still holds that view's ID, here iv_banner, so
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
