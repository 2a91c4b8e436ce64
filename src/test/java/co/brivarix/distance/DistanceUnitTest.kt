package co.brivarix.distance

import org.junit.Assert.assertEquals
import org.junit.Test

/** Metres in one of each setting's units. */
class DistanceUnitTest {
    @Test
    fun metresPerUnit() {
        assertEquals(1.0, DistanceUnit.METRIC.getMetersPerUnit(), 0.0)
        assertEquals(1609.344, DistanceUnit.IMPERIAL_MILES.getMetersPerUnit(), 1e-9)
        assertEquals(0.3048, DistanceUnit.IMPERIAL_FEET.getMetersPerUnit(), 1e-9)
        assertEquals(0.9144, DistanceUnit.IMPERIAL_YARDS.getMetersPerUnit(), 1e-9)
        assertEquals(1.0, DistanceUnit.IMPERIAL_METERS.getMetersPerUnit(), 0.0)
    }

    @Test
    fun aMileIsFiveThousandTwoHundredEightyFeet() {
        assertEquals(5280.0, DistanceUnit.IMPERIAL_MILES.getMetersPerUnit() / DistanceUnit.IMPERIAL_FEET.getMetersPerUnit(), 1e-9)
    }
}
