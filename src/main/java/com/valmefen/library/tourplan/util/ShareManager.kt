/*
 * Builds a Korean share message for a travel plan and offers it through the system share chooser.
 */
package com.valmefen.library.tourplan.util

import android.app.Activity
import android.content.Intent
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.model.mioji.City

internal object ShareManager {

    fun sharePlanDetail(activity: Activity?, cityList: List<City.ValueInfo>?, scheduleDuration: Int?, planSeq: Int?) {
        // 전달할 메시지를 작성합니다.
        if( activity == null || planSeq == null ) return

        // Example: cities Paris, Rome and Nice give "Paris 외 2개 도시 "; a null or empty list gives
        // an empty string.
        var cityNames = cityList?.let {
            if( it.isEmpty() ) {
                ""
            } else if(it.size == 1) {
                it.first().name + " "
            } else {
                it.first().name + " 외 ${it.size-1}개 도시 "
            }
        } ?: ""

        // A null or non-positive duration is shown as "N".
        val duration = scheduleDuration.takeIf { i -> i != null && i > 0 }?.toString() ?: "N"

        val userName = LoginManager.getUserName(activity)
        val message =
            (if( userName.isNotEmpty() ) "${userName}님이 " else "") +
                    "${duration}일 간의 ${cityNames}여행 일정을 공유했어요!\n" +
                    "여행 일정을 함께 확인해보세요.\n" +
                    "${UrlConst.TOURPLAN_DETAIL_WEB_LINK}${planSeq}"

        // 공유하기 위한 암시적 인텐트를 생성합니다.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }

        val tpi = TourPlanManager.getInterface(activity)

        // 공유를 위한 선택창을 보여줍니다.
        val shareIntent = Intent.createChooser(intent, tpi?.appName ?: "여행 앱")

        // 공유할 앱이 있는지 확인하고, 있다면 선택창을 보여줍니다.
        if (shareIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(shareIntent)
        }
    }

}
