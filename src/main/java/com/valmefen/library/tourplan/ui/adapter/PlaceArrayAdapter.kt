/*
 * Backs a filterable list of place suggestions. The Filter from getFilter sends the typed text and
 * mPlacesClient to getAutocomplete, turns each prediction into a PlaceDataModel, and
 * publishResults swaps that list into resultList. getCount, getItem and getView all read
 * resultList, so the rows change only when a filter pass publishes a list. Rows are inflated from
 * resource and reuse a ViewHolder kept in the view's tag.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import com.google.android.libraries.places.api.net.PlacesClient
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.addschedule.PlaceDataModel
import com.valmefen.library.tourplan.ui.viewext.getAutocomplete

/**
 * The resource layout is inflated by getView and must hold both TextView ids looked up there;
 * mPlacesClient may be null and is passed to getAutocomplete as it is.
 */
class PlaceArrayAdapter(
    context: Context,
    val resource: Int,
    val mPlacesClient: PlacesClient?
) : ArrayAdapter<PlaceDataModel>(context, resource), Filterable {
    // Autocomplete results for the current query
    private var resultList: ArrayList<PlaceDataModel> = arrayListOf()

    /**
     * With a null or empty list the row keeps whatever text it had; otherwise position must lie
     * inside the list or indexing throws.
     */
    private fun bindView(
        viewHolder: ViewHolder,
        place: ArrayList<PlaceDataModel>?,
        position: Int
    ) {
        if (place == null || place.isEmpty()) return
        viewHolder.title?.text = place[position].titleText
        viewHolder.description?.text = place[position].fullText
    }

    override fun getCount(): Int = if (resultList.isNotEmpty()) { resultList.size } else { 0 }


    override fun getFilter(): Filter {
        return object : Filter() {
            // Called with the typed text; loads the matching places
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                // With a null constraint, values stays null and count stays 0, so publishResults
                // keeps the old resultList and only invalidates.
                if (constraint != null) {
                    val filtered: ArrayList<PlaceDataModel> = arrayListOf()
                    // If getAutocomplete returns null the new list stays empty and the count is 0.
                    // The bold spans are dropped by toString, so only plain text is stored.
                    getAutocomplete(mPlacesClient, constraint.toString())?.forEach {
                        filtered.add(PlaceDataModel(it.placeId, it.getPrimaryText(StyleSpan(Typeface.BOLD)).toString(), it.getSecondaryText(StyleSpan(Typeface.BOLD)).toString()))
                    }
                    // The values are a new list; publishResults swaps it in on the UI thread.
                    results.values = filtered
                    results.count = filtered.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The cast matches the ArrayList built in performFiltering; a null or different
                // value leaves resultList unchanged.
                @Suppress("UNCHECKED_CAST")
                (results?.values as? ArrayList<PlaceDataModel>)?.let { resultList = it }
                // A query with no matches publishes an empty list with count 0, so resultList
                // becomes empty and the data set is invalidated rather than refreshed.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }

    override fun getView(position: Int, converView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        // The row is inflated against parent for layout params but not attached, and its holder
        // goes in the tag so reused rows skip findViewById.
        if (converView == null) {
            holder = ViewHolder()
            view = LayoutInflater.from(context).inflate(resource, parent, false)
            holder.title = view.findViewById<View>(R.id.tv_item_keyword_suggest_title) as TextView
            holder.description = view.findViewById<View>(R.id.tv_item_keyword_suggest_desc) as TextView
            view.tag = holder
        } else {
            view = converView
            // Assumes every reused view came from this method, so its tag is a ViewHolder.
            holder = converView.tag as ViewHolder
        }
        bindView(holder, resultList, position)
        return view
    }

    /**
     * Null only when there are no results; a position past the end still throws.
     */
    override fun getItem(position: Int): PlaceDataModel? = if (resultList.isEmpty()) { null } else { resultList[position] }

    class ViewHolder {
        var title: TextView? = null
        var description: TextView? = null
        var imageUrl: ImageView? = null
    }
}
