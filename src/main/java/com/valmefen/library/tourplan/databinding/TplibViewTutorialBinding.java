/*
 * Exposes the title, description, mock image and guideline views of the tplib_view_tutorial
 * layout. It holds one bindable TutorialActivity.TutorialItem whose setter is left to the
 * implementation subclass. Instances come from the inflate overloads, which build the layout, or
 * from bind, which wraps a view already built from it. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.view.tutorial.TutorialActivity;

public abstract class TplibViewTutorialBinding extends ViewDataBinding {

  @NonNull
  public final Guideline glDot;

  @NonNull
  public final ImageView ivMock;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setItem runs; getItem returns it as stored.
   */
  @Bindable
  protected TutorialActivity.TutorialItem mItem;

  /**
   * Stores the four views the subclass pulled from its bindings array; the subclass passes 0 as
   * the local field count.
   */
  protected TplibViewTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glDot, ImageView ivMock, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glDot = glDot;
    this.ivMock = ivMock;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can flag the item dirty and schedule a rebind when it stores
   * it.
   */
  public abstract void setItem(@Nullable TutorialActivity.TutorialItem item);

  @Nullable
  public TutorialActivity.TutorialItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the view is not added to it.
   */
  @NonNull
  public static TplibViewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibViewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_view_tutorial, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TplibViewTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibViewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent leaves the returned view without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tplib_view_tutorial, null, false, bindingComponent);
  }

  public static TplibViewTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibViewTutorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID selects the binding class for the view, and the cast assumes it is this one.
    return (TplibViewTutorialBinding)bind(bindingComponent, view, R.layout.tplib_view_tutorial);
  }
}
