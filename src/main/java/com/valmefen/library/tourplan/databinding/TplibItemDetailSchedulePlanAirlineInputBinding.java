/*
 * Declares the view holder for the airline input row. It keeps a final reference to each view in
 * that layout and three bindable values: the expand flag, the input flight item and the view
 * model. Callers get an instance either from bind on a view that is already inflated or from one
 * of the inflate overloads, and then call the setters. The subclass turns those values into view
 * state. Overloads that take no component pass the default binding component from DataBindingUtil.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.RouteItem;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public abstract class TplibItemDetailSchedulePlanAirlineInputBinding extends ViewDataBinding {
  @NonNull
  public final EndBadgeWrapTextView ebwrv;

  @NonNull
  public final FlexboxLayout fblDescription;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final Group groupExpandCollapse;

  @NonNull
  public final ImageView ivDetailScheduleSeq;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final ShadowConstraintLayout scl;

  @NonNull
  public final TextView tvDebugPosition;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  @Bindable
  protected Boolean mIsExpand;

  @Bindable
  protected RouteItem.InputFlight mItem;

  @Bindable
  protected DetailScheduleViewModel mViewModel;

  /**
   * Receives views that the subclass has already looked up and stores them as the public final
   * fields. _localFieldCount is the number of observable objects the binding watches, and it is
   * passed straight through to ViewDataBinding.
   */
  protected TplibItemDetailSchedulePlanAirlineInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EndBadgeWrapTextView ebwrv, FlexboxLayout fblDescription,
      Guideline glBottom, Guideline glLeft, Guideline glRight, Guideline glTop,
      Group groupExpandCollapse, ImageView ivDetailScheduleSeq, ImageView ivExpandCollapse,
      ShadowConstraintLayout scl, TextView tvDebugPosition, TextView tvInput, TextView tvTitle,
      View vLine, View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ebwrv = ebwrv;
    this.fblDescription = fblDescription;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.groupExpandCollapse = groupExpandCollapse;
    this.ivDetailScheduleSeq = ivDetailScheduleSeq;
    this.ivExpandCollapse = ivExpandCollapse;
    this.scl = scl;
    this.tvDebugPosition = tvDebugPosition;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
  }

  /**
   * Gets the binding for an existing view through the default component, keyed by the airline
   * input layout id.
   */
  public static TplibItemDetailSchedulePlanAirlineInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemDetailSchedulePlanAirlineInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being this type.
    return (TplibItemDetailSchedulePlanAirlineInputBinding)bind(component, view, R.layout.tplib_item_detail_schedule_plan_airline_input);
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanAirlineInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params until a caller adds it
   * to a container.
   */
  @NonNull
  public static TplibItemDetailSchedulePlanAirlineInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanAirlineInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload, and both pass the same layout
    // id to inflateInternal.
    return (TplibItemDetailSchedulePlanAirlineInputBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_airline_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemDetailSchedulePlanAirlineInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TplibItemDetailSchedulePlanAirlineInputBinding)inflateInternal(inflater, R.layout.tplib_item_detail_schedule_plan_airline_input, null, false, component);
  }

  /**
   * Each getter returns the value last passed to the matching setter, or null before any call,
   * without unboxing or copying it.
   */
  @Nullable
  public Boolean getIsExpand() {
    return this.mIsExpand;
  }

  @Nullable
  public RouteItem.InputFlight getItem() {
    return this.mItem;
  }

  @Nullable
  public DetailScheduleViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * The setters are abstract; the subclass stores the value, sets that variable's dirty bit and
   * requests a rebind.
   */
  public abstract void setIsExpand(@Nullable Boolean isExpand);

  public abstract void setItem(@Nullable RouteItem.InputFlight item);

  public abstract void setViewModel(@Nullable DetailScheduleViewModel viewModel);
}
