/*
 * A city needs a country, while its province starts null and its English name empty.
 */
package com.valmefen.library.tourplan.model.planning

data class CityModel(
    override val id: String,
    override val name: String,
    val country: CountryModel,
    var province: ProvinceModel? = null,
    var nameEn: String? = ""
) : BaseModel()
