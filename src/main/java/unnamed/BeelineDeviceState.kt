package unnamed

/** The Beeline device's state, shared by the device connection, status monitor and ride map. */
class BeelineDeviceState
