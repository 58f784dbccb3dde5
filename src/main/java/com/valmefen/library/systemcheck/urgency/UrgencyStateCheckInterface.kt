package com.valmefen.library.systemcheck.urgency

import android.content.Context
import android.os.Bundle
import androidx.annotation.NonNull
import androidx.annotation.Size

//긴급 이슈 대응 구현을 위한 인터페이스
interface UrgencyStateCheckInterface {
    //쿠키 삭제
    fun removeAllCookie(context: Context?)

    //이슈 정보 로그 전송
    fun sendFirebaseLog(error: Throwable)

    /**
     * Overload for Exception. An argument typed as Exception resolves here rather than to the
     * Throwable version.
     */
    fun sendFirebaseLog(error: Exception)

    //유저 정보 갱신
    fun updateFirebaseUserId(context: Context?, key: String, cookieSeedMemNo: String)

    //수신 날짜 갱신
    fun updateFirebaseReceivedDate(context: Context?, key: String, date: String)

    //Firebase 이벤트 전송
    fun sendFirebaseEvent(context: Context?, @NonNull @Size(min = 1, max = 40) key: String, data: Bundle?)

    //긴급 알림 노출 여부
    fun showUrgencyNotifacation(): Boolean

    //로그인 상태 반환
    fun isLoggedIn(context: Context?): Boolean

    //글라이드 캐시 삭제
    fun clearGlideCache(context: Context)


    //로그 출력 여부
    fun showLog(): Boolean

    //SharedPreference 데이터 삭제
    fun removeSharedPreferenceData(
        context: Context?,
        sharedPreferenceName: String?,
        key: String?
    )

    //즉시 캐시 데이터 삭제 완료 알림
    fun immediatelyDeleteCacheComplete(context: Context, title: String, description:String)

    //강제 로그아웃
    fun forceLogout(context: Context)

    //디버그용 remote config polling 시간 true/false
    fun isFirebaseRemoteConfigIntervalDebugMode() : Boolean

    //앱 라이프사이클 상태
    fun getAppLifeCycleState() : Boolean

}
