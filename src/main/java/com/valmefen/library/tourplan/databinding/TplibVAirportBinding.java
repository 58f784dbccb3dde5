/*
 * Holds typed references to the airport header layout: the root ConstraintLayout, which also
 * serves as clHeader, an arrow ImageView and a header TextView. The inflate overloads create the
 * layout and delegate to bind. bind looks up each child by id and throws as soon as one is absent.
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

public final class TplibVAirportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvHeader;

  private TplibVAirportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivArrow, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivArrow = ivArrow;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibVAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibVAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind receives the layout's own root. Attaching
    // happens separately, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.tplib_v_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibVAirportBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the code breaks out of this block with id still naming the
    // missing view, and the code after the block turns that id into the error message.
    missingId: {
      // clHeader is the root itself rather than a child, so it needs no lookup. A root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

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

      return new TplibVAirportBinding((ConstraintLayout) rootView, clHeader, ivArrow, tvHeader);
    }
    // getResourceName gives the full resource name of the id, so a missing header is reported with
    // a name ending in id/tv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
