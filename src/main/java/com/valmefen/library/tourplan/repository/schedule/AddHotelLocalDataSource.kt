/*
 * Declares an empty hotel local data source class with no members.
 */
package com.valmefen.library.tourplan.repository.schedule

class AddHotelLocalDataSource {

}
