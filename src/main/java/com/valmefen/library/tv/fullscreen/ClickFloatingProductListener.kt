/*
 * Dialog button handler that closes the fullscreen activity, then reports the product click
 * through the manager's interface, but only if a product with a link is set.
 */
package com.valmefen.library.tv.fullscreen

import android.content.DialogInterface
import com.valmefen.library.tv.InterparkTVManager

class ClickFloatingProductListener(val outer: FullscreenTvActivityInitView) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        di?.dismiss()
        outer.activity.finish()
        outer.activity.product?.let { product ->
            product.prdLink?.let {
                InterparkTVManager.getInterface(outer.activity)
                    ?.clickProduct(outer.activity, outer.activity.product)
            }
        }
    }
}
