package unnamed

/** The Beeline to connect to or update did not show up among the connected devices in time (DeviceSetupManager). */
object MissingDeviceException : Exception("The device was not found")
