/*
 * Passes every lookup, with its context, to the interface the host app registers with
 * TourPlanManager. A missing interface or a null answer gives an empty string.
 */
package com.valmefen.library.tourplan.util

import android.content.Context
import com.valmefen.library.tourplan.TourPlanManager

/** The signed-in member as the host app reports it; "" when there is no host interface. */
object LoginManager {

    /**
     * Signed in means a non-empty member number, so a host that returns "" reads as signed out.
     */
    fun isLogin(context: Context?): Boolean = getMemNo(context).isNotEmpty()

    fun getMemNo(context: Context?): String = TourPlanManager.getInterface(context)?.getMemNo(context) ?: ""

    fun getEncodedMemNo(context: Context?): String = TourPlanManager.getInterface(context)?.getEncodedMemNo(context) ?: ""

    fun getNotSeedMemNo(context: Context?): String = TourPlanManager.getInterface(context)?.getNotSeedMemNo(context) ?: ""

    fun getUserId(context: Context?): String = TourPlanManager.getInterface(context)?.getUserId(context) ?: ""

    fun getUserName(context: Context?): String = TourPlanManager.getInterface(context)?.getUserName(context) ?: ""
}
