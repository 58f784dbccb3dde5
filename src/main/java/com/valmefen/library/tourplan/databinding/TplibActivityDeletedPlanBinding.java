/*
 * Base binding for the deleted-plan layout. It exposes its six views as public final fields and
 * provides static inflate and bind factories. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which take one explicitly.
 * Inflation goes through inflateInternal with this layout's resource id.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

public abstract class TplibActivityDeletedPlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count is forwarded to ViewDataBinding; the six views are stored as given, in
   * whatever order the subclass passes them.
   */
  protected TplibActivityDeletedPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, TextView btnMake, ImageView iv, ConstraintLayout parentView,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnMake = btnMake;
    this.iv = iv;
    this.parentView = parentView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TplibActivityDeletedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that have no DataBindingComponent can still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibActivityDeletedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Root supplies layout parameters and is attached to only when attachToRoot is true.
    return ViewDataBinding.<TplibActivityDeletedPlanBinding>inflateInternal(inflater, R.layout.tplib_activity_deleted_plan, root, attachToRoot, component);
  }

  @NonNull
  public static TplibActivityDeletedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibActivityDeletedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<TplibActivityDeletedPlanBinding>inflateInternal(inflater, R.layout.tplib_activity_deleted_plan, null, false, component);
  }

  public static TplibActivityDeletedPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibActivityDeletedPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view using this layout's id, then casts the result to this type.
    return (TplibActivityDeletedPlanBinding)bind(component, view, R.layout.tplib_activity_deleted_plan);
  }
}
