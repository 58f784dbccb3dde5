/*
 * Declares the data-binding type for tplib_activity_tutorial, exposing eleven of its views, among
 * them a ViewPager, a DotsIndicator, a ShadowConstraintLayout, a Guideline and three Space views.
 * It declares no binding variables. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload ends in the library's bind. Overloads given no
 * component use DataBindingUtil.getDefaultComponent(). The returned object is the concrete
 * subclass, which passes the views it found to the protected constructor.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.widget.pager.indicator.DotsIndicator;
import com.valmefen.library.widget.shadow.ShadowConstraintLayout;

public abstract class TplibActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ShadowConstraintLayout buttonMakePlan;

  /**
   * dummyPagerImg1 is an ImageView.
   */
  @NonNull
  public final ImageView dummyPagerImg1;

  /**
   * dummyPagerImg2 and dummyPagerImg3 are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View dummyPagerImg2;

  @NonNull
  public final View dummyPagerImg3;

  @NonNull
  public final Guideline glDot;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final Space spBottom;

  @NonNull
  public final Space spDotTop;

  @NonNull
  public final Space spTop;

  @NonNull
  public final ViewPager vp;

  /**
   * The order of the view parameters must match the order in which the subclass passes its
   * resolved views. Each one is stored in the field with the same name.
   */
  protected TplibActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose, ShadowConstraintLayout buttonMakePlan, ImageView dummyPagerImg1,
      View dummyPagerImg2, View dummyPagerImg3, Guideline glDot, DotsIndicator indicator,
      Space spBottom, Space spDotTop, Space spTop, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonMakePlan = buttonMakePlan;
    this.dummyPagerImg1 = dummyPagerImg1;
    this.dummyPagerImg2 = dummyPagerImg2;
    this.dummyPagerImg3 = dummyPagerImg3;
    this.glDot = glDot;
    this.indicator = indicator;
    this.spBottom = spBottom;
    this.spDotTop = spDotTop;
    this.spTop = spTop;
    this.vp = vp;
  }

  @NonNull
  public static TplibActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's meaning, and component may be null.
    return ViewDataBinding.<TplibActivityTutorialBinding>inflateInternal(inflater, R.layout.tplib_activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TplibActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false means the returned root is not attached to any view group.
    return ViewDataBinding.<TplibActivityTutorialBinding>inflateInternal(inflater, R.layout.tplib_activity_tutorial, null, false, component);
  }

  public static TplibActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general ViewDataBinding for this layout id to this type.
    return (TplibActivityTutorialBinding)bind(component, view, R.layout.tplib_activity_tutorial);
  }
}
