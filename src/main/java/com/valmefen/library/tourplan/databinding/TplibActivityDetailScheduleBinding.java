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

/**
 * View binding for the detail schedule activity layout.
 */
public final class TplibActivityDetailScheduleBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  /**
   * The field root and rootView are the same FrameLayout, the layout root and its only bound view.
   */
  private TplibActivityDetailScheduleBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Binds to an already inflated root view.
   *
   * @param rootView the root view of the layout.
   */
  @NonNull
  public static TplibActivityDetailScheduleBinding bind(@NonNull final View rootView) {
    // Fails at once with the message "rootView" instead of failing later in the cast.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view is not a FrameLayout.
    final FrameLayout view0 = (FrameLayout) rootView;
    return new TplibActivityDetailScheduleBinding(view0, view0);
  }

  /**
   * Inflates the layout without a parent and binds to it.
   *
   * @param inflater the LayoutInflater used to inflate.
   */
  @NonNull
  public static TplibActivityDetailScheduleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds to it.
   *
   * @param inflater the LayoutInflater used to inflate.
   * @param root parent used for LayoutParams, and attached to if attachToRoot is true.
   */
  @NonNull
  public static TplibActivityDetailScheduleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Always inflates unattached and adds the view separately, so root only supplies LayoutParams.
    // attachToRoot true with a null root throws NullPointerException.
    final View rootView = inflater.inflate(R.layout.tplib_activity_detail_schedule, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }
}
