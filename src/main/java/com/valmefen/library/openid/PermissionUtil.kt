/*
 * Wraps the Android runtime-permission flow for activities and fragments. The requestCode
 * overloads of permissionCheck and permissionListCheck check first; when something is missing they
 * start a system request and return false. The user's answer comes back in
 * onRequestPermissionsResult, where verifyPermissions checks the grant array. After a refusal,
 * permissionNeedExplain shows either a short toast or a dialog leading to the app's settings
 * screen, and returning from that screen reaches onActivityResult with the same requestCode.
 * moveSettingDialog opens that dialog directly. Below Android 6 the checks report granted for any
 * non-null target.
 */
package com.valmefen.library.openid

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.jvm.JvmStatic

object PermissionUtil {
    /*****
     * @fun isOverOs6
     * 마시멜로 이상버전
     *
     */
    internal fun isOverOs6(): Boolean {
        // Runtime permissions exist only from API 23; on earlier versions every manifest
        // permission is granted at install time.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    internal fun isOverOs10(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    @JvmStatic
    fun isGrantedExternalStoragePermission(context: Context): Boolean {
        val isWritableOk = permissionCheck(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val isNotReadableOk = !permissionCheck(context, Manifest.permission.READ_EXTERNAL_STORAGE)

        // On Android 10 and above only read access is required, below it both read and write are.
        // For example, read granted with write denied gives true on Android 10+ and false on
        // Android 9.
        if (isOverOs10()) {
            if (isNotReadableOk) {
                return false
            }
        } else {
            if (!isWritableOk || isNotReadableOk) {
                return false
            }
        }
        return true
    }

    /*****
     * @fun permissionCheck
     * @일반적으로 쓰는 퍼미션 권한 묻는 함수
     *
     * @fun verifyPermissions
     * @requestCode 별 결과 확인
     */
    @JvmStatic
    fun permissionCheck(activity: Activity?, permission: String, requestCode: Int): Boolean {
        // A null activity is treated as granted, so callers proceed without any request.
        if (activity == null) return true

        return if (isOverOs6()) {
            // When the permission is not granted, the request is started and false is returned at
            // once; the answer arrives later in the activity's onRequestPermissionsResult under
            // requestCode.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(permission), requestCode
                )
                false
            } else true
        } else true
    }

    @JvmStatic
    fun permissionCheck(fragment: Fragment, permission: String, requestCode: Int): Boolean {
        return if (isOverOs6()) {
            // Requesting through the fragment sends the result to the fragment's own
            // onRequestPermissionsResult. The fragment must be attached, or the !! throws.
            if (ContextCompat.checkSelfPermission(fragment.activity!!, permission) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions( arrayOf(permission), requestCode)
                false
            } else true
        } else true
    }

    @JvmStatic
    fun permissionCheck(context: Context?, permission: String): Boolean {
        // This is a plain check that never prompts. Unlike the activity overloads, a null context
        // counts as not granted.
        if (context == null) return false

        return !isOverOs6() || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /*****
     * @fun permissionListCheck
     * @다중 퍼미션 권한 묻는 함수
     *
     */
    @JvmStatic
    fun permissionListCheck(activity: Activity?, permissions: Array<String>, requestCode: Int): Boolean {
        if (activity != null) {
            if (isOverOs6()) {
                val tempList = ArrayList<String>()
                // Only permissions still missing are requested. For example, with CAMERA granted
                // and RECORD_AUDIO not, the system prompt asks only for RECORD_AUDIO and the
                // method returns false.
                tempList.addAll(permissions.filter { p -> ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED })

                return if (tempList.isNotEmpty()) {
                    ActivityCompat.requestPermissions(
                        activity, tempList.toTypedArray(), requestCode
                    )
                    false
                } else true
            } else return true
        }
        return true
    }

    @JvmStatic
    fun permissionListCheck(fragment: Fragment, permissions: Array<String>, requestCode: Int): Boolean {
        // A detached fragment returns true without checking anything.
        if (fragment.activity != null) {
            if (isOverOs6()) {
                val tempList = ArrayList<String>()
                // Unlike the fragment overload of permissionCheck, this asks through the host
                // activity, so the result goes to the activity's onRequestPermissionsResult rather
                // than the fragment's.
                tempList.addAll(permissions.filter { p -> ContextCompat.checkSelfPermission(fragment.activity!!, p) != PackageManager.PERMISSION_GRANTED })

                return if (tempList.isNotEmpty()) {
                    ActivityCompat.requestPermissions(
                        fragment.activity!!, tempList.toTypedArray(), requestCode
                    )
                    false
                } else true
            } else return true
        }
        return true
    }

    @JvmStatic
    fun permissionListCheck(activity: Activity?, permissions: Array<String>): Boolean {
        if (activity != null) {
            if (isOverOs6()) {
                val tempList = ArrayList<String>()
                // The overloads without requestCode only report whether every permission is
                // granted and never prompt; an empty array counts as granted.
                tempList.addAll(permissions.filter { p -> ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED })

                return tempList.isEmpty()
            } else return true
        }
        return true
    }

    @JvmStatic
    fun permissionListCheck(fragment: Fragment, permissions: Array<String>): Boolean {
        if (fragment.activity != null) {
            if (isOverOs6()) {
                val tempList = ArrayList<String>()
                tempList.addAll(permissions.filter { p -> ContextCompat.checkSelfPermission(fragment.activity!!, p) != PackageManager.PERMISSION_GRANTED })

                return tempList.isEmpty()
            } else return true
        }
        return true
    }


    /********
     * @fun permissionNeedExplain
     * @권한 묻기 이후 거절한 경우
     */
    @JvmStatic
    fun permissionNeedExplain(activity: Activity, permission: String, requestCode: Int) {
        // shouldShowRequestPermissionRationale is true after a plain denial, so a toast is enough
        // and the app may ask again. It is false when the user chose not to be asked again, and
        // also before the first request; in those cases the settings dialog is shown.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            Toast.makeText(activity, "이 작업을 수행하려면 권한을 허용해야 합니다.", Toast.LENGTH_SHORT).show()
        } else {
            val dialog = AlertDialog.Builder(activity)
                .setMessage("이 기능을 사용하려면 해당 권한을 허용해야 합니다. 설정으로 이동하여 권한을 허용해주세요.")
                .setPositiveButton("설정으로 이동") { di, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:" + activity.packageName)
                    // requestCode is returned to onActivityResult when the user comes back
                    // from the app settings screen.
                    activity.startActivityForResult(intent, requestCode)
                    di.dismiss()
                }
                .setNegativeButton("취소") { di, _ -> di.dismiss() }
                .create()
            // Taps outside the dialog do not close it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    @JvmStatic
    fun permissionNeedExplain(activity: Activity, permission: String, requestCode: Int, permissionNeedText: String?, neverAskAgainText: String?): Boolean {
        // Returns true when the toast path was taken, meaning a new request can still show the
        // system prompt. Returns false on the settings-dialog path, whether or not the dialog was
        // actually shown.
        return if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            Toast.makeText(activity, permissionNeedText, Toast.LENGTH_SHORT).show()
            true
        } else {
            // The dialog is skipped for a finishing activity, and false is still returned.
            if (!activity.isFinishing) {
                val dialog = AlertDialog.Builder(activity)
                    .setMessage(neverAskAgainText)
                    .setPositiveButton("설정으로 이동") { di, _ ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + activity.packageName)
                        activity.startActivityForResult(intent, requestCode)
                        di.dismiss()
                    }
                    .setNegativeButton("취소") { di, _ -> di.dismiss() }
                    .create()
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
            false
        }
    }

    @JvmStatic
    fun permissionNeedExplain(fragment: Fragment, permission: String, requestCode: Int, permissionNeedText: String?, neverAskAgainText: String?): Boolean {
        return if (fragment.shouldShowRequestPermissionRationale(permission)) {
            Toast.makeText(fragment.context, permissionNeedText, Toast.LENGTH_SHORT).show()
            true
        } else {
            if (!fragment.activity!!.isFinishing) {
                val dialog = AlertDialog.Builder(fragment.activity!!)
                    .setMessage(neverAskAgainText)
                    .setPositiveButton("설정으로 이동") { di, _ ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:" + fragment.activity!!.packageName)
                        // Starting settings from the fragment sends the return to the fragment's
                        // onActivityResult with requestCode; fragment.activity must be non-null
                        // for the !! calls above.
                        fragment.startActivityForResult(intent, requestCode)
                        di.dismiss()
                    }
                    .setNegativeButton("취소") { di, _ -> di.dismiss() }
                    .create()
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
            false
        }
    }

    @JvmStatic
    fun moveSettingDialog(activity: Activity?, permissionName: String, requestCode: Int) {
        // Shows the settings dialog without any rationale check, with permissionName inserted
        // twice into the message. Unlike the permissionNeedExplain dialogs, touch-outside
        // cancelling is left at its default here.
        if (activity != null && !activity.isFinishing) {
            val dialog = AlertDialog.Builder(activity)
                .setMessage("이 기능을 사용하려면 $permissionName 권한을 허용해야 합니다. 설정으로 이동하여 $permissionName" + "권한을 허용해주세요.")
                .setPositiveButton("설정으로 이동") { di, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:" + activity.packageName)
                    activity.startActivityForResult(intent, requestCode)
                    di.dismiss()
                }
                .setNegativeButton("취소") { di, _ -> di.dismiss() }
                .create()
            dialog.show()
        }
    }

    /*****
     * @fun verifyPermissions
     * @requestCode 별 허용 여부 확인
     *
     */
    @JvmStatic
    fun verifyPermissions(grantResults: IntArray): Boolean {
        // The system delivers an empty array when the request was cancelled, so an empty array
        // counts as not granted.
        if (grantResults.isEmpty()) {
            return false
        } else {
            // Every entry must be granted; a single denial among several makes the whole result
            // false.
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
        }
        return true
    }
}
