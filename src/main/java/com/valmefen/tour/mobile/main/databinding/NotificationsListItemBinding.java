/*
 * Binds notifications_list_item through the data binding library rather than plain view lookups,
 * exposing an icon, an item container and a notification container plus a bindable
 * NotificationsFragment.ViewModel variable. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads, which call
 * ViewDataBinding's internal inflate or bind with the layout ID. The class is abstract, so any
 * instance returned is a concrete subclass that implements setViewModel.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.fragment.NotificationsFragment;

public abstract class NotificationsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final LinearLayout llNotification;

  @Bindable
  protected NotificationsFragment.ViewModel mViewModel;

  protected NotificationsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout item, LinearLayout llNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.item = item;
    this.llNotification = llNotification;
  }

  public abstract void setViewModel(@Nullable NotificationsFragment.ViewModel viewModel);

  @Nullable
  public NotificationsFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout ID so the library inflates and returns a binding for this layout; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<NotificationsListItemBinding>inflateInternal(inflater, R.layout.notifications_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationsListItemBinding>inflateInternal(inflater, R.layout.notifications_list_item, null, false, component);
  }

  public static NotificationsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from notifications_list_item; the ID passed lets the
    // library pick the matching binding.
    return (NotificationsListItemBinding)bind(component, view, R.layout.notifications_list_item);
  }
}
