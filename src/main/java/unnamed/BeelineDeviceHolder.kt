package unnamed

/** Holds what the Beeline device's trips and uploads need (AppComponent id 116). */
class BeelineDeviceHolder(
    val deviceRegistry: DeviceRegistry,
    val tripStore: TripStore,
    val callFactory: CallFactory,
    val sessionSource: SessionSource
)
