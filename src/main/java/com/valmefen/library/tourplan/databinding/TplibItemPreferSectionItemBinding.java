/*
 * Declares the typed view holder for the tplib_item_prefer_section_item layout: five ViewStubProxy
 * holders, the tvDesc text view and four bindable variables. Subclasses supply the setters, which
 * also mark the variables dirty and request a rebind. The getters here only return the stored
 * fields. Static inflate and bind factories go through ViewDataBinding.inflateInternal or bind
 * with this layout id, and use DataBindingUtil's default component when none is given.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.PreferVersion;
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel;

public abstract class TplibItemPreferSectionItemBinding extends ViewDataBinding {
  /**
   * Each stub proxy wraps a ViewStub from the layout. The implementation forwards variables only
   * to stubs that have already been inflated.
   */
  @NonNull
  public final ViewStubProxy stubCheck;

  @NonNull
  public final ViewStubProxy stubPlace;

  @NonNull
  public final ViewStubProxy stubRadio;

  @NonNull
  public final ViewStubProxy stubSeekbar;

  @NonNull
  public final ViewStubProxy stubTab;

  @NonNull
  public final TextView tvDesc;

  /**
   * Boxed Boolean, so it can be null as well as true or false, for example before any setter runs.
   */
  @Bindable
  protected Boolean mIsFirstItem;

  @Bindable
  protected Boolean mIsLastItem;

  @Bindable
  protected PreferVersion.SectionItem mSectionItem;

  @Bindable
  protected PreferSettingViewModel mViewModel;

  /**
   * Only stores the views. _localFieldCount goes to the base class, and the implementation passes
   * 0 because it observes no fields.
   */
  protected TplibItemPreferSectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy stubCheck, ViewStubProxy stubPlace,
      ViewStubProxy stubRadio, ViewStubProxy stubSeekbar, ViewStubProxy stubTab,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stubCheck = stubCheck;
    this.stubPlace = stubPlace;
    this.stubRadio = stubRadio;
    this.stubSeekbar = stubSeekbar;
    this.stubTab = stubTab;
    this.tvDesc = tvDesc;
  }

  /**
   * The subclass implements this: it stores the value, marks its dirty bit and schedules a rebind.
   */
  public abstract void setIsFirstItem(@Nullable Boolean isFirstItem);

  @Nullable
  public Boolean getIsFirstItem() {
    return mIsFirstItem;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public abstract void setSectionItem(@Nullable PreferVersion.SectionItem sectionItem);

  @Nullable
  public PreferVersion.SectionItem getSectionItem() {
    return mSectionItem;
  }

  public abstract void setViewModel(@Nullable PreferSettingViewModel viewModel);

  @Nullable
  public PreferSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemPreferSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemPreferSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemPreferSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<TplibItemPreferSectionItemBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_section_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemPreferSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TplibItemPreferSectionItemBinding>inflateInternal(inflater, R.layout.tplib_item_prefer_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static TplibItemPreferSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemPreferSectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for this layout id, so the view passed in should be the
    // root inflated from that layout.
    return (TplibItemPreferSectionItemBinding)bind(component, view, R.layout.tplib_item_prefer_section_item);
  }
}
