/*
 * Declares the binding for the tplib_dialog_air_datetime_error layout and exposes its two
 * description text views. The layout has no bindable variables, so the class carries view
 * references only. Every inflate and bind overload resolves to ViewDataBinding with that layout.
 * The non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;

/**
 * 출/도착 일시 설정 오류 표시 다이얼로그 Data Binding 클래스
 * </br>
 * @see DataBindingUtil
 *
 */
public abstract class TplibDialogAirDatetimeErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvDesc2;

    /**
     * The local field count comes from the subclass; the text views are the ones the subclass
     * looked up by id.
     */
    protected TplibDialogAirDatetimeErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc1, TextView tvDesc2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
    }


    @NonNull
    public static TplibDialogAirDatetimeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TplibDialogAirDatetimeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static TplibDialogAirDatetimeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false give a view that is not attached to any parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_dialog_air_datetime_error, null, false, bindingComponent);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static TplibDialogAirDatetimeErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_dialog_air_datetime_error, root, attachToRoot, bindingComponent);
    }

    public static TplibDialogAirDatetimeErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static TplibDialogAirDatetimeErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a tplib_dialog_air_datetime_error layout, because the
        // result is cast to this type.
        return (TplibDialogAirDatetimeErrorBinding)bind(bindingComponent, view, R.layout.tplib_dialog_air_datetime_error);
    }
}
