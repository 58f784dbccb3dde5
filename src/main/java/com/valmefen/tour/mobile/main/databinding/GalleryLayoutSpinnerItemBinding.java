/*
 * Binds a spinner item layout made of a single TextView that is both the root and the text1 view.
 * inflate inflates it unattached and bind wraps it, so getRoot and text1 return the same object.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class GalleryLayoutSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private GalleryLayoutSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryLayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryLayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the TextView itself; with attachToParent true it is
    // added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.gallery_layout_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryLayoutSpinnerItemBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException named rootView for a null view, since no lookup runs that
    // would otherwise catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the text view. The same reference fills both
    // fields, and a root that is not a TextView fails at this cast.
    TextView text1 = (TextView) rootView;
    return new GalleryLayoutSpinnerItemBinding((TextView) rootView, text1);
  }
}
