/*
 * Drives the device screens from the Settings tab under Robolectric with shadowed Bluetooth. Each
 * test signs in a new rider, may add a paired device to ConfigProvider2, and may put a device in
 * reach by intercepting GATT connections to a random address. connected() starts BeelineService
 * from the app's own start request and waits until the subscription repository lists the device.
 * waitFor then polls for bytes received or texts shown. A class-wide loopback firmware bucket is
 * reached through an AWS region override, and teardown resets sign-in, Remote Config, content, the
 * choreographer and HTTPS trust.
 */
package co.brivarix.ui.device

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.robolectric.shadows.ShadowDialog
import co.brivarix.Hilt_BeelineApplication
import co.brivarix.R
import unnamed.AppComponent
import unnamed.ConfigProvider2
import unnamed.PairedDevice
import unnamed.HeartRatePairing
import unnamed.DeviceState
import unnamed.BikeType
import unnamed.ConnectedCommand
import unnamed.ConnectedDevice
import unnamed.EnableBacklightCommand
import unnamed.OverlayScreen
import unnamed.ShowNavigationOverlayV3
import unnamed.SetCustomSetting
import unnamed.RequestReboot
import unnamed.SettingId
import co.brivarix.beelinedevice.BeelineDevice
import co.brivarix.services.BeelineService
import co.brivarix.stubdevice.BeelineStandIn
import co.brivarix.stubdevice.HeartRateMonitorStandIn
import co.brivarix.services.DfuService
import co.brivarix.stubserver.FirmwareBucketServer
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import com.amazonaws.regions.RegionUtils
import org.robolectric.Robolectric
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import androidx.startup.AppInitializer
import com.juul.kable.KableInitializer
import com.juul.tuulbox.coroutines.TuulboxCoroutinesInitializer
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The handlebar device's screens, reached from the Settings tab as the UI leads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // every settings row on screen (lazy lists compose only what shows)
class DeviceJobsTest {
    /**
     * Bluetooth LE on, granted with location; Kable and Tuulbox started as the manifest's androidx.startup provider
     * does (tq.sh does not rebuild the manifest).
     */
    @Before
    fun grantAndStartKable() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(BLUETOOTH_SCAN, BLUETOOTH_CONNECT, ACCESS_FINE_LOCATION)
        shadowOf(adapter()).setState(BluetoothAdapter.STATE_ON)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // Both initializers run before any shell starts, since scanning and connecting go through
        // Kable.
        AppInitializer.getInstance(app).initializeComponent(KableInitializer::class.java)
        AppInitializer.getInstance(app).initializeComponent(TuulboxCoroutinesInitializer::class.java)
    }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()) // the release list stays with its test
        // laid() pauses the choreographer; the next start runs its frames as usual again, once this
        // test's endless animations are gone with its content.
        shells.forEach { it.activity.setContentView(View(it.activity)) }
        ShadowChoreographer.setPaused(false)
        // 100 ms of idling lets the unpaused looper run whatever the content swap left pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Runs 400 ms of frames and lays the Compose content out (Robolectric draws no frame, and lazy lists
     * compose in layout). Frames run only here: the pairing screen's endless animations would keep an
     * unpaused choreographer's clock running for ever.
     */
    private val shells = mutableListOf<Shell>()

    /**
     * Every call pauses the choreographer, so frames advance only through these idle steps. Each
     * of the four 100 ms steps ends with a layout of the activity's Compose root, and the !! fails
     * when the activity shows no Compose content.
     */
    private fun Shell.laid(): Shell {
        ShadowChoreographer.setPaused(true)
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        repeat(4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            find(activity.window.decorView)!!.measureAndLayoutForTest()
        }
        return this
    }

    private fun adapter() = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter

    /**
     * Runs frames and a layout pass, then clicks, without first checking that the text shows.
     */
    private fun Shell.tap(text: String) = laid().click(text)

    /**
     * The app's Hilt component, looked up again on every call; its providers give the repositories
     * the tests inspect.
     */
    private fun component() = (RuntimeEnvironment.getApplication() as Hilt_BeelineApplication).componentManager.generatedComponent() as AppComponent

    /** Signs a new rider in (each test its own account; [internal] as the permissions node says), opens the Settings tab and its [section]. */
    private fun settings(section: Int?, rider: String, internal: Boolean = false): Shell = Shell.start(signedInAs = "$rider@example.com").apply {
        // Kept so that teardown can replace this shell's content.
        shells += this
        // The permissions node is keyed by the new user's uid, so it can only be written after
        // sign-in.
        if (internal) FirebaseDatabase.getInstance().reference.child("permissions")
            .child(FirebaseAuth.getInstance().currentUser!!.uid).setValue(mapOf("internal" to true))
        // A null section leaves the app on Home, which the firmware offer test needs.
        if (section == null) return@apply // stays on Home
        tap(string(R.string.settings_title))
        tap(string(section))
    }

    @Test
    fun pairingScanShowsAndItsHelpOpens() {
        val shell = settings(R.string.settings_section_devices, "pairing")
        shell.tap(shell.string(R.string.settings_set_up_device))
        // The scan screen is up and the scan for Beelines runs on the Bluetooth LE scanner.
        shell.laid().assertShows(shell.string(R.string.pairing_title_connect_your_bee))
        // Exactly one registered callback means the scan started once.
        assertEquals(1, shadowOf(adapter().bluetoothLeScanner).scanCallbacks.size)
        shell.tap(shell.string(R.string.pairing_button_need_help))
        shell.laid().assertShows(shell.string(R.string.device_help_title))
    }

    @Test
    fun pairingListsABeelineByItsNameAndShowsAFailedBond() {
        // A Beeline advertises its service and name in reach; its bond is never made.
        val uuid = java.nio.ByteBuffer.allocate(16).putLong(BeelineDevice.beelineServiceUuid.mostSignificantBits)
            .putLong(BeelineDevice.beelineServiceUuid.leastSignificantBits).array().reversedArray()
        val name = "Roamly Velo 2".toByteArray()
        // parseFromBytes is called by reflection. Each field is a length byte that counts its type
        // byte and its data, followed by the type and the data: the 16 UUID bytes give a length of
        // 17, and the name gives name.size + 1.
        val record = android.bluetooth.le.ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, byteArrayOf(2, 1, 6, 17, 7) + uuid + byteArrayOf((name.size + 1).toByte(), 9) + name) as android.bluetooth.le.ScanRecord
        @Suppress("DEPRECATION")
        shadowOf(adapter().bluetoothLeScanner).addScanResult(android.bluetooth.le.ScanResult(adapter().getRemoteDevice(address), record, -60, 0))
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on any thread are collected instead of ending the run, so the test can
        // assert that none escaped while the bond failed; finally puts the previous handler back.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val shell = settings(R.string.settings_section_devices, "pairfail")
            shell.tap(shell.string(R.string.settings_set_up_device))
            // Listed by its advertised name; picked, the bond times out and the error shows, and the app goes on.
            repeat(20) { if ("Roamly Velo 2" !in shell.laid().texts()) shell.laid() }
            shell.tap("Roamly Velo 2")
            // The bond's timeout is waited out over up to 80 rounds of simulated frame time, and
            // the assertion after the loop fails if the error never showed.
            repeat(80) { if (shell.string(R.string.error_generic) !in shell.laid().texts()) shell.laid() }
            shell.assertShows(shell.string(R.string.error_generic))
            // An empty list means the failed bond surfaced as an error on screen, not as an
            // uncaught exception.
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun heartRateMonitorIsFoundPairedAndRead() {
        // A heart-rate monitor advertises in reach; the link to its address is its stand-in's.
        val monitor = HeartRateMonitorStandIn(adapter().getRemoteDevice(address))
        shadowOf(adapter().bluetoothLeScanner).addScanResult(monitor.advertisement)
        inReach(monitor.service, monitor::answering)
        val shell = settings(R.string.settings_section_sensors, "hr${System.nanoTime()}")
        shell.tap(shell.string(R.string.heart_rate_title))
        shell.tap(shell.string(R.string.heart_rate_monitor_start_scan))
        // The scan lists it; picked, it is kept as the paired monitor, which connects and whose heart rate shows.
        shell.tap(monitor.name)
        // The pairing is stored as the address and the name joined by a bar.
        assertEquals("$address|${monitor.name}", (component().heartRatePairing.get() as HeartRatePairing).current.value)
        assertTrue(waitFor { "72 bpm" in shell.laid().texts() })
    }

    @Test
    fun pairedDeviceSettingsAndFindMyBeeline() {
        // A Beeline paired before, as the paired-devices repository keeps it; it is not in reach.
        val app = RuntimeEnvironment.getApplication() as Hilt_BeelineApplication
        // An entry in ConfigProvider2 stands for an earlier pairing, and with no interceptor set
        // the device stays out of reach.
        val paired = (app.componentManager.generatedComponent() as AppComponent).configProvider.get() as ConfigProvider2
        paired.add(PairedDevice(name = "Roamly Velo 2", macAddress = "C0:FF:EE:00:00:01"))
        val shell = settings(R.string.settings_section_devices, "paired")
        shell.tap("Roamly Velo 2")
        // The device's screen shows the MAC address it was stored with.
        shell.laid().assertShows("C0:FF:EE:00:00:01")
        shell.tap(shell.string(R.string.device_settings_find_my_beeline))
        shell.laid().assertShows(shell.string(R.string.device_find_my_beeline_title))
    }

    @Test
    fun deviceTestToolSendsItsCommandsToTheConnectedBeeline() {
        val standIn = BeelineStandIn()
        // internal = true writes the permissions flag that the Internal section, which holds the
        // test tool, requires.
        val shell = connected(R.string.settings_section_internal, standIn, internal = true)
        shell.tap(shell.string(R.string.device_test_tool_title))
        shell.tap("Map mode")
        shell.laid()
        // The tool greets the Beeline on start, then the tapped command puts its map navigation screen up.
        val map = ShowNavigationOverlayV3(OverlayScreen.NAVIGATION_MAP).encode(DeviceState(2, 9, 300), BikeType.VELO).toList()
        assertTrue(waitFor { standIn.received.any { it.toList() == map } })
        assertTrue(standIn.received.any { it.contentEquals(ConnectedCommand(1).bytes()) })
        fun greetings() = standIn.received.count { it.contentEquals(ConnectedCommand(1).bytes()) }
        // Back from the background, it greets the Beeline again: leaving stopped its session.
        val before = greetings()
        shell.backgroundAndReturn()
        assertTrue(waitFor { greetings() > before })
    }

    @Test
    fun customParameterGoesToTheConnectedBeeline() {
        val standIn = BeelineStandIn()
        val shell = connected(R.string.settings_section_internal, standIn, internal = true)
        shell.tap(shell.string(R.string.device_custom_parameters_title))
        shell.laid()
        // The sheet is a dialog window of its own; parameter A's picker (the first) takes 2.
        fun find(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val sheet = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Two rounds of frames on the activity followed by a layout of the sheet, so that the
        // picker's options compose.
        repeat(2) { shell.laid(); sheet.measureAndLayoutForTest() }
        // The first clickable node showing 2 belongs to parameter A, since the pickers are listed
        // in order.
        sheet.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "2" } }
            .config[SemanticsActions.OnClick].action!!()
        val a2 = SetCustomSetting(SettingId.CUSTOM_VALUE_A, 2).encode(DeviceState(2, 9, 300), BikeType.VELO).toList()
        assertTrue(waitFor { standIn.received.any { it.toList() == a2 } })
    }

    @Test
    fun restartInDeviceSettingsRebootsTheConnectedBeeline() {
        val standIn = BeelineStandIn()
        val shell = connected(R.string.settings_section_devices, standIn)
        shell.tap("Roamly Velo 2")
        shell.tap(shell.string(R.string.device_settings_restart))
        // The reboot request is compared in its own byte form, which takes no device state, unlike
        // the other commands.
        val reboot = RequestReboot(BeelineDevice.RebootType.NORMAL).toByteArray().toList()
        assertTrue(waitFor { standIn.received.any { it.toList() == reboot } })
    }

    /** Each test's device has its own address (earlier tests' connection managers keep running). */
    private val address = "C0:FF:EE:00:%02X:%02X".format((0..255).random(), (0..255).random())

    /**
     * A Beeline paired as the app keeps it and in reach (the stand-in answers on the shadowed GATT link to its
     * address); the app starts (on Settings' [section], or Home) with the service it asks Android to start, BeelineService.
     */
    private fun connected(section: Int?, standIn: BeelineStandIn, internal: Boolean = false): Shell {
        // The interceptor is set before sign-in, so the app's first connection attempt already
        // meets BeelineStandIn.
        inReach(standIn.service, standIn::answering)
        (component().configProvider.get() as ConfigProvider2).add(PairedDevice(name = "Roamly Velo 2", macAddress = address))
        val shell = settings(section, "rider${System.nanoTime()}", internal)
        // Robolectric starts no service on its own: the app's start request is taken from the
        // shadow application and run through create and then startCommand, with flags 0 and start
        // id 1.
        Robolectric.buildService(BeelineService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
            .create().startCommand(0, 1)
        // Waits up to 20 s for at least one connected device to be listed.
        waitFor { component().subscriptionRepo().connectedDevices.value.isNotEmpty() }
        return shell
    }

    /** The shadowed GATT link to [address] holds a stand-in's [service] (its characteristics notify) and its callback [answering] wraps the app's. */
    private fun inReach(service: BluetoothGattService, answering: (BluetoothGattCallback) -> BluetoothGattCallback) =
        shadowOf(adapter().getRemoteDevice(address)).setGattConnectionInterceptor { gatt ->
            val link = shadowOf(gatt)
            // The service, its notifications and the wrapped callback are all in place before
            // notifyConnection reports the link to the app.
            link.addDiscoverableService(service)
            service.characteristics.forEach(link::allowCharacteristicNotification)
            link.setGattCallback(answering(link.gattCallback))
            link.notifyConnection(address)
        }

    /** The link runs on Kable's and Rx's threads, its manager on the main thread: waits up to 20 s for [done]. */
    private fun waitFor(done: () -> Boolean): Boolean {
        // 400 tries, 50 ms apart, make up the 20 s, and each idles the main looper so that work
        // posted from other threads runs; the check after the loop decides the result.
        repeat(400) { if (done()) return true; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        return done()
    }

    @Test
    fun pairedBeelineConnectsWhenTheAppStarts() {
        val standIn = BeelineStandIn()
        val shell = connected(R.string.settings_section_devices, standIn)
        // Asked for its firmware, then hardware version (the charge heartbeat beside); listed once told.
        assertEquals(listOf(1, 2), standIn.received.map { it[0].toInt() }.filter { it != 4 }.take(2))
        val device = component().subscriptionRepo().connectedDevices.value.single() as ConnectedDevice
        // single() fails unless exactly one device is connected.
        assertEquals(address to "2.9.300", device.address to device.firmwareVersion)
        shell.laid().assertShows(shell.string(R.string.device_setup_state_connected_header))
    }

    @Test
    fun connectedBeelineSettingsShowItsChargeAndVersions() {
        // firmware and percent set the version and the charge that BeelineStandIn reports, which
        // are read back as 3.1.7 and 64%.
        val shell = connected(R.string.settings_section_devices, BeelineStandIn(firmware = intArrayOf(3, 1, 7), percent = 64))
        assertTrue(waitFor { shell.laid().texts().any { it.endsWith("64%") } })
        shell.tap("Roamly Velo 2")
        shell.laid().assertShows("3.1.7")
        // 1.3.0 is the hardware version a BeelineStandIn reports, which the release keys elsewhere
        // in this class also use.
        shell.assertShows("1.3.0")
    }

    @Test
    fun firmwareVersionsListTheReleaseConfigurations() {
        // The release configurations as Remote Config serves them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("firmwareReleaseConfigurations" to
            """[{"hardwareVersion":"1.3","targetFirmwareVersion":"2.9","release":"2.10","stagedRollout":"2.11","stagedRolloutPercentage":20}]"""))
        val shell = settings(R.string.settings_section_internal, "fw", internal = true)
        shell.tap(shell.string(R.string.firmware_versions_title))
        // The list is read on the IO dispatcher after the screen opens.
        assertTrue(waitFor { "2.11" in shell.laid().texts() })
        // 20 is the staged-rollout percentage from the configuration.
        shell.assertShows("20")
    }

    @Test
    fun firmwareUpdateIsOfferedForTheConfiguredRelease() {
        // A release configured for the hardware's major alone, as the release matcher's last tier takes it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("firmwareReleaseConfigurations" to
            """[{"hardwareVersion":"1","targetFirmwareVersion":"2.9","release":"2.10"}]"""))
        (component().configProvider.get() as ConfigProvider2).add(PairedDevice(name = "Roamly Velo 2",
            macAddress = address, hardwareVersion = "1.3.0", firmwareVersion = "2.9.300"))
        // The device is stored with hardware 1.3.0 and firmware 2.9.300 but is never in reach. Its
        // major version 1 matches the configuration's hardware, and 2.9 matches the target, so the
        // offer for release 2.10 comes from the stored versions alone.
        val shell = Shell.start(signedInAs = "rider${System.nanoTime()}@example.com").also { shells += it }
        val offer = shell.string(R.string.home_firmware_update_available, "Roamly Velo 2")
        assertTrue(waitFor { offer in shell.laid().texts() })
    }

    @Test
    fun deviceSettingGoesToTheConnectedBeeline() {
        val standIn = BeelineStandIn()
        val shell = connected(R.string.settings_section_devices, standIn)
        // The rows of the settings this Beeline takes show (SettingsViewModel titles them with their values): auto
        // backlight and auto brightness on, the navigation-screen speedometer off.
        val (on, off) = shell.string(R.string.on) to shell.string(R.string.off)
        // The last three texts on screen are the values of the three settings, in row order.
        assertTrue(waitFor { shell.laid().texts().takeLast(3) == listOf(on, on, off) })
        shell.tap(on) // auto backlight, the first: switched off there, the Beeline is told
        val backlightOff = EnableBacklightCommand(false).encode(DeviceState(2, 9, 300), BikeType.VELO).toList()
        assertTrue(waitFor { standIn.received.any { it.toList() == backlightOff } })
    }

    @Test
    fun firmwareUpdateFromTheHomeOfferFlashesTheRelease() {
        // The release configured for the Beeline's hardware, its image in the firmware bucket (S3 on loopback).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("firmwareReleaseConfigurations" to
            """[{"hardwareVersion":"1","targetFirmwareVersion":"2.9","release":"2.10"}]"""))
        // The image content is arbitrary; it only has to match what the device receives.
        val image = "Roamly firmware 2.10".toByteArray()
        bucket.start() // its TLS Conscrypt's, as the test's
        // The key is built from the hardware version 1.3.0, the release 2.10, the release channel
        // and the file name, under which the download has to find the image.
        bucket.put("downloads.example", "1.3.0/2.10/release/device-velo-2.10.zip", image)
        val standIn = BeelineStandIn()
        val shell = connected(null, standIn)
        (component().configProvider.get() as ConfigProvider2).add(PairedDevice(name = "Roamly Velo 2",
            macAddress = address, hardwareVersion = "1.3.0", firmwareVersion = "2.9.300"))
        val offer = shell.string(R.string.home_firmware_update_available, "Roamly Velo 2")
        assertTrue(waitFor { offer in shell.laid().texts() })
        // The previous factory is saved before the swap so that trustAsBefore can restore it even
        // when the test fails.
        tls = HttpsURLConnection.getDefaultSSLSocketFactory()
        HttpsURLConnection.setDefaultSSLSocketFactory(bucket.ssl.socketFactory) // the bucket trusted for the download alone
        shell.click(offer)
        // The update downloads the image and hands it to the DFU service, which flashes it to the Beeline.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Every poll also runs frames so the download can progress; peek leaves the start request
        // queued for the flash to take.
        assertTrue(waitFor { shell.laid(); app.peekNextStartedService()?.component?.className == DfuService::class.java.name })
        // Trust is restored as soon as the download has handed the image over, before any flashing
        // starts.
        trustAsBefore()
        // flash runs the DFU service from the app's start request against BeelineStandIn, which
        // keeps the image it received.
        standIn.flash(RuntimeEnvironment.getApplication(), app.nextStartedService)
        assertEquals(image.toList(), standIn.image?.toList())
        assertTrue(waitFor { shell.string(R.string.device_firmware_device_updated_title) in shell.laid().texts() })
    }

    /** The process's HTTPS trust as it was before the download; the next test's, whatever ends this one. */
    private var tls: SSLSocketFactory? = null

    @After
    fun trustAsBefore() {
        // Null means nothing was swapped; clearing it lets the restore run only once, even though
        // the test calls it and teardown calls it again.
        tls?.let(HttpsURLConnection::setDefaultSSLSocketFactory)
        tls = null
    }

    /**
     * Created once for the class, while each test that needs the bucket starts it itself.
     */
    companion object {
        /** The firmware bucket on loopback; the AWS SDK's eu-west-1 endpoints (the apps' S3 clients are made as they start) name it. */
        private lateinit var bucket: FirmwareBucketServer

        @BeforeClass @JvmStatic
        fun bucketOnLoopback() {
            bucket = FirmwareBucketServer()
            // The override must be in place before RegionUtils.init reloads the region endpoints,
            // so that the S3 clients the app makes resolve to the loopback bucket.
            System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", bucket.regionsFile())
            RegionUtils.init()
        }

        @AfterClass @JvmStatic
        fun bucketGone() {
            System.clearProperty("com.amazonaws.regions.RegionUtils.fileOverride")
            // init runs again after the property is cleared, so the SDK's regions return to their
            // defaults for later classes.
            RegionUtils.init()
            bucket.stop()
        }
    }
}
