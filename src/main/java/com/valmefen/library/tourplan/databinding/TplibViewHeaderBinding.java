/*
 * Binds the tplib_view_header layout. bind looks up twelve views by id in a fixed order and reuses
 * the root itself as clHeader. It fails with a NullPointerException naming the first id that was
 * not found. inflate inflates without attaching, adds the root to the parent when asked, and then
 * calls bind, so both entry paths share the same checks. An instance only holds references and
 * sets no listeners or state.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmefen.library.tourplan.R;

/**
 * rootView and clHeader refer to the same ConstraintLayout, because bind passes the root for both.
 */
public final class TplibViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHeaderMore;

  @NonNull
  public final ImageView btnHeaderSelectBack;

  @NonNull
  public final ImageView btnHeaderSelectBag;

  @NonNull
  public final ImageView btnHeaderSelectHome;

  @NonNull
  public final ImageView btnHeaderSelectSearch;

  @NonNull
  public final ImageView btnHeaderShare;

  @NonNull
  public final ConstraintLayout clBag;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout llHeaderLeftButtons;

  /**
   * The view found under ll_header_right_buttons must be a ConstraintLayout. The lookup result is
   * cast to that type, so any other view type throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout llHeaderRightButtons;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View vDummyBadgeGuide;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private TplibViewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHeaderMore, @NonNull ImageView btnHeaderSelectBack,
      @NonNull ImageView btnHeaderSelectBag, @NonNull ImageView btnHeaderSelectHome,
      @NonNull ImageView btnHeaderSelectSearch, @NonNull ImageView btnHeaderShare,
      @NonNull ConstraintLayout clBag, @NonNull ConstraintLayout clHeader,
      @NonNull LinearLayout llHeaderLeftButtons, @NonNull ConstraintLayout llHeaderRightButtons,
      @NonNull TextView tvBadgeCount, @NonNull TextView tvHeader,
      @NonNull View vDummyBadgeGuide) {
    this.rootView = rootView;
    this.btnHeaderMore = btnHeaderMore;
    this.btnHeaderSelectBack = btnHeaderSelectBack;
    this.btnHeaderSelectBag = btnHeaderSelectBag;
    this.btnHeaderSelectHome = btnHeaderSelectHome;
    this.btnHeaderSelectSearch = btnHeaderSelectSearch;
    this.btnHeaderShare = btnHeaderShare;
    this.clBag = clBag;
    this.clHeader = clHeader;
    this.llHeaderLeftButtons = llHeaderLeftButtons;
    this.llHeaderRightButtons = llHeaderRightButtons;
    this.tvBadgeCount = tvBadgeCount;
    this.tvHeader = tvHeader;
    this.vDummyBadgeGuide = vDummyBadgeGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. addView then attaches
    // when requested, and throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.tplib_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out here with id set to the id being searched for.
    missingId: {
      id = R.id.btn_header_more;
      ImageView btnHeaderMore = rootView.findViewById(id);
      if (btnHeaderMore == null) {
        break missingId;
      }

      id = R.id.btn_header_select_back;
      ImageView btnHeaderSelectBack = rootView.findViewById(id);
      if (btnHeaderSelectBack == null) {
        break missingId;
      }

      id = R.id.btn_header_select_bag;
      ImageView btnHeaderSelectBag = rootView.findViewById(id);
      if (btnHeaderSelectBag == null) {
        break missingId;
      }

      id = R.id.btn_header_select_home;
      ImageView btnHeaderSelectHome = rootView.findViewById(id);
      if (btnHeaderSelectHome == null) {
        break missingId;
      }

      id = R.id.btn_header_select_search;
      ImageView btnHeaderSelectSearch = rootView.findViewById(id);
      if (btnHeaderSelectSearch == null) {
        break missingId;
      }

      id = R.id.btn_header_share;
      ImageView btnHeaderShare = rootView.findViewById(id);
      if (btnHeaderShare == null) {
        break missingId;
      }

      id = R.id.cl_bag;
      ConstraintLayout clBag = rootView.findViewById(id);
      if (clBag == null) {
        break missingId;
      }

      // The header container is the root itself, so it needs no lookup. The cast fails only if the
      // root is not a ConstraintLayout.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      id = R.id.ll_header_left_buttons;
      LinearLayout llHeaderLeftButtons = rootView.findViewById(id);
      if (llHeaderLeftButtons == null) {
        break missingId;
      }

      id = R.id.ll_header_right_buttons;
      ConstraintLayout llHeaderRightButtons = rootView.findViewById(id);
      if (llHeaderRightButtons == null) {
        break missingId;
      }

      id = R.id.tv_badge_count;
      TextView tvBadgeCount = rootView.findViewById(id);
      if (tvBadgeCount == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.v_dummy_badge_guide;
      View vDummyBadgeGuide = rootView.findViewById(id);
      if (vDummyBadgeGuide == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every field of the new instance is
      // non-null.
      return new TplibViewHeaderBinding((ConstraintLayout) rootView, btnHeaderMore,
          btnHeaderSelectBack, btnHeaderSelectBag, btnHeaderSelectHome, btnHeaderSelectSearch,
          btnHeaderShare, clBag, clHeader, llHeaderLeftButtons, llHeaderRightButtons, tvBadgeCount,
          tvHeader, vDummyBadgeGuide);
    }
    // id holds the last id tried, so the message names the first missing view. For example, if
    // btn_header_share is absent, the lookups from btn_header_more through
    // btn_header_select_search succeed and the message names btn_header_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
