package unnamed

/** The platform a route was made on, stored under "platform" as its lower-case name. */
enum class Platform(val value: String) {
    ANDROID("android"),
    IOS("ios");

    companion object {
        /** The platform stored as [value], or null for an unknown one. */
        @JvmStatic
        fun fromValue(value: String): Platform? = entries.firstOrNull { it.value == value }
    }
}
