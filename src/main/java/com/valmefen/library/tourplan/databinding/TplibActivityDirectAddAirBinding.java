/*
 * Holds typed references to every view of the tplib_activity_direct_add_air layout that the screen
 * touches, plus the two view models bound to it. Instances come from the static inflate or bind
 * factories, not from direct construction. The non-deprecated overloads pick up DataBindingUtil's
 * default component and pass it to the overloads that take one explicitly, which hand the layout
 * id to ViewDataBinding. View fields are final and assigned once in the constructor. The two
 * view-model fields are written only by the abstract setters that a subclass must supply; the
 * getters here just read them back.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModel;
import com.valmefen.library.ui.view.ProgressView;
import com.valmefen.library.widget.picker.DatePicker;
import com.valmefen.library.widget.scrollview.LockableScrollView;
import com.valmefen.library.widget.textView.EditTextBox;
import com.valmefen.library.widget.textView.LineEditText;

/**
 * Abstract because setViewModel and setVmAirPort have no body here; the concrete subclass stores
 * the model, marks its dirty bits and asks for a rebind.
 */
public abstract class TplibActivityDirectAddAirBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnFTrafficBack;
    @NonNull
    public final TextView btnFinish;
    @NonNull
    public final ConstraintLayout clAirMemo;
    @NonNull
    public final ConstraintLayout clAirPlace;
    @NonNull
    public final ConstraintLayout clAirPlainTitle;
    @NonNull
    public final ConstraintLayout clAirPrice;
    @NonNull
    public final ConstraintLayout clAirportSearchResultEmpty;
    @NonNull
    public final RelativeLayout clAirportSearchResults;
    @NonNull
    public final ConstraintLayout clStartEndDatetime;
    @NonNull
    public final DatePicker endDatePicker;
    @NonNull
    public final LineEditText etAirAddAirArrival;
    @NonNull
    public final LineEditText etAirAddAirDeparture;
    @NonNull
    public final LineEditText etAirPlainPrice;
    @NonNull
    public final LineEditText etFSelectDateEnd;
    @NonNull
    public final LineEditText etFSelectDateStart;
    @NonNull
    public final EditTextBox etMemo;
    @NonNull
    public final ImageView ivAirAddArrow;
    @NonNull
    public final LineEditText letFlightName;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final ConstraintLayout parentView;
    @NonNull
    public final ProgressView pbLoading;
    @NonNull
    public final RecyclerView rcvKeywordSuggestAirPort;
    @NonNull
    public final LockableScrollView scrollView;
    @NonNull
    public final DatePicker startDatePicker;
    @NonNull
    public final TextView tvAirMemo;
    @NonNull
    public final TextView tvAirPlace;
    @NonNull
    public final TextView tvAirPlainTitle;
    @NonNull
    public final TextView tvAirPrice;
    @NonNull
    public final TextView tvAirportSearchResultEmptyDesc;
    @NonNull
    public final TextView tvAirportSearchResultEmptyTitle;
    @NonNull
    public final TextView tvStartDateTitle;
    @Bindable
    protected DirectAddAirViewModel mViewModel;
    /**
     * Same rules as mViewModel, under BR.vmAirPort; null until setVmAirPort is called.
     */
    @Bindable
    protected AirportSearchViewModel mVmAirPort;

    /**
     * _localFieldCount goes to ViewDataBinding and is the number of observable fields the binding
     * may register. Each view argument is stored in the field of the same name, so callers must
     * pass them in exactly this order and with these types.
     */
    protected TplibActivityDirectAddAirBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnFTrafficBack
        , TextView btnFinish
        , ConstraintLayout clAirMemo
        , ConstraintLayout clAirPlace
        , ConstraintLayout clAirPlainTitle
        , ConstraintLayout clAirPrice
        , ConstraintLayout clAirportSearchResultEmpty
        , RelativeLayout clAirportSearchResults
        , ConstraintLayout clStartEndDatetime
        , DatePicker endDatePicker
        , LineEditText etAirAddAirArrival
        , LineEditText etAirAddAirDeparture
        , LineEditText etAirPlainPrice
        , LineEditText etFSelectDateEnd
        , LineEditText etFSelectDateStart
        , EditTextBox etMemo
        , ImageView ivAirAddArrow
        , LineEditText letFlightName
        , LinearLayout llButton
        , ConstraintLayout parentView
        , ProgressView pbLoading
        , RecyclerView rcvKeywordSuggestAirPort
        , LockableScrollView scrollView
        , DatePicker startDatePicker
        , TextView tvAirMemo
        , TextView tvAirPlace
        , TextView tvAirPlainTitle
        , TextView tvAirPrice
        , TextView tvAirportSearchResultEmptyDesc
        , TextView tvAirportSearchResultEmptyTitle
        , TextView tvStartDateTitle
    ) {
        // The base constructor has to run before any field assignment, since Java requires super
        // to come first and it records the root view and component.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFTrafficBack = btnFTrafficBack;
        this.btnFinish = btnFinish;
        this.clAirMemo = clAirMemo;
        this.clAirPlace = clAirPlace;
        this.clAirPlainTitle = clAirPlainTitle;
        this.clAirPrice = clAirPrice;
        this.clAirportSearchResultEmpty = clAirportSearchResultEmpty;
        this.clAirportSearchResults = clAirportSearchResults;
        this.clStartEndDatetime = clStartEndDatetime;
        this.endDatePicker = endDatePicker;
        this.etAirAddAirArrival = etAirAddAirArrival;
        this.etAirAddAirDeparture = etAirAddAirDeparture;
        this.etAirPlainPrice = etAirPlainPrice;
        this.etFSelectDateEnd = etFSelectDateEnd;
        this.etFSelectDateStart = etFSelectDateStart;
        this.etMemo = etMemo;
        this.ivAirAddArrow = ivAirAddArrow;
        this.letFlightName = letFlightName;
        this.llButton = llButton;
        this.parentView = parentView;
        this.pbLoading = pbLoading;
        this.rcvKeywordSuggestAirPort = rcvKeywordSuggestAirPort;
        this.scrollView = scrollView;
        this.startDatePicker = startDatePicker;
        this.tvAirMemo = tvAirMemo;
        this.tvAirPlace = tvAirPlace;
        this.tvAirPlainTitle = tvAirPlainTitle;
        this.tvAirPrice = tvAirPrice;
        this.tvAirportSearchResultEmptyDesc = tvAirportSearchResultEmptyDesc;
        this.tvAirportSearchResultEmptyTitle = tvAirportSearchResultEmptyTitle;
        this.tvStartDateTitle = tvStartDateTitle;
    }

    /**
     * Uses the default component. When attachToParent is true, the inflated root is added to
     * container; container may be null only if attachToParent is false.
     */
    @NonNull
    public static TplibActivityDirectAddAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, because the overload it calls passes a null
     * container and false.
     */
    @NonNull
    public static TplibActivityDirectAddAirBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static TplibActivityDirectAddAirBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the next overload, which both pass
     * R.layout.tplib_activity_direct_add_air so ViewDataBinding builds the binding that matches
     * that layout.
     */
    @Deprecated
    @NonNull
    public static TplibActivityDirectAddAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<TplibActivityDirectAddAirBinding>inflateInternal(inflater, R.layout.tplib_activity_direct_add_air, container, attachToParent, component);
    }

    /**
     * Equivalent to the four-argument overload with a null container and attachToParent false.
     */
    @Deprecated
    @NonNull
    public static TplibActivityDirectAddAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TplibActivityDirectAddAirBinding>inflateInternal(inflater, R.layout.tplib_activity_direct_add_air, null, false, component);
    }

    /**
     * Casts the result of ViewDataBinding.bind for this layout id; the view must come from that
     * layout or binding fails.
     */
    @Deprecated
    public static TplibActivityDirectAddAirBinding bind(@NonNull View view, @Nullable Object component) {
        return (TplibActivityDirectAddAirBinding)bind(component, view, R.layout.tplib_activity_direct_add_air);
    }

    /**
     * Implementations assign mViewModel; null is accepted and clears the model.
     */
    public abstract void setViewModel(@Nullable DirectAddAirViewModel viewModel);

    /**
     * Returns whatever the last setViewModel stored, or null before any call.
     */
    @Nullable
    public DirectAddAirViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations assign mVmAirPort; null is accepted.
     */
    public abstract void setVmAirPort(@Nullable AirportSearchViewModel vmAirPort);

    /**
     * Returns the last value passed to setVmAirPort, or null if none was set.
     */
    @Nullable
    public AirportSearchViewModel getVmAirPort() {
        return mVmAirPort;
    }
}
