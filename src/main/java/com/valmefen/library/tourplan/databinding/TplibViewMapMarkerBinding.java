/*
 * Gives typed access to the tplib_view_map_marker layout. It holds one TextView found by id and
 * the root ConstraintLayout, which is exposed both through getRoot and as tplibViewMapMarker.
 * inflate inflates without attaching, adds the root to the parent when asked, then calls bind.
 * bind throws NullPointerException naming tplib_tv_map_marker if that text view is missing.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmefen.library.tourplan.R;

public final class TplibViewMapMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tplibTvMapMarker;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout tplibViewMapMarker;

  private TplibViewMapMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tplibTvMapMarker, @NonNull ConstraintLayout tplibViewMapMarker) {
    this.rootView = rootView;
    this.tplibTvMapMarker = tplibTvMapMarker;
    this.tplibViewMapMarker = tplibViewMapMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibViewMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibViewMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in addView, which throws
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.tplib_view_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibViewMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tplib_tv_map_marker;
      TextView tplibTvMapMarker = rootView.findViewById(id);
      if (tplibTvMapMarker == null) {
        break missingId;
      }

      // The root needs no lookup. The cast fails only if the root is not a ConstraintLayout.
      ConstraintLayout tplibViewMapMarker = (ConstraintLayout) rootView;

      return new TplibViewMapMarkerBinding((ConstraintLayout) rootView, tplibTvMapMarker,
          tplibViewMapMarker);
    }
    // Only tplib_tv_map_marker can reach here, since it is the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
