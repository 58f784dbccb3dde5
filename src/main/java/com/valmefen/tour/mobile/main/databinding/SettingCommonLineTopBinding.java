/*
 * Wraps the setting_common_line_top layout, keeping its root as a plain View with no child lookups
 * and no cast.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

/**
 * A view binding class for the layout {@code R.layout.setting_common_line_top}.
 */
@SuppressWarnings("unused")
public final class SettingCommonLineTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SettingCommonLineTopBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCommonLineTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCommonLineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is then added to the parent only
    // on request.
    View root = inflater.inflate(R.layout.setting_common_line_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCommonLineTopBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, so the binding never holds a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view type is accepted here, because the root is stored as a plain View.
    return new SettingCommonLineTopBinding(rootView);
  }
}
