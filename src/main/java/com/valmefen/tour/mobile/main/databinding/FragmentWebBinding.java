/*
 * Binds the web-page layout, whose root is a CustomFrameLayout holding a CommonHeaderView and a
 * WebView. bind looks up the header and then the web view by id, and throws a NullPointerException
 * naming the first one missing. The inflate overloads inflate the layout and delegate to bind.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.widget.CommonHeaderView;
import com.valmefen.tour.mobile.main.widget.CustomFrameLayout;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final CommonHeaderView commonHeader;

  @NonNull
  public final WebView webView;

  private FragmentWebBinding(@NonNull CustomFrameLayout rootView,
      @NonNull CommonHeaderView commonHeader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so bind always gets the layout root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is checked first, so if both views are missing the message names the header.
      id = R.id.common_header;
      CommonHeaderView commonHeader = rootView.findViewById(id);
      if (commonHeader == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // getRoot returns the frame layout typed as CustomFrameLayout, so callers need no cast.
      return new FragmentWebBinding((CustomFrameLayout) rootView, commonHeader, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
