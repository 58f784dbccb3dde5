/*
 * Base binding type for the tplib_item_input_slot_description layout, holding one bindable string,
 * mText. A concrete subclass implements setText, while getText reads the field directly. The
 * inflate overloads without a component use DataBindingUtil's default component. The others call
 * inflateInternal with this layout id, and bind casts the result for a view that is already
 * inflated.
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

public abstract class TplibItemInputSlotDescriptionBinding extends ViewDataBinding {
  /**
   * May be null; it is read by getText and written through the subclass's setText.
   */
  @Bindable
  protected java.lang.String mText;

  protected TplibItemInputSlotDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here, so callers change the text only through the concrete binding's implementation.
   */
  public abstract void setText(@Nullable java.lang.String Text);

  @Nullable
  public java.lang.String getText() {
    // Returns the stored field as it is, even when a rebind for it is still pending.
    return mText;
  }

  @NonNull
  public static TplibItemInputSlotDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TplibItemInputSlotDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TplibItemInputSlotDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning.
    return ViewDataBinding.<TplibItemInputSlotDescriptionBinding>inflateInternal(inflater, R.layout.tplib_item_input_slot_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TplibItemInputSlotDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<TplibItemInputSlotDescriptionBinding>inflateInternal(inflater, R.layout.tplib_item_input_slot_description, null, false, component);
  }

  public static TplibItemInputSlotDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TplibItemInputSlotDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from this layout, or it throws ClassCastException.
    return (TplibItemInputSlotDescriptionBinding)bind(component, view, R.layout.tplib_item_input_slot_description);
  }
}
