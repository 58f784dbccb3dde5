package com.valmefen.library.tourplan.repository

/**
 * Base for repositories that send boolean flags to the server as "Y" or "N".
 */
abstract class BaseRepository {

    /**
     * [isAllow]이 true면 "Y"를 false면 "N"을 반환한다.
     * @param isAllow 불린 값
     * @return Boolean값을 "Y"또는 "N"값으로 반환
     */
    protected fun getBooleanString(isAllow: Boolean): String {
        return if (isAllow) {
            "Y"
        } else {
            "N"
        }
    }
}
