/*
 * Holds the views of a layout whose root is a single FrameLayout. The root is also exposed as
 * tplibFlEditCityPlan, so both fields reference the same view.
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

public final class TplibActivityEditCityPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tplibFlEditCityPlan;

  private TplibActivityEditCityPlanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tplibFlEditCityPlan) {
    this.rootView = rootView;
    this.tplibFlEditCityPlan = tplibFlEditCityPlan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibActivityEditCityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibActivityEditCityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.tplib_activity_edit_city_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibActivityEditCityPlanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the only view. A root of any other type fails this cast.
    FrameLayout tplibFlEditCityPlan = (FrameLayout)  rootView;

    return new TplibActivityEditCityPlanBinding((FrameLayout) rootView, tplibFlEditCityPlan);
  }
}
