package unnamed

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Settings made by FocusUtils: default, kept across instances, followed by flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceValueTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("route_test", Context.MODE_PRIVATE)

    @Test
    fun booleanKeptAndFollowedByFlow() {
        val avoidTolls = booleanPreference(prefs, "route_avoid_tolls", false)
        assertEquals(false, avoidTolls.get())
        avoidTolls.set(true)
        assertEquals(true, avoidTolls.flow.value)
        assertEquals(true, booleanPreference(prefs, "route_avoid_tolls", false).value)
    }

    @Test
    fun enumKeptByNameAndUnknownTextGivesDefault() {
        val unit = enumPreference(prefs, "unit", Thread.State.NEW, { it.name }, { name -> Thread.State.entries.firstOrNull { it.name == name } })
        unit.set(Thread.State.BLOCKED)
        assertEquals(Thread.State.BLOCKED, enumPreference(prefs, "unit", Thread.State.NEW, { it.name }, { name -> Thread.State.entries.firstOrNull { it.name == name } }).get())
        prefs.edit().putString("unit", "nothing").commit()
        assertEquals(Thread.State.NEW, unit.get())
        assertEquals(Thread.State.NEW, unit.flow.value)
    }
}
