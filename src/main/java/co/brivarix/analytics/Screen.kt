/*
 * Enumerates app screens for analytics, each paired with a fixed string identifier. Identifiers
 * mostly match the lowercase entry name, but not always: ONBOARDING_DEVICE_GUIDE carries
 * "onboarding_guide" and RIDING_MAP carries "riding_with_map".
 */
package co.brivarix.analytics

enum class Screen(val identifier: String) {
    INTRODUCTION("introduction"),
    ONBOARDING_PAIR_DEVICE("onboarding_pair_device"),
    ONBOARDING_DEVICE_GUIDE("onboarding_guide"),
    ONBOARDING_STRAVA("onboarding_strava"),
    LOGIN("login"),
    LOGIN_WITH_EMAIL("login_with_email"),
    SIGN_UP_WITH_EMAIL("sign_up_with_email"),
    RESET_PASSWORD("reset_password"),
    SPLASH("splash"),
    HOME("home"),
    RIDE_HISTORY("ride_history"),
    SETTINGS("settings"),
    ABOUT("about"),
    PAIR_DEVICE("pair_device"),
    UPDATE_FIRMWARE("update_firmware"),
    CHOOSE_FIRMWARE("choose_firmware"),
    EDIT_DESTINATION("edit_destination"),
    PLAN_JOURNEY("plan_journey"),
    RIDING_MAP("riding_with_map"),
    RIDING_BEELINE("riding_with_beeline"),
    RIDE_SUMMARY("ride_summary"),
    RIDE_SHARE("ride_share"),
    STRAVA_LOGIN("strava_login"),
    STRAVA_CONNECTED("strava_connected")
}
