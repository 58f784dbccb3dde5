/*
 * Holds only an ENDPOINT constant in its companion and declares no requests.
 */
package com.valmefen.library.tourplan.repository.service

interface IAddPlanApiService {
    companion object {
        const val ENDPOINT = "https://blabla"
    }
}
