package co.brivarix.model

/** A value read from a database child together with the child's key. */
data class IdentifiedUser<T>(val id: String, val value: T)
