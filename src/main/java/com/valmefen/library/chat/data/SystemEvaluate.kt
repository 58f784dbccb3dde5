/*
 * Models a titled list of evaluate items, each with an icon, a title and raw JSON actions.
 */
package com.valmefen.library.chat.data

import com.google.gson.JsonObject

class SystemEvaluate {
    var title: String? = null
    var items: List<EvaluateItem>? = null

    class EvaluateItem {
        var icon: String? = null
        var title: String? = null
        var action: List<JsonObject>? = null
    }
}
