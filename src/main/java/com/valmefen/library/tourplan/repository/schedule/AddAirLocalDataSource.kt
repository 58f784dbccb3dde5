/*
 * Declares an empty data source class with no members.
 */
package com.valmefen.library.tourplan.repository.schedule

class AddAirLocalDataSource
