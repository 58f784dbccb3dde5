/*
 * Country record that links a planning id and name to its continent.
 */
package com.valmefen.library.tourplan.model.planning

data class CountryModel(
    override val id: String,
    override val name: String,
    val continent: ContinentModel
) : BaseModel()
