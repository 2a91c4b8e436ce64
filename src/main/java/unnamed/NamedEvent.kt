package unnamed

/**
 * A Firebase Analytics event logged under its own [name] ("device_connected"), e.g. the singletons
 * DeviceConnectedEvent.DEVICE_CONNECTED; Analytics.track logs it under that name. The callers pass the
 * Kotlin default-arguments mask first, then the name, the screen and the properties (null when left out).
 */
open class NamedEvent(mask: Int, @JvmField val name: String, screen: String?, properties: Map<*, *>?)
