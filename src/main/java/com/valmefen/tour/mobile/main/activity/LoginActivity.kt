/*
 * Login screen. login checks the two fields and the network, encrypts the id and password with
 * SeedSecurity, and calls the OpenIdManager login with the device id passed through a hash helper.
 * A successful login here and a login finished in the join web view both end in onLoggedIn.
 * onLoggedIn stores the session, sets the login cookies, updates the login time that BaseActivity
 * screens watch, and finishes with the caller's extras.
 */
package com.valmefen.tour.mobile.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.valmefen.library.noticenter.NotiCenterManager
import com.valmefen.library.openid.InterparkAPIListener
import com.valmefen.library.openid.OpenIdManager
import com.valmefen.tour.mobile.main.R
import com.valmefen.tour.mobile.main.appboy.BrazeManager
import com.valmefen.tour.mobile.main.consts.EGSConst
import com.valmefen.tour.mobile.main.consts.GCMConst
import com.valmefen.tour.mobile.main.consts.UrlConst
import com.valmefen.tour.mobile.main.databinding.ActivityLoginBinding
import com.valmefen.tour.mobile.main.util.ActivityManager
import com.valmefen.tour.mobile.main.util.SeedSecurity
import com.valmefen.tour.mobile.main.util.SessionDBSingleton
import com.valmefen.tour.mobile.main.util.StatusManager
import com.valmefen.tour.mobile.main.util.Utils
import java.net.URLDecoder

/**
 * Member login with id and password through the member service. On success the session and the
 * web cookies are stored, screens refresh through the login time, and the caller gets RESULT_OK
 * with the extras it sent (RETURN_URL); a pending tour talk (TALK_* extras) opens right away.
 */
class LoginActivity : BaseActivity() {

    private val TAG = LoginActivity::class.java.simpleName
    private lateinit var binding: ActivityLoginBinding

    override var checkTokenValidation: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // true asks for portrait unless the screen is in multi-window mode.
        initSetting(true)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loginHeader.setOnClickListener { finish() }
        binding.loginBtnLogin.setOnClickListener { login() }
        binding.loginBtnJoin.setOnClickListener { OpenIdManager.startInterparkJoinWebView(this, "60") }
        binding.loginNonmember.setOnClickListener {
            ActivityManager.callSubWebActivity(this, UrlConst.URL_NONMEMBER_RESERVATION, false, "")
        }
        binding.loginNonmemberHousing.setOnClickListener {
            ActivityManager.callSubWebActivity(this, UrlConst.URL_NONMEMBER_RESERVATION_HOUSING, false, "")
        }
        binding.tvLoginPush.text = getString(if (GCMConst.getPushAgreeDefaultInLogin(this)) R.string.push_agreement_middle else R.string.push_agreement_bottom)
    }

    private fun login() {
        // Only the id is trimmed; the password is sent exactly as typed, spaces included.
        val id = binding.etId.text.toString().trim()
        val pw = binding.etPw.text.toString()
        // When both fields are empty, the id message is shown.
        if (id.isEmpty() || pw.isEmpty()) {
            Toast.makeText(this, if (id.isEmpty()) "아이디를 입력해 주세요." else "비밀번호를 입력해 주세요.", Toast.LENGTH_SHORT).show()
            return
        }
        if (!Utils.isConnected(this)) {
            Toast.makeText(this, R.string.alert_msg_network_notavailable, Toast.LENGTH_SHORT).show()
            return
        }
        // Both callbacks hide the loading overlay again.
        binding.rlLoading.visibility = View.VISIBLE
        val deviceId = Utils.getStringSHA256Encrypted(Utils.getDeviceUUID(this))
        OpenIdManager.interparkLogin(this, SeedSecurity.encrypt(id), SeedSecurity.encrypt(pw), deviceId, true, object : InterparkAPIListener {
            override fun onSuccess(resultMap: Map<String, String>?, resultString: String?) {
                binding.rlLoading.visibility = View.GONE
                // A null result map is treated as empty, so onLoggedIn stores null fields and an
                // empty cookie.
                onLoggedIn(resultMap ?: emptyMap())
            }

            override fun onFailed(errCode: Int) {
                binding.rlLoading.visibility = View.GONE
                EGSConst.sendEGSLogging(this@LoginActivity, TAG, EGSConst.APP_CLICK_LOGIN_FAIL, errCode)
                // 401: the login server refused the id or password; other codes are network (-1) or server failures
                Toast.makeText(this@LoginActivity, if (errCode == 401) "아이디 또는 비밀번호가 일치하지 않습니다." else getString(R.string.toast_msg_fail_request_data), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * An SNS / OTP login in the join screen (MOVE_TO_HOME) fills the member: its session is stored as for a login here.
     * Its "goto" link (GO_TO_EVENT) names a page, opened in the app's sub web screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks read the same join-view result. A result carrying both flags runs both,
        // opening the sub web page first.
        if (requestCode == OpenIdManager.REQ_JOIN_WEB_VIEW && resultCode == Activity.RESULT_OK
            && data?.getBooleanExtra("GO_TO_EVENT", false) == true) {
            data.getStringExtra("url")?.let { ActivityManager.callSubWebActivity(this, it, false, "") }
        }
        if (requestCode == OpenIdManager.REQ_JOIN_WEB_VIEW && resultCode == Activity.RESULT_OK
            && data?.getBooleanExtra("MOVE_TO_HOME", false) == true && OpenIdManager.isLoggedIn(this)) {
            val member = OpenIdManager.member
            // Builds a map with the keys onLoggedIn reads, taken from the stored member. MEM_NO
            // comes from serverSeedEncryptedNo rather than getValue.
            onLoggedIn(listOf("USER_ID", "USER_NAME", "MEM_GRADE", "TEMPINTERPARK_GUEST", "COOKIE_VAL").associateWith { member.getValue(it) }
                + ("MEM_NO" to member.serverSeedEncryptedNo))
        }
    }

    private fun onLoggedIn(result: Map<String, String>) {
        EGSConst.sendEGSLogging(this, TAG, EGSConst.APP_CLICK_LOGIN_OK_NORMAL, 0)
        // A missing COOKIE_VAL is stored as an empty cookie. The value holds cookies separated by
        // '|', so "a=1|b=2" gives two.
        val cookieVal = result["COOKIE_VAL"] ?: ""
        SessionDBSingleton.getInstance(this).sessionDBQuery.insert(
            result["USER_ID"], result["USER_NAME"], result["MEM_NO"], result["TEMPINTERPARK_GUEST"], cookieVal
        )
        Utils.setLoginCookie(cookieVal.split("|").toTypedArray())
        // Updates the time that BaseActivity screens observe, which triggers their refreshByLogin.
        StatusManager.updateLoginTime(this)
        BrazeManager.onLoginCompleted(this, result["MEM_GRADE"], result["TEMPINTERPARK_GUEST"], null, false)
        result["MEM_NO"]?.let {
            // MEM_NO is URL-decoded with UTF-8 before the device check. Without MEM_NO, the check
            // is skipped.
            NotiCenterManager.getInstance(this).deviceCheckFirst(URLDecoder.decode(it, "UTF-8"), GCMConst.getPushAgreeDefaultInLogin(this), false)
        }

        val extras = intent.extras
        // Either talk extra is enough to open the talk screen before this screen finishes.
        if (extras != null && (extras.containsKey("TALK_SYSTEM_TYPE") || extras.containsKey("TALK_PLAN_SEQ"))) {
            ActivityManager.callTalkActivity(this, extras, false)
        }
        setResult(Activity.RESULT_OK, Intent().apply { extras?.let { putExtras(it) } })
        finish()
    }
}
