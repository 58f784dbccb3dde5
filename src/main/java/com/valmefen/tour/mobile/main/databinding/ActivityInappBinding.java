/*
 * View binding for activity_inapp that exposes a close button, a header, an inner container, a
 * progress bar, a title text and a TourWebView, all found by id under a LinearLayout root. inflate
 * builds the tree and hands it to bind. bind fills every field or throws, and the private
 * constructor keeps other code from building a partial binding.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.widget.TourWebView;

public final class ActivityInappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout inappmain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TourWebView webview;

  private ActivityInappBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout header, @NonNull LinearLayout inappmain,
      @NonNull ProgressBar progressBar, @NonNull TextView titleView, @NonNull TourWebView webview) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.header = header;
    this.inappmain = inappmain;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply, then added by hand; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInappBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, from closeBtn through webview, and the first null decides the id
    // in the exception. For example, a missing titleView is reported even if webview is also
    // missing.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inappmain;
      LinearLayout inappmain = rootView.findViewById(id);
      if (inappmain == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.webview;
      // findViewById's generic return type lets the result be typed as TourWebView. A view with
      // this id but of another type throws ClassCastException on assignment instead of breaking
      // out.
      TourWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast is unchecked, so the layout's top view must be a LinearLayout.
      return new ActivityInappBinding((LinearLayout) rootView, closeBtn, header, inappmain,
          progressBar, titleView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
