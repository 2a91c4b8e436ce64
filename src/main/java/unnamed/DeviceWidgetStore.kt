package unnamed

/** The widgets shown on the device, for the device settings screen. */
class DeviceWidgetStore
