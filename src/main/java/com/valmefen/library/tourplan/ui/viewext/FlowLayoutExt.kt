/*
 * Fills flex and flow containers from data. Each adapter first removes every child, then for each
 * list entry it inflates an item binding, sets the item and view model, runs pending bindings and
 * appends the root view. A null list leaves the container empty. Every rebind rebuilds all
 * children.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.view.LayoutInflater

import androidx.databinding.BindingAdapter

import com.google.android.flexbox.FlexboxLayout
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.databinding.TplibItemPreferSectionItemOptionBinding
import com.valmefen.library.tourplan.databinding.TplibItemSelectRoomAgeBinding
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.Traveler
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel
import com.valmefen.library.tourplan.widget.FlowLayout

@BindingAdapter("optionItem", "viewModel", requireAll = false)
fun FlexboxLayout.preferMap(
    optionItem: PreferVersion.SectionItem?,
    viewModel: PreferSettingViewModel?
) {
    // Clearing first keeps a second binding pass from adding the options again.
    removeAllViews()

    optionItem?.optionList?.forEach { option ->
        val itemBinding =
            TplibItemPreferSectionItemOptionBinding.inflate(LayoutInflater.from(context), this, false)
        itemBinding.item = optionItem
        itemBinding.option = option
        // The option shadow is always hidden here.
        itemBinding.shadowShow = false
        itemBinding.viewModel = viewModel
        // Running pending bindings now puts the values into the views before the view is added,
        // instead of waiting for the next frame.
        itemBinding.executePendingBindings()
        addView(itemBinding.root)
    }
}

/**
 * Both attributes are required. A null list leaves the layout empty.
 */
@BindingAdapter("selectChildAge", "viewModel")
fun FlowLayout.setSelectChildAge(data: List<Traveler>?, viewModel: SelectRoomViewModel?) {
    removeAllViews()

    data?.forEachIndexed { index, item ->

        val layoutParams = FlowLayout.LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.tplib_dp_10),
            context.resources.getDimensionPixelSize(R.dimen.tplib_dp_10)
        )
        // The inflated layout params are replaced with ones built from tplib_dp_10 for both
        // arguments.
        val itemBinding = TplibItemSelectRoomAgeBinding.inflate(LayoutInflater.from(context), this, false).apply {
            this.item = item
            // The position is bound too, so the item layout can tell travelers apart.
            this.index = index
            this.root.layoutParams = layoutParams
            this.viewModel = viewModel
        }
        itemBinding.executePendingBindings()
        addView(itemBinding.root)
    }
}
