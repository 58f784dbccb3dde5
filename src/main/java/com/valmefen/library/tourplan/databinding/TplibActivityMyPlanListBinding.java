/*
 * Gives typed access to the tplib_activity_my_plan_list layout, whose root view is a FrameLayout
 * and the only exposed view. inflate inflates the layout detached, adds it to the parent when
 * attachToParent is set, and delegates to bind, which wraps the root.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.library.tourplan.R;

import java.util.Objects;

public final class TplibActivityMyPlanListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flList;

  private TplibActivityMyPlanListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flList) {
    this.rootView = rootView;
    this.flList = flList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibActivityMyPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibActivityMyPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root rather than the parent. The manual addView
    // that follows then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tplib_activity_my_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibActivityMyPlanListBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // flList is the root cast to FrameLayout, not a child found by id, so getRoot() and flList
    // return the same view.
    FrameLayout flList = (FrameLayout) rootView;

    return new TplibActivityMyPlanListBinding((FrameLayout) rootView, flList);
  }
}
