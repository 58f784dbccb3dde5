/*
 * Runs the list of rows on the add-flight screen: plan, airport search, reserved-ticket title,
 * ticket, "more" and direct-input rows, each given a view holder by its item id. submitList takes
 * the full list, pulls out every AddAirTicket and splits the tickets into chunks of SIZE. It puts
 * back only the chunks up to offset, right after the ticket title, and adds a More row when
 * another chunk remains. getMoreList then shows one more chunk from the stored groupList, so both
 * methods share offset and groupList, and getMoreList relies on submitList having filled
 * groupList. An airport pick in the spinner dialog updates the SearchAirPort, tells the view
 * model, and rebinds only the search row through the SPINNER_UPDATE payload.
 */
package com.valmefen.library.tourplan.ui.adapter.airplane

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.databinding.TplibItemAddAirPlanBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddAirPlaneBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddAirPlaneDirectInputBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddAirReservedBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddAirReservedMoreBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddAirReservedTitleBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddAirSearchAirportBinding
import com.valmefen.library.tourplan.databinding.TplibItemEmptyBinding
import com.valmefen.library.tourplan.model.addschedule.AddAir
import com.valmefen.library.tourplan.model.addschedule.AddAirDirectAdd
import com.valmefen.library.tourplan.model.addschedule.AddAirItemType
import com.valmefen.library.tourplan.model.addschedule.AddAirPlan
import com.valmefen.library.tourplan.model.addschedule.AddAirSearchAirport
import com.valmefen.library.tourplan.model.addschedule.AddAirTicket
import com.valmefen.library.tourplan.model.addschedule.AddAirTicketMore
import com.valmefen.library.tourplan.model.addschedule.AddAirTicketTitle
import com.valmefen.library.tourplan.model.addschedule.SearchAirPort
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.AddAirViewModel
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.popup.InterparkSpinnerClickListener

/**
 * 항공편 추가시 가져오는 데이터
 * @param viewModel ViewModel
 * @param clickSearchAirport Boolean (왕복 or 편도)
 * @param clickReservedTicket (AddAirTicket) - 예매 가능한 항공권을 선택시
 */
class AddAirListAdapter(
    val viewModel: AddAirViewModel,
    val clickSearchAirport: (Boolean) -> Unit,
    val clickReservedTicket: (AddAirTicket) -> Unit
) : ListAdapter<AddAir, AddAirListAdapter.AddAirListViewHolder>(
    object : DiffUtil.ItemCallback<AddAir>() {
        /**
         * Contents match only when the two items are equal, so an item that changed while keeping
         * the same identity gets rebound.
         */
        override fun areContentsTheSame(oldItem: AddAir, newItem: AddAir): Boolean {
            return oldItem == newItem
        }

        /**
         * Two items count as the same row when their hash codes match. Equal items therefore
         * always count as the same row, and DiffUtil then asks areContentsTheSame whether to
         * rebind.
         */
        override fun areItemsTheSame(oldItem: AddAir, newItem: AddAir): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
) {

    companion object {
        /**
         * Simple class name, for use as a log tag.
         */
        val TAG: String = AddAirListAdapter::class.java.simpleName
        /**
         * Payload sent with notifyItemChanged after an airport pick; the three-argument
         * onBindViewHolder looks for it to rebind only the search row.
         */
        private const val SPINNER_UPDATE = "spinnerUpdate"
    }

    // Index of the last revealed ticket chunk; 0 means only the first chunk shows. Only
    // getMoreList changes it.
    private var offset = 0
    // Tickets per chunk, used to split tickets in submitList and as the step when getMoreList puts
    // the More row back.
    private val SIZE = 3
    /**
     * 항공권 목록을 SIZE개씩 나눈 리스트
     */
    private var groupList = ArrayList<List<AddAirTicket>>()

    /**
     * view 만들때 AddAir 객체로 viewType 그리기
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position)?.id ?: AddAirItemType.NONE.id

    /**
     * 실제 목록을 표시하는 부분
     * @param list List<AddAir> <-- 거의 AddTicket List 목록
     */
    override fun submitList(list: List<AddAir>?) {
        // A null list leaves the current rows and groupList as they were.
        if (list == null) return

        // Working copy that starts with every non-ticket row in its original order.
        val tempList = mutableListOf<AddAir>()
        /**
         * groupList에 데이터를 넣기 전에 미리 초기화
         */
        groupList.clear()

        // Tickets are dropped here and added back below in chunks, so their positions in list
        // don't matter; they always end up right after the title.
        tempList.addAll(list.filter { it !is AddAirTicket })

        /**
         * AddAirTicketTitle position을 찾음
         */
        val ticketTitleIdx = tempList
            .indexOfFirst { addAir ->
                addAir is AddAirTicketTitle
            }

        /**
         * AddAirTicketTitle 이하 position부터 삽입하기 위함
         */
        val titleIdx = ticketTitleIdx + 1

        /**
         * List<AddAir>에서 AddAirTicket만 추출
         */
        val addAirTicketList: List<AddAirTicket> = list.filterIsInstance<AddAirTicket>()

        /**
         * AddAirTicketList를 SIZE개씩 결합 (chunk)
         */
        val groupAddAirTicketList: List<List<AddAirTicket>> = addAirTicketList.filterIsInstance<AddAirTicket>().chunked(SIZE)

        /**
         * List<AddAir> (AddAirTicket)를 결합한 리스트 groupList에 넣어둠
         * 더보기 버튼을 클릭시 추가
         */
        groupList.addAll(groupAddAirTicketList)

        // With no tickets, only the non-ticket rows are shown and no More row is added. If there
        // is no AddAirTicketTitle, indexOfFirst gives -1, so titleIdx is 0 and tickets go to the
        // top. If offset is past the last chunk, take returns every chunk and getOrNull finds no
        // next one.
        if (groupList.isNotEmpty()) {
            /**
             * 보여주는 and 분리 목록의 개수만큼 tempList에 삽입 (AddAirTicket)
             */
            val addAirTicketList = groupList.take(offset + 1).flatten()

            addAirTicketList.let {
                // Every chunk up to the current offset is inserted. offset is not reset here, so
                // chunks revealed by earlier More clicks stay visible.
                tempList.addAll(titleIdx, it)
            }

            /**
             * 다음 목록이 있으면 더보기 (AddAirTicketMore)를 삽입
             */
            val nextAddAirTicket: List<AddAirTicket>? = groupList.getOrNull(offset + 1)

            if (!nextAddAirTicket.isNullOrEmpty()) {
                // The More row goes just after the inserted tickets. With 7 tickets the chunks
                // are 3, 3 and 1: at offset 0 the title sits at 1, tickets at 2..4, and More at 5.
                tempList.add(titleIdx + addAirTicketList.size, AddAirTicketMore())
            }
        }

        /**
         * toMutableList()로 새 리스트를 만들어 전달
         */
        super.submitList(tempList.toMutableList())
    }

    /**
     * viewType에 맞는 ViewHolder 생성
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddAirListViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)

        // Each branch inflates its layout without attaching it to parent, because RecyclerView
        // attaches it. Any id matching none of the listed types, including AddAirItemType.NONE for
        // a null item, gets the empty row.
        return when (viewType) {
            /**
             * 예시:, 스케줄 추가, 항공편 선택
             */
            AddAirItemType.PLAN.id -> {
                val binding = TplibItemAddAirPlanBinding.inflate(layoutInflater, parent, false)
                AddAirPlanViewHolder(binding)
            }
            AddAirItemType.SEARCH_AIRPORT.id -> {
                val binding =
                    TplibItemAddAirSearchAirportBinding.inflate(layoutInflater, parent, false)
                AddAirSearchAirportViewHolder(binding)
            }
            AddAirItemType.TICKET_TITLE.id -> {
                val binding =
                    TplibItemAddAirReservedTitleBinding.inflate(layoutInflater, parent, false)
                AddAirTicketTitleViewHolder(binding)
            }
            AddAirItemType.TICKET.id -> {
                val binding = TplibItemAddAirReservedBinding.inflate(layoutInflater, parent, false)
                AddAirTicketViewHolder(binding)
            }
            AddAirItemType.TICKET_MORE.id -> {
                val binding =
                    TplibItemAddAirReservedMoreBinding.inflate(layoutInflater, parent, false)
                // The More row holds no data; its button is wired in onBindViewHolder.
                AddAirTicketMoreViewHolder(binding)
            }
            AddAirItemType.DIRECT_ADD.id -> {
                val binding =
                    TplibItemAddAirPlaneDirectInputBinding.inflate(layoutInflater, parent, false)
                AddAirDirectAddViewHolder(binding)
            }
            else -> {
                val binding = TplibItemEmptyBinding.inflate(layoutInflater, parent, false)
                AddAirEmptyViewHolder(binding)
            }
        }
    }

    /**
     * 항목의 binding 종류별로 데이터와 클릭 이벤트를 연결
     */
    override fun onBindViewHolder(holder: AddAirListViewHolder, position: Int) {

        // getItem would throw for NO_POSITION, so such a call binds nothing.
        if (position == RecyclerView.NO_POSITION) return

        val item = getItem(position)
        // Dispatch goes by the binding class made in onCreateViewHolder. Plan rows only get their
        // item, and the empty binding matches no branch, so it is left as inflated.
        when (val binding = holder.binding) {
            is TplibItemAddAirPlanBinding -> binding.item = item as? AddAirPlan
            is TplibItemAddAirSearchAirportBinding -> {
                (holder as? AddAirSearchAirportViewHolder)?.bindView(
                    binding, item as? AddAirSearchAirport, holder.bindingAdapterPosition
                )
            }
            is TplibItemAddAirReservedBinding -> {
                // The cast throws unless the item at a TICKET-type position is an AddAirTicket.
                val ticketItem = item as AddAirTicket
                binding.item = ticketItem
                binding.viewModel = viewModel
                // Both the selected state and the label follow isAdded, so a recycled row never
                // keeps the look of the previous ticket.
                binding.tvAirPlaneSelect.isSelected = ticketItem.isAdded
                val buttonTitle = if (ticketItem.isAdded) {
                    holder.itemView.context.getString(R.string.tplib_btn_selected)
                } else {
                    holder.itemView.context.getString(R.string.tplib_btn_select)
                }
                binding.tvAirPlaneSelect.text = buttonTitle

                // A tap hands the ticket to the view model and marks the button selected at once.
                // The label switches to the selected text only when the row is bound again from
                // isAdded.
                binding.tvAirPlaneSelect.setOnClickListener {
                    viewModel.onSubmit(ticketItem)
                    it.isSelected = true
                }

                (holder as AddAirTicketViewHolder).bindTicket(binding, ticketItem)
            }
            is TplibItemAddAirReservedMoreBinding -> {
                // getMoreList replaces this row with the next chunk of tickets.
                binding.btnMore.setOnClickListener {
                    getMoreList()
                }
            }
            is TplibItemAddAirPlaneDirectInputBinding -> {
                // The cast throws unless the item is an AddAirDirectAdd. A tap anywhere on the row
                // calls viewModel.onMoveDirectInput.
                binding.item = item as AddAirDirectAdd
                binding.root.setOnClickListener {
                    viewModel.onMoveDirectInput()
                }
            }
        }
    }

    /**
     * spinner 선택할 경우 binding adapter 실행
     */
    override fun onBindViewHolder(
        holder: AddAirListViewHolder,
        @SuppressLint("RecyclerView") position: Int,
        payloads: MutableList<Any>
    ) {
        // Without payloads, the base adapter falls through to the two-argument onBindViewHolder
        // for a full bind.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = holder.binding
            // The item is read at the holder's current adapter position, not at the position
            // passed in.
            val item = getItem(holder.bindingAdapterPosition)
            payloads.forEach {
                // Only String payloads equal to SPINNER_UPDATE are handled; any other payload
                // leaves the row as it was.
                if (it is String) {
                    when (it) {
                        SPINNER_UPDATE -> {
                            // spinner 선택한 정보만 업데이트 하도록 함
                            (holder as? AddAirSearchAirportViewHolder)?.bindView(
                                binding as TplibItemAddAirSearchAirportBinding, item as? AddAirSearchAirport,
                                holder.bindingAdapterPosition
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 리스트중 SIZE개만 먼저 보여주고 더보기 버튼 클릭하면 다음 항공편 보여줌
     * SIZE개씩만 put
     */
    private fun getMoreList() {
        // offset is raised before groupList is read, so the chunk inserted is the one at the new
        // offset. Example with 7 tickets and one row before the title: More sits at 5. One click
        // puts the second chunk at 5..7 and, since a third chunk exists, More at 3 + 5 = 8. The
        // next click puts the last ticket at 8 and adds no More.
        offset++
        val tempList = currentList.toMutableList()
        // The new chunk goes where the More row was, so that index is read before the row is
        // removed.
        val position = tempList.indexOfFirst { addAir ->
            addAir is AddAirTicketMore
        }

        // 더보기 항목 삭제
        tempList.removeAll { addAir ->
            addAir is AddAirTicketMore
        }

        // When there is no chunk at this offset, the list is submitted without a More row.
        val listNeedToInsert = groupList.getOrNull(offset)

        if (!listNeedToInsert.isNullOrEmpty()) {
            tempList.addAll(position, listNeedToInsert)
            // 더보기 버튼을 다시 넣어야할지 여부를 판단함
            val nextAddAirTicketListIfExist: List<AddAirTicket>? = groupList.getOrNull(offset + 1)

            if (!nextAddAirTicketListIfExist.isNullOrEmpty()) {
                // SIZE + position is the end of the inserted chunk. It holds exactly SIZE tickets
                // because only the last chunk can be shorter, and More is only re-added when a
                // chunk follows.
                tempList.add(SIZE + position, AddAirTicketMore())
            }
        }

        // currentList is read-only, so a new list is submitted; DiffUtil then sends only the
        // insertions and removals.
        super.submitList(tempList.toMutableList())
    }

    /**
     * 가장 상위의 ViewHolder
     * binding 가지고 있음
     */
    abstract class AddAirListViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 이용예시
     */
    inner class AddAirPlanViewHolder(binding: TplibItemAddAirPlanBinding) : AddAirListViewHolder(binding)

    /**
     * 공항 선택 화면
     */
    inner class AddAirSearchAirportViewHolder(binding: TplibItemAddAirSearchAirportBinding) :
        AddAirListViewHolder(binding) {

        /**
         * Binds the airport search row on a full bind and on a SPINNER_UPDATE rebind. isRoundTrip
         * has to be read before binding.item is replaced, because the same-object check against
         * the old item is what keeps the current checkbox state.
         */
        fun bindView(binding: TplibItemAddAirSearchAirportBinding, airport: AddAirSearchAirport?, position: Int) {
            if (airport == null) return

            // In edit mode the round-trip checkbox is hidden, though the legs still follow
            // isRoundTrip.
            val isEdited = viewModel.isEdited
            val isRoundTrip = if (binding.item === airport) binding.llCheckBox.isSelected else true
            binding.item = airport

            // Visibility is reset on every bind because a recycled row may still have a hidden
            // leg.
            binding.iclDepartureAirport.clRoot.setVisible(true)
            binding.iclArrivalAirport.clRoot.setVisible(airport.isAbleRoundTrip)
            // Departure was made visible just above, so at this point this label is always "오는편".
            binding.iclArrivalAirport.tvLine.text = if (binding.iclDepartureAirport.clRoot.visibility == View.VISIBLE) "오는편" else "가는편"
            binding.llCheckBox.setVisible(airport.isAbleRoundTrip && isEdited.not())
            // A rebind of the same airport, such as a spinner payload rebind, keeps the round-trip
            // box and legs as they were; another airport starts selected.
            binding.llCheckBox.isSelected = isRoundTrip
            // One-way: when isBlankOutFlightAndOutPoint is set, the departure block is hidden and
            // the arrival block is relabeled 가는편; otherwise the arrival block is hidden.
            if (isRoundTrip.not()) {
                if (airport.isBlankOutFlightAndOutPoint) {
                    binding.iclDepartureAirport.clRoot.setVisible(false)
                    binding.iclArrivalAirport.tvLine.text = "가는편"
                } else {
                    binding.iclArrivalAirport.clRoot.setVisible(false)
                }
            }
            // Toggling follows the one-way branch above without a rebind. Selected shows both
            // legs; unselected hides the same leg that branch hides.
            binding.llCheckBox.setOnClickListener {
                val isSelected = binding.llCheckBox.isSelected.not()
                binding.llCheckBox.isSelected = isSelected

                if (airport.isBlankOutFlightAndOutPoint) {
                    binding.iclDepartureAirport.clRoot.setVisible(isSelected)
                    binding.iclArrivalAirport.tvLine.text = if (isSelected) "오는편" else "가는편"
                } else {
                    binding.iclArrivalAirport.clRoot.setVisible(isSelected)
                }
            }

            // Each of the four airport fields opens the spinner with its own SearchAirPort; a null
            // one opens nothing.
            binding.iclDepartureAirport.clDepartureAirport.setOnClickListener {
                showAirPortSpinner(it, airport.departureFrom, position)
            }
            binding.iclDepartureAirport.clArrivalAirport.setOnClickListener {
                showAirPortSpinner(it, airport.departureTo, position)
            }
            binding.iclArrivalAirport.clDepartureAirport.setOnClickListener {
                showAirPortSpinner(it, airport.arrivalFrom, position)
            }
            binding.iclArrivalAirport.clArrivalAirport.setOnClickListener {
                showAirPortSpinner(it, airport.arrivalTo, position)
            }

            // Passes the checkbox state at tap time to clickSearchAirport: true for round trip,
            // false for one-way.
            binding.buttonSearchTicket.setOnClickListener {
                clickSearchAirport.invoke(binding.llCheckBox.isSelected)
            }
        }

        /**
         * Shows a dialog spinner of airport names for one field and applies the pick. position is
         * the adapter position captured at bind time, and notifyItemChanged uses it.
         */
        private fun showAirPortSpinner(view: View, searchAirPort: SearchAirPort?, position: Int) {
            if (searchAirPort == null) return
            // Every entry in airports must be a RouteItem.AirportTicket or the cast throws.
            // withItem chooses which name-and-code text each entry shows.
            val spinnerItems = ArrayList<String>().apply {
                searchAirPort.airports?.forEach {
                    val airport = it as RouteItem.AirportTicket
                    airport.run {
                        if (searchAirPort.withItem) add(airPortNameAndCode) else add(airPortNameAndCodeForBridge)
                    }
                }
            }
            // Current selection to show in the spinner.
            val selected = searchAirPort.getAirportNameAndCode()

            val spinnerTitleView = LayoutInflater.from(view.context).inflate(
                R.layout.tplib_v_airport,
                null,
                false
            )

            // spinner title
            val spinnerTitle = if (searchAirPort.isFromAirport()) "출발 공항" else "도착 공항"

            // Spinner 가로 길이 설정
            val deviceWidth = DeviceUtil.getDeviceWidth(view.context)
            // Width example: on a 1080 px wide screen at 3 px per dp, 40 dp is 120 px and 42 dp is
            // 126 px. So layoutWidth is 960, realWidth is 834, and the spinner is 417 px, about
            // 139 dp.
            val layoutWidth = deviceWidth - DeviceUtil.dpToPx(view.context, 40)
            val realWidth = layoutWidth - DeviceUtil.dpToPx(view.context, 42)
            val spinnerWidth = realWidth / 2
            val dpWidth = DeviceUtil.pxToDp(view.context, spinnerWidth)

            // The header takes the width in px, while setSpinner below takes it in dp.
            spinnerTitleView.findViewById<ConstraintLayout>(R.id.cl_header)?.layoutParams?.width = spinnerWidth
            spinnerTitleView.findViewById<TextView>(R.id.tv_header)?.text = spinnerTitle

            val interparkAlert = InterparkAlert.Builder(view.context, "SPINNER_RADIUS_6")
            interparkAlert.setSpinner(
                view,
                spinnerTitleView,
                dpWidth,
                selected,
                null,
                spinnerItems,
                15,
                225,
                3,
                false,
                object : InterparkSpinnerClickListener {
                    // Picking the title entry only closes the dialog; any other pick is written to
                    // searchAirPort.
                    override fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String) {

                        // spinner 타이틀 선택 시
                        if (selectName == spinnerTitle) {
                            dialog.dismiss()
                            return
                        }

                        // 선택한 공항을 SearchAirPort에 반영
                        searchAirPort.clickAirport(selectName)

                        // viewModel의 spinner 클릭 시 update를 위해서
                        viewModel.onClickAirportForSearch(searchAirPort)
                        // Rebinding with the payload runs bindView again on the same
                        // AddAirSearchAirport object, so the round-trip state is kept and the new
                        // airport text shows.
                        notifyItemChanged(position, SPINNER_UPDATE)
                        dialog.dismiss()
                    }
                }
            )
                .setBackPressCancelAble(true)
                .setOutsideTouchCancelable(true)
                .show()
        }
    }

    /**
     * 예약가능한 항공편 선택
     */
    inner class AddAirTicketTitleViewHolder(binding: TplibItemAddAirReservedTitleBinding) :
        AddAirListViewHolder(binding)

    /**
     * 예약가능한 항공편
     */
    inner class AddAirTicketViewHolder(binding: TplibItemAddAirReservedBinding) :
        AddAirListViewHolder(binding) {
        /**
         * Rebuilds the ticket card's flight rows, one inflated row for each entry in item.tickets.
         * Old rows are cleared first because the holder is reused; otherwise rows would pile up on
         * each bind.
         */
        fun bindTicket(binding: TplibItemAddAirReservedBinding, item: AddAirTicket) {
            val context = binding.root.context
            val layoutInflater = LayoutInflater.from(context)

            // 기존의 항공편 정보 리스트를 모두 삭제함
            binding.llTicket.removeAllViews()

            // item의 항공편 개수만큼 layout에 항공편 정보 추가
            item.tickets.forEach {  info ->
                val ticketBinding = TplibItemAddAirPlaneBinding.inflate(
                    layoutInflater,
                    null,
                    false
                )

                // The logo comes from the first section, or is null when there are no sections.
                val sectionAirLogoUrl = info.sectionList?.getOrNull(0)?.flightCorpLogoUrl
                ticketBinding.flightCorpLogoUrl = sectionAirLogoUrl

                // The first section gives the departure time and the last section gives the
                // arrival time.
                val firstAirport = info.sectionList?.first()
                val lastAirport = info.sectionList?.last()

                // 출발 도착 지점을 지정해줌
                val route = ArrayList<String?>().apply {
                    // Consecutive duplicate airports are skipped. Sections A→B and B→C give "A - B
                    // - C", while A→B and C→D give "A - B - C - D".
                    info.sectionList?.forEach {
                        if (this.lastOrNull() != it.fromAirPortName) {
                            add(it.fromAirPortName)
                        }
                        add(it.toAirPortName)
                    }
                }
                ticketBinding.airportsName = route.joinToString(" - ")

                // 출발 시간, 도착 시간
                val startTime = DateUtil.convertDate(
                    firstAirport?.from?.time,
                    "yyyyMMdd_HH:mm",
                    "yyyy.M.d(E) HH:mm"
                )
                // Both times are parsed from yyyyMMdd_HH:mm. The start shows date, weekday and
                // time; the end shows only the time.
                val endTime = DateUtil.convertDate(
                    lastAirport?.to?.time,
                    "yyyyMMdd_HH:mm",
                    "HH:mm"
                )

                // A positive over_day adds the day offset, so over_day 1 gives start-end(+1); null
                // or 0 leaves it off.
                ticketBinding.description = if ((info.over_day ?: 0) > 0) {
                    // 도착일이 넘어가는 일수 표시
                    "$startTime-$endTime(+${info.over_day})"
                } else {
                    "$startTime-$endTime"
                }

                // 생성한 View 추가
                binding.llTicket.addView(ticketBinding.root)
                // Each flight row on the card reports the whole AddAirTicket, not the single
                // flight that was tapped.
                ticketBinding.root.setOnClickListener {
                    // 클릭 이벤트 추가
                    clickReservedTicket(item)
                }
            }
        }
    }

    /**
     * 예약가능한 항공편 더보기
     */
    inner class AddAirTicketMoreViewHolder(binding: TplibItemAddAirReservedMoreBinding) :
        AddAirListViewHolder(binding)

    // Row for entering a flight by hand; its item and click are set in onBindViewHolder.
    inner class AddAirDirectAddViewHolder(binding: TplibItemAddAirPlaneDirectInputBinding):AddAirListViewHolder(binding)

    /**
     * Empty
     */
    inner class AddAirEmptyViewHolder(binding: TplibItemEmptyBinding) :
        AddAirListViewHolder(binding)
}
