/*
 * View binding for the activity_appinfo layout. inflate creates the view tree and passes it to
 * bind, which looks up the update row, the terms and worker rows, the common header and three
 * version texts by id and keeps them in final fields. The constructor is private, so instances
 * come only from bind, which either finds every required view or throws. getRoot returns the
 * CustomFrameLayout at the top of the tree.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.widget.CommonHeaderView;
import com.valmefen.tour.mobile.main.widget.CustomFrameLayout;

public final class ActivityAppinfoBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final LinearLayout appUpdate;

  @NonNull
  public final RelativeLayout appinfoMemberClauseTerms;

  @NonNull
  public final RelativeLayout appinfoProtectPrivacy;

  @NonNull
  public final RelativeLayout appinfoTourTerms;

  @NonNull
  public final RelativeLayout appinfoWorker;

  @NonNull
  public final CommonHeaderView commonHeader;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final TextView latestInfo;

  @NonNull
  public final TextView releaseVersion;

  /**
   * Receives only views that bind has already found non-null, so every public field is set once
   * and is never null.
   */
  private ActivityAppinfoBinding(@NonNull CustomFrameLayout rootView,
      @NonNull LinearLayout appUpdate, @NonNull RelativeLayout appinfoMemberClauseTerms,
      @NonNull RelativeLayout appinfoProtectPrivacy, @NonNull RelativeLayout appinfoTourTerms,
      @NonNull RelativeLayout appinfoWorker, @NonNull CommonHeaderView commonHeader,
      @NonNull TextView currentVersion, @NonNull TextView latestInfo,
      @NonNull TextView releaseVersion) {
    this.rootView = rootView;
    this.appUpdate = appUpdate;
    this.appinfoMemberClauseTerms = appinfoMemberClauseTerms;
    this.appinfoProtectPrivacy = appinfoProtectPrivacy;
    this.appinfoTourTerms = appinfoTourTerms;
    this.appinfoWorker = appinfoWorker;
    this.commonHeader = commonHeader;
    this.currentVersion = currentVersion;
    this.latestInfo = latestInfo;
    this.releaseVersion = releaseVersion;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view by
    // hand only when asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_appinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppinfoBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and stop at the first null, so id names only the first
    // missing view even if several are absent. A successful pass returns from inside the block and
    // never reaches the throw below.
    missingId: {
      id = R.id.appUpdate;
      LinearLayout appUpdate = rootView.findViewById(id);
      if (appUpdate == null) {
        break missingId;
      }

      id = R.id.appinfo_member_clause_terms;
      RelativeLayout appinfoMemberClauseTerms = rootView.findViewById(id);
      if (appinfoMemberClauseTerms == null) {
        break missingId;
      }

      id = R.id.appinfo_protect_privacy;
      RelativeLayout appinfoProtectPrivacy = rootView.findViewById(id);
      if (appinfoProtectPrivacy == null) {
        break missingId;
      }

      id = R.id.appinfo_tour_terms;
      RelativeLayout appinfoTourTerms = rootView.findViewById(id);
      if (appinfoTourTerms == null) {
        break missingId;
      }

      id = R.id.appinfo_worker;
      RelativeLayout appinfoWorker = rootView.findViewById(id);
      if (appinfoWorker == null) {
        break missingId;
      }

      id = R.id.commonHeader;
      CommonHeaderView commonHeader = rootView.findViewById(id);
      if (commonHeader == null) {
        break missingId;
      }

      id = R.id.currentVersion;
      TextView currentVersion = rootView.findViewById(id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.latestInfo;
      TextView latestInfo = rootView.findViewById(id);
      if (latestInfo == null) {
        break missingId;
      }

      id = R.id.releaseVersion;
      TextView releaseVersion = rootView.findViewById(id);
      if (releaseVersion == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a CustomFrameLayout
      // fails here with ClassCastException.
      return new ActivityAppinfoBinding((CustomFrameLayout) rootView, appUpdate,
          appinfoMemberClauseTerms, appinfoProtectPrivacy, appinfoTourTerms, appinfoWorker,
          commonHeader, currentVersion, latestInfo, releaseVersion);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/appUpdate, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
