/*
 * Lists the choices for adding a hotel: reserved and popular sections with titles, "more" rows, a
 * direct-input row and an empty fallback. Each item's own `id` is its view type, and
 * `onCreateViewHolder` maps that id to a binding. `onBindViewHolder` then branches on the binding
 * class and casts the item to the matching model. User actions go back to `AddHotelViewModel`: a
 * sort choice calls `refreshPopularList`, the more button calls `onShowMore` and the direct-input
 * row calls `onMoveDirectInput`. Place rows compare themselves with `viewModel.planItem` to mark
 * the hotel already chosen.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemAddDirectInputBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddHotelPopularTitleBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddHotelReservedTitleBinding
import com.valmefen.library.tourplan.databinding.TplibItemEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemPlaceItemBinding
import com.valmefen.library.tourplan.databinding.TplibItemPlaceMoreBinding
import com.valmefen.library.tourplan.model.addschedule.AddActivityItemType
import com.valmefen.library.tourplan.model.addschedule.AddHotel
import com.valmefen.library.tourplan.model.addschedule.AddHotelDirectAdd
import com.valmefen.library.tourplan.model.addschedule.AddHotelItemType
import com.valmefen.library.tourplan.model.addschedule.AddHotelMore
import com.valmefen.library.tourplan.model.addschedule.AddHotelPopular
import com.valmefen.library.tourplan.model.addschedule.AddHotelPopularTitle
import com.valmefen.library.tourplan.model.addschedule.AddHotelReserved
import com.valmefen.library.tourplan.model.addschedule.AddHotelReservedTitle
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener
import com.valmefen.library.widget.popup.InterparkAlert

class AddHotelListAdapter(
    val viewModel: AddHotelViewModel
) : ListAdapter<AddHotel, AddHotelListAdapter.AddHotelListViewHolder>(
    object : DiffUtil.ItemCallback<AddHotel>() {
        /**
         * Rows are matched by `hashCode` equality, so an item whose hash changes is diffed as a
         * removal plus an insertion rather than a change.
         */
        override fun areItemsTheSame(oldItem: AddHotel, newItem: AddHotel): Boolean =
            oldItem.hashCode() == newItem.hashCode()

        /**
         * A new item with `needViewUpdate` set is always rebound, even when it equals the old one.
         */
        override fun areContentsTheSame(oldItem: AddHotel, newItem: AddHotel): Boolean =
            if (newItem.needViewUpdate) false else oldItem == newItem
    }
) {

    companion object {
        val TAG: String = AddHotelListAdapter::class.java.simpleName
    }

    // The item's id doubles as the view type; ids that `onCreateViewHolder` does not list get the
    // empty holder.
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.id ?: AddHotelItemType.NONE.id
    }

    override fun onBindViewHolder(holder: AddHotelListViewHolder, position: Int) {
        // Guards against `RecyclerView.NO_POSITION` (-1).
        if (position == -1)
            return

        // The item is fetched by the holder's current binding position, while the `position`
        // argument is still what the place binding receives below.
        val adapterPosition = holder.bindingAdapterPosition

        val item = getItem(adapterPosition)

        item.updateView()

        // Dispatch is by binding class, not view type. Reserved and popular rows share
        // `TplibItemPlaceItemBinding`, so the item's subclass decides what fills them.
        when (holder.binding) {
            is TplibItemAddHotelReservedTitleBinding -> {
                holder.binding.item = item as? AddHotelReservedTitle
            }
            is TplibItemAddHotelPopularTitleBinding -> {
                holder.binding.item = item as? AddHotelPopularTitle
                // The listener is set again on every bind. The chosen label is mapped back to a
                // sort with `Place.SORT.find`, the popular list is reloaded with it, and then the
                // sheet is dismissed.
                holder.binding.tvSort.setOnClickListener {
                    InterparkAlert.Builder(it.context, "ACTION_SHEET")
                        .setActionSheet(
                            it,
                            AddHotelPopularTitle.sortListAsString,
                            Gravity.START,
                            7,
                            20,
                            45,
                            object : InterparkActionSheetClickListener {
                                override fun onClick(
                                    dialog: Dialog,
                                    view: View,
                                    selectIndex: Int,
                                    selectName: String
                                ) {
                                    val sort = Place.SORT.find(selectName)
                                    viewModel.refreshPopularList(sort)
                                    dialog.dismiss()
                                }
                            }
                        )
                        .setBackPressCancelAble(true)
                        .setOutsideTouchCancelable(true)
                        .show()

                }
            }
            is TplibItemPlaceItemBinding -> {
                // At most one of these is set, depending on the item's subclass, and the binding
                // shows whichever is non-null.
                var reserved: Place? = null
                var popular: Place? = null

                var extraIdList: List<String> = emptyList()

                when (item) {
                    is AddHotelReserved -> {
                        reserved = item.reserved
                        //일정추가시에 선택되어있는 호텔의 예약정보를 체크하여 표시하고 업데이트한다.
                        (viewModel.planItem as? RouteItem.Hotel)?.let { hotel ->
                            if (hotel.hasReservation && hotel.reservationCode == reserved?.reservationNo && hotel.id == reserved?.id) {
                                // A reserved row is marked only when the plan item is a hotel with
                                // a reservation whose code and id both match this reservation.
                                extraIdList = listOf(reserved?.id ?: "")
                            }
                        }
                    }
                    is AddHotelPopular -> {
                        popular = item.popular
                        //일정추가시에 내가 선택한 호텔이 표시되어있으면 키워드를 설정한다.
                        if ((viewModel.planItem as? RouteItem.Hotel)?.hotel?.id == popular?.id) {
                            // A popular row is marked by hotel id alone, compared with the plan
                            // item's `hotel`.
                            extraIdList = listOf(popular?.id ?: "")
                        }
                    }
                }

                holder.binding.viewModel = viewModel
                //예약내역 또는 인기내역
                holder.binding.item = reserved ?: popular
                holder.binding.extraIdList = extraIdList
                // Passes the adapter's `position` argument, not `adapterPosition`.
                holder.binding.position = position
            }
            is TplibItemPlaceMoreBinding -> {
                (item as? AddHotelMore)?.also { more ->
                    holder.binding.count = more.count
                    // When the item is not an `AddHotelMore`, the counts are reset to 0 so a
                    // recycled view shows no stale numbers.
                    holder.binding.totalCount = more.totalCount
                } ?: apply {
                    holder.binding.count = 0
                    holder.binding.totalCount = 0
                }

                // The bottom margin is hidden only when the next row is the direct-add row. For
                // the last row `getOrNull` yields null, so the margin is shown.
                holder.binding.showBottomMargin =
                    if (currentList.getOrNull(adapterPosition + 1)?.id == AddHotelItemType.DIRECT_ADD.id) false else true

                // The item is cast again at click time and passed with its count and type id,
                // falling back to 0 and `AddActivityItemType.NONE` when it is not an
                // `AddHotelMore`.
                holder.binding.btnMore.setOnClickListener {
                    val more = item as? AddHotelMore
                    viewModel.onShowMore(more?.count ?: 0, more?.type?.id ?: AddActivityItemType.NONE.id)
                }
            }
            is TplibItemAddDirectInputBinding -> {
                val data = item as? AddHotelDirectAdd

                // `titleId` and `descId` are turned into string resource ids with `toInt()`; a
                // null id gives an empty string.
                holder.binding.title = data?.titleId?.let {
                    holder.binding.root.context.getString(it.toInt()) ?: ""
                } ?: ""
                holder.binding.description = data?.descId?.let {
                    holder.binding.root.context.getString(it.toInt()) ?: ""
                } ?: ""

                holder.binding.root.setOnClickListener {
                    viewModel.onMoveDirectInput()
                }
            }
        }
    }

    // Reserved and popular rows inflate the same place layout but get separate holder classes. Any
    // unlisted type falls through to the empty layout.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddHotelListViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            AddHotelItemType.RESERVED_TITLE.id -> {
                AddHotelReservedTitleViewHolder(
                    TplibItemAddHotelReservedTitleBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
            AddHotelItemType.RESERVED.id -> {
                AddHotelReservedViewHolder(
                    TplibItemPlaceItemBinding.inflate(inflater, parent, false)
                )
            }
            AddHotelItemType.POPULAR_TITLE.id -> {
                AddHotelPopularTitleViewHolder(
                    TplibItemAddHotelPopularTitleBinding.inflate(inflater, parent, false)
                )
            }
            AddHotelItemType.POPULAR.id -> {
                AddHotelPopularViewHolder(
                    TplibItemPlaceItemBinding.inflate(inflater, parent, false)
                )
            }
            AddHotelItemType.MORE.id -> {
                AddHotelMoreViewHolder(
                    TplibItemPlaceMoreBinding.inflate(inflater, parent, false)
                )
            }
            AddHotelItemType.DIRECT_ADD.id -> {
                AddHotelDirectAddViewHolder(
                    TplibItemAddDirectInputBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                AddHotelEmptyViewHolder(
                    TplibItemEmptyBinding.inflate(inflater, parent, false)
                )
            }
        }
    }

    // Exposes the generic binding so `onBindViewHolder` can branch on its concrete class.
    abstract class AddHotelListViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    //예약내역 타이틀
    inner class AddHotelReservedTitleViewHolder(binding: TplibItemAddHotelReservedTitleBinding) :
        AddHotelListViewHolder(binding)

    //예약내역 아이템
    inner class AddHotelReservedViewHolder(binding: TplibItemPlaceItemBinding) :
        AddHotelListViewHolder(binding)

    //인기호텔 타이틀
    inner class AddHotelPopularTitleViewHolder(binding: TplibItemAddHotelPopularTitleBinding) :
        AddHotelListViewHolder(binding)

    //인기호텔 아이템
    inner class AddHotelPopularViewHolder(binding: TplibItemPlaceItemBinding) :
        AddHotelListViewHolder(binding)

    //예약더보기, 인기더보기
    inner class AddHotelMoreViewHolder(binding: TplibItemPlaceMoreBinding) :
        AddHotelListViewHolder(binding)

    //예약호텔 직접입력
    inner class AddHotelDirectAddViewHolder(binding: TplibItemAddDirectInputBinding) :
        AddHotelListViewHolder(binding)

    //데이터 없음
    inner class AddHotelEmptyViewHolder(binding: TplibItemEmptyBinding) :
        AddHotelListViewHolder(binding)
}
