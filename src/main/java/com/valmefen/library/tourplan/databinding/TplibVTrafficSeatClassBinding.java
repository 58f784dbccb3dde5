/*
 * Holds typed views for the seat-class selector row: its root ConstraintLayout, which is exposed
 * again as clAddTrafficSeatClassSelected, an arrow image and a header text. inflate always goes
 * through bind. bind checks both children by id before building the holder and throws, naming the
 * first one that is absent.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmefen.library.tourplan.R;

public final class TplibVTrafficSeatClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddTrafficSeatClassSelected;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvHeader;

  private TplibVTrafficSeatClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddTrafficSeatClassSelected, @NonNull ImageView ivArrow,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.clAddTrafficSeatClassSelected = clAddTrafficSeatClassSelected;
    this.ivArrow = ivArrow;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibVTrafficSeatClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibVTrafficSeatClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.tplib_v_traffic_seat_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibVTrafficSeatClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The selected-row container is the root itself, so no lookup or missing-id check applies to
      // it.
      ConstraintLayout clAddTrafficSeatClassSelected = (ConstraintLayout) rootView;

      // findViewById searches only within this root's hierarchy, so these ids resolve to this
      // row's own views.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new TplibVTrafficSeatClassBinding((ConstraintLayout) rootView,
          clAddTrafficSeatClassSelected, ivArrow, tvHeader);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
