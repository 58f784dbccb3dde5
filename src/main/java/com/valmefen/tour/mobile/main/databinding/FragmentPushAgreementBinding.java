/*
 * Binds the push-agreement layout: a character image, three text views for the top, middle and
 * bottom messages, and yes and no buttons. inflate inflates the layout and passes its root to
 * bind. bind resolves the six views by id in order and either returns a binding holding all of
 * them or throws a NullPointerException naming the first id not found.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class FragmentPushAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView characterImg;

  @NonNull
  public final Button pushAgreementNoBtn;

  @NonNull
  public final TextView pushAgreementStringBottom;

  @NonNull
  public final TextView pushAgreementStringMiddle;

  @NonNull
  public final TextView pushAgreementStringTop;

  @NonNull
  public final Button pushAgreementYesBtn;

  private FragmentPushAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView characterImg, @NonNull Button pushAgreementNoBtn,
      @NonNull TextView pushAgreementStringBottom, @NonNull TextView pushAgreementStringMiddle,
      @NonNull TextView pushAgreementStringTop, @NonNull Button pushAgreementYesBtn) {
    this.rootView = rootView;
    this.characterImg = characterImg;
    this.pushAgreementNoBtn = pushAgreementNoBtn;
    this.pushAgreementStringBottom = pushAgreementStringBottom;
    this.pushAgreementStringMiddle = pushAgreementStringMiddle;
    this.pushAgreementStringTop = pushAgreementStringTop;
    this.pushAgreementYesBtn = pushAgreementYesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. When attachToParent
    // is true the parent must not be null, since it is used for addView.
    View root = inflater.inflate(R.layout.fragment_push_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments, and each one sets id before
      // searching. A break therefore leaves id pointing at the first absent view: a missing middle
      // text reports pushAgreementStringMiddle even if later views are also absent.
      id = R.id.character_img;
      ImageView characterImg = rootView.findViewById(id);
      if (characterImg == null) {
        break missingId;
      }

      id = R.id.pushAgreementNoBtn;
      Button pushAgreementNoBtn = rootView.findViewById(id);
      if (pushAgreementNoBtn == null) {
        break missingId;
      }

      id = R.id.pushAgreementStringBottom;
      TextView pushAgreementStringBottom = rootView.findViewById(id);
      if (pushAgreementStringBottom == null) {
        break missingId;
      }

      id = R.id.pushAgreementStringMiddle;
      TextView pushAgreementStringMiddle = rootView.findViewById(id);
      if (pushAgreementStringMiddle == null) {
        break missingId;
      }

      id = R.id.pushAgreementStringTop;
      TextView pushAgreementStringTop = rootView.findViewById(id);
      if (pushAgreementStringTop == null) {
        break missingId;
      }

      id = R.id.pushAgreementYesBtn;
      Button pushAgreementYesBtn = rootView.findViewById(id);
      if (pushAgreementYesBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with a
      // ClassCastException after every lookup has succeeded.
      return new FragmentPushAgreementBinding((RelativeLayout) rootView, characterImg,
          pushAgreementNoBtn, pushAgreementStringBottom, pushAgreementStringMiddle,
          pushAgreementStringTop, pushAgreementYesBtn);
    }
    // Reached only through a break; the resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
