/*
 * Handles the result of a coupon lookup for the detail schedule fragment. It first hides the
 * fragment's loading indicator. On success with a coupon image, it shows a transparent bottom
 * alert with the image, the title and a button that leads to the coupon link. Without an image it
 * opens the link directly, and on failure it shows a toast.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.network.model.PoiCouponResponse
import com.valmefen.library.tourplan.ui.viewext.setImage
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.popup.InterparkBottomAlretCustomSettingListener
import com.valmefen.library.widget.toast.InterparkToast

internal class ClickCouponObserver(private val fragment: DetailScheduleFragment) : Observer<PoiCouponResponse> {
    override fun onChanged(response: PoiCouponResponse) {
        fragment.binding.pbLoading.setVisible(false)
        if (response.isSuccess()) {
            with(response.coupon) {
                // The check is false for a null coupon, a null URL or an empty URL, so all three
                // cases go to the else branch, which passes the link (possibly null) straight to
                // openCouponLink.
                if (this?.imgUrl?.isNotEmpty() == true) {
                    InterparkAlert.Builder(fragment.requireContext(), "BOTTOM_TRANSPARENT")
                        .setBottomViewLayout(
                            R.layout.tplib_fragment_local_useable_coupon,
                            object : InterparkBottomAlretCustomSettingListener {
                                override fun onSetting(dialog: Dialog, parentView: View?) {
                                    parentView?.findViewById<ImageView>(R.id.iv_coupon)?.let {
                                        it.setImage(imgUrl, R.drawable.tplib_transparent, "")
                                    }
                                    parentView?.findViewById<TextView>(R.id.tv_coupon)?.let {
                                        // this@with is the coupon from the with block, not the
                                        // listener object, so the title comes from the same coupon
                                        // as the image.
                                        it.text = this@with?.getShowTitle()
                                    }
                                    parentView?.findViewById<TextView>(R.id.btn_show_use_tip)?.let {
                                        it.setOnClickListener {
                                            dialog.dismiss()
                                            // Comparing with true treats a null result like false,
                                            // so that case goes to openCouponLink.
                                            if (isPdfFile() == true) {
                                                // PDF links are opened through the Google Docs viewer
                                                val viewIntent = Intent("android.intent.action.VIEW")
                                                viewIntent.setDataAndType(
                                                    Uri.parse("http://docs.google.com/viewer?url=${link}"),
                                                    "text/html"
                                                )
                                                // fragment.context is null-safe here, so if the
                                                // fragment has been detached by the time the button
                                                // is tapped, no activity is started.
                                                fragment.context?.startActivity(viewIntent)
                                            } else {
                                                fragment.openCouponLink(link)
                                            }
                                        }
                                    }
                                }

                                override fun closeAlert() {

                                }
                            })
                        .setBottomViewHeader(R.string.tplib_get_a_discount_by_local_coupon, R.string.tplib_empty)
                        .setBottomViewBackground(R.drawable.tplib_bottom_alert)
                        .setBackPressCancelAble(true)
                        .setOutsideTouchCancelable(true)
                        .show()
                } else {
                    fragment.openCouponLink(this?.link)
                }
            }
        } else {
            // Any non-success response only shows this toast; the loading indicator was already
            // hidden at the top.
            InterparkToast.show(fragment.requireContext(), R.string.tplib_get_local_coupon_fail)
        }
    }
}
