/*
 * Declares an empty subclass of NetworkModule that adds no members.
 */
package com.valmefen.library.tourplan.repository.plan

import com.valmefen.library.tourplan.dagger.module.NetworkModule

class WaitingAdminTextTravelService : NetworkModule()
