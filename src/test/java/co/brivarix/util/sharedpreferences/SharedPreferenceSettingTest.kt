package co.brivarix.util.sharedpreferences

import android.app.Application
import android.content.Context
import co.brivarix.optional.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Settings kept in SharedPreferences: default, kept and read back, observed, removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferenceSettingTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)

    @Test
    fun booleanKeptAndReadBack() {
        val setting = prefs.sharedBoolean("auto_backlight", true)
        assertEquals(true, setting.value)
        setting.value = false
        assertEquals(false, prefs.sharedBoolean("auto_backlight", true).value)
    }

    @Test
    fun observeGivesCurrentThenChanges() {
        val setting = prefs.stringPref("name", "none")
        val seen = setting.observe().test()
        setting.value = "bike"
        seen.assertValues("none", "bike")
    }

    @Test
    fun emptyOptionalRemovesKey() {
        val setting = prefs.optionalStringPref("mac")
        setting.value = Optional.of("AA:BB")
        assertEquals("AA:BB", setting.value.value)
        setting.value = Optional.ofNull()
        assertFalse(prefs.contains("mac"))
    }
}
