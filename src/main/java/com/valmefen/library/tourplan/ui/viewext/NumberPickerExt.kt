/*
 * Data binding adapters that fill NumberPicker widgets from string lists or a year range and share
 * one styling step. Each list adapter goes through bindList, which resets the picker's range to
 * the list indices and either shows the strings directly or renders them with a given formatter.
 * An empty list falls back to plain numbers. The year adapter hides the picker when the range
 * stays within one year and otherwise offers the start year and the next.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.NumberPicker
import androidx.databinding.BindingAdapter
import com.valmefen.library.tourplan.ui.viewmodel.SelectDateViewModel
import com.valmefen.library.tourplan.util.DateUtil
import java.util.Calendar
import java.util.Date

private fun bindList(picker: NumberPicker, items: List<String>, formatter: NumberPicker.Formatter?) {
    try {
        setDefaultPickerUI(picker, false)

        // Cleared before min and max change, so the old array does not have to match the new
        // range.
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = (items.size - 1)

        // Clamps a previous selection that would fall past the new last index.
        if (picker.value > (items.size - 1))
            picker.value = (items.size - 1)

        if (formatter != null) {
            picker.displayedValues = null
            picker.setFormatter(formatter)
        } else {
            picker.displayedValues = items.toTypedArray()
            picker.setFormatter {
                try {
                    items[it]
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                    // An index outside the list shows the last item instead of failing.
                    items[items.size - 1]
                }
            }
        }
        picker.getChildAt(0)?.visibility = View.INVISIBLE

    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("setList")
fun NumberPicker.initList(arrResult: List<String>?) {
    arrResult?.let { items ->
        if (items.isNotEmpty()) {
            bindList(this, items, null)
        } else {
            displayedValues = null
            setFormatter(null)
            // Empty list: no labels or formatter, numeric values up to 31.
            maxValue = 31
        }
    }
}

@BindingAdapter("initList")
fun NumberPicker.initList2(arrResult: ArrayList<String>?) {
    initList(arrResult)
}

@BindingAdapter("yearStartDate", "yearEndDate")
fun NumberPicker.initYear(startDate: Date?, endDate: Date?) {
    startDate?.let { start ->
        var isSameYear = false
        var startYear = DateUtil.getCalendarByDate(start).get(Calendar.YEAR)
        endDate?.let { end ->
            isSameYear = DateUtil.checkSameYear(start, end)
        } ?: DateUtil.getCalendarByDate(start).also {
            startYear = it.get(Calendar.YEAR)
            it.add(Calendar.DAY_OF_YEAR, SelectDateViewModel.MAX_TERM)
            isSameYear = DateUtil.checkSameYear(start, it.time)
        }

        if (isSameYear) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            setDefaultPickerUI(this, false)
            // Two choices only: startYear and startYear + 1, with startYear selected.
            setPickerValue(this, startYear, startYear + 1)
        }
    }
}

private fun setPickerValue(np: NumberPicker, minvalue: Int, maxValue: Int) {
    np.minValue = minvalue
    np.maxValue = maxValue
    np.value = minvalue
}

private fun setDefaultPickerUI(np: NumberPicker, wrap: Boolean) {
    np.isClickable = false
    np.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    np.wrapSelectorWheel = wrap
    // Together with the lines above, blocks clicks and focus on the picker's child views.
    np.setOnClickListener { }
    setDividerColor(np, Color.WHITE)
}

private fun setDividerColor(picker: NumberPicker, color: Int) {

    // Finds the private mSelectionDivider field by reflection and replaces its drawable with a
    // solid color; if no field has that name, nothing changes.
    val pickerFields = NumberPicker::class.java.declaredFields
    for (pf in pickerFields) {

        if (pf.name == "mSelectionDivider") {
            pf.isAccessible = true
            try {
                pf[picker] = ColorDrawable(color)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            break
        }
    }
}

@BindingAdapter("setFormatList", "format")
fun NumberPicker.setFormatList(items: List<String>?, formatStr: String) {
    items?.let { list ->
        if (list.isNotEmpty()) {
            bindList(this, items, NumberPicker.Formatter {
                // Each index renders through formatStr, so "%s min" with item "30" shows "30 min".
                return@Formatter String.format(formatStr, items[it])
            })

        } else {
            setFormatter(null)
            maxValue = 31
        }
    }
}
