/*
 * Injectable class with no members, handed to SearchKeywordRepository's constructor.
 */
package com.valmefen.library.tourplan.repository.search

import javax.inject.Inject

class SearchKeywordLocalDataSource @Inject constructor()
