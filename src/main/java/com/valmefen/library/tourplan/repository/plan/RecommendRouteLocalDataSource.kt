package com.valmefen.library.tourplan.repository.plan

/**
 * Local source for recommended route guide information; declares no members.
 */
class RecommendRouteLocalDataSource {
    //추천동선 가이드 정보
}
