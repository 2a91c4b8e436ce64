package unnamed

/** Handles the device for the status monitor; the device manager makes it lazily (AppComponent id 124). */
class DeviceHandler
