// Stand-in for Mapbox bindgen (not served): a plain value holder.
package com.mapbox.bindgen

class Value(val contents: Any?) {
    override fun toString(): String = contents.toString()
    override fun equals(other: Any?): Boolean = other is Value && other.contents == contents
    override fun hashCode(): Int = contents?.hashCode() ?: 0
}
