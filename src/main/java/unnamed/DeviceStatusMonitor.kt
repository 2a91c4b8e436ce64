package unnamed

/** Follows the device's status for the app (AppComponent id 123). */
class DeviceStatusMonitor(
    val appStateBus: AppStateBus,
    val subscriptionRepo: SubscriptionRepo,
    val beelineDeviceState: BeelineDeviceState,
    val deviceHandler: DeviceHandler,
    val unitSettings: DeviceSettings,
    val configProvider: ConfigProvider2
)
