/*
 * Lists ride alert types, with a nested enum of notification outcomes; both expose their constants
 * as cached EnumEntries and a companion object.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RideAlert {
    NONE,
    LOW_BATTERY,
    CHARGING,
    SAD_FACE,
    HAPPY_FACE,
    RESUME_RIDE,
    STOP_RIDE,
    PAUSE_RIDE,
    CONNECTION_LOST,
    RECONNECTED,
    ONBOARDING_END_RIDE,
    ONBOARDING_STOP_RIDE,
    ONBOARDING_ROAD_RATE_POSITIVE,
    ONBOARDING_ROAD_RATE_NEGATIVE,
    OOBE_GREETING,
    MABEL,
    LOCATION_PERMISSION_REQUIRED,
    LOCATION_SERVICES_REQUIRED,
    CLIMB_COMPLETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RideAlertCompanion Companion = new RideAlertCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The byte is the ordinal, so NONE is 0 and CLIMB_COMPLETE is 18; inserting or reordering
     * constants changes the bytes produced.
     */
    public final byte toByte() {
        return (byte) ordinal();
    }

    public enum NotificationOutcome {
        DISPLAYED,
        DISMISSED_BY_USER,
        DISMISSED_DUE_TO_TIMEOUT,
        DISMISSED_AS_NO_LONGER_RELEVANT;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final NotificationOutcomeCompanion Companion = new NotificationOutcomeCompanion();

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
}
