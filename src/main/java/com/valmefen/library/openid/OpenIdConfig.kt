/*
 * Shared constants: cookie names, each carrying its own text as its key, and app-to-app enable
 * states with their integer codes.
 */
package com.valmefen.library.openid

object OpenIdConfig {
    enum class CookieKey(val key: String) {
        APP_INFO("APP_INFO"),
        ID_TOKEN("ID_TOKEN"),
        PMD_SEQ("PMD_SEQ"),
        INTERPARK_SNO("INTERPARK_SNO"),
        APP_AUTO_LOGIN("APP_AUTO_LOGIN")
    }

    enum class AppToAppEnableState(val code: Int) {
        NULL(0),
        ENABLE(1),
        DISABLE(2)
    }
}
