package com.valmefen.library.tourplan.model.mioji

/**
 * A null receiver counts as blank, so callers need no separate null check.
 */
fun PreferVersion?.nullOrBlank(): Boolean {
    return this == null || this.isBlank()
}

/**
 * Unlike nullOrBlank, this is true only for null or empty.
 */
fun PreferVersion?.nullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}
