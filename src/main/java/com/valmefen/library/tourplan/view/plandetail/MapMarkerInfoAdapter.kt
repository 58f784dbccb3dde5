/*
 * Builds custom info windows for Google Map markers whose tag is a RouteItem or an EditDayItem. It
 * inflates the pin layout, picks a hotel, restaurant or tourism pin background from the item's
 * kind, colors the number with the item's titleTextColor and shows a one-based index. For any
 * other tag, or with no context, it returns null, so the map falls back to getInfoContents and
 * then to its default window.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.mioji.EditDayItem
import com.valmefen.library.tourplan.model.mioji.RouteItem

class MapMarkerInfoAdapter(val context: Context?) : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker?): View? {
        val markerView = marker?.tag
        // Only these two tag types get a custom window; a null marker or tag makes this false.
        val isOverViewMarker = markerView is RouteItem || markerView is EditDayItem
        if (context != null && isOverViewMarker) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.tplib_view_map_marker, null)
            // An EditDayItem wraps a RouteItem in item, so the pin and color come from the wrapped
            // item while the number comes from the wrapper's own index.
            if (markerView is EditDayItem) {
                view.findViewById<View>(R.id.tplib_view_map_marker)
                    .setBackgroundResource(
                        when (markerView.item) {
                            is RouteItem.Hotel -> R.drawable.tplib_ic_marker_select_pin_hotel
                            is RouteItem.Eat, is RouteItem.UserEat -> R.drawable.tplib_ic_marker_select_pin_restaurant
                            else -> R.drawable.tplib_ic_marker_select_pin_tourism
                        }
                    )
                view.findViewById<TextView>(R.id.tplib_tv_map_marker).apply {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            markerView.item.titleTextColor
                        )
                    )
                    // The index is zero-based, so an index of 0 is shown as "1".
                    text = (markerView.index + 1).toString()
                }

            } else if (markerView is RouteItem) {
                // Same pin choice as above: Hotel gives the hotel pin, Eat and UserEat share the
                // restaurant pin, and every other kind gets the tourism pin.
                view.findViewById<View>(R.id.tplib_view_map_marker)
                    .setBackgroundResource(
                        when (markerView) {
                            is RouteItem.Hotel -> R.drawable.tplib_ic_marker_select_pin_hotel
                            is RouteItem.Eat, is RouteItem.UserEat -> R.drawable.tplib_ic_marker_select_pin_restaurant
                            else -> R.drawable.tplib_ic_marker_select_pin_tourism
                        }
                    )
                view.findViewById<TextView>(R.id.tplib_tv_map_marker).apply {
                    setTextColor(ContextCompat.getColor(context, markerView.titleTextColor))
                    // markerIndex is also zero-based; a markerIndex of 2 shows "3".
                    text = (markerView.markerIndex + 1).toString()
                }

            }
            return view
        }
        return null
    }

    /**
     * Returning null here as well leaves non-route markers with the map's default info window.
     */
    override fun getInfoContents(marker: Marker?): View? {
        return null
    }
}
