/*
 * Gives typed access to the three views of the tplib_view_cities layout, whose root must be a
 * ConstraintLayout. inflate inflates without attaching, adds the root to the parent itself when
 * asked, and then calls bind. bind looks up each id in turn and throws NullPointerException naming
 * the first one not found.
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

import com.google.android.flexbox.FlexboxLayout;
import com.valmefen.library.tourplan.R;

/**
 * As a ViewBinding, getRoot returns the layout root, ready to be placed in a parent or set as
 * content.
 */
public final class TplibViewCitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout fblDescription;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDescription;

  private TplibViewCitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout fblDescription, @NonNull ImageView ivArrow,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.fblDescription = fblDescription;
    this.ivArrow = ivArrow;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibViewCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibViewCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent layout params while deferring attachment to addView. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tplib_view_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibViewCitiesBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, with id still holding the id that was
    // being sought.
    missingId: {
      id = R.id.fbl_description;
      FlexboxLayout fblDescription = rootView.findViewById(id);
      if (fblDescription == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new TplibViewCitiesBinding((ConstraintLayout) rootView, fblDescription, ivArrow,
          tvDescription);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
