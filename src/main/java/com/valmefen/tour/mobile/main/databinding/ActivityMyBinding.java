/*
 * Binds the activity_my layout: four header views, a RecyclerView, and an included bottom tab
 * wrapped in its library binding. Inflate creates the tree and delegates to bind. Bind looks up
 * each id in order and throws with the resource name of the first one that is absent. Only after
 * every lookup succeeds does it cast the root to LinearLayout and build the instance.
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

import com.valmefen.library.tourplan.databinding.TplibViewBottomTabBinding;
import com.valmefen.tour.mobile.main.R;

public final class ActivityMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerBack;

  /**
   * Kept as a plain View, so no cast is applied and any view class under header_new_push is
   * accepted.
   */
  @NonNull
  public final View headerNewPush;

  @NonNull
  public final ImageView headerPush;

  @NonNull
  public final ImageView headerSetting;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a library module's binding for the included bottom tab. The tab's own views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final TplibViewBottomTabBinding viewBottomTab;

  private ActivityMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerBack,
      @NonNull View headerNewPush, @NonNull ImageView headerPush, @NonNull ImageView headerSetting,
      @NonNull RecyclerView recyclerView, @NonNull TplibViewBottomTabBinding viewBottomTab) {
    this.rootView = rootView;
    this.headerBack = headerBack;
    this.headerNewPush = headerNewPush;
    this.headerPush = headerPush;
    this.headerSetting = headerSetting;
    this.recyclerView = recyclerView;
    this.viewBottomTab = viewBottomTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so bind always receives the layout's own LinearLayout
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header_back;
      ImageView headerBack = (ImageView) rootView.findViewById(id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_new_push;
      View headerNewPush = rootView.findViewById(id);
      if (headerNewPush == null) {
        break missingId;
      }

      id = R.id.header_push;
      ImageView headerPush = (ImageView) rootView.findViewById(id);
      if (headerPush == null) {
        break missingId;
      }

      id = R.id.header_setting;
      ImageView headerSetting = (ImageView) rootView.findViewById(id);
      if (headerSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_bottom_tab;
      View viewBottomTab = rootView.findViewById(id);
      if (viewBottomTab == null) {
        break missingId;
      }
      // This bind runs last, after every direct lookup has succeeded. Any exception it raises
      // propagates out of this method unchanged, and the root cast to LinearLayout happens only
      // after it returns.
      TplibViewBottomTabBinding binding_viewBottomTab = TplibViewBottomTabBinding.bind(viewBottomTab);

      return new ActivityMyBinding((LinearLayout) rootView, headerBack, headerNewPush, headerPush,
          headerSetting, recyclerView, binding_viewBottomTab);
    }
    // Here id still holds the lookup that failed, so a missing recyclerView yields a message
    // ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
