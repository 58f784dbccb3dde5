/*
 * Declares the view handles and bindable variables for one room row: a header text, three count
 * texts, and a minus/plus ImageButton pair for each of three traveler kinds. The concrete subclass
 * fills these final fields through the constructor and implements the three abstract setters; the
 * getters only return the stored values. Every static inflate and bind method resolves to the
 * tplib_item_select_room_detail layout, using DataBindingUtil's default component when none is
 * passed.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.model.mioji.Room;
import com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel;

/**
 * Callers work with this type; the subclass supplies the setters, the dirty-flag tracking and the
 * view updates.
 */
public abstract class TplibItemSelectRoomDetailBinding extends ViewDataBinding {
  /**
   * Found by id only; the subclass sets no text, image or listener on it.
   */
  @NonNull
  public final ConstraintLayout clSelectRoomDetail;

  @NonNull
  public final ImageButton ibSelectRoomDetailAdultMinus;

  @NonNull
  public final ImageButton ibSelectRoomDetailAdultPlus;

  @NonNull
  public final ImageButton ibSelectRoomDetailBabyMinus;

  @NonNull
  public final ImageButton ibSelectRoomDetailBabyPlus;

  @NonNull
  public final ImageButton ibSelectRoomDetailChildMinus;

  @NonNull
  public final ImageButton ibSelectRoomDetailChildPlus;

  /**
   * Root layout of the row; the subclass passes binding slot 0 here.
   */
  @NonNull
  public final ConstraintLayout itemSelectOptionLayout;

  /**
   * Despite its name, the subclass writes the formatted room number (position + 1) into this view,
   * not an adult count.
   */
  @NonNull
  public final TextView tvSelectRoomAdult;

  @NonNull
  public final TextView tvSelectRoomDetailAdult;

  @NonNull
  public final TextView tvSelectRoomDetailBaby;

  @NonNull
  public final TextView tvSelectRoomDetailChild;

  /**
   * Written only by the subclass setters, which also mark them dirty; assigning these fields
   * directly would skip the rebind.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Room mRoom;

  @Bindable
  protected SelectRoomViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the subclass passes
   * 0.
   */
  protected TplibItemSelectRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectRoomDetail, ImageButton ibSelectRoomDetailAdultMinus,
      ImageButton ibSelectRoomDetailAdultPlus, ImageButton ibSelectRoomDetailBabyMinus,
      ImageButton ibSelectRoomDetailBabyPlus, ImageButton ibSelectRoomDetailChildMinus,
      ImageButton ibSelectRoomDetailChildPlus, ConstraintLayout itemSelectOptionLayout,
      TextView tvSelectRoomAdult, TextView tvSelectRoomDetailAdult, TextView tvSelectRoomDetailBaby,
      TextView tvSelectRoomDetailChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectRoomDetail = clSelectRoomDetail;
    this.ibSelectRoomDetailAdultMinus = ibSelectRoomDetailAdultMinus;
    this.ibSelectRoomDetailAdultPlus = ibSelectRoomDetailAdultPlus;
    this.ibSelectRoomDetailBabyMinus = ibSelectRoomDetailBabyMinus;
    this.ibSelectRoomDetailBabyPlus = ibSelectRoomDetailBabyPlus;
    this.ibSelectRoomDetailChildMinus = ibSelectRoomDetailChildMinus;
    this.ibSelectRoomDetailChildPlus = ibSelectRoomDetailChildPlus;
    this.itemSelectOptionLayout = itemSelectOptionLayout;
    this.tvSelectRoomAdult = tvSelectRoomAdult;
    this.tvSelectRoomDetailAdult = tvSelectRoomDetailAdult;
    this.tvSelectRoomDetailBaby = tvSelectRoomDetailBaby;
    this.tvSelectRoomDetailChild = tvSelectRoomDetailChild;
  }

  /**
   * These setters are the only way to change a variable and schedule a rebind.
   */
  public abstract void setRoom(@Nullable Room room);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable SelectRoomViewModel viewModel);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Room getRoom() {
    return mRoom;
  }

  @Nullable
  public SelectRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TplibItemSelectRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemSelectRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, for callers that did not create it through
   * inflate.
   */
  public static TplibItemSelectRoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TplibItemSelectRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal receives the fixed layout id, so every inflate path yields this same layout.
    return ViewDataBinding.<TplibItemSelectRoomDetailBinding>inflateInternal(inflater, R.layout.tplib_item_select_room_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static TplibItemSelectRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with parent null and attachToParent false, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<TplibItemSelectRoomDetailBinding>inflateInternal(inflater, R.layout.tplib_item_select_room_detail, null, false, component);
  }

  @Deprecated
  public static TplibItemSelectRoomDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (TplibItemSelectRoomDetailBinding)bind(component, view, R.layout.tplib_item_select_room_detail);
  }
}
