/*
 * Single-method contract turning a response of type T into a model of type M.
 */
package com.valmefen.library.tourplan.repository.common

interface IConverter<T, M> {
    fun convert(response: T): M
}
