/*
 * Binds the layout that pairs a TourWebView with header controls, a progress bar and an included
 * bottom tab. Inflation hands the layout root to bind, which finds eleven children in a fixed
 * order, wraps the included tab's root in its own binding, then casts the root to ConstraintLayout
 * and builds the object. The first missing child stops binding with a NullPointerException naming
 * its id, so callers get either every reference or none.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmefen.library.tourplan.databinding.TplibViewBottomTabBinding;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.widget.TourWebView;

public final class ActivitySubwebBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout by the cast in bind; a different root class makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFreetourHeader;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView historyBackBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFreetourSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvFreetourTitle;

  /**
   * Holds a nested binding, not a view, so the tab's own children are reached through this object
   * and its root through its getRoot.
   */
  @NonNull
  public final TplibViewBottomTabBinding viewBottomTab;

  @NonNull
  public final TourWebView webview;

  private ActivitySubwebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFreetourHeader, @NonNull ConstraintLayout clHeader,
      @NonNull ImageView closeBtn, @NonNull ImageView historyBackBtn, @NonNull ImageView imageView,
      @NonNull ImageView ivFreetourSearch, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvFreetourTitle,
      @NonNull TplibViewBottomTabBinding viewBottomTab, @NonNull TourWebView webview) {
    this.rootView = rootView;
    this.clFreetourHeader = clFreetourHeader;
    this.clHeader = clHeader;
    this.closeBtn = closeBtn;
    this.historyBackBtn = historyBackBtn;
    this.imageView = imageView;
    this.ivFreetourSearch = ivFreetourSearch;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.tvFreetourTitle = tvFreetourTitle;
    this.viewBottomTab = viewBottomTab;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching happens later with addView
   * so bind gets the layout root, and a null parent with attachToParent true fails in addView.
   */
  @NonNull
  public static ActivitySubwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in the order written; findViewById also matches descendants, and the order
   * decides which id a failure reports.
   */
  @NonNull
  public static ActivitySubwebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_freetour_header;
      ConstraintLayout clFreetourHeader = rootView.findViewById(id);
      if (clFreetourHeader == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.historyBackBtn;
      ImageView historyBackBtn = rootView.findViewById(id);
      if (historyBackBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_freetour_search;
      ImageView ivFreetourSearch = rootView.findViewById(id);
      if (ivFreetourSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_freetour_title;
      TextView tvFreetourTitle = rootView.findViewById(id);
      if (tvFreetourTitle == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View because its concrete type is handled by the
      // nested binding.
      id = R.id.view_bottom_tab;
      View viewBottomTab = rootView.findViewById(id);
      if (viewBottomTab == null) {
        break missingId;
      }
      // The nested bind runs before the webview check, so if webview is missing the tab binding
      // just built is discarded and the error names webview.
      TplibViewBottomTabBinding binding_viewBottomTab = TplibViewBottomTabBinding.bind(viewBottomTab);

      id = R.id.webview;
      TourWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast happens only here.
      return new ActivitySubwebBinding((ConstraintLayout) rootView, clFreetourHeader, clHeader,
          closeBtn, historyBackBtn, imageView, ivFreetourSearch, progressBar, rlHeader,
          tvFreetourTitle, binding_viewBottomTab, webview);
    }
    // The id becomes its package:type/name form for the message; an id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
