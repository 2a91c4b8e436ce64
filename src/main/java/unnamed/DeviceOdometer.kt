package unnamed

/** What the device's odometer counts (AppPreferences2.deviceOdometer, stored by name). The code names ALL_TIME. */
enum class DeviceOdometer {
    ALL_TIME;
}

/** Stores an odometer mode by its name. */
object OdometerNameProperty : (DeviceOdometer) -> String {
    override fun invoke(mode: DeviceOdometer): String = mode.name
}
