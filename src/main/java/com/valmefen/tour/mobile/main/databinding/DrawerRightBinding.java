/*
 * Holds direct references to the header, list and image views of the drawer_right layout, whose
 * root is a LinearLayout. inflate inflates the layout and passes the root to bind. bind checks
 * each required child in turn and either builds the binding or throws a NullPointerException
 * naming the first id that has no view.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class DrawerRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerBack;

  /**
   * Declared as a plain View, so any view class can carry the header_new_push id.
   */
  @NonNull
  public final View headerNewPush;

  @NonNull
  public final ImageView headerPush;

  @NonNull
  public final ImageView headerSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightAdview;

  private DrawerRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerBack,
      @NonNull View headerNewPush, @NonNull ImageView headerPush, @NonNull ImageView headerSetting,
      @NonNull RecyclerView recyclerView, @NonNull ImageView rightAdview) {
    this.rootView = rootView;
    this.headerBack = headerBack;
    this.headerNewPush = headerNewPush;
    this.headerPush = headerPush;
    this.headerSetting = headerSetting;
    this.recyclerView = recyclerView;
    this.rightAdview = rightAdview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; addView does the attaching, so the root is added once, with layout
    // parameters from parent.
    View root = inflater.inflate(R.layout.drawer_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerRightBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block reports the view that was missing.
    int id;
    missingId: {
      id = R.id.header_back;
      ImageView headerBack = rootView.findViewById(id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_new_push;
      View headerNewPush = rootView.findViewById(id);
      if (headerNewPush == null) {
        break missingId;
      }

      id = R.id.header_push;
      ImageView headerPush = rootView.findViewById(id);
      if (headerPush == null) {
        break missingId;
      }

      id = R.id.header_setting;
      ImageView headerSetting = rootView.findViewById(id);
      if (headerSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_adview;
      ImageView rightAdview = rootView.findViewById(id);
      if (rightAdview == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView is of another type.
      return new DrawerRightBinding((LinearLayout) rootView, headerBack, headerNewPush, headerPush,
          headerSetting, recyclerView, rightAdview);
    }
    // Example: if header_push is absent, id still holds R.id.header_push and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
