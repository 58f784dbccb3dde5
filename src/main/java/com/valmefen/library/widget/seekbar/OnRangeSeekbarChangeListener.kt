/*
 * Receives the selected range as Numbers, which the seekbar passes as Floats.
 */
package com.valmefen.library.widget.seekbar

interface OnRangeSeekbarChangeListener {
    fun valueChanged(minValue: Number?, maxValue: Number?)
}
