/*
 * Wraps the setting_common_line_content layout, whose LinearLayout root is the only view kept. For
 * this reason bind does no child lookups; it only rejects null and casts the root.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

/**
 * A view binding class for the layout {@code R.layout.setting_common_line_content}.
 */
@SuppressWarnings("unused")
public final class SettingCommonLineContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SettingCommonLineContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingCommonLineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingCommonLineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its root is returned, then added by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.setting_common_line_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingCommonLineContentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of later inside the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new SettingCommonLineContentBinding((LinearLayout) rootView);
  }
}
