/*
 * Declares a local data source for air information that holds no state and defines no operations.
 */
package com.valmefen.library.tourplan.repository.information

class AirInfoLocalDataSource
