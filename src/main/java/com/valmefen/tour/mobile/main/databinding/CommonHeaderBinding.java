/*
 * Binds a header layout: back, close and logo images, a title, a bottom line and a progress bar
 * inside a ConstraintLayout root. Inflation passes the root to bind, which treats that root as the
 * container, looks up six children in order, and stops with a NullPointerException naming the
 * first absent id. The container field and getRoot therefore refer to the same object.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class CommonHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, since bind uses the layout root itself rather than a looked-up
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView headerBack;

  /**
   * Declared as plain View, so whatever class the layout uses for this id is accepted.
   */
  @NonNull
  public final View headerBottomLine;

  @NonNull
  public final ImageView headerClose;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ProgressBar progressBar;

  private CommonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView headerBack,
      @NonNull View headerBottomLine, @NonNull ImageView headerClose, @NonNull ImageView headerLogo,
      @NonNull TextView headerTitle, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.headerBack = headerBack;
    this.headerBottomLine = headerBottomLine;
    this.headerClose = headerClose;
    this.headerLogo = headerLogo;
    this.headerTitle = headerTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params; attaching is done afterwards with addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static CommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the lookups, the root cast is the first step in the block, so a root that is not a
   * ConstraintLayout throws ClassCastException before any child is checked.
   */
  @NonNull
  public static CommonHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Six lookups follow in order; for example, with header_logo absent, header_back,
      // header_bottom_line and header_close pass, and the error names header_logo.
      id = R.id.header_back;
      ImageView headerBack = rootView.findViewById(id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_bottom_line;
      View headerBottomLine = rootView.findViewById(id);
      if (headerBottomLine == null) {
        break missingId;
      }

      id = R.id.header_close;
      ImageView headerClose = rootView.findViewById(id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.header_logo;
      ImageView headerLogo = rootView.findViewById(id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root goes in twice, once as the private root and once as the public container.
      return new CommonHeaderBinding((ConstraintLayout) rootView, container, headerBack,
          headerBottomLine, headerClose, headerLogo, headerTitle, progressBar);
    }
    // The id becomes its package:type/name form; an id missing from the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
