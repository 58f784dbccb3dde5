/*
 * Declares the abstract binding for one tab in a row of near-place tabs. It carries an item for
 * the title and three flags, isLeft, isRight and selected, which the implementation uses to style
 * the tab. Each abstract setter is meant to set its own dirty bit and request a rebind, and the
 * getters return the stored fields. The static inflate and bind overloads all lead to
 * inflateInternal or bind with the tab-unit layout id.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.addschedule.AddPoiNearTab;

public abstract class TplibItemAddPoiNearTabUnitBinding extends ViewDataBinding {
  
      /**
       * The tab's data; the implementation reads its title and tolerates null.
       */
      @Bindable
    protected AddPoiNearTab mItem;
  
      /**
       * isLeft and isRight together pick the background shape for the tab's position in the row.
       */
      @Bindable
    protected boolean mIsLeft;
  
      @Bindable
    protected boolean mIsRight;
  
      /**
       * Drives both the background and the text color and weight.
       */
      @Bindable
    protected boolean mSelected;
  
  protected TplibItemAddPoiNearTabUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  
  public abstract void setItem(@Nullable AddPoiNearTab Item);
  
  /**
   * The boolean setters take primitives, so the stored flags are never null.
   */
  public abstract void setIsLeft(boolean IsLeft);
  
  public abstract void setIsRight(boolean IsRight);
  
  public abstract void setSelected(boolean Selected);

  public boolean getIsLeft() {
    return mIsLeft;
  }

  public boolean getIsRight() {
    return mIsRight;
  }

  @Nullable
  public AddPoiNearTab getItem() {
    return mItem;
  }

  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static TplibItemAddPoiNearTabUnitBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static TplibItemAddPoiNearTabUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static TplibItemAddPoiNearTabUnitBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    return ViewDataBinding.<TplibItemAddPoiNearTabUnitBinding>inflateInternal(inflater, R.layout.tplib_item_add_poi_near_tab_unit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemAddPoiNearTabUnitBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<TplibItemAddPoiNearTabUnitBinding>inflateInternal(inflater, R.layout.tplib_item_add_poi_near_tab_unit, root, attachToRoot, component);
  }

  public static TplibItemAddPoiNearTabUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TplibItemAddPoiNearTabUnitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the tab-unit layout.
    return (TplibItemAddPoiNearTabUnitBinding)bind(component, view, R.layout.tplib_item_add_poi_near_tab_unit);
  }
}
