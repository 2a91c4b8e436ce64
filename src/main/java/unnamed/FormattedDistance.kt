package unnamed

/** A formatted measure: the number as text ([value]) and its unit label ([unit]). */
data class FormattedDistance(val value: String, val unit: String) {
    /** The number and its unit together, "12.3 km". */
    fun asText(): String = "$value $unit"
}
