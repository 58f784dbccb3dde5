/*
 * Lets member apps find each other's providers and fetch a login token through
 * ContentProvider.call. The query, insert, update, delete and type methods only return null or 0.
 * getUriPairList builds the list of candidate packages, and call answers the one supported method.
 */
package com.valmefen.library.openid

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import com.valmefen.library.openid.apptoapplogin.AppToAppIdManager
import com.valmefen.library.openid.token.OpenIdClientId
import com.valmefen.library.openid.token.OpenIdTokenPref

/**
 * Hands this app's login token to the other member apps (app-to-app login). Authority: <package>.openid.provider.
 * Answers call("getIdToken()") with APP_TO_APP_ID_TOKEN, empty while the user has turned app-to-app login off.
 */
class OpenIdContentProvider : ContentProvider() {

    companion object {
        private const val AUTHORITY_SUFFIX = ".openid.provider"

        /** Providers of the other installed member apps, with their package names. */
        @JvmStatic
        fun getUriPairList(context: Context?): List<Pair<Uri, String>> {
            context ?: return emptyList()
            // Each client id yields three candidates: the base package, plus the package with
            // .prod and with .dev. This app is left out, and only packages whose provider resolves
            // on the device remain.
            return OpenIdClientId.values()
                .flatMap { listOf(it.packageName, it.packageName + ".prod", it.packageName + ".dev") }
                .filter { it != context.packageName }
                .filter { context.packageManager.resolveContentProvider(it + AUTHORITY_SUFFIX, 0) != null }
                .map { Pair(Uri.parse("content://$it$AUTHORITY_SUFFIX"), it) }
        }
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // context is null before the provider is attached.
        val ctx = context ?: return null
        if (method != "getIdToken()") return null
        // When app-to-app login is disabled, the Bundle still comes back, holding empty text.
        val token = if (AppToAppIdManager.isEnableAppToAppLogin(ctx)) OpenIdTokenPref.getMostRecentlyLoginIdToken(ctx) else ""
        return Bundle().apply { putString("APP_TO_APP_ID_TOKEN", token) }
    }

    /**
     * There is nothing to set up, and returning true marks the provider as loaded.
     */
    override fun onCreate(): Boolean = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?): Int = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?): Int = 0
}
