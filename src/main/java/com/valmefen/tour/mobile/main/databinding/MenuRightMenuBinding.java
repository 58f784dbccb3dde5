/*
 * Binds menu_right_menu, a LinearLayout root with four named children for a menu item's title,
 * count, new icon and main area. inflate builds the tree and passes it to bind, which resolves the
 * children by ID and returns one binding holding them together with the root.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

/**
 * 메뉴 item
 */
public final class MenuRightMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout newIcon;

  @NonNull
  public final TextView title;

  private MenuRightMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull LinearLayout main, @NonNull RelativeLayout newIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.main = main;
    this.newIcon = newIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not applied, so a container adding
    // it later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRightMenuBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its ID.
    int id;
    // Lookups run in the order count, main, new_icon, title; if both count and title were missing,
    // the exception names count because it is checked first.
    missingId: {
      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = (LinearLayout) rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.new_icon;
      // The cast requires a RelativeLayout at new_icon; another widget type throws
      // ClassCastException.
      RelativeLayout newIcon = (RelativeLayout) rootView.findViewById(id);
      if (newIcon == null) {
        break missingId;
      }

      // findViewById returns the first match in the tree, so a repeated ID binds just one view.
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MenuRightMenuBinding((LinearLayout) rootView, count, main, newIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
