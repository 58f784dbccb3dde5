/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.valmefen.library.tourplan.repository.schedule

class AddActivityLocalDataSource
