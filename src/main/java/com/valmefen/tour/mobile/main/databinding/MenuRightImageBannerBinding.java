/*
 * Wraps the menu_right_image_banner layout, a ConstraintLayout root with one ImageView,
 * iv_image_banner. Inflating goes through the inflate overloads into bind, which resolves the
 * image view or fails with a NullPointerException naming the ID if the layout lacks it.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

/**
 * 이미지 배너
 */
public final class MenuRightImageBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageBanner;

  private MenuRightImageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImageBanner) {
    this.rootView = rootView;
    this.ivImageBanner = ivImageBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRightImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied, so a container that adds
    // the view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRightImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_right_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRightImageBannerBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its ID.
    int id;
    missingId: {
      // findViewById searches the root and its descendants; a view of another class at this ID
      // makes the cast below throw ClassCastException.
      id = R.id.iv_image_banner;
      ImageView ivImageBanner = (ImageView) rootView.findViewById(id);
      if (ivImageBanner == null) {
        break missingId;
      }

      return new MenuRightImageBannerBinding((ConstraintLayout) rootView, ivImageBanner);
    }
    // getResourceName yields package:type/entry text ending in id/iv_image_banner, so the message
    // tells which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
