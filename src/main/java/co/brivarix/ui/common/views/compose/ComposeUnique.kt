/*
 * Pairs a value with a millisecond timestamp, so equal values emitted at different times compare
 * unequal.
 */
package co.brivarix.ui.common.views.compose

data class ComposeUnique<out T>(val value: T, val uniqueKey: Long = System.currentTimeMillis())
