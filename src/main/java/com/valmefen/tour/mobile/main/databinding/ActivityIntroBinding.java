/*
 * View binding for activity_intro that wraps a RelativeLayout root and one included layout,
 * v_intro, exposed as its own LayoutIntroImageBinding. bind finds the include by id, hands it to
 * LayoutIntroImageBinding.bind, and builds this binding from the result. A missing include throws
 * with its resource name.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutIntroImageBinding vIntro;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutIntroImageBinding vIntro) {
    this.rootView = rootView;
    this.vIntro = vIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.v_intro;
      // Looked up as a plain View because the field holds a nested binding rather than the view
      // itself.
      View vIntro = rootView.findViewById(id);
      if (vIntro == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from there and does not pass through this
      // method's missingId path.
      LayoutIntroImageBinding binding_vIntro = LayoutIntroImageBinding.bind(vIntro);

      return new ActivityIntroBinding((RelativeLayout) rootView, binding_vIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
