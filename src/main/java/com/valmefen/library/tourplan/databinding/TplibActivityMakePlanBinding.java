/*
 * Gives typed access to the tplib_activity_make_plan layout, whose root is a single FrameLayout.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent only when
 * asked, and then pass the root to bind, which builds the instance from that one view.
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

public final class TplibActivityMakePlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tplibFlMake;

  private TplibActivityMakePlanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tplibFlMake) {
    this.rootView = rootView;
    this.tplibFlMake = tplibFlMake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibActivityMakePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibActivityMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root itself, which is
    // what bind casts. The parent only supplies layout params here, and it must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tplib_activity_make_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibActivityMakePlanBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // No lookup by id takes place: the root is the FrameLayout, so tplibFlMake and rootView are
    // one object. A root of any other type throws ClassCastException.
    FrameLayout tplibFlMake = (FrameLayout) rootView;

    return new TplibActivityMakePlanBinding((FrameLayout) rootView, tplibFlMake);
  }
}
