/*
 * Stateless singleton button handler that just dismisses whichever dialog reports the click.
 */
package com.valmefen.library.tv.fullscreen

import android.content.DialogInterface

object GetTvDatasDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
