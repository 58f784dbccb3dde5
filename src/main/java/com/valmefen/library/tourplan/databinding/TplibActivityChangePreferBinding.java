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
 * View binding for the change-prefer activity layout.
 */
public final class TplibActivityChangePreferBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tplibFlChangePrefer;

  /**
   * rootView and tplibFlChangePrefer are the same FrameLayout, the layout root and its only bound
   * view.
   */
  private TplibActivityChangePreferBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout tplibFlChangePrefer) {
    this.rootView = rootView;
    this.tplibFlChangePrefer = tplibFlChangePrefer;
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
  public static TplibActivityChangePreferBinding bind(@NonNull final View rootView) {
    // Fails at once with the message "rootView" instead of failing later in the cast.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view is not a FrameLayout.
    final FrameLayout view0 = (FrameLayout) rootView;
    return new TplibActivityChangePreferBinding(view0, view0);
  }

  /**
   * Inflates the layout without a parent and binds to it.
   *
   * @param inflater the LayoutInflater used to inflate.
   */
  @NonNull
  public static TplibActivityChangePreferBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds to it.
   *
   * @param inflater the LayoutInflater used to inflate.
   * @param root parent used for LayoutParams, and attached to if attachToRoot is true.
   */
  @NonNull
  public static TplibActivityChangePreferBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Always inflates unattached and adds the view separately, so root only supplies LayoutParams.
    // attachToRoot true with a null root throws NullPointerException.
    final View rootView = inflater.inflate(R.layout.tplib_activity_change_prefer, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }
}
