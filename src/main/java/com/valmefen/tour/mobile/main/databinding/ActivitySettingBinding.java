/*
 * Wraps the inflated settings layout in an object that holds a typed reference to each required
 * child view, so callers never look views up themselves. Both inflate overloads funnel into bind,
 * and bind is the only path to the private constructor. bind resolves every id against the given
 * root, checks each against null in a fixed order, and only when all are present casts the root to
 * CustomFrameLayout and builds the binding. A missing view aborts the whole binding with a
 * NullPointerException that names the first absent id, so no partly filled binding ever exists.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.widget.CommonHeaderView;
import com.valmefen.tour.mobile.main.widget.CustomFrameLayout;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type comes from the cast in bind, which throws
   * ClassCastException if the layout's root is any other view class.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  /**
   * Every public view field is final and non-null because a binding is built only after bind has
   * found each of them, so callers can use them without null checks; holding the binding keeps the
   * whole view tree reachable.
   */
  @NonNull
  public final CommonHeaderView commonHeader;

  @NonNull
  public final LinearLayout csCallContainer;

  @NonNull
  public final LinearLayout csContainer;

  @NonNull
  public final TextView deviceNotification;

  @NonNull
  public final LinearLayout deviceNotificationContainer;

  @NonNull
  public final CheckBox farAir;

  @NonNull
  public final CheckBox farHotel;

  @NonNull
  public final CheckBox farPack;

  @NonNull
  public final LinearLayout gcmExtendContainer;

  @NonNull
  public final TextView gcmFarTitle;

  @NonNull
  public final SwitchCompat gcmMainSwitch;

  @NonNull
  public final TextView gcmMainTitle;

  @NonNull
  public final TextView gcmNearTitle;

  @NonNull
  public final SwitchCompat locationSwitch;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final TextView loginStatus;

  @NonNull
  public final TextView loginUserInfo;

  @NonNull
  public final CheckBox nearAir;

  @NonNull
  public final CheckBox nearHotel;

  @NonNull
  public final CheckBox nearPack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout settingContainer;

  @NonNull
  public final LinearLayout versionContainer;

  /**
   * Stores references only and performs no lookups, so every argument must already have been
   * checked by bind.
   */
  private ActivitySettingBinding(@NonNull CustomFrameLayout rootView,
      @NonNull CommonHeaderView commonHeader, @NonNull LinearLayout csCallContainer,
      @NonNull LinearLayout csContainer, @NonNull TextView deviceNotification,
      @NonNull LinearLayout deviceNotificationContainer, @NonNull CheckBox farAir,
      @NonNull CheckBox farHotel, @NonNull CheckBox farPack,
      @NonNull LinearLayout gcmExtendContainer, @NonNull TextView gcmFarTitle,
      @NonNull SwitchCompat gcmMainSwitch, @NonNull TextView gcmMainTitle,
      @NonNull TextView gcmNearTitle, @NonNull SwitchCompat locationSwitch,
      @NonNull TextView locationTitle, @NonNull LinearLayout loginContainer,
      @NonNull TextView loginStatus, @NonNull TextView loginUserInfo, @NonNull CheckBox nearAir,
      @NonNull CheckBox nearHotel, @NonNull CheckBox nearPack, @NonNull ScrollView scrollView,
      @NonNull LinearLayout settingContainer, @NonNull LinearLayout versionContainer) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.csCallContainer = csCallContainer;
    this.csContainer = csContainer;
    this.deviceNotification = deviceNotification;
    this.deviceNotificationContainer = deviceNotificationContainer;
    this.farAir = farAir;
    this.farHotel = farHotel;
    this.farPack = farPack;
    this.gcmExtendContainer = gcmExtendContainer;
    this.gcmFarTitle = gcmFarTitle;
    this.gcmMainSwitch = gcmMainSwitch;
    this.gcmMainTitle = gcmMainTitle;
    this.gcmNearTitle = gcmNearTitle;
    this.locationSwitch = locationSwitch;
    this.locationTitle = locationTitle;
    this.loginContainer = loginContainer;
    this.loginStatus = loginStatus;
    this.loginUserInfo = loginUserInfo;
    this.nearAir = nearAir;
    this.nearHotel = nearHotel;
    this.nearPack = nearPack;
    this.scrollView = scrollView;
    this.settingContainer = settingContainer;
    this.versionContainer = versionContainer;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes are not turned
   * into params for any container; the caller must place getRoot itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout params of the parent's type;
   * attaching is always false there and done afterwards with addView, so bind always receives the
   * layout root rather than the parent. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 24 child ids in the order written below; findViewById searches rootView and all
   * its descendants, so a matching id anywhere in the subtree satisfies a check, and reordering
   * the lookups changes which name the error reports.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that on break it still holds the failing id; for
      // example, if far_air is absent, the five lookups before it succeed and control leaves the
      // block with id equal to R.id.far_air.
      id = R.id.common_header;
      CommonHeaderView commonHeader = rootView.findViewById(id);
      if (commonHeader == null) {
        break missingId;
      }

      id = R.id.cs_call_container;
      LinearLayout csCallContainer = rootView.findViewById(id);
      if (csCallContainer == null) {
        break missingId;
      }

      id = R.id.cs_container;
      LinearLayout csContainer = rootView.findViewById(id);
      if (csContainer == null) {
        break missingId;
      }

      id = R.id.device_notification;
      TextView deviceNotification = rootView.findViewById(id);
      if (deviceNotification == null) {
        break missingId;
      }

      id = R.id.device_notification_container;
      LinearLayout deviceNotificationContainer = rootView.findViewById(id);
      if (deviceNotificationContainer == null) {
        break missingId;
      }

      id = R.id.far_air;
      CheckBox farAir = rootView.findViewById(id);
      if (farAir == null) {
        break missingId;
      }

      id = R.id.far_hotel;
      CheckBox farHotel = rootView.findViewById(id);
      if (farHotel == null) {
        break missingId;
      }

      id = R.id.far_pack;
      CheckBox farPack = rootView.findViewById(id);
      if (farPack == null) {
        break missingId;
      }

      id = R.id.gcm_extend_container;
      LinearLayout gcmExtendContainer = rootView.findViewById(id);
      if (gcmExtendContainer == null) {
        break missingId;
      }

      id = R.id.gcm_far_title;
      TextView gcmFarTitle = rootView.findViewById(id);
      if (gcmFarTitle == null) {
        break missingId;
      }

      id = R.id.gcm_main_switch;
      SwitchCompat gcmMainSwitch = rootView.findViewById(id);
      if (gcmMainSwitch == null) {
        break missingId;
      }

      id = R.id.gcm_main_title;
      TextView gcmMainTitle = rootView.findViewById(id);
      if (gcmMainTitle == null) {
        break missingId;
      }

      id = R.id.gcm_near_title;
      TextView gcmNearTitle = rootView.findViewById(id);
      if (gcmNearTitle == null) {
        break missingId;
      }

      id = R.id.location_switch;
      SwitchCompat locationSwitch = rootView.findViewById(id);
      if (locationSwitch == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = rootView.findViewById(id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_status;
      TextView loginStatus = rootView.findViewById(id);
      if (loginStatus == null) {
        break missingId;
      }

      id = R.id.login_user_info;
      TextView loginUserInfo = rootView.findViewById(id);
      if (loginUserInfo == null) {
        break missingId;
      }

      id = R.id.near_air;
      CheckBox nearAir = rootView.findViewById(id);
      if (nearAir == null) {
        break missingId;
      }

      id = R.id.near_hotel;
      CheckBox nearHotel = rootView.findViewById(id);
      if (nearHotel == null) {
        break missingId;
      }

      id = R.id.near_pack;
      CheckBox nearPack = rootView.findViewById(id);
      if (nearPack == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_container;
      LinearLayout settingContainer = rootView.findViewById(id);
      if (settingContainer == null) {
        break missingId;
      }

      id = R.id.version_container;
      LinearLayout versionContainer = rootView.findViewById(id);
      if (versionContainer == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; the root cast happens here, after the
      // children, so a wrong root type shows up as ClassCastException only once every child
      // exists.
      return new ActivitySettingBinding((CustomFrameLayout) rootView, commonHeader, csCallContainer,
          csContainer, deviceNotification, deviceNotificationContainer, farAir, farHotel, farPack,
          gcmExtendContainer, gcmFarTitle, gcmMainSwitch, gcmMainTitle, gcmNearTitle,
          locationSwitch, locationTitle, loginContainer, loginStatus, loginUserInfo, nearAir,
          nearHotel, nearPack, scrollView, settingContainer, versionContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message says
    // which view is absent; it throws Resources.NotFoundException for an id unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type fits the non-null contract of the fields: the layout lacks a view the
    // binding promises.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
