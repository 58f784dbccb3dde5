/*
 * Holds typed references to the views of the tplib_view_bridge_date_n_city layout, plus two
 * bindable view-model slots, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding, which builds the concrete subclass. Subclasses implement the two setters,
 * which must store the model and schedule a rebind. The getters only read the stored fields.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel;
import com.valmefen.library.widget.pager.WrapContentViewPager;

/**
 * Abstract so that the data binding runtime supplies the concrete class for the layout. Callers
 * work only with the public view fields, the getters and the setters.
 */
public abstract class TplibViewBridgeDateNCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnNextMonth;

  @NonNull
  public final ImageButton btnPreviousMonth;

  @NonNull
  public final FlexboxLayout flCities;

  @NonNull
  public final Group groupCalendar;

  @NonNull
  public final LinearLayout llCalendarMonth;

  @NonNull
  public final LinearLayout llCalendarWeek;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCalendarBottom;

  @NonNull
  public final WrapContentViewPager vpCalendar;

  @Bindable
  protected BaseAddViewModel mBaseVM;

  @Bindable
  protected AddHotelViewModel mHotelVM;

  /**
   * Receives views the subclass has already located. The int is the number of observable fields
   * the binding tracks, and it is passed unchanged to ViewDataBinding.
   */
  protected TplibViewBridgeDateNCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnNextMonth, ImageButton btnPreviousMonth, FlexboxLayout flCities,
      Group groupCalendar, LinearLayout llCalendarMonth, LinearLayout llCalendarWeek,
      TextView tvCurrentMonth, TextView tvDescription, TextView tvTitle, View vCalendarBottom,
      WrapContentViewPager vpCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextMonth = btnNextMonth;
    this.btnPreviousMonth = btnPreviousMonth;
    this.flCities = flCities;
    this.groupCalendar = groupCalendar;
    this.llCalendarMonth = llCalendarMonth;
    this.llCalendarWeek = llCalendarWeek;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vCalendarBottom = vCalendarBottom;
    this.vpCalendar = vpCalendar;
  }

  @Nullable
  public BaseAddViewModel getBaseVM() {
    return mBaseVM;
  }

  @Nullable
  public AddHotelViewModel getHotelVM() {
    return mHotelVM;
  }

  /**
   * Implementations store the model and request a rebind so the views reflect it. Null is accepted
   * and clears the model.
   */
  public abstract void setBaseVM(@Nullable BaseAddViewModel baseVM);

  public abstract void setHotelVM(@Nullable AddHotelViewModel hotelVM);

  @NonNull
  public static TplibViewBridgeDateNCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never deal with binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibViewBridgeDateNCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibViewBridgeDateNCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create. The parent and attach flag
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<TplibViewBridgeDateNCityBinding>inflateInternal(inflater, R.layout.tplib_view_bridge_date_n_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibViewBridgeDateNCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<TplibViewBridgeDateNCityBinding>inflateInternal(inflater, R.layout.tplib_view_bridge_date_n_city, null, false, component);
  }

  public static TplibViewBridgeDateNCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibViewBridgeDateNCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns the base ViewDataBinding type. The view
    // must be the root of this layout.
    return (TplibViewBridgeDateNCityBinding)bind(component, view, R.layout.tplib_view_bridge_date_n_city);
  }
}
