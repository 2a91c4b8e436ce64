package co.brivarix.ui.device

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import co.brivarix.Hilt_BeelineApplication
import co.brivarix.R
import unnamed.AppComponent
import unnamed.ConfigProvider2
import unnamed.PairedDevice
import unnamed.BatteryStatus
import unnamed.BikeType
import unnamed.ConnectedCommand
import unnamed.ConnectedDevice
import unnamed.OverlayScreen
import unnamed.ShowNavigationOverlayV3
import unnamed.SubscriptionRepo
import co.brivarix.beelinedevice.BeelineDevice
import co.brivarix.beelinedevice.BeelineDeviceMessage
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertTrue
import co.brivarix.ui.main.Shell
import com.google.firebase.auth.FirebaseAuth
import androidx.startup.AppInitializer
import com.juul.kable.KableInitializer
import org.junit.After
import org.junit.Before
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
     * The rider has Bluetooth on and has granted it and location; Kable is started as the manifest's androidx.startup
     * provider does (tq.sh does not rebuild the manifest that declares it).
     */
    @Before
    fun grantAndStartKable() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(BLUETOOTH_SCAN, BLUETOOTH_CONNECT, ACCESS_FINE_LOCATION)
        shadowOf(adapter()).setState(BluetoothAdapter.STATE_ON)
        AppInitializer.getInstance(app).initializeComponent(KableInitializer::class.java)
    }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        // laid() pauses the choreographer; the next start runs its frames as usual again, once this
        // test's endless animations are gone with its content.
        shells.forEach { it.activity.setContentView(View(it.activity)) }
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Runs 400 ms of frames and lays the Compose content out (Robolectric draws no frame, and lazy lists
     * compose in layout). Frames run only here: the pairing screen's endless animations would keep an
     * unpaused choreographer's clock running for ever.
     */
    private val shells = mutableListOf<Shell>()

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

    private fun Shell.tap(text: String) = laid().click(text)

    private fun component() = (RuntimeEnvironment.getApplication() as Hilt_BeelineApplication).componentManager.generatedComponent() as AppComponent

    /** Signs a new rider in (each test its own account; [internal] as the permissions node says), opens the Settings tab and its [section]. */
    private fun settings(section: Int, rider: String, internal: Boolean = false): Shell = Shell.start(signedInAs = "$rider@example.com").apply {
        shells += this
        if (internal) FirebaseDatabase.getInstance().reference.child("permissions")
            .child(FirebaseAuth.getInstance().currentUser!!.uid).setValue(mapOf("internal" to true))
        tap(string(R.string.settings_title))
        tap(string(section))
    }

    @Test
    fun pairingScanShowsAndItsHelpOpens() {
        val shell = settings(R.string.settings_section_devices, "pairing")
        shell.tap(shell.string(R.string.settings_set_up_device))
        // The scan screen is up and the scan for Beelines runs on the Bluetooth LE scanner.
        shell.laid().assertShows(shell.string(R.string.pairing_title_connect_your_bee))
        assertEquals(1, shadowOf(adapter().bluetoothLeScanner).scanCallbacks.size)
        shell.tap(shell.string(R.string.pairing_button_need_help))
        shell.laid().assertShows(shell.string(R.string.device_help_title))
    }

    @Test
    fun heartRateMonitorScreenScans() {
        val shell = settings(R.string.settings_section_sensors, "hr")
        shell.tap(shell.string(R.string.heart_rate_title))
        shell.tap(shell.string(R.string.heart_rate_monitor_start_scan))
        // The screen says it searches, and the scan for heart-rate sensors runs on the Bluetooth LE scanner.
        shell.laid().assertShows(shell.string(R.string.heart_rate_monitor_scanning))
        assertEquals(1, shadowOf(adapter().bluetoothLeScanner).scanCallbacks.size)
    }

    @Test
    fun pairedDeviceSettingsAndFindMyBeeline() {
        // A Beeline paired before, as the paired-devices repository keeps it; it is not in reach.
        val app = RuntimeEnvironment.getApplication() as Hilt_BeelineApplication
        val paired = (app.componentManager.generatedComponent() as AppComponent).configProvider.get() as ConfigProvider2
        paired.add(PairedDevice(name = "Beeline Velo 2", macAddress = "C0:FF:EE:00:00:01"))
        val shell = settings(R.string.settings_section_devices, "paired")
        shell.tap("Beeline Velo 2")
        shell.laid().assertShows("C0:FF:EE:00:00:01")
        shell.tap(shell.string(R.string.device_settings_find_my_beeline))
        shell.laid().assertShows(shell.string(R.string.device_find_my_beeline_title))
    }

    @Test
    fun deviceTestToolSendsItsCommandsToTheConnectedBeeline() {
        // A Beeline connected now, as the connections repository lists it; nothing in the build connects one
        // yet (the Kable link side is missing), so the test puts it there and records what it is sent.
        val sent = mutableListOf<BeelineDeviceMessage>()
        val beeline = object : ConnectedDevice {
            override val address = "C0:FF:EE:00:00:02"
            override val hardwareVersion = null
            override suspend fun requestReboot(type: BeelineDevice.RebootType) = Unit
            override fun deviceInfo() = null
            override suspend fun playAlert() = Unit
            override fun productType(): BikeType? = null
            override val firmwareVersion = null
            override val serialNumber = null
            override val batteryStatus = emptyFlow<BatteryStatus>()
            override suspend fun sendMessage(message: BeelineDeviceMessage) { sent += message }
            override suspend fun sendRaw(bytes: ByteArray) = Unit
        }
        @Suppress("UNCHECKED_CAST")
        (SubscriptionRepo::class.java.getDeclaredField("devices").apply { isAccessible = true }
            .get(component().subscriptionRepo()) as MutableStateFlow<List<Any>>).value = listOf(beeline)
        val shell = settings(R.string.settings_section_internal, "tools", internal = true)
        shell.tap(shell.string(R.string.device_test_tool_title))
        shell.tap("Map mode")
        shell.laid()
        // The tool greets the Beeline on start, then the tapped command puts its map navigation screen up.
        assertTrue(sent.toString(), ConnectedCommand(1) in sent)
        assertEquals(ShowNavigationOverlayV3(OverlayScreen.NAVIGATION_MAP), sent.last { it is ShowNavigationOverlayV3 })
    }
}
