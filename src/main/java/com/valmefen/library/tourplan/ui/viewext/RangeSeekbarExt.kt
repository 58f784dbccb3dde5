/*
 * Binds a range seekbar to a hotel price section item and reports changes to the view model.
 */
package com.valmefen.library.tourplan.ui.viewext

import androidx.databinding.BindingAdapter
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel
import com.valmefen.library.widget.seekbar.InterparkRangeSeekbar
import com.valmefen.library.widget.seekbar.OnRangeSeekbarChangeListener

@BindingAdapter("sectionItem", "viewModel")
fun InterparkRangeSeekbar.preferHotelPriceSetting(sectionItem: PreferVersion.SectionItem?, viewModel: PreferSettingViewModel?) {
    if (viewModel != null && sectionItem != null) {
        var minValue = 0f
        var maxValue = 1000000f
        try {
            minValue = sectionItem.min?.value?.toFloat() ?: 0f
        } catch (e: Exception) {

        }
        try {
            maxValue = sectionItem.max?.value?.toFloat() ?: 1000000f
        } catch (e: Exception) {

        }

        var max: Float = maxValue

        if (minValue < 0) {
            minValue = 0f
        }
        if ((sectionItem.max?.value ?: 0) > 1000000) {
            max = 1000000f
        }

        setMinValue(minValue)
        setMaxValue(max)

        println("test :: ${sectionItem.min?.userValue} ~ ${sectionItem.max?.userValue}")
        setMinStartValue(sectionItem.min?.userValue?.toFloat()?.let { value ->
            if (value < 0) {
                0f
            } else {
                value
            }
        } ?: run {
            0f
        })?.setMaxStartValue(sectionItem.max?.userValue?.toFloat()?.let { value ->
            if (value < 0) {
                1000000f
            } else {
                value
            }
        } ?: run {
            1000000f
        })?.setGap(sectionItem.rangeDiff?.toFloat() ?: run {
            10000f
        }, false)?.apply()

        setOnRangeSeekbarChangeListener(object : OnRangeSeekbarChangeListener {
            override fun valueChanged(minValue: Number?, maxValue: Number?) {
                // Every thumb move is forwarded as floats with the section item it belongs to.
                viewModel.changeHotelPrice(sectionItem, minValue?.toFloat(), maxValue?.toFloat())
            }
        })

    }
}
