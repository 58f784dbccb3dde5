/*
 * Row holding free description text; as a data class, equality compares only description.
 */
package com.valmefen.library.tourplan.model.schedule

data class DescriptionExpectedEstimate(
        var description: String
) : ExpectedEstimate(ExpectedEstimateType.DESCRIPTION.id)
