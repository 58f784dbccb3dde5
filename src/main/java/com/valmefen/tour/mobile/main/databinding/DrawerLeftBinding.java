/*
 * Holds direct references to the views of the drawer_left layout, whose root is a RelativeLayout.
 * inflate inflates the layout and hands the root to bind, which looks up each required child by id
 * inside a labeled block. The first missing view breaks out with its id and ends in a
 * NullPointerException that names the resource. When every view is found, they all go into the
 * private constructor, the fields stay fixed, and getRoot returns the root.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class DrawerLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftMenuHeaderClose;

  @NonNull
  public final ImageView ivLeftMenuHeaderHome;

  @NonNull
  public final ImageView ivLeftMenuHeaderMyPage;

  @NonNull
  public final ImageView ivLeftMenuRefresh;

  @NonNull
  public final LinearLayout llLeftHeader;

  @NonNull
  public final LinearLayout llLeftMenuFail;

  @NonNull
  public final LinearLayout llLeftMenuRefresh;

  /**
   * The root view itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RecyclerView rvLeftMenu;

  private DrawerLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeftMenuHeaderClose, @NonNull ImageView ivLeftMenuHeaderHome,
      @NonNull ImageView ivLeftMenuHeaderMyPage, @NonNull ImageView ivLeftMenuRefresh,
      @NonNull LinearLayout llLeftHeader, @NonNull LinearLayout llLeftMenuFail,
      @NonNull LinearLayout llLeftMenuRefresh, @NonNull RelativeLayout llMain,
      @NonNull RecyclerView rvLeftMenu) {
    this.rootView = rootView;
    this.ivLeftMenuHeaderClose = ivLeftMenuHeaderClose;
    this.ivLeftMenuHeaderHome = ivLeftMenuHeaderHome;
    this.ivLeftMenuHeaderMyPage = ivLeftMenuHeaderMyPage;
    this.ivLeftMenuRefresh = ivLeftMenuRefresh;
    this.llLeftHeader = llLeftHeader;
    this.llLeftMenuFail = llLeftMenuFail;
    this.llLeftMenuRefresh = llLeftMenuRefresh;
    this.llMain = llMain;
    this.rvLeftMenu = rvLeftMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. The parent only supplies layout
    // parameters, and addView below attaches the view exactly once.
    View root = inflater.inflate(R.layout.drawer_left, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLeftBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a break leaves the failing id for the message.
    int id;
    missingId: {
      id = R.id.iv_left_menu_header_close;
      ImageView ivLeftMenuHeaderClose = rootView.findViewById(id);
      if (ivLeftMenuHeaderClose == null) {
        break missingId;
      }

      id = R.id.iv_left_menu_header_home;
      ImageView ivLeftMenuHeaderHome = rootView.findViewById(id);
      if (ivLeftMenuHeaderHome == null) {
        break missingId;
      }

      id = R.id.iv_left_menu_header_my_page;
      ImageView ivLeftMenuHeaderMyPage = rootView.findViewById(id);
      if (ivLeftMenuHeaderMyPage == null) {
        break missingId;
      }

      id = R.id.iv_left_menu_refresh;
      ImageView ivLeftMenuRefresh = rootView.findViewById(id);
      if (ivLeftMenuRefresh == null) {
        break missingId;
      }

      id = R.id.ll_left_header;
      LinearLayout llLeftHeader = rootView.findViewById(id);
      if (llLeftHeader == null) {
        break missingId;
      }

      id = R.id.ll_left_menu_fail;
      LinearLayout llLeftMenuFail = rootView.findViewById(id);
      if (llLeftMenuFail == null) {
        break missingId;
      }

      id = R.id.ll_left_menu_refresh;
      LinearLayout llLeftMenuRefresh = rootView.findViewById(id);
      if (llLeftMenuRefresh == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.rv_left_menu;
      RecyclerView rvLeftMenu = rootView.findViewById(id);
      if (rvLeftMenu == null) {
        break missingId;
      }

      return new DrawerLeftBinding((RelativeLayout) rootView, ivLeftMenuHeaderClose,
          ivLeftMenuHeaderHome, ivLeftMenuHeaderMyPage, ivLeftMenuRefresh, llLeftHeader,
          llLeftMenuFail, llLeftMenuRefresh, llMain, rvLeftMenu);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
