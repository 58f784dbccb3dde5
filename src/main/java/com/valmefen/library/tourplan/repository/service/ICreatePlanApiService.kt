/*
 * Holds only an ENDPOINT constant in its companion and declares no requests.
 */
package com.valmefen.library.tourplan.repository.service

interface ICreatePlanApiService {

    companion object {
        const val ENDPOINT = "https://api-tourplan.travelshop.example/front/api/"
    }
}
