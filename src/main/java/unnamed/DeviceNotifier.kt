package unnamed

/** Notifies about the device, for the device manager and the device settings screen. */
class DeviceNotifier
