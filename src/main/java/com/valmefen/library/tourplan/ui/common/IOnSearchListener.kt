/*
 * Callback that receives the keyword string of a search.
 */
package com.valmefen.library.tourplan.ui.common

interface IOnSearchListener {
	fun onSearch(keyword: String)
}
