package com.valmefen.library.widget.popup

import com.valmefen.library.widget.R

/**
 * Maps an alert type name to a dialog style. Any unknown name falls back to InterLibUpAlert.
 */
fun resolveDialogTheme(alertType: String): Int {
    return when (alertType) {
        "CENTER" -> R.style.InterLibFillAlert

        "CENTER_TRANSPARENT" -> R.style.InterLibTransparentWarpAlert

        "BOTTOM_TRANSPARENT" -> R.style.InterLibUpTransparentAlert

        "TRANSPARENT",
        "SPINNER_RADIUS_10",
        "SPINNER_RADIUS_6",
        "ACTION_SHEET"
        -> R.style.InterLibTransparentMatchAlert

        else -> R.style.InterLibUpAlert
    }
}
