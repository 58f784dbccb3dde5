/*
 * Displays a mixed list of Plan, TmpPlan and MyPlanType rows in a RecyclerView. getItemViewType
 * maps each entry to an int, onCreateViewHolder inflates the matching data binding, and
 * onBindViewHolder hands the entry to that holder's bind. Every holder shares the adapter's view
 * model and lifecycle owner. Planning rows get a city title that is shortened by measuring it with
 * a Paint, and list updates are diffed by plan seq and updateDate.
 */
package com.valmefen.library.tourplan.ui.adapter.plan

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.TourPlanInterface
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.databinding.TplibItemMyplanEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemMyplanExpandDoneBinding
import com.valmefen.library.tourplan.databinding.TplibItemMyplanExpandOncomingBinding
import com.valmefen.library.tourplan.databinding.TplibItemMyplanExpandPlanningBinding
import com.valmefen.library.tourplan.databinding.TplibItemMyplanHeaderBinding
import com.valmefen.library.tourplan.databinding.TplibItemMyplanMakeBannerBinding
import com.valmefen.library.tourplan.databinding.TplibItemMyplanMoreBinding
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.TmpPlan
import com.valmefen.library.tourplan.ui.adapter.BaseViewHolder
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanType
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.InterparkFont

class MyPlanListBaseAdapter(
	private val viewModel: MyPlanListViewModel,
	private val viewLifecycleOwner: LifecycleOwner,
) : ListAdapter<Any, RecyclerView.ViewHolder>(MyPlanItemDiffCallback()) {
	/**
	 * Returned for any entry that is not a Plan, MyPlanType or TmpPlan; onCreateViewHolder has no
	 * case for it, so its else branch builds a VHEmpty.
	 */
	protected val VIEW_TYPE_EMPTY: Int = -1
	
	/**
	 * onBindViewHolder casts every holder to this type, so each holder made in onCreateViewHolder
	 * must extend it; item is nullable and each subclass decides how to handle a null.
	 */
	abstract inner class VHBase<T, B: ViewDataBinding>(binding: B): BaseViewHolder<B>(binding) {
		abstract fun bind(item: T?, position: Int)
	}

	inner class VHEmpty<T>(binding: TplibItemMyplanEmptyBinding): VHBase<T, TplibItemMyplanEmptyBinding>(binding) {
		override fun bind(item: T?, position: Int) {
			binding.lifecycleOwner = viewLifecycleOwner
		}
	}

	inner class VHHeader<T>(binding: TplibItemMyplanHeaderBinding): VHBase<T, TplibItemMyplanHeaderBinding>(binding) {
		/**
		 * 해당 클래스를 사용한 뷰타입
		 * MyPlanType.PLANNING
     * MyPlanType.ONCOMING
     * MyPlanType.DONE
		 */
		override fun bind(item: T?, position: Int) {
			(item as? MyPlanType)?.let{ binding.item = it }
			binding.viewModel = viewModel
			binding.lifecycleOwner = viewLifecycleOwner
		}
	}

	inner class VHMore<T>(binding: TplibItemMyplanMoreBinding): VHBase<T, TplibItemMyplanMoreBinding>(binding) {
		/**
		 * 해당 클래스를 사용한 뷰타입
		 * MyPlanType.MORE
     * MyPlanType.MORE_DONE
		 */
		override fun bind(item: T?, position: Int) {
			// Only MORE sets isSoon; MORE_DONE, and any other value, gives false.
			binding.isSoon = item == MyPlanType.MORE
			binding.viewModel = viewModel
			binding.lifecycleOwner = viewLifecycleOwner
		}
	}

	inner class VHMake<T>(binding: TplibItemMyplanMakeBannerBinding): VHBase<T, TplibItemMyplanMakeBannerBinding>(binding) {
		/**
		 * 해당 클래스를 사용한 뷰타입
		 * MyPlanType.MAKE
		 */
		override fun bind(item: T?, position: Int) {
			binding.viewModel = viewModel
			binding.lifecycleOwner = viewLifecycleOwner
		}

	}

	inner class VHPlanning<T>(planBinding: TplibItemMyplanExpandPlanningBinding): VHBase<T, TplibItemMyplanExpandPlanningBinding>(planBinding) {
		/**
		 * 해당 클래스를 사용한 뷰타입
		 * MyPlanType.PLANNING_ITEM
		 */
		override fun bind(item: T?, position: Int) {
			item?.let {
				binding.item = it as TmpPlan
				// The title is the comma-separated city names fitted to the device width minus
				// 210dp.
				binding.title = getPlanningTitleText(binding.root.context, it.cityNames(), DeviceUtil.getDeviceWidth(binding.root.context) - DeviceUtil.dpToPx(binding.root.context, 210), 2)
			}
			binding.lifecycleOwner = viewLifecycleOwner
			binding.viewModel = viewModel
			if(binding.viewModel == null)
				throw IllegalArgumentException("ViewModel required.")
		}
	}

	inner class VHDone<T>(binding: TplibItemMyplanExpandDoneBinding): VHBase<T, TplibItemMyplanExpandDoneBinding>(binding) {
		/**
		 * 해당 클래스를 사용한 뷰타입
		 * MyPlanType.DONE_ITEM
		 */
		override fun bind(item: T?, position: Int) {
			val tpi: TourPlanInterface? = TourPlanManager.getInterface(binding.root.context)
			// store is true unless an interface is found and reports debug mode; a missing
			// interface counts as not debug.
			binding.store = !(tpi?.isDebugMode ?: false)
			// A non-Plan item throws ClassCastException here; a null item leaves whatever Plan the
			// recycled binding last held.
			item?.let{ binding.item = it as Plan }
			binding.lifecycleOwner = viewLifecycleOwner
			binding.viewModel = viewModel
			if(binding.viewModel == null)
				throw IllegalArgumentException("ViewModel required.")
		}
	}

	inner class VHOnComing<T>(binding: TplibItemMyplanExpandOncomingBinding): VHBase<T, TplibItemMyplanExpandOncomingBinding>(binding) {
		/**
		 * 해당 클래스를 사용한 뷰타입
		 * MyPlanType.ONCOMING_ITEM
		 */
		override fun bind(item: T?, position: Int) {
			val tpi: TourPlanInterface? = TourPlanManager.getInterface(binding.root.context)
			binding.store = !(tpi?.isDebugMode ?: false)
			item?.let{ binding.item = it as Plan }
			binding.lifecycleOwner = viewLifecycleOwner
			binding.viewModel = viewModel
			if(binding.viewModel == null)
				throw IllegalArgumentException("ViewModel required.")
		}
	}

	override fun getItemViewType(position: Int): Int {
		// A Plan picks its own view type through type(), so it can land in the done or oncoming
		// holder; a TmpPlan always uses the planning holder.
		return when(val item = getItem(position)) {
			is Plan -> item.type().value
			is MyPlanType -> item.value
			is TmpPlan -> MyPlanType.PLANNING_ITEM.value
			else -> VIEW_TYPE_EMPTY
		}
	}

	/**
	 * Reads currentList[position], the same entry getItemViewType saw, so each holder gets the
	 * item type it expects.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as VHBase<Any?, *>).apply{ bind(currentList[position],position) }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return when(viewType) {
			// One header layout serves three section types; the when takes the first matching
			// branch, so these values must differ from the ones below.
			MyPlanType.PLANNING.value, MyPlanType.ONCOMING.value, MyPlanType.DONE.value -> VHHeader<Any?>(TplibItemMyplanHeaderBinding.inflate(inflater, parent, false))
			MyPlanType.MORE.value, MyPlanType.MORE_DONE.value -> VHMore<Any?>(TplibItemMyplanMoreBinding.inflate(inflater, parent, false))
			MyPlanType.MAKE.value -> VHMake<Any?>(TplibItemMyplanMakeBannerBinding.inflate(inflater, parent, false))
			MyPlanType.DONE_ITEM.value -> VHDone<Any?>(TplibItemMyplanExpandDoneBinding.inflate(inflater, parent, false))
			MyPlanType.PLANNING_ITEM.value -> VHPlanning<Any?>(TplibItemMyplanExpandPlanningBinding.inflate(inflater, parent, false))
			MyPlanType.ONCOMING_ITEM.value -> VHOnComing<Any?>(TplibItemMyplanExpandOncomingBinding.inflate(inflater, parent, false))
			else -> VHEmpty<Any?>(TplibItemMyplanEmptyBinding.inflate(inflater, parent, false))
		}
	}

	override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) { super.onViewDetachedFromWindow(holder) }

	/**
	 * "line" 페이로드가 오면 일정 항목의 라인 뷰를 다시 레이아웃함
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
		// The base implementation calls the full two-argument bind, so a payload update still
		// rebinds the whole row before the line views are re-laid out.
		super.onBindViewHolder(holder, position, payloads)
		// Payloads are matched by equality with "line"; any other payload is ignored.
		payloads.listIterator().forEach {
			if(it == "line") {
				if(holder is VHOnComing<*>)
					(holder.binding as? TplibItemMyplanExpandOncomingBinding)?.vLine?.requestLayout()
				if(holder is VHDone<*>)
					(holder.binding as? TplibItemMyplanExpandDoneBinding)?.vLine?.requestLayout()
			}
		}
	}

	/**
	 * Splits the text on commas and tries the full list first, then drops cities from the end and
	 * adds a " 외 N개" suffix, keeping the first candidate that wraps into one or two lines. For
	 * example, with "A,B,C", if that needs three lines it tries "A,B 외 1개", then "A 외 2개". The
	 * wrapped pieces are appended back to back.
	 */
	private fun getPlanningTitleText(context: Context, text: String, width: Int, maxRow: Int): String {
		val paint = Paint().apply {
			typeface = InterparkFont.getRegular(context)
			isAntiAlias = true
			textSize = DeviceUtil.dpToPx(context, 13).toFloat()
		}
		return StringBuilder().apply {
			text.split(",").apply lines@{
				for (last in (this.size downTo 1)) {
					val clone = this.subList(0, last).joinToString(",")
					val line = "$clone${if (last < this.size) " 외 ${this.size - last}개" else ""}"
					getTextWidths(line, paint, width).apply{
						// A candidate is only accepted when it wraps into one or two segments.
						if(1 <= this.size && this.size <= 2) {
							append(line.substring(this[0].first, this[0].second))
							if (this.size > 1) {
								append(line.substring(this[1].first, this[1].second))
							}
							return@lines // leaves the loop once the text fits
						}
					}
				}
			}
			// Still empty only when no candidate fit in two lines, so the unshortened text is
			// used.
			if(this.isEmpty())
				append(text)
		}.toString()
	}

	/**
	 * Greedy wrap by measured glyph widths: each triple is a start index, an exclusive end index
	 * and the segment's width. With 10px glyphs, a width of 25 and five characters, it returns
	 * (0,2,20), (2,4,20), (4,5,10).
	 */
	private fun getTextWidths(text: String, textPaint: Paint, width: Int): List<Triple<Int, Int, Float>> {
		var sum = 0.0f
		var lastIndex = 0
		val textWidths = FloatArray(text.length)
		textPaint.getTextWidths(text, textWidths)
		return mutableListOf<Triple<Int, Int, Float>>().apply {
			repeat(text.length) {
				// The comparison is strict, so a segment whose width would reach the limit is
				// closed before the character is added.
				if(textWidths[it] + sum < width) {
					sum += textWidths[it]
				} else {
					add(Triple(lastIndex,it,sum))
					lastIndex = it
					sum = textWidths[it]
				}
			}
			// Adds the trailing segment only if it has positive width; empty text yields an empty
			// list.
			if(sum > 0) {
				add(Triple(lastIndex,text.length,sum))
			}
		}
	}

	/**
	 * ListAdapter runs these checks to decide which rows to move, keep or rebind when a new list
	 * is submitted.
	 */
	private class MyPlanItemDiffCallback: DiffUtil.ItemCallback<Any>() {
		override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
			return if (oldItem is Plan && newItem is Plan) {
				// Plans are the same row when their seq matches, even if other fields changed.
				oldItem.seq == newItem.seq
			} else if(oldItem is MyPlanType && newItem is MyPlanType) {
				oldItem.value == newItem.value
			} else {
				// TmpPlan and any other entries fall back to equals.
				oldItem == newItem
			}
		}

		override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
			return if (oldItem is Plan && newItem is Plan) {
				// Only seq and updateDate are compared, so a plan whose other fields change
				// without a new updateDate is not rebound.
				oldItem.seq == newItem.seq && oldItem.updateDate == newItem.updateDate
			} else if(oldItem is MyPlanType && newItem is MyPlanType) {
				// Only newItem is checked: an ONCOMING entry is always reported as changed and
				// rebinds on every submit, while other section types never are.
				newItem.value != MyPlanType.ONCOMING.value
			} else {
				oldItem == newItem
			}
		}
	}
}
