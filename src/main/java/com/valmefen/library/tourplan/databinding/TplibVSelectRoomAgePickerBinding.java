/*
 * Binds the child-age picker layout. It holds the root, cancel and select buttons, their
 * container, a NumberPicker for the age and two divider views. Both inflate overloads end in bind,
 * which resolves six children by id in a fixed order and stops at the first one that is missing.
 * The holder only stores references; nothing here sets the picker's range or any listener.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmefen.library.tourplan.R;

public final class TplibVSelectRoomAgePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final NumberPicker npChildAge;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private TplibVSelectRoomAgePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSelect, @NonNull ConstraintLayout clButtons,
      @NonNull NumberPicker npChildAge, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelect = btnSelect;
    this.clButtons = clButtons;
    this.npChildAge = npChildAge;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplibVSelectRoomAgePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplibVSelectRoomAgePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tplib_v_select_room_age_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplibVSelectRoomAgePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = rootView.findViewById(id);
      if (clButtons == null) {
        break missingId;
      }

      // findViewById is generic, so each result takes the type of its variable. A view with the
      // right id but a different class throws ClassCastException at the assignment.
      id = R.id.np_child_age;
      NumberPicker npChildAge = rootView.findViewById(id);
      if (npChildAge == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // All six references are non-null here, matching the @NonNull fields.
      return new TplibVSelectRoomAgePickerBinding((ConstraintLayout) rootView, btnCancel, btnSelect,
          clButtons, npChildAge, vLine1, vLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a half-filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
