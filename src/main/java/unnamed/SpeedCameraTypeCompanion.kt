package unnamed

/** The companion of the speed camera types: [fromType] reads the routing API's camera type id. */
class SpeedCameraTypeCompanion {
    /** The camera type of that id (SpeedCameraType2.id); null for an id none has. */
    fun fromType(type: String?): SpeedCameraType2? = SpeedCameraType2.entries.firstOrNull { it.id == type }
}
