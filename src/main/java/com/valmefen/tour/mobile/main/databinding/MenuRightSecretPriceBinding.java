/*
 * Binds menu_right_secret_price, a RelativeLayout root with a FrameLayout top area, an image, a
 * RelativeLayout body and a title text. Callers inflate it, optionally into a parent, and get from
 * bind a binding whose fields point at those four children; bind checks them in declaration order
 * and throws a NullPointerException naming the first one not found.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

/**
 * 시크릿 특가 layout
 */
public final class MenuRightSecretPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSecretmallTop;

  @NonNull
  public final ImageView ivSecretmallImage;

  /**
   * bind casts the view with ID ll_secremall_body to RelativeLayout, so the layout must use that
   * class there.
   */
  @NonNull
  public final RelativeLayout llSecremallBody;

  @NonNull
  public final TextView tvSecretmallTitle;

  private MenuRightSecretPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSecretmallTop, @NonNull ImageView ivSecretmallImage,
      @NonNull RelativeLayout llSecremallBody, @NonNull TextView tvSecretmallTitle) {
    this.rootView = rootView;
    this.flSecretmallTop = flSecretmallTop;
    this.ivSecretmallImage = ivSecretmallImage;
    this.llSecremallBody = llSecremallBody;
    this.tvSecretmallTitle = tvSecretmallTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRightSecretPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRightSecretPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters only; attachToParent decides separately
    // whether parent.addView runs, and when it is true parent must be non-null.
    View root = inflater.inflate(R.layout.menu_right_secret_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRightSecretPriceBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its ID.
    int id;
    // For example, if the top frame and image are found but the body is absent, id holds
    // R.id.ll_secremall_body when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.fl_secretmall_top;
      FrameLayout flSecretmallTop = (FrameLayout) rootView.findViewById(id);
      if (flSecretmallTop == null) {
        break missingId;
      }

      id = R.id.iv_secretmall_image;
      ImageView ivSecretmallImage = (ImageView) rootView.findViewById(id);
      if (ivSecretmallImage == null) {
        break missingId;
      }

      id = R.id.ll_secremall_body;
      RelativeLayout llSecremallBody = (RelativeLayout) rootView.findViewById(id);
      if (llSecremallBody == null) {
        break missingId;
      }

      id = R.id.tv_secretmall_title;
      TextView tvSecretmallTitle = (TextView) rootView.findViewById(id);
      if (tvSecretmallTitle == null) {
        break missingId;
      }

      // All four lookups passed; the root cast requires a RelativeLayout at the top of the layout.
      return new MenuRightSecretPriceBinding((RelativeLayout) rootView, flSecretmallTop,
          ivSecretmallImage, llSecremallBody, tvSecretmallTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
