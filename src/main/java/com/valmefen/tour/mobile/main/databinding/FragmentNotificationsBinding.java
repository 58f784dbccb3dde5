/*
 * Declares the abstract data-binding type for the notifications layout. It holds final references
 * to the header, the two status panels, the settings row and the list, plus the bound view model
 * that a subclass pushes into those views. The static inflate overloads inflate the notifications
 * layout through the binding library, and the bind overloads wrap a view that already carries that
 * layout. The shorter overload of each pair fills in the library's default binding component. The
 * concrete subclass supplies setViewModel and the rebinding logic.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.fragment.NotificationsFragment;
import com.valmefen.tour.mobile.main.widget.CommonHeaderView;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderView cvHeader;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * Assigned by the subclass's setViewModel and null until one is set; getViewModel returns it as
   * is.
   */
  @Bindable
  protected NotificationsFragment.ViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable fields it tracks for this binding.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderView cvHeader, LinearLayout llFail, LinearLayout llSuccess,
      RelativeLayout rlSetting, RecyclerView rvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeader = cvHeader;
    this.llFail = llFail;
    this.llSuccess = llSuccess;
    this.rlSetting = rlSetting;
    this.rvNotification = rvNotification;
  }

  public abstract void setViewModel(@Nullable NotificationsFragment.ViewModel viewModel);

  @Nullable
  public NotificationsFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library builds for this layout id, so the view must have been
    // inflated from the notifications layout.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
