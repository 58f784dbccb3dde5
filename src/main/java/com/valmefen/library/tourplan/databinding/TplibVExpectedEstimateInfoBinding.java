/*
 * Wraps the expected-estimate info layout, exposing its root and a body ConstraintLayout found by
 * id. inflate creates the layout and hands its root to bind, which checks that the body exists
 * before building the holder.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmefen.library.tourplan.R;

public final class TplibVExpectedEstimateInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpectedEstimateInfoBody;

  private TplibVExpectedEstimateInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpectedEstimateInfoBody) {
    this.rootView = rootView;
    this.clExpectedEstimateInfoBody = clExpectedEstimateInfoBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibVExpectedEstimateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibVExpectedEstimateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching happens below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tplib_v_expected_estimate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibVExpectedEstimateInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the failure path below can report which view was missing.
      id = R.id.cl_expected_estimate_info_body;
      ConstraintLayout clExpectedEstimateInfoBody = rootView.findViewById(id);
      if (clExpectedEstimateInfoBody == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new TplibVExpectedEstimateInfoBinding((ConstraintLayout) rootView, clExpectedEstimateInfoBody);
    }
    // Reached only through break missingId; the exception names the missing body id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
