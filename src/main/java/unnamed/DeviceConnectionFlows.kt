package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether any connected device satisfies [predicate], on each change of the connected devices. */
fun SubscriptionRepo.observeAnyConnected(predicate: (ConnectedDevice) -> Boolean): Flow<Boolean> =
    connectedDevicesFlow().map { devices -> devices.any(predicate) }

/** The product the connected device reported; null until it has said. */
val ConnectedDevice.product: BikeType? get() = productType()
