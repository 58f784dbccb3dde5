/*
 * View binding for activity_customerservice: inflate creates the view tree and passes it to bind,
 * which looks up the common header and the RecyclerView by id and stores them with the
 * CustomFrameLayout root. bind either finds both views or throws a NullPointerException naming the
 * first missing id.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.widget.CommonHeaderView;
import com.valmefen.tour.mobile.main.widget.CustomFrameLayout;

public final class ActivityCustomerserviceBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final CommonHeaderView commonHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCustomerserviceBinding(@NonNull CustomFrameLayout rootView,
      @NonNull CommonHeaderView commonHeader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.commonHeader = commonHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customerservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerserviceBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    // commonHeader is checked before recyclerView, so if both are absent the message names
    // commonHeader.
    missingId: {
      id = R.id.commonHeader;
      CommonHeaderView commonHeader = rootView.findViewById(id);
      if (commonHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a CustomFrameLayout; any other type
      // throws ClassCastException.
      return new ActivityCustomerserviceBinding((CustomFrameLayout) rootView, commonHeader,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
