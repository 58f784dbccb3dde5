/*
 * Reads the member's device id, user id and member number from the InterparkTvInterface that
 * InterparkTVManager.getInterface returns for the context. Each missing interface or null value
 * becomes an empty string. Login state is derived only from the member number.
 */
package com.valmefen.library.tv.util

import android.content.Context
import android.util.Log
import com.valmefen.library.tv.InterparkTVManager
import com.valmefen.library.tv.InterparkTvInterface

class MemberUtil {
    companion object {
        fun isLoginMember(context: Context?): Boolean {
            // Any non-empty member number counts as logged in. Both a missing interface and a null
            // member number give "", which reads as logged out.
            val memberNo = getMemberNo(context)
            return !memberNo.equals("")
        }
        fun getDeviceId(context: Context?): String {
            val inferface: InterparkTvInterface?
            inferface = InterparkTVManager.getInterface(context)

            val deviceId : String =inferface?.getDeviceId(context) ?:""
            Log.w("TEST", "getDeviceId :: ${deviceId}")
            return deviceId
        }

        fun getUserId(context: Context?): String {
            val inferface: InterparkTvInterface?
            inferface = InterparkTVManager.getInterface(context)
            val memberId : String =inferface?.getUserId(context) ?:""
            Log.w("TEST", "getUserId :: ${memberId}")
            return memberId
        }

        fun getMemberNo(context: Context?): String {
            val inferface: InterparkTvInterface?
            inferface = InterparkTVManager.getInterface(context)
            // With no interface available, "" is returned without any call, the same as a null
            // member number.
            return if (inferface != null) {
                inferface.getMemberNo(context) ?:""
            } else {
                ""
            }
        }
    }
}
