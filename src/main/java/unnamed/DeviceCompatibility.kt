/*
 * Decides whether the connected devices allow guiding a ride of a given type. It can answer once,
 * from the current device list, or as a flow that recomputes whenever the type or the devices
 * change. Both paths share one private rule.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Whether the connected Beeline devices can guide a ride of an activity type: a motorcycle ride
 * needs a Moto product; with no device connected (or none that has said its product yet) nothing
 * stands against it. The riding screen and the route planner warn when it's false.
 */
class DeviceCompatibility(private val deviceConnections: SubscriptionRepo) {

    fun isSupported(activityType: ActivityType): Boolean =
        isSupported(activityType, deviceConnections.connectedDevices.value.filterIsInstance<ConnectedDevice>())

    /** [isSupported] on each change of the activity type or of the connected devices. */
    fun isSupported(activityType: Flow<ActivityType>): Flow<Boolean> =
        combine(activityType, deviceConnections.connectedDevicesFlow()) { type, devices -> isSupported(type, devices) }

    private fun isSupported(activityType: ActivityType, devices: List<ConnectedDevice>): Boolean {
        val products = devices.mapNotNull { it.product }
        // Only motorcycle rides can be refused. If no device has reported a product, products is
        // empty and the answer is true. If there are products but none is in MOTO_PRODUCTS, the
        // answer is false.
        return activityType != ActivityType.MOTORCYCLE || products.isEmpty() || products.any { it in MOTO_PRODUCTS }
    }

    private companion object {
        val MOTO_PRODUCTS = setOf(BikeType.MOTO, BikeType.MOTO_METAL, BikeType.MOTO_TRIUMPH, BikeType.MOTO_LOUIS, BikeType.MOTO2)
    }
}
