package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** Connects to the Beeline device through the device service; runs on [dispatcher] (AppComponent id 11). */
class DeviceConnectionManager(
    val deviceService: DeviceService,
    val beelineDeviceState: BeelineDeviceState,
    val unitSettings: DeviceSettings,
    val configProvider: ConfigProvider2,
    val bindingPair: BindingPair,
    val appStateBus: AppStateBus,
    val dispatcher: CoroutineDispatcher
)
