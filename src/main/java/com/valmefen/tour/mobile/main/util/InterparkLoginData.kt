/*
 * Parses an XML login response into a holder of session and member fields. setAppInterparkLogin
 * streams the text through a pull parser. On each start tag whose name equals one of the matched
 * constants, it reads that element's text into the corresponding private field. Tags with no
 * branch, such as HMEM_NO or MEM_HASH, are skipped, and any exception during parsing turns the
 * whole result into null.
 */
package com.valmefen.tour.mobile.main.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.StringReader

class InterparkLoginData {
    /**
     * Every field stays null unless its tag appears in the parsed XML.
     */
    private var resCode: String? = null //결과 코드
    private var resMessage: String? = null //메시지
    private var sessionId: String? = null //세션 아이디
    private var userId: String? = null //아이디
    private var userName: String? = null //사용자 이름
    private var cookieVal: String? = null //쿠키 값
    private var memNo: String? = null //회원번호
    private var tempInterparkGuest: String? = null //비회원
    private var memBirthYear: String? = null
    private var memSex: String? = null
    private var marketingAgreeYN: String? = null
    private var siteAgree: String? = null
    companion object {
        const val SESSION_ID = "SESSION_ID"
        const val USER_ID  = "USER_ID"
        const val USER_NAME  = "USER_NAME"
        const val RES_CODE  = "RES_CODE"
        const val RES_MESSAGE  = "RES_MESSAGE"
        const val COOKIE_VAL = "COOKIE_VAL"
        const val MEM_NO  = "MEM_NO"
        const val HMEM_NO  = "HMEM_NO"
        const val TEMPINTERPARK_GUEST  = "TEMPINTERPARK_GUEST"
        const val TMEM_NO  = "TMEM_NO"
        const val MEM_HASH  = "MEM_HASH"
        const val MEM_BIRTH_YEAR  = "MEM_BIRTH_YEAR"
        const val MEM_SEX  = "MEM_SEX"
        const val MARKETING_AGREE_YN  = "MARKETING_AGREE_YN"
        const val SITE_AGREE  = "SITE_AGREE"
        const val MEM_DORM_TARGET  = "MEM_DORM_TARGET"
        const val DORM_TARGET_URL  = "DORM_TARGET_URL"
        const val MEM_GRADE  = "MEM_GRADE"
        const val PMD_SEQ  = "PMD_SEQ"

        const val INTERPARK_STAMP = "INTERPARK_STAMP"

        /**
         * Example: "<R><RES_CODE>0</RES_CODE><USER_ID>abc</USER_ID></R>" yields resCode "0" and
         * userId "abc", with every other field null. A repeated tag overwrites the earlier value,
         * since each match simply assigns.
         */
        fun setAppInterparkLogin(loginData: String?): InterparkLoginData? {
            val result = InterparkLoginData()
            try {
                val parserCreator = XmlPullParserFactory.newInstance()
                val parser = parserCreator.newPullParser()
                parser.setInput(StringReader(loginData))
                var parserEvent = parser.eventType
                var stag = ""
                while (parserEvent != XmlPullParser.END_DOCUMENT) {
                    when (parserEvent) {
                        XmlPullParser.START_DOCUMENT -> {
                        }
                        XmlPullParser.START_TAG -> {
                            // nextText() reads the element's text and leaves the parser on its
                            // END_TAG, so the next() at the bottom of the loop moves past it. An
                            // element holding child tags makes nextText() throw, which ends in the
                            // null return.
                            stag = parser.name
                            if (stag == RES_CODE) result.resCode = parser.nextText()
                            else if (stag == MEM_NO) result.memNo = parser.nextText() // 회원번호
                            else if (stag == RES_MESSAGE) result.resMessage = parser.nextText()
                            else if (stag == USER_NAME) result.userName = parser.nextText()
                            else if (stag == SESSION_ID) result.sessionId = parser.nextText()
                            else if (stag == USER_ID) result.userId = parser.nextText()
                            else if (stag == COOKIE_VAL) result.cookieVal = parser.nextText()
                            else if (stag == TEMPINTERPARK_GUEST) result.tempInterparkGuest = parser.nextText()
                            else if (stag == MEM_SEX) result.memSex = parser.nextText()
                            else if (stag == MARKETING_AGREE_YN) result.marketingAgreeYN = parser.nextText()
                            else if (stag == MEM_BIRTH_YEAR) result.memBirthYear = parser.nextText()
                            else if (stag == SITE_AGREE) result.siteAgree = parser.nextText()
                        }
                        // Text and end tags need no work here because matched text was already
                        // consumed by nextText(). END_DOCUMENT never reaches this branch, since
                        // the loop condition exits first.
                        XmlPullParser.TEXT,
                        XmlPullParser.END_TAG,
                        XmlPullParser.END_DOCUMENT,
                        -> { }
                    }
                    parserEvent = parser.next()
                }
            } catch (ex: Exception) {
                // Malformed XML, a null input or an unexpected structure is reported to
                // Crashlytics, and the caller gets null instead of a partly filled object.
                FirebaseCrashlytics.getInstance().recordException(ex)
                return null
            }

            return result
        }
    }
}
