/*
 * Tab-type estimate entry that carries only the selected tab's name.
 */
package com.valmefen.library.tourplan.model.schedule

data class TabExpectedEstimate (
    var selectedTabName: String
) : ExpectedEstimate(ExpectedEstimateType.TAB.id) {
}
