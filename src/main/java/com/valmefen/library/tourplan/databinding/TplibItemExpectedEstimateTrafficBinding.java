/*
 * Declares the view handles and the bindable item for the traffic estimate row, plus static
 * factories that bind an existing view or inflate tplib_item_expected_estimate_traffic. The views
 * arrive through the constructor, already located by a subclass. setItem is left abstract so that
 * the implementation can record its own dirty state and schedule a rebind. The overloads that take
 * no component pass DataBindingUtil's default component to the deprecated overloads, which call
 * the base bind or inflateInternal and cast the result to this type.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.schedule.TrafficExpectedEstimate;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;
import com.valmefen.library.widget.textView.EndBadgeWrapTextView;

public abstract class TplibItemExpectedEstimateTrafficBinding extends ViewDataBinding {
  /**
   * Holds whatever setItem last stored, and null before the first call; getItem returns this
   * reference as it is.
   */
  @Bindable
  protected TrafficExpectedEstimate mItem;

  @NonNull
  public final ConstraintLayout clPriceInfo;

  @NonNull
  public final EndBadgeWrapTextView ebwrv;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ShadowConstraintLayout sclBody;

  @NonNull
  public final TextView tvArrvLabel;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvDeptLabel;

  @NonNull
  public final TextView tvEndLabel;

  @NonNull
  public final TextView tvPassLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTraveller;

  @NonNull
  public final View vDim;

  /**
   * The parameter order fixes which slot of the mapped view array lands in which field, and the
   * implementation passes its casts in this same order, so any reordering must be matched there.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected TplibItemExpectedEstimateTrafficBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPriceInfo, EndBadgeWrapTextView ebwrv,
      Guideline glBottom, Guideline glLeft, Guideline glRight, Guideline glTop,
      ShadowConstraintLayout sclBody, TextView tvArrvLabel, TextView tvBadge, TextView tvCaution,
      TextView tvDeptLabel, TextView tvEndLabel, TextView tvPassLabel, TextView tvPrice,
      TextView tvStartLabel, TextView tvTitle, TextView tvTraveller, View vDim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPriceInfo = clPriceInfo;
    this.ebwrv = ebwrv;
    this.glBottom = glBottom;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.glTop = glTop;
    this.sclBody = sclBody;
    this.tvArrvLabel = tvArrvLabel;
    this.tvBadge = tvBadge;
    this.tvCaution = tvCaution;
    this.tvDeptLabel = tvDeptLabel;
    this.tvEndLabel = tvEndLabel;
    this.tvPassLabel = tvPassLabel;
    this.tvPrice = tvPrice;
    this.tvStartLabel = tvStartLabel;
    this.tvTitle = tvTitle;
    this.tvTraveller = tvTraveller;
    this.vDim = vDim;
  }

  @Nullable
  public TrafficExpectedEstimate getItem() {
    return mItem;
  }

  /**
   * Implementations store the item here and mark the binding dirty so the views are refilled on
   * the next bind.
   */
  public abstract void setItem(@Nullable TrafficExpectedEstimate item);

  @Deprecated
  public static TplibItemExpectedEstimateTrafficBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the traffic estimate layout.
    return (TplibItemExpectedEstimateTrafficBinding)bind(component, view, R.layout.tplib_item_expected_estimate_traffic);
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, as LayoutInflater defines.
    return (TplibItemExpectedEstimateTrafficBinding)inflateInternal(inflater, R.layout.tplib_item_expected_estimate_traffic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemExpectedEstimateTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row gets no layout parameters from a container and is
    // not attached.
    return (TplibItemExpectedEstimateTrafficBinding)inflateInternal(inflater, R.layout.tplib_item_expected_estimate_traffic, null, false, component);
  }

  public static TplibItemExpectedEstimateTrafficBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemExpectedEstimateTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemExpectedEstimateTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
