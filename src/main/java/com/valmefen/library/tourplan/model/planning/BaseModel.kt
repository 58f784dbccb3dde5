/*
 * Gives every planning model a string id and a display name.
 */
package com.valmefen.library.tourplan.model.planning

abstract class BaseModel {

    abstract val id: String
    abstract val name: String

}
