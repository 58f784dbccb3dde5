/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.valmefen.library.tourplan.repository.common

class CalculateAgeLocalDataSource
