package com.valmefen.library.tourplan.view.plandetail

import android.app.Dialog

/**
 * Stateless callback that only dismisses the dialog it receives. Shared by the detail screen.
 */
internal object ClickHeaderShareButtonDismiss : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
