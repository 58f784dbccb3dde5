/*
 * Province with id and name, tied to its owning CountryModel.
 */
package com.valmefen.library.tourplan.model.planning

data class ProvinceModel(
    override val id: String,
    override val name: String,
    val country: CountryModel
) : BaseModel()
