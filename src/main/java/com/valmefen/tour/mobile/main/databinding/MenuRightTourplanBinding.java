/*
 * Binds menu_right_tourplan, a LinearLayout root with three text views and a main LinearLayout.
 * inflate creates the tree and passes it to bind, which resolves each child by ID and returns a
 * binding holding them, or throws when any is absent.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

/**
 * 내 투어플랜 layout
 */
public final class MenuRightTourplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView title;

  private MenuRightTourplanBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull TextView desc, @NonNull LinearLayout main, @NonNull TextView title) {
    // Fields are final and set once here, so a binding always points at the views of the tree it
    // was built from.
    this.rootView = rootView;
    this.count = count;
    this.desc = desc;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRightTourplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRightTourplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller's flag; attaching happens separately with addView,
    // so the binding is built the same way in both cases.
    View root = inflater.inflate(R.layout.menu_right_tourplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRightTourplanBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its ID.
    int id;
    // The order is count, desc, main, title; a layout missing both desc and title reports desc,
    // the earlier of the two.
    missingId: {
      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = (LinearLayout) rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MenuRightTourplanBinding((LinearLayout) rootView, count, desc, main, title);
    }
    // Runs only after a break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
