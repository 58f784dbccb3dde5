/*
 * Shows a preference-editing list in a RecyclerView. getItemViewType maps each
 * CreatePlanAdapter.CreatePlanItem to one of three row kinds, onCreateViewHolder inflates the
 * matching data-binding layout, and onBindViewHolder fills it. Every row binding gets the shared
 * ChangePreferViewModel and the lifecycle owner passed to the constructor. Preference group rows
 * rebuild a FlexboxLayout of summary chips from the group's section items each time they are
 * bound. Holders that extend BaseViewHolder are unbound when they leave the window.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.valmefen.library.tourplan.databinding.TplibItemChangePreferOptionBinding
import com.valmefen.library.tourplan.databinding.TplibItemChangePreferOptionItemBinding
import com.valmefen.library.tourplan.databinding.TplibItemChangePreferPeopleRoomBinding
import com.valmefen.library.tourplan.databinding.TplibItemPlanCreatePlanOptionItemBinding
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder
import com.valmefen.library.tourplan.ui.viewmodel.ChangePreferViewModel
import com.valmefen.library.utility.StringUtil

/**
 * The context is used only to get the LayoutInflater that builds the chips inside preference group
 * rows.
 */
class ChangePreferAdapter(
    private val context: Context,
    val viewModel: ChangePreferViewModel,
    val viewLifecycleOwner: LifecycleOwner
) :
    ListAdapter<CreatePlanAdapter.CreatePlanItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<CreatePlanAdapter.CreatePlanItem>() {
        override fun areItemsTheSame(
            oldItem: CreatePlanAdapter.CreatePlanItem,
            newItem: CreatePlanAdapter.CreatePlanItem
        ): Boolean {
            // Two items count as the same entry whenever their runtime classes have the same
            // simple name, so only areContentsTheSame tells two items of one class apart.
            return oldItem::class.java.simpleName == newItem::class.java.simpleName
        }

        override fun areContentsTheSame(
            oldItem: CreatePlanAdapter.CreatePlanItem,
            newItem: CreatePlanAdapter.CreatePlanItem
        ): Boolean {
            // Relies on the item types' equals, so a changed group redraws only if equals reports
            // the change.
            return oldItem == newItem
        }
    }) {
    companion object {
        val TAG: String = ChangePreferAdapter::class.java.simpleName

        /**
         * These codes must match between getItemViewType and onCreateViewHolder, and -1 marks
         * items with no row layout.
         */
        const val VIEW_TYPE_PEOPLE_ROOM = 1
        const val VIEW_TYPE_OPTION = 2
        const val VIEW_TYPE_OPTION_ITEM = 3
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Only two DummyType constants and PreferSettingGroup get a real row. Any other item maps
        // to -1, which onCreateViewHolder turns into an empty holder built on a ViewStub.
        return when (item) {
            is CreatePlanAdapter.DummyType -> {
                when (item) {
                    CreatePlanAdapter.DummyType.EDIT_ROOM -> VIEW_TYPE_PEOPLE_ROOM
                    CreatePlanAdapter.DummyType.EDIT_PREFER_SETTING -> VIEW_TYPE_OPTION
                    else -> -1
                }
            }
            is CreatePlanAdapter.PreferSettingGroup -> VIEW_TYPE_OPTION_ITEM
            else -> -1
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Holders not derived from BaseViewHolder are left as they are.
        if (holder is BaseViewHolder<*>) {
            holder.unbind()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the holder kind chosen in getItemViewType for the same position, so
        // holder and item stay paired. Empty holders bind nothing.
        when (holder) {
            is PeopleRoomViewHolder -> holder.bind(getItem(position) as CreatePlanAdapter.DummyType)
            is OptionViewHolder -> holder.bind(getItem(position) as CreatePlanAdapter.DummyType)
            is OptionItemViewHolder -> holder.bind(getItem(position) as CreatePlanAdapter.PreferSettingGroup)
            is EmptyViewHolder -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_PEOPLE_ROOM -> PeopleRoomViewHolder(
                TplibItemChangePreferPeopleRoomBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_OPTION -> OptionViewHolder(
                TplibItemChangePreferOptionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_OPTION_ITEM -> OptionItemViewHolder(
                TplibItemChangePreferOptionItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            else -> EmptyViewHolder(ViewStub(parent.context))
        }
    }

    inner class PeopleRoomViewHolder(binding: TplibItemChangePreferPeopleRoomBinding) :
        BaseViewHolder<TplibItemChangePreferPeopleRoomBinding>(binding) {
        /**
         * The item argument is not read, and the row takes its data from the view model.
         */
        fun bind(item: CreatePlanAdapter.DummyType) = with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ChangePreferAdapter.viewModel

            // Applies the bindings at once, so the row shows current view model values before it
            // is laid out.
            executePendingBindings()
        }
    }

    inner class OptionViewHolder(binding: TplibItemChangePreferOptionBinding) :
        BaseViewHolder<TplibItemChangePreferOptionBinding>(binding) {
        fun bind(item: CreatePlanAdapter.DummyType) = with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ChangePreferAdapter.viewModel

            executePendingBindings()
        }
    }

    inner class OptionItemViewHolder(binding: TplibItemChangePreferOptionItemBinding) :
        BaseViewHolder<TplibItemChangePreferOptionItemBinding>(binding) {
        /**
         * Unlike the other two rows, this one also sets the group itself as a binding variable and
         * then adds the chips by hand.
         */
        fun bind(item: CreatePlanAdapter.PreferSettingGroup) = with(binding) {
            lifecycleOwner = viewLifecycleOwner
            this.item = item
            viewModel = this@ChangePreferAdapter.viewModel
            setPreferView(binding.rvCreatePlanOptionItem, item)
        }

        private fun setPreferView(parent: FlexboxLayout, data: CreatePlanAdapter.PreferSettingGroup?) {
            // Holders are recycled, so chips left from an earlier group are cleared before new
            // ones are added. With a null group or list, the layout stays empty.
            parent.removeAllViews()

            val layoutInflater = LayoutInflater.from(context)
            data?.section?.sectionItemList?.let {
                for (item in it) {
                    // Check, radio and tab items each give one text chip, and seek bar items give
                    // a range chip. Place items give two chips, and an item of any other view type
                    // adds nothing.
                    when {
                        item.viewType == PreferVersion.SectionItem.ViewType.CHECK_BUTTON.value ||
                            item.viewType == PreferVersion.SectionItem.ViewType.RADIO_BUTTON.value -> {
                            addCreatePlanOptionItemView(layoutInflater, parent, item)
                        }

                        item.viewType == PreferVersion.SectionItem.ViewType.TAB.value -> {
                            addCreatePlanOptionItemView(layoutInflater, parent, item)
                        }

                        item.viewType == PreferVersion.SectionItem.ViewType.SEEK_BAR.value -> {
                            addCreatePlanSeekbarItemView(layoutInflater, parent, item)
                        }

                        item.viewType == PreferVersion.SectionItem.ViewType.PLACE.value -> {
                            addCreatePlanPlaceItemView(layoutInflater, parent, item)
                        }
                    }
                }
            }
        }

        private fun addCreatePlanPlaceItemView(
            layoutInflater: LayoutInflater,
            parent: FlexboxLayout,
            item: PreferVersion.SectionItem
        ) {
            // Options are split by plan mode, and a null option list gives two empty lists and so
            // zero counts.
            val includeList = item.optionList?.filter { it.planMode == PreferVersion.SectionItemOption.PlanMode.INCLUDE.value } ?: emptyList()
            val excludeList = item.optionList?.filter { it.planMode == PreferVersion.SectionItemOption.PlanMode.EXCLUDE.value } ?: emptyList()
            // The label gives the number of distinct cities, then the number of places. For
            // include options with city ids 1, 1 and 2, it shows 2 cities and 3 places.
            val includeText = "포함 - ${includeList.distinctBy { it.cityId }.size}개 도시, ${includeList.size}개 장소"
            val excludeText = "제외 - ${excludeList.distinctBy { it.cityId }.size}개 도시, ${excludeList.size}개 장소"
            // The include chip and the exclude chip are both always added, even when their counts
            // are zero.
            TplibItemPlanCreatePlanOptionItemBinding.inflate(
                layoutInflater,
                parent,
                false
            ).also {
                it.item = includeText
            }.also { itemBinding ->
                parent.addView(itemBinding.root)
            }
            TplibItemPlanCreatePlanOptionItemBinding.inflate(
                layoutInflater,
                parent,
                false
            ).also {
                it.item = excludeText
            }.also { itemBinding ->
                parent.addView(itemBinding.root)
            }
        }

        private fun addCreatePlanSeekbarItemView(
            layoutInflater: LayoutInflater,
            parent: FlexboxLayout,
            item: PreferVersion.SectionItem
        ) {
            // && binds tighter than ||, so the range counts as all when both user values equal
            // their bounds, or when neither user value is set. A null min or max compares null
            // with null and counts as equal on that side.
            val isAll =
                item.min?.value == item.min?.userValue && item.max?.value == item.max?.userValue || item.min?.userValue == null && item.max?.userValue == null
            // A plus sign marks that the upper end sits at the maximum, leaving the range open
            // above.
            val plus = if (item.max?.value == item.max?.userValue) "+" else ""
            // Falls back from the user's value to the bound, then to 0.
            val min = item.min?.userValue ?: item.min?.value ?: 0
            val max = item.max?.userValue ?: item.max?.value ?: 0
            // Example: min value 0 with user 10, and max value 100 with user 100, gives isAll
            // false and plus "+". The label is then 10 and 100, each formatted by
            // StringUtil.numberFormat with its unit, and a trailing +. When both user values are
            // null, the label is the item name plus a suffix.
            val text = if (isAll) item.name + " 전체" else "${StringUtil.numberFormat(min)}${item.min?.unit} ~ ${StringUtil.numberFormat(max)}${item.max?.unit}$plus"
            TplibItemPlanCreatePlanOptionItemBinding.inflate(
                layoutInflater,
                parent,
                false
            ).also {
                it.item = text
            }.also { itemBinding ->
                parent.addView(itemBinding.root)
            }
        }

        private fun addCreatePlanOptionItemView(
            layoutInflater: LayoutInflater,
            parent: FlexboxLayout,
            item: PreferVersion.SectionItem
        ) {
            // Items that hide their sub text add no chip at all.
            if (!item.showSub) {
                return
            }

            // Keeps the options whose value is among the item's selected values, in option list
            // order rather than selection order.
            val userValues = item.optionList?.filter { it.value in item.userValues }
            // Example: options with values 1, 2 and 3 and sub names x, y and null, with user
            // values 1 and 3, give "x, ". A null option list gives an empty string, and the chip
            // is still added.
            val text = userValues?.joinToString(", ") { it.subName.orEmpty() }.orEmpty()
            TplibItemPlanCreatePlanOptionItemBinding.inflate(
                layoutInflater,
                parent,
                false
            ).also {
                it.item = text
            }.also { itemBinding ->
                parent.addView(itemBinding.root)
            }

        }
    }
}
