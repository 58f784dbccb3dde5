/*
 * Gives typed access to the tplib_activity_tour_plan_tmp layout. Here bind finds fl_tmp by id
 * under the root instead of treating the root itself as that view. inflate inflates detached,
 * attaches to the parent on request, and delegates to bind.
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

public final class TplibActivityTourPlanTmpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTmp;

  private TplibActivityTourPlanTmpBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTmp) {
    this.rootView = rootView;
    this.flTmp = flTmp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibActivityTourPlanTmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibActivityTourPlanTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tplib_activity_tour_plan_tmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibActivityTourPlanTmpBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was not found.
    int id;
    missingId: {
      // id is set before the lookup so the code after the labelled block can name the view that
      // was missing. For a layout without fl_tmp, bind throws NullPointerException whose message
      // ends with the resource name of R.id.fl_tmp.
      id = R.id.fl_tmp;
      FrameLayout flTmp = rootView.findViewById(id);
      if (flTmp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout separately from flTmp, so a root of another type throws
      // ClassCastException even when fl_tmp is present.
      return new TplibActivityTourPlanTmpBinding((FrameLayout) rootView, flTmp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
