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
import co.brivarix.R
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
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Runs 200 ms of frames and lays the Compose content out (Robolectric draws no frame, and lazy lists
     * compose in layout). Frames run only here: the pairing screen's endless animations would keep an
     * unpaused choreographer's clock running for ever.
     */
    private fun Shell.laid(): Shell {
        ShadowChoreographer.setPaused(true)
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            find(activity.window.decorView)!!.measureAndLayoutForTest()
        }
        return this
    }

    private fun adapter() = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter

    private fun Shell.tap(text: String) = laid().click(text)

    private fun settings(section: Int): Shell = Shell.start(signedInAs = "rider@example.com").apply {
        tap(string(R.string.settings_title))
        tap(string(section))
    }

    @Test
    fun pairingScanShowsAndItsHelpOpens() {
        val shell = settings(R.string.settings_section_devices)
        shell.tap(shell.string(R.string.settings_set_up_device))
        // The scan screen is up and the scan for Beelines runs on the Bluetooth LE scanner.
        shell.laid().assertShows(shell.string(R.string.pairing_title_connect_your_bee))
        assertEquals(1, shadowOf(adapter().bluetoothLeScanner).scanCallbacks.size)
        shell.tap(shell.string(R.string.pairing_button_need_help))
        shell.laid().assertShows(shell.string(R.string.device_help_title))
    }

    @Test
    fun heartRateMonitorScreenScans() {
        val shell = settings(R.string.settings_section_sensors)
        shell.tap(shell.string(R.string.heart_rate_title))
        println("T2 " + shell.laid().texts())
        shell.tap(shell.string(R.string.heart_rate_monitor_start_scan))
        println("T3 " + shell.laid().texts())
        shell.laid().assertShows(shell.string(R.string.heart_rate_monitor_scanning))
    }
}
