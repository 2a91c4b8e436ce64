/*
 * Feeds parseManeuver strings made of one, two or three dash-separated parts and compares the
 * results with model objects by equality. Null, blank, an unknown type, or a direction that does
 * not suit its type all give null rather than an exception.
 */
package co.brivarix.routing.maneuver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import unnamed.LeftTurn;
import unnamed.SlightRightTurn;
import unnamed.StraightStrategy;

/** The backend's step maneuvers ("type", "type-direction", "type-direction-exit") read into the model. */
public class ParseManeuverTest {
    @Test
    public void readsTypeDirectionAndExit() {
        assertEquals(new Turn(LeftTurn.INSTANCE), RouteManeuverKt.parseManeuver("turn-left"));
        assertEquals(new Turn(SlightRightTurn.INSTANCE), RouteManeuverKt.parseManeuver("slight-right"));
        assertEquals(new ContinueDirection(StraightStrategy.INSTANCE), RouteManeuverKt.parseManeuver("continue"));
        // Types that accept an optional direction get null when the string has none.
        assertEquals(new Depart(null), RouteManeuverKt.parseManeuver("depart"));
        assertEquals(new UTurn(null), RouteManeuverKt.parseManeuver("uturn"));
        // The third part is the exit count.
        assertEquals(new Roundabout(LeftTurn.INSTANCE, 2), RouteManeuverKt.parseManeuver("roundabout-left-2"));
        // An exit count of 0 reads as no exit, giving null rather than 0.
        assertEquals(new Roundabout(LeftTurn.INSTANCE, null), RouteManeuverKt.parseManeuver("roundabout-left-0"));
    }

    @Test
    public void unknownOrBlankGivesNull() {
        assertNull(RouteManeuverKt.parseManeuver(null));
        assertNull(RouteManeuverKt.parseManeuver(" "));
        assertNull(RouteManeuverKt.parseManeuver("teleport-left"));
        assertNull(RouteManeuverKt.parseManeuver("slight-straight"));
    }
}
