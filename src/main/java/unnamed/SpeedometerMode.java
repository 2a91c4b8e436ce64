/*
 * Enum of two speedometer modes. Its ENTRIES list is built once at class load from both constants
 * in declaration order and is returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SpeedometerMode { DEFAULT, DISABLE_NAVIGATION_SCREEN_SPEEDOMETER;

SpeedometerMode() {
}

private static final EnumEntries ENTRIES;

public static EnumEntries getEntries(){
	return ENTRIES;
}

static
{
	SpeedometerMode[] speedometerModeArray =
		{DEFAULT, DISABLE_NAVIGATION_SCREEN_SPEEDOMETER};

    ENTRIES = EnumEntriesKt.enumEntries(speedometerModeArray);
}
}
