/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package com.valmefen.library.tourplan.repository.schedule

class AddPoiLocalDataSource
