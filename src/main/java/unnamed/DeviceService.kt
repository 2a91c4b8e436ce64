package unnamed

/** The device service over the native binding (AppComponent id 12). */
class DeviceService(val nativeBinding: NativeBinding)
