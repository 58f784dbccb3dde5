/*
 * Reply carrying a single string field, dd, from an age calculation.
 */
package com.valmefen.library.tourplan.repository.service

data class CalculateAgeResponse (val dd: String)
