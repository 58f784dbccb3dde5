/*
 * Declares the views and bindable variables of the planning row layout, plus static ways to get an
 * instance of it. Each public view field is assigned once in the constructor from views that an
 * implementing class resolves. mItem, mTitle and mViewModel are only read here; their setters are
 * left to the subclass, which must also schedule a rebind. The inflate overloads build the layout,
 * and the bind overloads attach to a view that already exists. The forms without a component use
 * the default one from DataBindingUtil.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.TmpPlan;
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel;
import com.valmefen.library.widget.round.RoundConstraintLayout;
import com.valmefen.library.widget.shadow.ShadowImageView;

public abstract class TplibItemMyplanExpandPlanningBinding extends ViewDataBinding {
  @NonNull
  public final ShadowImageView btnItemMyplanPlanningDelete;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final RoundConstraintLayout clItemMyplanThumbnail;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageView ivItemMyplanThumbnail;

  @NonNull
  public final TextView tvItemMyplanCityname;

  @NonNull
  public final TextView tvItemMyplanDate;

  @NonNull
  public final TextView tvItemMyplanDateYet;

  @NonNull
  public final TextView tvItemMyplanDone;

  @Bindable
  protected TmpPlan mItem;

  @Bindable
  protected String mTitle;

  @Bindable
  protected MyPlanListViewModel mViewModel;

  protected TplibItemMyplanExpandPlanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowImageView btnItemMyplanPlanningDelete, ConstraintLayout clDate,
      RoundConstraintLayout clItemMyplanThumbnail, Guideline glBottom, Guideline glTop,
      ImageView ivItemMyplanThumbnail, TextView tvItemMyplanCityname, TextView tvItemMyplanDate,
      TextView tvItemMyplanDateYet, TextView tvItemMyplanDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemMyplanPlanningDelete = btnItemMyplanPlanningDelete;
    this.clDate = clDate;
    this.clItemMyplanThumbnail = clItemMyplanThumbnail;
    this.glBottom = glBottom;
    this.glTop = glTop;
    this.ivItemMyplanThumbnail = ivItemMyplanThumbnail;
    this.tvItemMyplanCityname = tvItemMyplanCityname;
    this.tvItemMyplanDate = tvItemMyplanDate;
    this.tvItemMyplanDateYet = tvItemMyplanDateYet;
    this.tvItemMyplanDone = tvItemMyplanDone;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the views update later,
   * not during this call.
   */
  public abstract void setItem(@Nullable TmpPlan item);

  @Nullable
  public TmpPlan getItem() {
    return mItem;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable MyPlanListViewModel viewModel);

  @Nullable
  public MyPlanListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemMyplanExpandPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemMyplanExpandPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes that the object built for this layout resource is of this class.
    return (TplibItemMyplanExpandPlanningBinding)inflateInternal(inflater, R.layout.tplib_item_myplan_expand_planning, null, false, component);
  }

  @NonNull
  public static TplibItemMyplanExpandPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view; with
    // true, the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemMyplanExpandPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TplibItemMyplanExpandPlanningBinding)inflateInternal(inflater, R.layout.tplib_item_myplan_expand_planning, root, attachToRoot, component);
  }

  public static TplibItemMyplanExpandPlanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemMyplanExpandPlanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tplib_item_myplan_expand_planning layout, as the cast
    // assumes.
    return (TplibItemMyplanExpandPlanningBinding)bind(component, view, R.layout.tplib_item_myplan_expand_planning);
  }
}
