/*
 * Looks up data bindings for the app module. A layout resource id is first turned into a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the
 * one tag that layout expects before its binding class is built. getLayoutId runs the other way,
 * from a root tag to a layout id, and convertBrIdToString names binding variables by id. Unknown
 * layouts and tags give null or 0 here.
 */
package com.valmefen.tour.mobile.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmefen.tour.mobile.main.databinding.CustomerserviceItemEndBindingImpl;
import com.valmefen.tour.mobile.main.databinding.CustomerserviceItemMainBindingImpl;
import com.valmefen.tour.mobile.main.databinding.CustomerserviceItemNumberBindingImpl;
import com.valmefen.tour.mobile.main.databinding.CustomerserviceItemTitleBindingImpl;
import com.valmefen.tour.mobile.main.databinding.FragmentNotificationsBindingImpl;
import com.valmefen.tour.mobile.main.databinding.NotificationsListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the app's six data-binding layouts: a layout id and its root tag give the binding.
 * Every other layout goes to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_CUSTOMERSERVICEITEMEND = 1;
  private static final int LAYOUT_CUSTOMERSERVICEITEMMAIN = 2;
  private static final int LAYOUT_CUSTOMERSERVICEITEMNUMBER = 3;
  private static final int LAYOUT_CUSTOMERSERVICEITEMTITLE = 4;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 5;
  private static final int LAYOUT_NOTIFICATIONSLISTITEM = 6;

  /**
   * Maps R.layout ids to the local indexes above. It is filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customerservice_item_end, LAYOUT_CUSTOMERSERVICEITEMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customerservice_item_main, LAYOUT_CUSTOMERSERVICEITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customerservice_item_number, LAYOUT_CUSTOMERSERVICEITEMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customerservice_item_title, LAYOUT_CUSTOMERSERVICEITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_list_item, LAYOUT_NOTIFICATIONSLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id not put in the lookup gives 0, and the method returns null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag was not inflated as a binding layout, so this throws instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CUSTOMERSERVICEITEMEND:
          // Only the exact expected tag builds the binding. Any other tag for this layout throws
          // IllegalArgumentException naming the tag received.
          if ("layout/customerservice_item_end_0".equals(tag)) return new CustomerserviceItemEndBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for customerservice_item_end is invalid. Received: " + tag);
        case LAYOUT_CUSTOMERSERVICEITEMMAIN:
          if ("layout/customerservice_item_main_0".equals(tag)) return new CustomerserviceItemMainBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for customerservice_item_main is invalid. Received: " + tag);
        case LAYOUT_CUSTOMERSERVICEITEMNUMBER:
          if ("layout/customerservice_item_number_0".equals(tag)) return new CustomerserviceItemNumberBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for customerservice_item_number is invalid. Received: " + tag);
        case LAYOUT_CUSTOMERSERVICEITEMTITLE:
          if ("layout/customerservice_item_title_0".equals(tag)) return new CustomerserviceItemTitleBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for customerservice_item_title is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTNOTIFICATIONS:
          if ("layout/fragment_notifications_0".equals(tag)) return new FragmentNotificationsBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        case LAYOUT_NOTIFICATIONSLISTITEM:
          if ("layout/notifications_list_item_0".equals(tag)) return new NotificationsListItemBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for notifications_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for layouts outside INTERNAL_LAYOUT_ID_LOOKUP. Every known layout either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form never builds a binding for this module's layouts. It only checks that
    // the first root of a known layout carries a tag, and otherwise returns null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, the no-layout value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /** The app's bindings use the BR ids 0, 51 and 81 (the library BR's numbering). */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns three mappers: the data-binding library's base adapters and two library modules. New
    // instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmefen.library.tourplan.DataBinderMapperImpl());
    result.add(new com.valmefen.library.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the BR table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(51, "model");
      sKeys.put(81, "viewModel");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: each expected root tag maps to its layout id.
   * It is built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/customerservice_item_end_0", R.layout.customerservice_item_end);
      sKeys.put("layout/customerservice_item_main_0", R.layout.customerservice_item_main);
      sKeys.put("layout/customerservice_item_number_0", R.layout.customerservice_item_number);
      sKeys.put("layout/customerservice_item_title_0", R.layout.customerservice_item_title);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/notifications_list_item_0", R.layout.notifications_list_item);
    }
  }
}
