/*
 * Declares an empty abstract base type that adds no state or behavior.
 */
package com.valmefen.library.tourplan.model

abstract class CommonModel {
}
