/*
 * Wraps the user-photos gallery layout and keeps only its LinearLayout root, because the layout
 * has no bound children. The inflate overloads inflate that layout and hand the root to bind,
 * which validates and casts it.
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

public final class GalleryFragmentUserPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GalleryFragmentUserPhotosBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFragmentUserPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragmentUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view to parent by hand, which needs a non-null parent; false
    // leaves the caller to attach it.
    View root = inflater.inflate(R.layout.gallery_fragment_user_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFragmentUserPhotosBinding bind(@NonNull View rootView) {
    // A null view fails fast here with the message rootView; a root that is not a LinearLayout
    // fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GalleryFragmentUserPhotosBinding((LinearLayout) rootView);
  }
}
