/*
 * Gives typed access to the tplib_alert_move_plan_by_seq layout, whose ConstraintLayout root holds
 * a Button and an EditText. inflate inflates detached, optionally adds the root to the parent, and
 * delegates to bind. bind looks up each view by id in turn and builds the instance only when both
 * are found.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmefen.library.tourplan.R;

public final class TplibAlertMovePlanBySeqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMoveToDetail;

  @NonNull
  public final EditText et;

  private TplibAlertMovePlanBySeqBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMoveToDetail, @NonNull EditText et) {
    this.rootView = rootView;
    this.btnMoveToDetail = btnMoveToDetail;
    this.et = et;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibAlertMovePlanBySeqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibAlertMovePlanBySeqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, it must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.tplib_alert_move_plan_by_seq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibAlertMovePlanBySeqBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was not found.
    int id;
    missingId: {
      // The lookups run in order and the first missing view ends the block. For example, if
      // btnMoveToDetail is found but et is not, id still holds R.id.et at the break, and the
      // exception names that resource.
      id = R.id.btnMoveToDetail;
      Button btnMoveToDetail = rootView.findViewById(id);
      if (btnMoveToDetail == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when both views were found.
      return new TplibAlertMovePlanBySeqBinding((ConstraintLayout) rootView, btnMoveToDetail, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
