package com.valmefen.library.tourplan.view.plandetail

import android.app.Dialog

/**
 * Stateless callback that only dismisses the dialog it receives. Private to this file.
 */
private object ClickHeaderShareButtonDismiss : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
