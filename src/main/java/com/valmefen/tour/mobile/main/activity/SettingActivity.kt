/*
 * Shows and edits the app's settings: login state, a master push switch with six per-category
 * checkboxes, a location switch, and links to system notification settings, customer service and
 * app info. onCreate inflates the layout and routes every click to onClick and every check change
 * to onCheckedChanged. onResume reloads all shown values from the session store, GCMConst and
 * Property, so changes made on other screens appear on return. A master-switch tap with an active
 * session reaches setGcmCheck, which after a short delay saves the switch, reports it to
 * BrazeManager and NotiCenterManager, and redraws the push section through initGcmUi.
 */
package com.valmefen.tour.mobile.main.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat

import com.google.android.gms.analytics.HitBuilders
import com.valmefen.library.noticenter.NotiCenterManager
import com.valmefen.library.noticenter.model.ResponsePushDevice
import com.valmefen.library.noticenter.util.EditConfigListener
import com.valmefen.tour.mobile.main.R
import com.valmefen.tour.mobile.main.appboy.BrazeManager
import com.valmefen.tour.mobile.main.application.AnalyticsApplication
import com.valmefen.tour.mobile.main.consts.GCMConst
import com.valmefen.tour.mobile.main.consts.UrlConst
import com.valmefen.tour.mobile.main.service.CustomNotiCenter
import com.valmefen.tour.mobile.main.util.ActivityManager
import com.valmefen.tour.mobile.main.util.Logger
import com.valmefen.tour.mobile.main.util.LoginManager
import com.valmefen.tour.mobile.main.util.Property
import com.valmefen.tour.mobile.main.util.SessionDBSingleton
import com.valmefen.tour.mobile.main.util.Utils
import com.valmefen.tour.mobile.main.widget.AlertDialogFragment
import com.valmefen.tour.mobile.main.widget.CommonHeaderView
import com.valmefen.tour.mobile.main.widget.SubWebActivity

/**
 * Acts as its own click and check-change listener, so onClick and onCheckedChanged branch on the
 * view id to tell their sources apart.
 */
class SettingActivity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Must run after setContentView, because findViewById finds nothing until the layout is
     * inflated.
     */
    private fun initLayout() {
        val commonHeaderView = findViewById<CommonHeaderView>(R.id.common_header)
        commonHeaderView.setTitle(getString(R.string.setting_title)).setClose(this)

        val clickArray = intArrayOf(
            R.id.device_notification_container,
            R.id.login_container,
            R.id.gcm_main_switch,
            R.id.cs_container,
            R.id.cs_call_container,
            R.id.version_container
        )
        // These lookups have no null check, so every id in clickArray must exist in
        // activity_setting or setOnClickListener throws.
        for (id in clickArray) {
            findViewById<View>(id).setOnClickListener(this)
        }
        // The master push switch is in clickArray rather than here, so only real taps reach
        // setGcmCheck; setting isChecked in code (initGcmUi, the dialog's negative button) starts
        // no server update.
        val sActionArray = arrayOf<SwitchCompat?>(findViewById(R.id.location_switch))
        for (actionItem in sActionArray) {
            actionItem?.setOnCheckedChangeListener(this)
        }

        val sGcmArray = arrayOf<CheckBox?>(
            findViewById(R.id.near_air),
            findViewById(R.id.near_hotel),
            findViewById(R.id.near_pack),
            findViewById(R.id.far_air),
            findViewById(R.id.far_hotel),
            findViewById(R.id.far_pack)
        )
        for (gcmItem in sGcmArray) {
            gcmItem?.setOnCheckedChangeListener(this)
        }
    }

    /**
     * Hides the banner that links to system notification settings when notifications are allowed.
     * Otherwise it shows the banner 300 ms later. Because onResume calls this, returning from
     * system settings with notifications turned on hides the banner at once.
     */
    private fun setDeviceNotificationCheck() {
        if (Utils.isNotificationEnabled(this)) {
            findViewById<LinearLayout>(R.id.device_notification_container).visibility = View.GONE
        } else {
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {
                    findViewById<LinearLayout>(R.id.device_notification_container).visibility =
                        View.VISIBLE
                }
            }, 300)
        }
    }

    /**
     * Redraws the push section from stored state only. Any exception is printed and the remaining
     * views keep their old values.
     */
    private fun initGcmUi() {
        try {
            val session = SessionDBSingleton.getInstance(this).sessionDBQuery

            // The switch needs both a session and a true stored status; for example, a logged-out
            // user whose stored status is true still sees it off, and the category container is
            // hidden.
            var pushStatus = session.isExist() && GCMConst.isNotificationStatus(this)

            findViewById<SwitchCompat>(R.id.gcm_main_switch).isChecked = pushStatus
            if (findViewById<SwitchCompat>(R.id.gcm_main_switch).isChecked) {
                findViewById<LinearLayout>(R.id.gcm_extend_container).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.gcm_extend_container).visibility =
                    View.GONE
            }

            // Each category defaults to checked when nothing is stored for its key. These
            // assignments fire onCheckedChanged, where the isPressed guard stops them from being
            // written back.
            findViewById<CheckBox>(R.id.near_air).isChecked =
                GCMConst.getShareadValue(this, "tour_and_airShort", true)
            findViewById<CheckBox>(R.id.near_hotel).isChecked =
                GCMConst.getShareadValue(this, "tour_and_hotelShort", true)
            findViewById<CheckBox>(R.id.near_pack).isChecked =
                GCMConst.getShareadValue(this, "tour_and_packShort", true)

            findViewById<CheckBox>(R.id.far_air).isChecked =
                GCMConst.getShareadValue(this, "tour_and_airLong", true)
            findViewById<CheckBox>(R.id.far_hotel).isChecked =
                GCMConst.getShareadValue(this, "tour_and_hotelLong", true)
            findViewById<CheckBox>(R.id.far_pack).isChecked =
                GCMConst.getShareadValue(this, "tour_and_packLong", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For type 0, asks in a dialog that cannot be cancelled before applying; any other type
     * applies at once. The negative button sets the switch back to checked, so this flow expects
     * to be called after the user has just turned the switch off.
     */
    private fun showGcmConfirmAlert(type: Int, switchCompat: SwitchCompat) {
        if (type == 0) {
            val builder = AlertDialog.Builder(this)
            builder.apply {
                setTitle("인터파크 투어 알림")
                setMessage(getString(R.string.setting_notification_off_alert))
                setCancelable(false)
                setPositiveButton("예", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface?, which: Int) {
                        setGcmCheck(type)
                    }
                })
                setNegativeButton("아니오", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface?, which: Int) {
                        switchCompat.isChecked = true
                    }
                })
                val dialog: AlertDialog = create()
                dialog.show()
            }
        } else {
            setGcmCheck(type)
        }
    }

    /**
     * All work is posted 150 ms later on the main looper, so the switch state it reads is the
     * state after the tap. The try only covers posting; exceptions inside run() are not caught
     * here.
     */
    private fun setGcmCheck(type: Int) {
        try {
            Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                override fun run() {

                    // 스위치의 체크값
                    GCMConst.setLogInOutCompleted(
                        this@SettingActivity,
                        findViewById<SwitchCompat>(R.id.gcm_main_switch).isChecked
                    )

                    // The category container follows the master switch: shown when it is checked,
                    // hidden when it is not.
                    findViewById<LinearLayout>(R.id.gcm_extend_container).visibility =
                        if (findViewById<SwitchCompat>(R.id.gcm_main_switch).isChecked) View.VISIBLE else View.GONE

                    findViewById<SwitchCompat>(R.id.gcm_main_switch).isChecked =
                        findViewById<SwitchCompat>(R.id.gcm_main_switch).isChecked

                    // BrazeManager gets the same switch value that was just saved through
                    // GCMConst.
                    BrazeManager.onSelectPushAgreement(
                        this@SettingActivity,
                        findViewById<SwitchCompat>(R.id.gcm_main_switch).isChecked
                    )

                    // 서버로 푸시 설정값 전송
                    NotiCenterManager.getInstance(this@SettingActivity)
                        .editConfigAll(
                            true,
                            GCMConst.isNotificationStatus(
                                this@SettingActivity
                            ),
                            object : EditConfigListener {
                                // A failure is only logged; the stored setting and the switch keep
                                // the value the user chose.
                                override fun onFailed(code: Int, throwable: Throwable) {
                                    Logger.e(LOG_TAG, "SettingFragment FCM editConfigAll onFailed")
                                    throwable.printStackTrace()
                                }

                                override fun onSuccess(responsePushDevice: ResponsePushDevice) {
                                    Logger.e(
                                        LOG_TAG,
                                        "SettingFragment FCM editConfigAll onSuccess = $responsePushDevice"
                                    )

                                }
                            }
                        )

                    // Called on every apply, whether the switch was turned on or off.
                    CustomNotiCenter.receiveBenefitCity(this@SettingActivity)

                    // Runs last so the switch and container end up matching what GCMConst and the
                    // session report once all the steps above are done.
                    initGcmUi()
                }
            }, 150)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        Logger.d(LOG_TAG, Thread.currentThread().stackTrace[2].methodName)
        when (v.id) {
            R.id.device_notification_container -> Utils.goToNotificationSettings(this);

            // A tap has already toggled the switch by the time onClick runs, so without a session
            // the switch is forced back off and nothing is saved or sent.
            R.id.gcm_main_switch -> {
                try {
                    val session = SessionDBSingleton.getInstance(this).sessionDBQuery
                    if (!session.isExist()) {
                        if (findViewById<SwitchCompat>(R.id.gcm_main_switch).isChecked) findViewById<SwitchCompat>(
                            R.id.gcm_main_switch
                        ).isChecked = false
                        return
                    }

                    // 로그인 상태일 때 알림 설정 반영
                    setGcmCheck(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.header_close -> this.onBackPressed()
            // The same row logs out or logs in depending on whether a session exists.
            R.id.login_container -> {
                val session = SessionDBSingleton.getInstance(v.context).sessionDBQuery
                if (session.isExist()) {
                    // Only the positive button has a listener that dismisses and logs out; the
                    // negative button's listener is null.
                    AlertDialogFragment(R.string.setting_msg_logout, R.string.yes,
                        DialogInterface.OnClickListener { di, _ ->
                            di.dismiss()
                            LoginManager.logout(this)
                        }, R.string.no,
                        null
                    ).show(
                        supportFragmentManager, SettingActivity::class.java.name
                    )
                } else {
                    ActivityManager.callLogin(this, "", 70777)
                }
            }
            // Opens the customer web page in SubWebActivity, passing its URL under the
            // "subWebViewURL" extra.
            R.id.cs_container -> {
                val intent = Intent(this, SubWebActivity::class.java)
                intent.putExtra("subWebViewURL", UrlConst.URL_CUSTOMER)
                startActivity(intent)
            }

            R.id.cs_call_container -> {
                startActivity(Intent(this, CustomerServiceActivity::class.java))
            }
            R.id.version_container -> {
                val intent = Intent(this, AppInfoActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * The location switch is saved on any change, including the restore in onResume, which writes
     * back the value it just read. Each checkbox saves only when isPressed is true, meaning the
     * user's touch caused the change. Each checkbox writes one GCMConst key and sends the same key
     * to BrazeManager: near_* boxes use the *Short keys and far_* boxes use the *Long keys.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (compoundButton.id) {
            R.id.location_switch -> {
                // 위치 사용 여부 저장
                Property.setValue(this, "location", "status", isChecked)
            }
            R.id.near_air -> {
                if (!compoundButton.isPressed) return
                GCMConst.setShareadValue(this, "tour_and_airShort", isChecked)
                BrazeManager.onSelectPushDetailAgreement(
                    this@SettingActivity,
                    "tour_and_airShort",
                    isChecked
                )
            }
            R.id.near_hotel -> {
                if (!compoundButton.isPressed) return
                GCMConst.setShareadValue(this, "tour_and_hotelShort", isChecked)
                BrazeManager.onSelectPushDetailAgreement(
                    this@SettingActivity,
                    "tour_and_hotelShort",
                    isChecked
                )
            }
            R.id.near_pack -> {
                if (!compoundButton.isPressed) return
                GCMConst.setShareadValue(this, "tour_and_packShort", isChecked)
                BrazeManager.onSelectPushDetailAgreement(
                    this@SettingActivity,
                    "tour_and_packShort",
                    isChecked
                )
            }
            R.id.far_air -> {
                if (!compoundButton.isPressed) return
                GCMConst.setShareadValue(this, "tour_and_airLong", isChecked)
                BrazeManager.onSelectPushDetailAgreement(
                    this@SettingActivity,
                    "tour_and_airLong",
                    isChecked
                )
            }
            R.id.far_hotel -> {
                if (!compoundButton.isPressed) return
                GCMConst.setShareadValue(this, "tour_and_hotelLong", isChecked)
                BrazeManager.onSelectPushDetailAgreement(
                    this@SettingActivity,
                    "tour_and_hotelLong",
                    isChecked
                )
            }
            R.id.far_pack -> {
                if (!compoundButton.isPressed) return
                GCMConst.setShareadValue(this, "tour_and_packLong", isChecked)
                BrazeManager.onSelectPushDetailAgreement(
                    this@SettingActivity,
                    "tour_and_packLong",
                    isChecked
                )
            }
        }
    }

    /**
     * Sends one Analytics screen view per start, named "<category> - <setting title>". Any
     * exception is swallowed, including a ClassCastException when the application is not an
     * AnalyticsApplication.
     */
    override fun onStart() {
        super.onStart()
        try {
            // Google Analytics
            val defaultTracker = (application as AnalyticsApplication).defaultTracker
            defaultTracker.setScreenName(java.lang.String.format("%s - %s",
                getString(R.string.ga_screen_name_category_app),
                getString(R.string.setting_title)))

            defaultTracker.send(HitBuilders.ScreenViewBuilder().build())
        } catch (e: Exception) {
        }
    }

    /**
     * Empty; login-dependent text is refreshed in onResume instead.
     */
    override fun refreshByLogin() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSetting(true)
        setContentView(R.layout.activity_setting)
        initLayout()
    }

    /**
     * Runs on every return to the screen, so login text, push settings, location switch and the
     * notification banner all reflect current stored state.
     */
    override fun onResume() {
        super.onResume()

        val session = SessionDBSingleton.getInstance(this).sessionDBQuery
        if (session.isExist()) {
            // With a session, the row offers logout and shows the user info built from the
            // session's userName and userId.
            findViewById<TextView>(R.id.login_status).setText(R.string.setting_status_logout)
            findViewById<TextView>(R.id.login_user_info).text =
                java.lang.String.format(getString(R.string.setting_user_info),
                    SessionDBSingleton.getInstance(this)
                        .sessionDBQuery.select().userName,
                    SessionDBSingleton.getInstance(this)
                        .sessionDBQuery.select().userId)

        } else {
            findViewById<TextView>(R.id.login_status).setText(R.string.setting_status_login)
            findViewById<TextView>(R.id.login_user_info).text = getString(R.string.setting_status_login)
        }
        initGcmUi()

        // Stored location status defaults to false when absent.
        findViewById<SwitchCompat>(R.id.location_switch).isChecked =
            Property.getValue(this, "location", "status", false)
        setDeviceNotificationCheck()
    }

    override fun finish() {
        super.finish()
    }

    companion object {
        /**
         * Uses the fully qualified class name as the Logger tag.
         */
        private val LOG_TAG = SettingActivity::class.java.name
    }
}
