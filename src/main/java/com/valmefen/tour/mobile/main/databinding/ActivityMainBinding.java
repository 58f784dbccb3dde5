/*
 * Binds the main screen's layout by resolving four child views by id, plus the root itself, and
 * wraps one included sub-layout in its own binding. Inflate builds the tree from activity_main and
 * passes it to bind. Bind either returns an instance with every field set or throws with the name
 * of the first missing id.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnJaple;

  @NonNull
  public final FrameLayout main;

  /**
   * Holds the nested binding for the included layout rather than a raw view, so the views inside
   * that layout are reached through this object.
   */
  @NonNull
  public final MainContentsBinding mainDrawerCenter;

  @NonNull
  public final FrameLayout popupFragment;

  /**
   * Refers to the same object as the private rootView, offered as a public field.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull Button btnJaple,
      @NonNull FrameLayout main, @NonNull MainContentsBinding mainDrawerCenter,
      @NonNull FrameLayout popupFragment, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.btnJaple = btnJaple;
    this.main = main;
    this.mainDrawerCenter = mainDrawerCenter;
    this.popupFragment = popupFragment;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the layout's own root rather than the parent, which the
    // inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_japle;
      Button btnJaple = (Button) rootView.findViewById(id);
      if (btnJaple == null) {
        break missingId;
      }

      id = R.id.main;
      FrameLayout main = (FrameLayout) rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_drawer_center;
      View mainDrawerCenter = rootView.findViewById(id);
      if (mainDrawerCenter == null) {
        break missingId;
      }
      // The nested bind runs before popupFragment is checked. Any failure inside
      // MainContentsBinding.bind therefore surfaces first, even if popupFragment is also absent.
      MainContentsBinding binding_mainDrawerCenter = MainContentsBinding.bind(mainDrawerCenter);

      id = R.id.popupFragment;
      FrameLayout popupFragment = (FrameLayout) rootView.findViewById(id);
      if (popupFragment == null) {
        break missingId;
      }

      // No lookup happens here: the root is the passed view itself, so it cannot be missing, but a
      // root that is not a FrameLayout fails this cast.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityMainBinding((FrameLayout) rootView, btnJaple, main,
          binding_mainDrawerCenter, popupFragment, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
