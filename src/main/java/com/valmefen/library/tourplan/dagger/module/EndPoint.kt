/*
 * Holds one compile-time string constant in the companion of an abstract class, readable as
 * EndPoint.ENDPOINT without an instance.
 */
package com.valmefen.library.tourplan.dagger.module

abstract class EndPoint {
    companion object {
        const val ENDPOINT = "https://blabla"

    }
}
