/*
 * Builds spoken navigation instructions through two formatter classes, each over an
 * InstructionContexts context made per locale. The tests check the language each formatter reports
 * and the sentence it joins from a maneuver plus an optional following one. The context also works
 * as a function from metres to a distance phrase, and it reads the shared PreferenceSettings on
 * every call, so changing distanceUnitsPref partway through a test changes later output without
 * rebuilding anything.
 */
package unnamed

import android.app.Application
import android.content.Context
import co.brivarix.distance.DistanceUnit
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Spoken instructions as AppComponent id 107 builds them: English (variant 2), German (variant 3) and French (index 1). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstructionFormatterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = PreferenceSettings(app.getSharedPreferences("instructions_test", Context.MODE_PRIVATE))

    @Test
    fun englishTurnRoundaboutAndArrival() {
        val en = VoiceInstructionFormatter(InstructionContexts.create(app, settings, Locale.UK), 2)
        assertEquals(InstructionLanguage.English, en.getLanguage())
        // The 203 m turn is spoken as "200 m". The following roundabout has its own 50 m distance,
        // so it is joined with ", then, after 50 m,", and exit 2 becomes "second".
        assertEquals(
            "In 200 m, turn left on to Main St, then, after 50 m, at the roundabout, take the second exit",
            en.buildInstruction(TurnInstruction(203.0, LeftTurn, "Main St", false), RoundaboutInstruction(50.0, 2)),
        )
        // 1480 m is spoken as "1.5 km". With the arrived flag false, the sentence uses the future
        // form naming the street.
        assertEquals("In 1.5 km, your destination will be on High St", en.buildInstruction(ArrivalInstruction(1480.0, "High St", false), null))
        // With the arrived flag true, the 12 m distance is not spoken and the missing street is
        // not needed.
        assertEquals("You have arrived at your destination", en.buildInstruction(ArrivalInstruction(12.0, null, true), null))
    }

    @Test
    fun frenchWordsAndNumbers() {
        val fr = NavigationInstructionFormatter(InstructionContexts.create(app, settings, Locale.FRANCE), 1)
        assertEquals(InstructionLanguage.French, fr.getLanguage())
        // The French context writes the decimal with a comma. The roundabout has no distance, so
        // it is joined with "puis" alone, and exit 3 becomes "troisième".
        assertEquals(
            "Dans 1,5 km, tournez à droite sur Rue Haute, puis prenez la troisième sortie",
            fr.buildInstruction(TurnInstruction(1500.0, RightTurn, "Rue Haute", false), RoundaboutInstruction(null, 3)),
        )
    }

    @Test
    fun germanRoundaboutWithUnknownExit() {
        val de = VoiceInstructionFormatter(InstructionContexts.create(app, settings, Locale.GERMANY), 3)
        // A roundabout with no exit number is still spoken, just without an ordinal.
        assertEquals("In 50 m am Kreisverkehr die Ausfahrt nehmen", de.buildInstruction(RoundaboutInstruction(50.0, null), null))
    }

    /** The user's units, read at each call: small measures rounded to 10, miles from a tenth of a mile, km from 1 km. */
    @Test
    fun distancesInTheUsersUnits() {
        val say = InstructionContexts.create(app, settings, Locale.UK)
        // 994 m rounds down to "990 m", while exactly 1000 m already switches to kilometres.
        assertEquals("990 m" to "1 km", say(994.0) to say(1000.0))
        settings.distanceUnitsPref.set(DistanceUnit.IMPERIAL_MILES)
        // 160 m is about 525 ft, rounded to 520. 161 m just reaches a tenth of a mile, so it
        // switches to miles.
        assertEquals("520 ft" to "0.1 mi", say(160.0) to say(161.0))
        settings.distanceUnitsPref.set(DistanceUnit.IMPERIAL_YARDS)
        // 100 m is about 109 yd, rounded to 110.
        assertEquals("110 yd", say(100.0))
    }
}
