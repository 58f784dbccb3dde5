/*
 * Wraps the tplib_view_bottom_tab layout: a ConstraintLayout root with six required ImageViews
 * (back, category, home, my, recent and talk). bind looks each one up by id in that fixed order
 * and stops at the first that is missing, throwing a NullPointerException with that id's resource
 * name. When all six are found, they are exposed as public final fields next to the root.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

/**
 * A view binding class for the layout {@code R.layout.tplib_view_bottom_tab}.
 */
@SuppressWarnings("unused")
public final class TplibViewBottomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All six image fields are non-null once the object exists, because bind calls the constructor
   * only after every lookup succeeds.
   */
  @NonNull
  public final ImageView tplibViewBottomTabBack;

  @NonNull
  public final ImageView tplibViewBottomTabCategory;

  @NonNull
  public final ImageView tplibViewBottomTabHome;

  @NonNull
  public final ImageView tplibViewBottomTabMy;

  @NonNull
  public final ImageView tplibViewBottomTabRecent;

  @NonNull
  public final ImageView tplibViewBottomTabTalk;

  private TplibViewBottomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tplibViewBottomTabBack, @NonNull ImageView tplibViewBottomTabCategory,
      @NonNull ImageView tplibViewBottomTabHome, @NonNull ImageView tplibViewBottomTabMy,
      @NonNull ImageView tplibViewBottomTabRecent, @NonNull ImageView tplibViewBottomTabTalk) {
    this.rootView = rootView;
    this.tplibViewBottomTabBack = tplibViewBottomTabBack;
    this.tplibViewBottomTabCategory = tplibViewBottomTabCategory;
    this.tplibViewBottomTabHome = tplibViewBottomTabHome;
    this.tplibViewBottomTabMy = tplibViewBottomTabMy;
    this.tplibViewBottomTabRecent = tplibViewBottomTabRecent;
    this.tplibViewBottomTabTalk = tplibViewBottomTabTalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibViewBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibViewBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.tplib_view_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibViewBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each lookup, so a break out of this block leaves it pointing at the
    // view that was not found.
    missingId: {
      id = R.id.tplib_view_bottom_tab_back;
      ImageView tplibViewBottomTabBack = rootView.findViewById(id);
      // For example, if back is found but category is missing, id holds the category id and none
      // of the later lookups run.
      if (tplibViewBottomTabBack == null) {
        break missingId;
      }

      id = R.id.tplib_view_bottom_tab_category;
      ImageView tplibViewBottomTabCategory = rootView.findViewById(id);
      if (tplibViewBottomTabCategory == null) {
        break missingId;
      }

      id = R.id.tplib_view_bottom_tab_home;
      ImageView tplibViewBottomTabHome = rootView.findViewById(id);
      if (tplibViewBottomTabHome == null) {
        break missingId;
      }

      id = R.id.tplib_view_bottom_tab_my;
      ImageView tplibViewBottomTabMy = rootView.findViewById(id);
      if (tplibViewBottomTabMy == null) {
        break missingId;
      }

      id = R.id.tplib_view_bottom_tab_recent;
      ImageView tplibViewBottomTabRecent = rootView.findViewById(id);
      if (tplibViewBottomTabRecent == null) {
        break missingId;
      }

      id = R.id.tplib_view_bottom_tab_talk;
      ImageView tplibViewBottomTabTalk = rootView.findViewById(id);
      if (tplibViewBottomTabTalk == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new TplibViewBottomTabBinding((ConstraintLayout) rootView, tplibViewBottomTabBack,
          tplibViewBottomTabCategory, tplibViewBottomTabHome, tplibViewBottomTabMy,
          tplibViewBottomTabRecent, tplibViewBottomTabTalk);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
