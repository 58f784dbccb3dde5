/*
 * Gson maps the "words" and "url" JSON fields, and the getters turn null into empty strings.
 */
package com.valmefen.library.tourplan.model.planning

import com.google.gson.annotations.SerializedName

data class WaitingAdminText (
	@SerializedName("words")
	val text: String?,
	@SerializedName("url")
	val url: String?
) {
	val adminText get() = text ?: ""
	val adminUrl get() = url ?: ""
}
