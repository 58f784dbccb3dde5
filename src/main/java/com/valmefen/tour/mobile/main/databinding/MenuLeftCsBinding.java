/*
 * Binds the menu_left_cs layout: a LinearLayout root, also exposed as llMain, and the tv_cs_call
 * and tv_cs_center TextViews. inflate creates the tree and hands it to bind. bind resolves each
 * child in order and fails on the first one that is missing.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class MenuLeftCsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCsCall;

  @NonNull
  public final TextView tvCsCenter;

  private MenuLeftCsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvCsCall, @NonNull TextView tvCsCenter) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvCsCall = tvCsCall;
    this.tvCsCenter = tvCsCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLeftCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLeftCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because the addView call below
    // attaches the root rather than the inflater.
    View root = inflater.inflate(R.layout.menu_left_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLeftCsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-ID check.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_cs_call;
      TextView tvCsCall = (TextView) rootView.findViewById(id);
      if (tvCsCall == null) {
        break missingId;
      }

      id = R.id.tv_cs_center;
      TextView tvCsCenter = (TextView) rootView.findViewById(id);
      if (tvCsCenter == null) {
        break missingId;
      }

      return new MenuLeftCsBinding((LinearLayout) rootView, llMain, tvCsCall, tvCsCenter);
    }
    // id holds the ID whose lookup failed. If both TextViews are missing, tv_cs_call is checked
    // first, so only it is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
