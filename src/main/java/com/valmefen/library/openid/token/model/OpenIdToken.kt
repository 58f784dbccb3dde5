/*
 * Room entity that stores one encrypted ID token for each pair of app name and flavor, which
 * together form the primary key. The plain idToken is kept only in memory, and clientId is
 * recomputed from appName on every read through the companion's lookup. The companion also maps an
 * installed package name to a client id and flavor by stripping a .prod or .dev segment before
 * matching it against each known package name.
 */
package com.valmefen.library.openid.token.model

import androidx.room.Entity
import androidx.room.Ignore
import com.valmefen.library.openid.token.OpenIdClientId

/**
 * OpenId 정보 저장을 위한 데이터 비트
 */
@Entity(
    tableName = OpenIdToken.TABLE_NAME,
    primaryKeys = [
        OpenIdToken.COLUMN_APP_NAME,
        OpenIdToken.COLUMN_FLAVOR_NAME
    ]
)
data class OpenIdToken(
    /**
     * 앱 이름
     */
    var appName: String,
    /**
     * 빌드 Flavor, 보통 dev, prod
     */
    var flavorName: String,

    /**
     * 암호화된 idToken 데이터
     */
    var encryptedIdToken: String
) {
    /**
     * Marked ignored, so Room neither writes nor reads it; a row loaded from the table carries an
     * empty string here until a caller sets it.
     */
    @Ignore
    var idToken: String = ""

    /**
     * 어플리케이션의 OpenIdClientId
     *
     * @return ID Token을 가져오기 위한 OpenIdClientId
     */
    val clientId: OpenIdClientId?
        get() = convertAppNameToClientId(appName)

    companion object {
        /**
         * 클라이언트의 인터파크 ID Token 테이블 이름
         */
        const val TABLE_NAME = "OpenIdToken"

        /**
         * 컬럼 이름
         */
        const val COLUMN_APP_NAME = "appName"
        const val COLUMN_FLAVOR_NAME = "flavorName"
        const val COLUMN_ENCRYPTED_ID_TOKEN = "encryptedIdToken"
        // Equals the three persisted constructor properties; idToken is left out because Room
        // ignores it.
        const val COLUMN_COUNT = 3

        /**
         * appName으로 OpenIdClientId 정보 추출.
         */
        fun convertAppNameToClientId(appName: String): OpenIdClientId? {
            // Exact, case-sensitive comparison against each enum entry's id, tried in order, so
            // the first match wins and an unrecognised name yields null.
            return when {
                appName == OpenIdClientId.SHOP_APP.id -> OpenIdClientId.SHOP_APP
                appName == OpenIdClientId.PET_APP.id -> OpenIdClientId.PET_APP
                appName == OpenIdClientId.BOOK_APP.id -> OpenIdClientId.BOOK_APP
                appName == OpenIdClientId.EBOOK_APP.id -> OpenIdClientId.EBOOK_APP
                appName == OpenIdClientId.TICKET_APP.id -> OpenIdClientId.TICKET_APP
                appName == OpenIdClientId.MTICKET_APP.id -> OpenIdClientId.MTICKET_APP
                appName == OpenIdClientId.PLAYDB_APP.id -> OpenIdClientId.PLAYDB_APP
                appName == OpenIdClientId.TOUR_APP.id -> OpenIdClientId.TOUR_APP
                appName == OpenIdClientId.AIR_APP.id -> OpenIdClientId.AIR_APP
                appName == OpenIdClientId.CHECKIN_APP.id -> OpenIdClientId.CHECKIN_APP
                appName == OpenIdClientId.SHOP_OPENID_SAMPLE_APP.id -> OpenIdClientId.SHOP_OPENID_SAMPLE_APP
                appName == OpenIdClientId.TOUR_OPENID_SAMPLE_APP.id -> OpenIdClientId.TOUR_OPENID_SAMPLE_APP
                else -> null
            }
        }

        /**
         * packageName으로 OpenIdClientId, FlavorType 정보 추출
         */
        fun convertPackageNameToAppInfo(packageName: String): Pair<OpenIdClientId?, String> {
            // prod is tested before dev, so a name containing both substrings is classed as prod,
            // and one containing neither gets an empty flavor.
            val flavorName = when {
                packageName.contains("prod") -> "prod"
                packageName.contains("dev") -> "dev"
                else -> ""
            }

            // Every occurrence of the dotted segment is removed, e.g. com.x.dev becomes com.x
            // before matching; when neither substring is present the name is compared as it is.
            val replacedPackageName = when {
                packageName.contains("prod") -> packageName.replace(".prod", "")
                packageName.contains("dev") -> packageName.replace(".dev", "")
                else -> packageName
            }

            // Compared with the stripped name, so the dev and prod builds of one app resolve to
            // the same entry; when nothing matches the client is null but the flavor is still
            // returned.
            val clientInfo = when {
                replacedPackageName == OpenIdClientId.SHOP_APP.packageName -> OpenIdClientId.SHOP_APP
                replacedPackageName == OpenIdClientId.PET_APP.packageName -> OpenIdClientId.PET_APP
                replacedPackageName == OpenIdClientId.BOOK_APP.packageName -> OpenIdClientId.BOOK_APP
                replacedPackageName == OpenIdClientId.EBOOK_APP.packageName -> OpenIdClientId.EBOOK_APP
                replacedPackageName == OpenIdClientId.TICKET_APP.packageName -> OpenIdClientId.TICKET_APP
                replacedPackageName == OpenIdClientId.MTICKET_APP.packageName -> OpenIdClientId.MTICKET_APP
                replacedPackageName == OpenIdClientId.PLAYDB_APP.packageName -> OpenIdClientId.PLAYDB_APP
                replacedPackageName == OpenIdClientId.TOUR_APP.packageName -> OpenIdClientId.TOUR_APP
                replacedPackageName == OpenIdClientId.AIR_APP.packageName -> OpenIdClientId.AIR_APP
                replacedPackageName == OpenIdClientId.CHECKIN_APP.packageName -> OpenIdClientId.CHECKIN_APP
                replacedPackageName == OpenIdClientId.SHOP_OPENID_SAMPLE_APP.packageName -> OpenIdClientId.SHOP_OPENID_SAMPLE_APP
                replacedPackageName == OpenIdClientId.TOUR_OPENID_SAMPLE_APP.packageName -> OpenIdClientId.TOUR_OPENID_SAMPLE_APP
                else -> null
            }

            // The first value is the client id or null, and the second is the flavor or an empty
            // string.
            return Pair(clientInfo, flavorName)
        }
    }
}
