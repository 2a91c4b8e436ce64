/*
 * Pins two angle helpers of UnitConverter: angleDifference gives the shortest signed turn from one
 * bearing to another, and mod180 followed by mod360 reapplies a turn to a bearing, wrapping the
 * result into 0 to 360.
 */
package co.brivarix.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The angle rules the compass arrow and the next-turn bearing rest on. */
public class UnitConverterTest {
    @Test
    public void theTurnBetweenTwoBearingsIsTheShortestSignedAngle() {
        // 350 to 10 turns 20 degrees forward, not 340 back.
        assertEquals(20f, UnitConverter.INSTANCE.angleDifference(350f, 10f), 1e-4f);
        // Swapping the arguments flips the sign, because the shortest way from 10 back to 350 is
        // 20 degrees in the other direction.
        assertEquals(-20f, UnitConverter.INSTANCE.angleDifference(10f, 350f), 1e-4f);
    }

    @Test
    public void theNextTurnIsReappliedToTheCurrentBearing() {
        // final bearing 90, next 120, bearing to the waypoint 10: the turn of 30 gives 40.
        float adjusted = UnitConverter.INSTANCE.mod360(UnitConverter.INSTANCE.mod180(90f, 120f) + 10f);
        assertEquals(40f, adjusted, 1e-4f);
        // A negative sum wraps back into range: -10 plus 360 gives 350.
        assertEquals(350f, UnitConverter.INSTANCE.mod360(-10f), 1e-4f);
    }
}
