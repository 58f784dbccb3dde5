/*
 * Shows inventory products for the detail schedule, using a product row for normal entries and a
 * "more" row for entries marked as empty inventory. Each product row is bound to its item and the
 * view model, mirrors the item's liked state from LiveData supplied by the view model, and toggles
 * that state on click. The zzimObservers map ties each row binding to the observer it currently
 * holds, so a recycled binding drops its old subscription before it observes the new item.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleProductContentsBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleProductMoreBinding
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.ui.adapter.plan.BasePlanAdapter
import com.valmefen.library.tourplan.ui.adapter.plan.BasePlanViewHolder
import com.valmefen.library.tourplan.ui.adapter.plan.EmptyViewHolder
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.widget.toast.InterparkToast

class DetailScheduleProductContentsAdapter(
    override val viewModel: DetailScheduleViewModel,
    override val viewLifecycleOwner: LifecycleOwner
) : BasePlanAdapter<RouteItem.InventoryActivity.InventoryItem>(viewModel, viewLifecycleOwner) {
    companion object {
        private const val VIEW_TYPE_ERROR = -1
        private const val VIEW_TYPE_PACKAGE = 2 // 패키지 상품
        private const val VIEW_TYPE_ACTIVITY = 1 // 엑티비티 상품
        private const val VIEW_TYPE_MORE = 999 // 더보기 항목
    }

    /**
     * Keyed by binding, so at most one liked-state observer stays attached per row view; the entry
     * is swapped out each time the same binding is bound again.
     */
    private val zzimObservers = mutableMapOf<ViewDataBinding, Pair<LiveData<Boolean>, Observer<Boolean>>>()

    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        // Empty-inventory entries become the "more" row and every other entry uses the activity
        // layout, so this method yields neither the package type nor the error type.
        return when (item.isEmptyInventory) {
            true -> VIEW_TYPE_MORE
            false -> VIEW_TYPE_ACTIVITY
        }
    }

    override fun getItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Unknown view types get an EmptyViewHolder wrapping a bare ViewStub, which draws nothing.
        return when (viewType) {
            VIEW_TYPE_ACTIVITY -> {
                BasePlanViewHolder(
                    TplibItemDetailScheduleProductContentsBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_PACKAGE -> {
                BasePlanViewHolder(
                    TplibItemDetailScheduleProductContentsBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_MORE ->
                BasePlanViewHolder(
                    TplibItemDetailScheduleProductMoreBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            else -> EmptyViewHolder(ViewStub(parent.context))
        }
    }

    override fun onViewHolderBind(
        binding: ViewDataBinding,
        position: Int,
        item: RouteItem.InventoryActivity.InventoryItem,
        viewModel: ViewModel
    ) {
        when (viewModel) {
            is DetailScheduleViewModel -> {
                // A null or blank member number means nobody is logged in; the click handler below
                // checks this before sending any like request.
                val memNo = LoginManager.getNotSeedMemNo(binding.root.context)
                if (!item.isEmptyInventory) {
                    when (binding) {
                        is TplibItemDetailScheduleProductContentsBinding -> {
                            binding.item = item
                            binding.viewModel = viewModel
                            // Detaching the previous item's observer first keeps a reused binding
                            // from receiving liked-state updates for the item it showed before.
                            zzimObservers.remove(binding)?.let { (liveData, observer) -> liveData.removeObserver(observer) }
                            val zzimObserver = Observer<Boolean> {
                                // Only a value that differs from the item's stored flag touches
                                // the item and the button, so repeated emissions of the same state
                                // change nothing.
                                if (it != item.isZzim) {
                                    item.isZzim = it
                                    binding.ibDetailScheduleLike.isSelected = item.isZzim
                                }
                            }
                            // When getZzim returns null, no observer is attached and the map keeps
                            // no entry for this binding.
                            viewModel.getZzim(memNo, item)?.let { liveData ->
                                liveData.observe(viewLifecycleOwner, zzimObserver)
                                zzimObservers[binding] = liveData to zzimObserver
                            }
                            binding.ibDetailScheduleLike.setOnClickListener { view ->
                                if (memNo.isNullOrBlank()) {
                                    InterparkToast.show(binding.root.context, "로그인 후 찜할 수 있습니다.")
                                    return@setOnClickListener
                                }
                                // The button flips before the request finishes: tapping an
                                // unselected button shows it selected at once and sends true, and
                                // a failed result turns it back to unselected and shows a toast.
                                val itemSelected = view.isSelected
                                view.isSelected = !itemSelected
                                viewModel.setZzim(memNo, !itemSelected, item).observe(viewLifecycleOwner, { success ->
                                    if (success) item.isZzim = !itemSelected
                                    if (!success) {
                                        view.isSelected = itemSelected
                                        Toast.makeText(binding.root.context, "찜하는데에 실패하였습니다.", Toast.LENGTH_SHORT).show()
                                    }
                                })
                            }
                        }
                    }
                } else if (item.isEmptyInventory) {
                    when (binding) {
                        is TplibItemDetailScheduleProductMoreBinding -> {
                            binding.item = item
                            binding.viewModel = viewModel
                        }
                    }
                }
            }
        }
    }
}
