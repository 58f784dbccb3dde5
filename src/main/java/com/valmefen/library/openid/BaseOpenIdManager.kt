/*
 * Turns a signed ID token and login-result maps into a shared member record, and builds the JSON
 * bodies used for login requests. Token payload fields are decrypted with the default key. Member
 * numbers are also re-keyed for server use through changeEncrypt and then URL-encoded. The cookie
 * value is built from the payload's set_cookies JSON, the app info and the raw token. The member
 * property is the shared state: setMemberInfo replaces it from a token or patches it field by
 * field from a result map, and clearMember resets it together with the stored token and profile
 * preferences. OpenIdTokenPref holds the token, gender, birth date and marketing consent between
 * these calls.
 */
package com.valmefen.library.openid

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valmefen.library.openid.security.OpenIdSecurityDigest
import com.valmefen.library.openid.token.OpenIdClientId
import com.valmefen.library.openid.token.OpenIdJWTUtil
import com.valmefen.library.openid.token.OpenIdOsTp
import com.valmefen.library.openid.token.OpenIdTokenPref
import com.valmefen.library.openid.token.model.OpenIdMember
import com.valmefen.library.openid.token.model.TokenPayload

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset

open class BaseOpenIdManager {

    /**
     * Decrypts with the requested charset first. If that throws, because of a bad charset name or
     * a failed decrypt, it retries once with UTF-8, and an exception from the retry reaches the
     * caller.
     */
    fun decrypt(data: String, key: String = "YOUR_COOKIE_SEED_KEY", charSet: String = "EUC-KR"): String {
        return try {
            OpenIdSecurityDigest.decrypt(data, key, Charset.forName(charSet))
        } catch (ex: Exception) {
            OpenIdSecurityDigest.decrypt(data, key, Charset.forName("UTF-8"))
        }
    }

    /**
     * Mirrors decrypt: it tries the given charset, then UTF-8 once, and only the second failure
     * escapes.
     */
    fun encrypt(data: String, key: String = "YOUR_COOKIE_SEED_KEY", charSet: String = "EUC-KR"): String {
        return try {
            OpenIdSecurityDigest.encrypt(data, key, Charset.forName(charSet))
        } catch (ex: Exception) {
            OpenIdSecurityDigest.encrypt(data, key, Charset.forName("UTF-8"))
        }
    }

    /**
     * Re-keys a ciphertext by encrypting the beforeKey plaintext again under afterKey, so charSet
     * affects only the output bytes. getServerSeedMemNo uses this to turn default-key values into
     * the server form.
     */
    fun changeEncrypt(
        data: String,
        beforeKey: String = "YOUR_COOKIE_SEED_KEY",
        afterKey: String = "dlsxjvkzmghldnjs",
        charSet: String = "UTF-8"
    ): String {
        // 복호화는 항상 UTF-8 로 수행
        val tempStr = decrypt(data, key = beforeKey, charSet = "UTF-8")
        return encrypt(tempStr, key = afterKey, charSet = charSet)
    }

    /**
     * Clears only the stored token, which is what isLoggedIn reads as logged out. The in-memory
     * member is left as it is, unlike clearMember.
     */
    fun removeTokenFromSharedPreference(context: Context) {
        OpenIdTokenPref.setCurrentIdToken(context, "", "removeTokenFromSharedPreference")
    }

    /**
     * Returns true when at least one candidate package resolves through PackageManager, and false
     * for a null context or clientId. The candidates are the client package, its .prod and .dev
     * variants when logging is on, and sample package names when the running package contains
     * them.
     */
    fun isInstalledApp(context: Context?, clientId: OpenIdClientId?): Boolean {
        if (context == null || clientId == null) return false

        var isInstalled = false
        val packageManager = context.packageManager

        val packageNameList = mutableListOf<String>().apply {
            add(clientId.packageName)
            if (DLog.showLog) {
                add(clientId.packageName + ".prod")
                add(clientId.packageName + ".dev")
            }
            if (context.packageName?.contains("com.valmefen.openidsample") == true) {
                add("com.valmefen.openidsample")
                add("com.valmefen.openidsample.prod")
            }
            // The tour sample name contains the plain sample name, so a tour app also passes the
            // check above and gets all four sample names.
            if (context.packageName?.contains("com.valmefen.openidsampletour") == true) {
                add("com.valmefen.openidsampletour")
                add("com.valmefen.openidsampletour.prod")
            }
        }

        // 모든 후보 패키지를 확인하며 설치되지 않은 앱은 로그로 남긴다
        packageNameList.forEach {
            try {
                packageManager.getPackageInfo(it, PackageManager.GET_ACTIVITIES)
                // The flag is never reset and the loop does not stop early, so one installed
                // candidate is enough whatever the order. Only NameNotFoundException is caught
                // here.
                isInstalled = true
            } catch (ex: PackageManager.NameNotFoundException) {
                DLog.e("설치되지 않은 앱 :: $it")
            }
        }

        return isInstalled
    }

    /**
     * Login state depends only on whether the stored ID token is non-empty; its payload and expiry
     * are not inspected.
     */
    fun isLoggedIn(context: Context?): Boolean {
        return isLoggedIn(OpenIdTokenPref.getCurrentIdToken(context, "isLoggedIn"))
    }

    private fun isLoggedIn(idToken: String): Boolean {
        return idToken.isNotEmpty()
    }

    /**
     * The member record shared by the setMemberInfo overloads and clearMember. It is replaced
     * whole from a token or changed in place from a result map, and can be reassigned only inside
     * this class.
     */
    var member = OpenIdMember()
        private set

    protected var reqSite = "20"

    /**
     * The token-based setMemberInfo copies this into member.clientId. It defaults to SHOP_APP and
     * anyone can write it.
     */
    var clientId = OpenIdClientId.SHOP_APP

    /**
     * Request body holding only the access token, e.g. {"accessToken":"abc"}.
     */
    fun getTokenParameter(accessToken: String): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("accessToken", accessToken)

        return jsonObject
    }

    /**
     * Body for token-based login. osTp is always the app OS type and retUrl is always empty.
     * autoLoginYn is added only when agreeAutoLogin is non-null, so null leaves the key out
     * instead of sending N; true gives Y.
     */
    protected fun genLoginParameter(
        idToken: String,
        clientId: String,
        pcId: String,
        agreeAutoLogin: Boolean?
    ): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("idToken", idToken)
        jsonObject.addProperty(
            "clientId",
            clientId
        )
        jsonObject.addProperty("osTp", OpenIdOsTp.OS_APP.tp)
        jsonObject.addProperty("pcId", pcId)
        jsonObject.addProperty("retUrl", "")

        agreeAutoLogin?.let {
            jsonObject.addProperty("autoLoginYn", if (it) "Y" else "N")
        }

        return jsonObject
    }

    /**
     * Same shape and rules as the token variant, but the user is identified by memId and memPwd
     * instead of idToken.
     */
    protected fun genLoginParameter(
        id: String,
        pwd: String,
        clientId: String,
        pcId: String,
        agreeAutoLogin: Boolean?
    ): JsonObject {
        return JsonObject().apply {
            addProperty("memId", id)
            addProperty("memPwd", pwd)
            addProperty("clientId", clientId)
            addProperty("osTp", OpenIdOsTp.OS_APP.tp)
            addProperty("pcId", pcId)
            addProperty("retUrl", "")

            agreeAutoLogin?.let {
                addProperty("autoLoginYn", if (it) "Y" else "N")
            }

        }

    }

    /**
     * OTP login body: otp and snsTp take the place of the credentials, and the other fields follow
     * the same rules as the two builders above.
     */
    protected fun genOtpLoginParameter(
        otp: String,
        snsTp: String,
        clientId: String,
        pcId: String,
        agreeAutoLogin: Boolean?
    ): JsonObject {
        return JsonObject().apply {
            addProperty("otp", otp)
            addProperty("snsTp", snsTp)
            addProperty("clientId", clientId)
            addProperty("osTp", OpenIdOsTp.OS_APP.tp)
            addProperty("pcId", pcId)
            addProperty("retUrl", "")

            agreeAutoLogin?.let {
                addProperty("autoLoginYn", if (it) "Y" else "N")
            }

        }

    }

    /**
     * Resets both the in-memory and the stored state: an empty token, so isLoggedIn turns false,
     * plus gender N, birth date 1900 and empty marketing consent. Later token-based member builds
     * read these defaults back from preferences.
     */
    protected fun clearMember(context: Context?) {
        member.clear()
        with(OpenIdTokenPref) {
            setCurrentIdToken(context, "", "clearMember")

            setMemberGender(context, "N")
            setMemberBirthDate(context, "1900")
            setMemberMarketingAgreeYn(context, "")
        }
    }

    private fun getInterparkTempGuest(memNo: String?): String {
        return if (memNo.isNullOrEmpty()) "" else decrypt(memNo)
    }

    /**
     * Builds a new OpenIdMember from a token without changing member or preferences; it only reads
     * gender, birth date and marketing consent. It returns null only for an empty token, and an
     * unparsable token yields fields derived from empty strings. Unlike setMemberInfo, it also
     * fills keyword and idToken and takes clientId and flavor from its arguments.
     */
    internal fun convertTokenToMemberInfo(context: Context?, idToken: String, appId: OpenIdClientId?, appFlavorName: String?): OpenIdMember? {
        if (idToken.isEmpty()) {
            return null
        }

        val tokenPayload = getPayload(idToken)

        // Each claim is decrypted with the default key and EUC-KR. A null payload or a missing
        // claim falls back to an empty string.
        val lUserId = decrypt(tokenPayload?.sub ?: "")
        val lUserName = decrypt(tokenPayload?.nm ?: "")
        val lMemNo = decrypt(tokenPayload?.mno ?: "")
        // Each member number is kept twice: decrypted for display, and re-keyed by
        // getServerSeedMemNo for server requests.
        val lServerSeedEncryptedNo = getServerSeedMemNo(tokenPayload?.mno ?: "")
        val lHMemNo = decrypt(tokenPayload?.hmno ?: "")
        val lServerSeedEncryptedTicketNo = getServerSeedMemNo(tokenPayload?.hmno ?: "")
        val lTMemNo = decrypt(tokenPayload?.tmno ?: "")
        val lServerSeedEncryptedTourNo = getServerSeedMemNo(tokenPayload?.tmno ?: "")
        val lMemGrade = decrypt(tokenPayload?.grd ?: "")
        var lMemSex = OpenIdTokenPref.getMemberGender(context)
        var lMemBirthDate = OpenIdTokenPref.getMemberBirthDate(context)

        var lCookieValue = getCookieValue(context, idToken)

        // tempGuest repeats the decrypted member number. Its cookie form is the token's encrypted
        // mno, URL-encoded but not encrypted again.
        val lTempGuest = decrypt(tokenPayload?.mno ?: "")
        val lCookieSeedTempGuestEncrypted = URLEncoder.encode(tokenPayload?.mno ?: "","UTF-8").trim()
        val lMarketingYn = OpenIdTokenPref.getMemberMarketingAgreeYn(context)

        // for OAuth2
        val keyword = decrypt(tokenPayload?.access_token ?: "")

        val openIdMember = OpenIdMember(
            id                      = lUserId,                          // 로그인 아이디
            name                    = lUserName,                        // 회원 이름
            no                      = lMemNo,                           // 회원 번호
            serverSeedEncryptedNo   = lServerSeedEncryptedNo,           // 회원 번호 서버 요청용 암호화값
            ticketNo                = lHMemNo,                          // Ticket 회원 번호
            serverSeedTicketEncryptedNo = lServerSeedEncryptedTicketNo, // Ticket 회원 번호 서버 요청용 암호화값
            tourNo                  = lTMemNo,                          // 투어 회원 번호
            serverSeedTourEncryptedNo = lServerSeedEncryptedTourNo,     // 투어 회원 번호 서버 요청용 암호화값
            grade                   = lMemGrade,                        // 등급
            gender                  = lMemSex,                          // 성별
            birthDate               = lMemBirthDate,                    // 생년월일
            cookieVal               = lCookieValue,                     // 쿠키용 값
            tempGuest               = lTempGuest,                       // th_ID_Raw
            cookieSeedTempGuestEncrypted = lCookieSeedTempGuestEncrypted, // th_ID_rwadno
            marketingYn             = lMarketingYn,                     // 마케팅동의 여부
            keyword                 = keyword,                          // for Oauth
            idToken                 = idToken,                          // for Oauth
            clientId                = appId,                            // 인증을 발급 받은 패키지 명
            flavor                  = appFlavorName
        )

        DLog.d("convertTokenToMemberInfo member :: $openIdMember")

        return openIdMember
    }

    /**
     * Flattens the decrypted set_cookies JSON into key=value pairs joined by '|', e.g.
     * {"a":"1","b":2} becomes a=1|b=2. A parse failure leaves no pairs, but app info and the token
     * are still appended, so the result then starts with '|'. The ID token is always the last
     * pair.
     */
    private fun getCookieValues(context: Context?, idToken: String, jsonString: String): String {
        var cookieVal = ""
        try {
            val json = Gson().fromJson(jsonString, JsonObject::class.java)
            json.entrySet().forEach {
                if (cookieVal.isNotEmpty()) {
                    cookieVal += "|"
                }
                // toString on a JSON element puts quotes around strings, so all double quotes are
                // removed; nested objects keep their structure without quotes.
                cookieVal += (it.key + "=" + it.value.toString().replace("\"", ""))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        var appInfo: String? = OpenIdManager.getAppInfo(context)
        // An empty app info counts as null, so no empty APP_INFO pair is written.
        if (appInfo.isNullOrEmpty()) appInfo = null

        appInfo?.let {
            cookieVal += "|" + OpenIdConfig.CookieKey.APP_INFO.key + "="
            // Any '|' inside app info becomes '@@' so it stays one field in the '|'-joined string;
            // getOpenIdAppInfo reverses this.
            cookieVal += it.replace("|", "@@")
            DLog.d("getCookieValues appInfo = $appInfo")
        }

        cookieVal += "|" + OpenIdConfig.CookieKey.ID_TOKEN.key + "=" + idToken
        DLog.d("getCookieValues cookieValues = $cookieVal")

        return cookieVal
    }

    /**
     * Falls back to the raw ID token when the payload cannot be parsed or set_cookies is null or
     * empty. Otherwise it returns the joined string from getCookieValues on the decrypted
     * set_cookies.
     */
    private fun getCookieValue(context: Context?, idToken: String): String {
        var cookieValue = idToken
        val jsonPayload = getPayload((idToken))
        jsonPayload?.let { tokenPayload ->
            tokenPayload.set_cookies?.let {
                val setCookies = if (it.isNotEmpty()) it else null

                setCookies?.let {
                    getCookieValues(context, idToken, decrypt(it))?.let {
                        cookieValue = it
                    }
                }
            }
        }

        return cookieValue
    }

    fun getMember(key: String): String {
        return member.getValue(key)
    }

    /**
     * Reads the stored token on the IO scheduler and applies it on the main thread, so member
     * changes after this returns. Read errors are only printed.
     */
    protected fun setMemberInfo(context: Context?) {
        Observable.fromCallable { OpenIdTokenPref.getCurrentIdToken(context, "setMemberInfo") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { token -> setMemberInfo(context, token) },
                { it.printStackTrace() }
            )
    }

    /**
     * Rebuilds member from a token. If storage holds no token, the member is cleared and nothing
     * else happens. Because that check reads storage, a non-empty idToken is ignored while storage
     * is empty, and an empty idToken leaves member unchanged.
     */
    protected fun setMemberInfo(context: Context?, idToken: String) {
        if (!isLoggedIn(context)) {
            clearMember(context)
            return
        }

        if (idToken.isEmpty()) return

        // User 정보 등록
        val tokenPayload = getPayload(idToken)

        val lUserId = decrypt(tokenPayload?.sub ?: "")
        val lUserName = decrypt(tokenPayload?.nm ?: "")
        val lMemNo = decrypt(tokenPayload?.mno ?: "")
        val lServerSeedEncryptedNo = getServerSeedMemNo(tokenPayload?.mno ?: "")
        val lHMemNo = decrypt(tokenPayload?.hmno ?: "")
        val lServerSeedEncryptedTicketNo = getServerSeedMemNo(tokenPayload?.hmno ?: "")
        val lTMemNo = decrypt(tokenPayload?.tmno ?: "")
        val lServerSeedEncryptedTourNo = getServerSeedMemNo(tokenPayload?.tmno ?: "")
        val lMemGrade = decrypt(tokenPayload?.grd ?: "")
        var lMemSex = OpenIdTokenPref.getMemberGender(context)
        var lMemBirthDate = OpenIdTokenPref.getMemberBirthDate(context)

        var lCookieValue = getCookieValue(context, idToken)

        var lTempGuest = decrypt(tokenPayload?.mno ?: "")
        var lCookieSeedTempGuestEncrypted = URLEncoder.encode(tokenPayload?.mno ?: "","UTF-8").trim()

        val lMarketingYn = OpenIdTokenPref.getMemberMarketingAgreeYn(context)

        // Replaces member whole. keyword and idToken are not set here, and clientId and flavor
        // come from this instance and the running package.
        member = OpenIdMember(
            id                      = lUserId,                          // 로그인 아이디
            name                    = lUserName,                        // 회원 이름
            no                      = lMemNo,                           // 회원 번호
            serverSeedEncryptedNo   = lServerSeedEncryptedNo,           // 회원 번호 서버 요청용 암호화값
            ticketNo                = lHMemNo,                          // Ticket 회원 번호
            serverSeedTicketEncryptedNo = lServerSeedEncryptedTicketNo, // Ticket 회원 번호 서버 요청용 암호화값
            tourNo                  = lTMemNo,                          // 투어 회원 번호
            serverSeedTourEncryptedNo = lServerSeedEncryptedTourNo,     // 투어 회원 번호 서버 요청용 암호화값
            grade                   = lMemGrade,                        // 등급
            gender                  = lMemSex,                          // 성별
            birthDate               = lMemBirthDate,                    // 생년월일
            cookieVal               = lCookieValue,                     // 쿠키용 값
            tempGuest               = lTempGuest,                       // th_ID_Raw
            cookieSeedTempGuestEncrypted = lCookieSeedTempGuestEncrypted, // th_ID_rwadno
            marketingYn             = lMarketingYn,                     // 마케팅동의 여부
            clientId                = clientId,
            flavor                  = getFlavorName(context)
        )

        DLog.d("setMemberInfo idToken :: $member")
    }

    /**
     * Merges a login or profile result map into member. Without isUpdate, the member and the
     * stored token are cleared first. An absent key or an empty value keeps the current field.
     * Saving the new token runs asynchronously, so isLoggedIn may read an empty token right after
     * a non-update call.
     */
    protected fun setMemberInfo(
        context: Context?,
        isUpdate: Boolean,                          // 회원 추가 정보 업데이트 여부
        resultMap: Map<String, String>,
        idToken: String?
    ) {
        if (!isUpdate) {
            clearMember(context)
        }

        // Jwt 를 저장 요청한다.
        if (!idToken.isNullOrEmpty()) {
            Observable.fromCallable { OpenIdTokenPref.setCurrentIdToken(context, idToken, "setMemberInfo") }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { it.printStackTrace() }
                )
        }

        // User 정보 등록 (빈 값은 반영하지 않음)
        with(member) {
            // User ID
            resultMap["USER_ID"]?.let {
                if (it.isNotEmpty()) id = it
            }
            // User Name
            resultMap["USER_NAME"]?.let {
                if (it.isNotEmpty()) name = it
            }
            // User No
            resultMap["MEM_NO"]?.let {
                if (it.isNotEmpty()) {
                    // MEM_NO arrives URL-encoded and encrypted with the key getServerSeedMemNo
                    // uses. It is decoded and decrypted for no, kept as given for the server
                    // field, and encrypted again with the default key for the cookie field.
                    // Server-form values from getLoginDataMap therefore round-trip.
                    no = decrypt(URLDecoder.decode(it, "UTF-8"), "dlsxjvkzmghldnjs")
                    serverSeedEncryptedNo = it
                    cookieSeedEncryptedNo = URLEncoder.encode(encrypt(no, "YOUR_COOKIE_SEED_KEY"), "UTF-8").trim()
                }
            }

            // 티켓 회원번호
            resultMap["HMEM_NO"]?.let {
                if (it.isNotEmpty()) {
                    // The ticket number, and the tour number below, get the same three-way
                    // handling as MEM_NO.
                    ticketNo = decrypt(URLDecoder.decode(it, "UTF-8"), "dlsxjvkzmghldnjs")
                    serverSeedTicketEncryptedNo = it
                    cookieSeedTicketEncryptedNo = URLEncoder.encode(encrypt(ticketNo, "YOUR_COOKIE_SEED_KEY"), "UTF-8").trim()
                }
            }

            // 투어 회원번호
            resultMap["TMEM_NO"]?.let {
                if (it.isNotEmpty()) {
                    tourNo = decrypt(URLDecoder.decode(it, "UTF-8"), "dlsxjvkzmghldnjs")
                    serverSeedTourEncryptedNo = it
                    cookieSeedTourEncryptedNo = URLEncoder.encode(encrypt(tourNo, "YOUR_COOKIE_SEED_KEY"), "UTF-8").trim()
                }
            }

            // 등급
            resultMap["MEM_GRADE"]?.let {
                if (it.isNotEmpty()) grade = it
            }
            // 성별
            resultMap["MEM_SEX"]?.let {
                if (it.isNotEmpty()) {
                    // Gender, and below birth date and marketing consent, are also saved in
                    // preferences, because token-based rebuilds read them from there rather than
                    // from the token.
                    gender = it
                    OpenIdTokenPref.setMemberGender(context, it)
                }
            }
            // 생년월일
            resultMap["MEM_BIRTH_DATE"]?.let {
                if (it.isNotEmpty()) {
                    birthDate = it
                    OpenIdTokenPref.setMemberBirthDate(context, it)
                }
            }
            // 회원번호 쿠키용 암호화 값
            resultMap["TEMPINTERPARK_GUEST"]?.let {
                if (it.isNotEmpty()) {
                    tempGuest = it
                    // Here the cookie form is encrypted from the plain value, while token-based
                    // builds only URL-encode the token's encrypted mno.
                    cookieSeedTempGuestEncrypted = URLEncoder.encode(encrypt(it, "YOUR_COOKIE_SEED_KEY"), "UTF-8").trim()
                }
            }
            // 쿠키용 값
            resultMap["COOKIE_VAL"]?.let {
                if (it.isNotEmpty()) cookieVal = it
            }
            // 마케팅 동의 여부
            resultMap["MARKETING_AGREE_YN"]?.let {
                if (it.isNotEmpty()) {
                    marketingYn = it
                    OpenIdTokenPref.setMemberMarketingAgreeYn(context, it)
                }
            }
        }

        DLog.d("setMemberInfo resultMap :: $member")
    }

    /**
     * Removes OpenIdManager.clientId's package name (not this instance's clientId) and the sample
     * package names from the running package, then removes the dots. The client package plus .dev
     * gives dev. The shorter sample name is removed first, so the tour sample package with .prod
     * leaves tour.prod and then tourprod. Exceptions yield an empty string.
     */
    fun getFlavorName(context: Context?): String {
        var flavorName = ""
        try {
            flavorName = context?.packageName?.replace(OpenIdManager.clientId.packageName, "") ?: ""
            flavorName = flavorName.replace("com.valmefen.openidsample", "")
            flavorName = flavorName.replace("com.valmefen.openidsampletour", "")
            if (flavorName.isNotEmpty()) {
                flavorName = flavorName.replace(".", "")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return flavorName
    }

    fun isAgreeAutoLogin(context: Context?): Boolean {
        return OpenIdTokenPref.isAgreeAutoLogin(context)
    }

    // 쿠키용 키로 암호화된 회원번호를 서버용 키로 재암호화하여 URL 인코딩한다
    private fun getServerSeedMemNo(tempMemNo: String): String {
        // Empty input gives an empty string at once. Newlines are removed from the ciphertext
        // before URL-encoding, and any exception also gives an empty string instead of reaching
        // the caller.
        if (tempMemNo.isEmpty()) return ""
        var tempServerSeedMemNo = ""
        try {
            tempServerSeedMemNo = URLEncoder.encode(
                changeEncrypt(tempMemNo, "YOUR_COOKIE_SEED_KEY", "dlsxjvkzmghldnjs").replace("\n", ""), "UTF-8"
            ).trim()
        } catch (ex: Exception) {
        }
        return tempServerSeedMemNo
    }

    /**
     * Server-form member number read straight from the token. It is empty when the token cannot be
     * parsed or has no mno claim.
     */
    internal fun getMemNoFromIdToken(idToken: String): String {
        val tokenPayload = getPayload(idToken)
        val mno = tokenPayload?.mno ?: ""
        return getServerSeedMemNo(mno)
    }

    /**
     * Re-keys data between the app and auth keys with EUC-KR output and turns an empty result into
     * null. A failure inside changeEncrypt reaches the caller.
     */
    protected fun getChangeEncrypt(data: String): String? {
        val changeEncrypt = changeEncrypt(data, "YOUR_APP_KEY", "YOUR_AUTH_KEY", "EUC-KR")

        return if (changeEncrypt.isNullOrEmpty()) {
            null
        } else changeEncrypt
    }

    // 앞의 6개 항목만 남기고 제조사를 덧붙인다
    protected fun getOpenIdAppInfo(appInfo: String): String {
        // '@@' is turned back into '|' first, undoing the escaping in getCookieValues, so
        // a@@b|c|d|e|f|g|h becomes a|b|c|d|e|f followed by the manufacturer. Fewer than six fields
        // are kept as they are.
        val tempAppInfo = appInfo.replace("@@", "|").split("|").filterIndexed { index, _ -> index < 6 }

        return tempAppInfo.joinToString("|") + "|" + Build.MANUFACTURER

    }

    /**
     * Returns null when the JWT body cannot be extracted or parsed. Callers then fall back to
     * empty strings, or to the raw token for the cookie value.
     */
    protected fun getPayload(idToken: String) : TokenPayload?{
        var tokenPayload: TokenPayload? = null
        try {
            val body = OpenIdJWTUtil.getBody(idToken)
            tokenPayload = OpenIdJWTUtil.getTokenPayload(OpenIdJWTUtil.getJson(body))

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return tokenPayload
    }

    /**
     * Produces the keys setMemberInfo's result-map overload reads, so token data can be merged
     * through that path. Member numbers are in server form, which that overload decrypts back, and
     * a missing claim maps to null. The cookie value falls back to the raw token as in
     * getCookieValue.
     */
    protected fun getLoginDataMap(context: Context?, idToken: String, payload: TokenPayload): MutableMap<String, String?> {
        val dataMap = mutableMapOf<String, String?>().apply {
            put("USER_ID", payload.sub?.let { decrypt(it) })
            put("USER_NAME", payload.nm?.let { decrypt(it) })
            put("MEM_NO", payload.mno?.let { getServerSeedMemNo(it) })
            put("TMEM_NO", payload.tmno?.let { getServerSeedMemNo(it) })
            put("HMEM_NO", payload.hmno?.let { getServerSeedMemNo(it) })
            put("MEM_GRADE", payload.grd?.let { decrypt(it) })
            put("TEMPINTERPARK_GUEST", payload.mno?.let { decrypt(it) })
            put("COOKIE_VAL", getCookieValue(context, idToken))
        }

        return dataMap
    }

}
