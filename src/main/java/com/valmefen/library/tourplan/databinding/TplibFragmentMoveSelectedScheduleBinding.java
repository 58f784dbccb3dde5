/*
 * Declares the binding type for the move-selected-schedule layout, exposing its llEditSchedule
 * LinearLayout and providing static inflate and bind factories. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one. Those pass R.layout.tplib_fragment_move_selected_schedule to ViewDataBinding, so the
 * binding created matches this layout.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibFragmentMoveSelectedScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEditSchedule;

  /**
   * Protected, so only a subclass builds it; the subclass resolves llEditSchedule from the mapped
   * views and passes its observed-field count.
   */
  protected TplibFragmentMoveSelectedScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEditSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditSchedule = llEditSchedule;
  }

  @NonNull
  public static TplibFragmentMoveSelectedScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibFragmentMoveSelectedScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibFragmentMoveSelectedScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate; a null root with attachToRoot false
    // returns an unattached view.
    return ViewDataBinding.<TplibFragmentMoveSelectedScheduleBinding>inflateInternal(inflater, R.layout.tplib_fragment_move_selected_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibFragmentMoveSelectedScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<TplibFragmentMoveSelectedScheduleBinding>inflateInternal(inflater, R.layout.tplib_fragment_move_selected_schedule, null, false, component);
  }

  public static TplibFragmentMoveSelectedScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibFragmentMoveSelectedScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout; the layout id is passed so the matching
    // binding is chosen.
    return (TplibFragmentMoveSelectedScheduleBinding)bind(component, view, R.layout.tplib_fragment_move_selected_schedule);
  }
}
