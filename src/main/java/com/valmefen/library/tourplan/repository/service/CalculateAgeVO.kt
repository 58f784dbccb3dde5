/*
 * Holds the isRegisted flag for age calculation, defaulting to false.
 */
package com.valmefen.library.tourplan.repository.service

data class CalculateAgeVO(
    var isRegisted: Boolean = false
)
