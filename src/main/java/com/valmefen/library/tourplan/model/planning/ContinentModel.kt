/*
 * Holds a continent's id and name, overriding the two properties BaseModel declares.
 */
package com.valmefen.library.tourplan.model.planning

data class ContinentModel(
    override val id: String,
    override val name: String
) : BaseModel()
