/*
 * Checks that ConfigProvider2 keeps paired devices in SharedPreferences keyed by MAC address, so
 * that a second repository over the same preferences reads back the final list.
 */
package unnamed

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Paired devices kept in SharedPreferences, keyed by MAC address, read back by a new repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PairedDevicesTest {
    @Test
    fun keptByAddressAcrossInstances() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("paired_test", Context.MODE_PRIVATE)
        val repo = ConfigProvider2(prefs)
        repo.add(PairedDevice(name = "Roamly", macAddress = "AA:01", serialNumber = "S1"))
        repo.add(PairedDevice(name = "Velo", macAddress = "BB:02"))
        val replaced = PairedDevice(name = "Roamly 2", macAddress = "AA:01", firmwareVersion = "1.2")
        // Adding a device whose address is already stored replaces the earlier entry whole: the
        // first "AA:01" serial number is not kept.
        repo.add(replaced)
        repo.remove("BB:02")
        // updateName finds the device by its address and stores the new nickname.
        repo.updateName(replaced.copy(nickname = "Mine"))
        // A fresh ConfigProvider2 shows that the list was written to the preferences and not only
        // held in memory.
        assertEquals(listOf(replaced.copy(nickname = "Mine")), ConfigProvider2(prefs).devices)
    }
}
