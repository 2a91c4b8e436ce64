package unnamed

/** The user's registered devices (AppComponent id 117). */
class DeviceRegistry(val userDevices: UserDevices)
