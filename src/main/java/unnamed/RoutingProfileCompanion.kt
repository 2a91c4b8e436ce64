package unnamed

/** RoutingProfile.Companion. */
class RoutingProfileCompanion {
    /**
     * The profile with this stored key (the default route category preferences read it back with
     * this); null when no profile has it.
     */
    fun decode(key: String?): RoutingProfile? = RoutingProfile.entries.find { it.key == key }
}
