/*
 * Prompt row asking the user to add an item of the given type; the Korean object particle is 를 for
 * ACTIVITY and 을 otherwise.
 */
package com.valmefen.library.tourplan.model.schedule

data class AddExpectedEstimate(val type: ExpectedEstimateType) : ExpectedEstimate(ExpectedEstimateType.ADD.id) {
    val title : String get() = """일정에 ${type.typeName}${if (type == ExpectedEstimateType.ACTIVITY) "를" else "을"} 추가해보세요!"""
    val description : String get() = """내 여행에 딱 맞는 ${type.typeName} 추가 후
일정에 따른 예상비용을 확인해보세요."""
}
