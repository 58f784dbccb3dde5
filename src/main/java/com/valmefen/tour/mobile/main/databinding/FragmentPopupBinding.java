/*
 * Binds the popup layout: a web view with a progress bar, and a footer holding close and
 * dismiss-for-today text views. bind checks each child by id in a fixed order, and the first
 * missing one ends the search with a NullPointerException carrying its resource name. The inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class FragmentPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView popupClose;

  @NonNull
  public final TextView popupDismissToday;

  @NonNull
  public final LinearLayout popupFooter;

  @NonNull
  public final ProgressBar popupProgressbar;

  @NonNull
  public final WebView popupWebview;

  private FragmentPopupBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView popupClose, @NonNull TextView popupDismissToday,
      @NonNull LinearLayout popupFooter, @NonNull ProgressBar popupProgressbar,
      @NonNull WebView popupWebview) {
    this.rootView = rootView;
    this.container = container;
    this.popupClose = popupClose;
    this.popupDismissToday = popupDismissToday;
    this.popupFooter = popupFooter;
    this.popupProgressbar = popupProgressbar;
    this.popupWebview = popupWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the layout root as the view bind receives.
    View root = inflater.inflate(R.layout.fragment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it cannot be missing; only the five children below
      // can fail.
      RelativeLayout container = (RelativeLayout) rootView;

      // Each lookup assigns id first, so on a break id names the view that was not found. For
      // example, a missing footer leaves id at R.id.popup_footer after close and dismiss-today
      // were found.
      id = R.id.popup_close;
      TextView popupClose = rootView.findViewById(id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.popup_dismiss_today;
      TextView popupDismissToday = rootView.findViewById(id);
      if (popupDismissToday == null) {
        break missingId;
      }

      id = R.id.popup_footer;
      LinearLayout popupFooter = rootView.findViewById(id);
      if (popupFooter == null) {
        break missingId;
      }

      id = R.id.popup_progressbar;
      ProgressBar popupProgressbar = rootView.findViewById(id);
      if (popupProgressbar == null) {
        break missingId;
      }

      id = R.id.popup_webview;
      WebView popupWebview = rootView.findViewById(id);
      if (popupWebview == null) {
        break missingId;
      }

      return new FragmentPopupBinding((RelativeLayout) rootView, container, popupClose,
          popupDismissToday, popupFooter, popupProgressbar, popupWebview);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // view surfaces as a NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
