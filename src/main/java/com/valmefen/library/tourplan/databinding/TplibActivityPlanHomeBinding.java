/*
 * Gives typed access to the tplib_activity_plan_home layout, whose root is a FrameLayout and is
 * exposed both as flHome and through getRoot(). inflate always detaches first, optionally calls
 * addView on the parent, then hands the root to bind.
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

public final class TplibActivityPlanHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHome;

  private TplibActivityPlanHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHome) {
    this.rootView = rootView;
    this.flHome = flHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibActivityPlanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibActivityPlanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this point. Attaching is done by hand on the next
    // line, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tplib_activity_plan_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibActivityPlanHomeBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // bind never searches children: the root itself becomes flHome. A root that is not a
    // FrameLayout fails here with ClassCastException.
    FrameLayout flHome = (FrameLayout) rootView;

    return new TplibActivityPlanHomeBinding((FrameLayout) rootView, flHome);
  }
}
