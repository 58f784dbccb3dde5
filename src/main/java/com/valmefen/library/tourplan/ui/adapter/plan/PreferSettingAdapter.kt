/*
 * Shows a preference-settings screen as one RecyclerView list made of section headers, option rows
 * and an info row, with a view model supplying both the data and the user's choices.
 * getItemViewType maps each submitted item to a numeric type, onCreateViewHolder picks a holder
 * and layout for that type, and onBindViewHolder passes the item to the holder along with whether
 * its neighbours are option rows. Each kind of option row keeps its controls in a ViewStub that is
 * inflated on first bind. The "range" and "place" payloads refresh only the seek-bar labels or the
 * two selected-place lists, without rebinding the whole row.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemPreferInfoBinding
import com.valmefen.library.tourplan.databinding.TplibItemPreferPlaceBinding
import com.valmefen.library.tourplan.databinding.TplibItemPreferSectionBinding
import com.valmefen.library.tourplan.databinding.TplibItemPreferSectionItemBinding
import com.valmefen.library.tourplan.databinding.TplibItemPreferSeekbarBinding
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder
import com.valmefen.library.tourplan.ui.adapter.place.PlaceSelectedAdapter
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel

class PreferSettingAdapter(val viewModel: PreferSettingViewModel, val viewLifecycleOwner: LifecycleOwner) : ListAdapter<PreferSettingAdapter.PreferSettingItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PreferSettingAdapter.PreferSettingItem>() {
    /**
     * Identity is the runtime class name alone, so any two Section objects count as the same item.
     * Differences between them show up only through areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: PreferSettingItem, newItem: PreferSettingItem): Boolean {
        return oldItem::class.java.simpleName == newItem::class.java.simpleName
    }
    override fun areContentsTheSame(oldItem: PreferSettingItem, newItem: PreferSettingItem): Boolean {
        // Contents are compared per kind of item. Section rows compare only their name, and items
        // of other kinds fall back to equals.
        return when (newItem) {
            is PreferVersion.Section -> (oldItem as? PreferVersion.Section)?.name == newItem.name
            is PreferVersion.SectionItem -> {
                // If the old item is not a SectionItem, the elvis return leaves the whole function
                // with false.
                oldItem as? PreferVersion.SectionItem ?: return false
                // The widget kind must match first. A viewType outside the five known values
                // always reports a change, so that row is rebound on every diff.
                oldItem.viewType == newItem.viewType && when (newItem.viewType) {
                    // Choice-style rows compare only userValue, so a change to any other field
                    // does not trigger a rebind.
                    PreferVersion.SectionItem.ViewType.RADIO_BUTTON.value, PreferVersion.SectionItem.ViewType.CHECK_BUTTON.value, PreferVersion.SectionItem.ViewType.TAB.value -> {
                        oldItem.userValue == newItem.userValue
                    }
                    PreferVersion.SectionItem.ViewType.SEEK_BAR.value -> {
                        // Only the user's chosen bounds matter. A null min or max on both sides
                        // counts as equal.
                        oldItem.min?.userValue == newItem.min?.userValue && oldItem.max?.userValue == newItem.max?.userValue
                    }
                    PreferVersion.SectionItem.ViewType.PLACE.value -> {
                        // Option ids are joined into one string, so order matters. For example,
                        // ids a,b give "a,b" and ids b,a give "b,a", which counts as a change.
                        oldItem.optionList?.joinToString(",") { it.id ?: "" } == newItem.optionList?.joinToString(",") { it.id ?: "" }
                    }
                    else -> false
                }
            }
            else -> oldItem == newItem
        }
    }
}) {

    companion object {
        val TAG: String = PreferSettingAdapter::class.java.simpleName

        /**
         * Returned for DummyType.PLACE and for unknown items. onCreateViewHolder has no branch for
         * it, so these items get an empty ViewStub holder.
         */
        const val VIEW_TYPE_EMPTY = -1
        const val VIEW_TYPE_INFO = 1
        const val VIEW_TYPE_SECTION = 2
        /**
         * Used for a SectionItem whose viewType matches none of the five kinds below. It also
         * falls through to the empty holder.
         */
        const val VIEW_TYPE_SECTION_ITEM = 50

        // 아이템 타입
        const val VIEW_TYPE_SECTION_ITEM_RADIO = 3
        const val VIEW_TYPE_SECTION_ITEM_CHECK = 4
        const val VIEW_TYPE_SECTION_ITEM_TAB = 5
        const val VIEW_TYPE_SECTION_ITEM_SEEKBAR = 6
        const val VIEW_TYPE_SECTION_ITEM_PLACE = 7

    }

    interface PreferSettingItem

    // Placeholder entries mixed into the list. INFO gets its own row, while PLACE maps to
    // VIEW_TYPE_EMPTY.
    enum class DummyType : PreferSettingItem {
        INFO,
        PLACE
    }

    // The five option-row kinds get distinct numbers even though they share one layout. A recycled
    // holder therefore only ever receives the same kind, and its already-inflated stub stays
    // valid.
    override fun getItemViewType(position: Int): Int {
        return when(val item = getItem(position)) {
            is PreferVersion.Section -> VIEW_TYPE_SECTION
            is PreferVersion.SectionItem -> when (item.viewType) {
                PreferVersion.SectionItem.ViewType.RADIO_BUTTON.value -> VIEW_TYPE_SECTION_ITEM_RADIO
                PreferVersion.SectionItem.ViewType.CHECK_BUTTON.value -> VIEW_TYPE_SECTION_ITEM_CHECK
                PreferVersion.SectionItem.ViewType.TAB.value -> VIEW_TYPE_SECTION_ITEM_TAB
                PreferVersion.SectionItem.ViewType.SEEK_BAR.value -> VIEW_TYPE_SECTION_ITEM_SEEKBAR
                PreferVersion.SectionItem.ViewType.PLACE.value -> VIEW_TYPE_SECTION_ITEM_PLACE
                else -> VIEW_TYPE_SECTION_ITEM
            }
            is DummyType -> when (item) {
                DummyType.INFO -> VIEW_TYPE_INFO
                else -> VIEW_TYPE_EMPTY
            }
            else -> VIEW_TYPE_EMPTY
        }
    }

    // The first and last flags come from the neighbours, and getOrNull treats positions past
    // either end as non-items. For example, in [Section, Item, Item, Section], position 1 is first
    // but not last, and position 2 is last but not first.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is InfoViewHolder -> holder.bind()
            is SectionViewHolder -> holder.bind(getItem(position) as PreferVersion.Section)
            is SectionItemViewHolder -> holder.bind(getItem(position) as PreferVersion.SectionItem, currentList.getOrNull(position + 1) !is PreferVersion.SectionItem, currentList.getOrNull(position - 1) !is PreferVersion.SectionItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_INFO -> InfoViewHolder(TplibItemPreferInfoBinding.inflate(inflater, parent, false))
            VIEW_TYPE_SECTION -> SectionViewHolder(TplibItemPreferSectionBinding.inflate(inflater, parent, false))
            // All option kinds inflate the same container layout. The matching stub is inflated
            // later, in bind.
            VIEW_TYPE_SECTION_ITEM_RADIO, VIEW_TYPE_SECTION_ITEM_CHECK, VIEW_TYPE_SECTION_ITEM_TAB, VIEW_TYPE_SECTION_ITEM_SEEKBAR, VIEW_TYPE_SECTION_ITEM_PLACE -> SectionItemViewHolder(TplibItemPreferSectionItemBinding.inflate(inflater, parent, false))
            else -> EmptyViewHolder(ViewStub(parent.context))
        }
    }

    // Calls unbind on any holder that extends BaseViewHolder when it leaves the window.
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder<*>)?.unbind()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full bind, which the superclass routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            // Payloads are handled one by one. Any string other than "range" or "place" is
            // ignored, so the row stays as it is.
            payloads.forEach {
                when (it) {
                    "range" -> {
                        if (holder is SectionItemViewHolder) {
                            (item as? PreferVersion.SectionItem)?.let { sectionItem ->
                                if (sectionItem.viewType == PreferVersion.SectionItem.ViewType.SEEK_BAR.value) {
                                    // The labels change only if the seek-bar stub has already been
                                    // inflated. If it has not, the cast gives null and nothing
                                    // happens.
                                    val seekBar = holder.binding
                                    (seekBar.stubSeekbar.binding as? TplibItemPreferSeekbarBinding)?.let { binding ->
                                        binding.tvMin.text = PreferVersion.SectionItemSeek.getDisplayText(sectionItem.min, true)
                                        // getDisplayText gets true for the lower bound and false
                                        // for the upper bound.
                                        binding.tvMax.text = PreferVersion.SectionItemSeek.getDisplayText(sectionItem.max, false)
                                    }
                                }
                            }
                        }
                    }
                    "place" -> {
                        if (holder is SectionItemViewHolder) {
                            (item as? PreferVersion.SectionItem)?.let { sectionItem ->
                                if (sectionItem.viewType == PreferVersion.SectionItem.ViewType.PLACE.value) {
                                    // This binding is null until the place stub has been inflated
                                    // by an earlier full bind.
                                    val mBinding = holder.binding.stubPlace.binding as? TplibItemPreferPlaceBinding
                                    // If no adapter is set yet, the is check fails and that list
                                    // is left alone. Otherwise both lists are reloaded from the
                                    // view model's current values.
                                    mBinding?.rvAddPreferSelected?.adapter.let { adapter ->
                                        if (adapter is PlaceSelectedAdapter) adapter.setList(viewModel.selectPreferPlace.value, false)
                                    }
                                    mBinding?.rvAddExcludeSelected?.adapter.let { adapter ->
                                        if (adapter is PlaceSelectedAdapter) adapter.setList(viewModel.selectExcludePlace.value, false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // This holder carries no item data. It sets only the lifecycle owner, so LiveData in its
    // layout can be observed.
    inner class InfoViewHolder(val mBinding: TplibItemPreferInfoBinding) : BaseViewHolder<TplibItemPreferInfoBinding>(mBinding) {
        fun bind() {
            mBinding.lifecycleOwner = viewLifecycleOwner
            // Applies the bindings immediately instead of on the next frame, so the row is
            // measured with its final content.
            mBinding.executePendingBindings()
        }
    }

    inner class SectionViewHolder(val mBinding: TplibItemPreferSectionBinding) : BaseViewHolder<TplibItemPreferSectionBinding>(mBinding) {
        fun bind(section: PreferVersion.Section) {
            // The lifecycle owner must be set before executePendingBindings so that LiveData
            // expressions in the layout are observed.
            mBinding.lifecycleOwner = viewLifecycleOwner
            mBinding.section = section
            mBinding.executePendingBindings()
        }
    }

    inner class SectionItemViewHolder(val mBinding: TplibItemPreferSectionItemBinding) : BaseViewHolder<TplibItemPreferSectionItemBinding>(mBinding) {
        /**
         * Binds the shared row fields first, then inflates and wires the controls that match the
         * item's viewType.
         */
        fun bind(sectionItem: PreferVersion.SectionItem, isLastItem: Boolean, isFirstItem: Boolean) {
            mBinding.lifecycleOwner = viewLifecycleOwner
            mBinding.sectionItem = sectionItem
            mBinding.viewModel = viewModel
            mBinding.isLastItem = isLastItem
            mBinding.isFirstItem = isFirstItem
            mBinding.executePendingBindings()

            // A ViewStub can be inflated only once, so the isInflated check stops a rebind of a
            // recycled holder from inflating it again.
            if (sectionItem.viewType == PreferVersion.SectionItem.ViewType.RADIO_BUTTON.value && !mBinding.stubRadio.isInflated) mBinding.stubRadio.viewStub?.inflate()
            if (sectionItem.viewType == PreferVersion.SectionItem.ViewType.CHECK_BUTTON.value && !mBinding.stubCheck.isInflated) mBinding.stubCheck.viewStub?.inflate()
            if (sectionItem.viewType == PreferVersion.SectionItem.ViewType.TAB.value && !mBinding.stubTab.isInflated) mBinding.stubTab.viewStub?.inflate()
            if (sectionItem.viewType == PreferVersion.SectionItem.ViewType.SEEK_BAR.value && !mBinding.stubSeekbar.isInflated) mBinding.stubSeekbar.viewStub?.inflate()
            if (sectionItem.viewType == PreferVersion.SectionItem.ViewType.PLACE.value && !mBinding.stubPlace.isInflated) mBinding.stubPlace.viewStub?.inflate()

            // The place controls are reached through stubPlace.binding, which exists only after
            // the inflation above.
            if (sectionItem.viewType == PreferVersion.SectionItem.ViewType.PLACE.value) {
                (mBinding.stubPlace.binding as? TplibItemPreferPlaceBinding)?.let {
                    // The check keeps a single listener per button across rebinds. The listener
                    // reads mBinding.sectionItem when focus arrives, so it acts on whichever item
                    // is bound at that moment.
                    if (!it.btnPreferLocation.hasOnInputFocusListener()) {
                        it.btnPreferLocation.setOnInputFocusListener { hasFocus ->
                            if (hasFocus) mBinding.sectionItem?.let { item -> viewModel.clickPlaceItem(item, PreferVersion.SectionItemOption.PlanMode.INCLUDE) }
                        }
                    }

                    // This works the same way as the include button, but reports EXCLUDE mode to
                    // the view model.
                    if (!it.btnExcludeLocation.hasOnInputFocusListener()) {
                        it.btnExcludeLocation.setOnInputFocusListener { hasFocus ->
                            if (hasFocus) mBinding.sectionItem?.let { item -> viewModel.clickPlaceItem(item, PreferVersion.SectionItemOption.PlanMode.EXCLUDE) }
                        }
                    }

                    // 0: included places, 1: excluded places
                    if (it.rvAddPreferSelected.adapter == null) it.rvAddPreferSelected.adapter = PlaceSelectedAdapter(PreferSettingViewModel.TYPE_PREFER_PLACE, viewModel, viewLifecycleOwner)
                    // The adapters are created once per holder. The lists below are then reloaded
                    // from the view model on every bind.
                    if (it.rvAddExcludeSelected.adapter == null) it.rvAddExcludeSelected.adapter = PlaceSelectedAdapter(PreferSettingViewModel.TYPE_EXCLUDE_PLACE, viewModel, viewLifecycleOwner)
                    (it.rvAddPreferSelected.adapter as? PlaceSelectedAdapter)?.setList(viewModel.selectPreferPlace.value, false)
                    (it.rvAddExcludeSelected.adapter as? PlaceSelectedAdapter)?.setList(viewModel.selectExcludePlace.value, false)
                }
            }
        }
    }
}
