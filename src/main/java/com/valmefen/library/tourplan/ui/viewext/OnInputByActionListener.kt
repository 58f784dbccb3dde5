package com.valmefen.library.tourplan.ui.viewext

/**
 * Callback that receives an action id together with the entered text.
 */
interface OnInputByActionListener {
    fun onAction(actionId: Int, input: String)
}
