/*
 * Wraps a row view for RecyclerView and adds no fields or binding logic beyond the base
 * ViewHolder.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View): RecyclerView.ViewHolder(view)
