/*
 * Lists app screens, each with a fixed lowercase identifier string that callers read through
 * getIdentifier. getEntries exposes the constants as an EnumEntries list that is built once from
 * values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnalyticsScreen {
    ONBOARDING_PAIR_DEVICE("onboarding_pair_device"),
    ONBOARDING_STRAVA("onboarding_strava"),
    ONBOARDING_KOMOOT("onboarding_komoot"),
    LOGIN("login"),
    LOGIN_WITH_EMAIL("login_with_email"),
    SIGN_UP_WITH_EMAIL("sign_up_with_email"),
    CHANGE_EMAIL("change_email"),
    RESET_PASSWORD("reset_password"),
    RESET_PASSWORD_CONFIRMATION("reset_password_confirmation"),
    DELETE_ACCOUNT_CONFIRMATION("delete_account_confirmation"),
    DELETE_ACCOUNT_PASSWORD_CONFIRMATION("delete_account_password_confirmation"),
    DELETE_ACCOUNT_FINISHED("delete_account_finished"),
    HOME("home"),
    RIDE_HISTORY("ride_history"),
    SETTINGS("settings"),
    PAIR_DEVICE("pair_device"),
    UPDATE_FIRMWARE("update_firmware"),
    EDIT_DESTINATION("edit_destination"),
    PLAN_JOURNEY("plan_journey"),
    FREE_RIDE("free_ride"),
    /**
     * Here the identifier differs from the constant name: RIDING_MAP maps to "riding_with_map".
     */
    RIDING_MAP("riding_with_map"),
    /**
     * This one also differs, so code that needs the string must use getIdentifier and not name().
     */
    RIDING_BEELINE("riding_with_navigator"),
    RIDE_SUMMARY("ride_summary");

    private final String identifier;

    /**
     * Built once at class initialization, so every getEntries call returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AnalyticsScreen(String identifier) {
        this.identifier = identifier;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getIdentifier() {
        return this.identifier;
    }
}
