/*
 * Builds the app's device-setting preferences. Each public field wraps one SharedPreferences key
 * with a default, and all of them are created once in the constructor through FocusUtils. Most are
 * booleans and three are enums. The language default comes from the device's first configured
 * locale, so it is fixed when the object is built and changes only when a new instance is created.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import co.brivarix.beelinedevice.BeelineDevice.UiOrientation;

import java.util.Iterator;
import java.util.Locale;

public final class AppPreferences2 implements DeviceSettings {
    public final PreferenceValue<Language> deviceLanguage;
    public final PreferenceValue<UiOrientation> uiOrientation;
    public final PreferenceValue<DeviceOdometer> deviceOdometer;
    public final PreferenceValue<Boolean> autoBacklight;
    public final PreferenceValue<Boolean> autoBrightness;
    public final PreferenceValue<Boolean> deviceAlerts;
    public final PreferenceValue<Boolean> deviceRoadRating;
    public final PreferenceValue<Boolean> turnReminders;
    public final PreferenceValue<Boolean> speedometerOnNavigationScreen;
    public final PreferenceValue<Boolean> easterEggsEnabled;
    public final PreferenceValue<Boolean> internalUpdateFirmwareOnPair;
    public final PreferenceValue<Boolean> startRideFromDevice;
    public final PreferenceValue<Boolean> autoShowClimbScreen;
    /** True once the device's navigation onboarding was shown. */
    public final PreferenceValue<Boolean> navigationOnboarding;

    public AppPreferences2(Context context, SharedPreferences sharedPreferences) {
        Object localeLanguage;
        // Fails fast with a NullPointerException when the preferences object is null.
        sharedPreferences.getClass();
        // Only the first locale in the configuration's list is used; Configuration.getLocales
        // needs API 24 or later.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        locale.getClass();
        Iterator it = Language.getEntries().iterator();
        // Takes the first Language whose code matches the locale language ignoring case and whose
        // region is null or matches the country; with no match localeLanguage stays null.
        while (true) {
            if (!it.hasNext()) {
                localeLanguage = null;
                break;
            }
            localeLanguage = it.next();
            Language language = (Language) localeLanguage;
            // Example: for locale en_GB, an entry with code "en" and no region matches, and so
            // does one with region "GB". Whichever comes first in getEntries order wins, so the
            // order of the entries matters.
            if (kotlin.text.StringsKt.equals(language.getLanguageCode(), locale.getLanguage(), true) && (language.getRegionCode() == null || kotlin.text.StringsKt.equals(language.getRegionCode(), locale.getCountry(), true))) {
                break;
            }
        }
        // Falls back to Language.EN when no entry matched the locale. The result is only the
        // default, passed to enumPreference with the key and two converter objects.
        this.deviceLanguage = FocusUtils.enumPreference(sharedPreferences, "device_language_preference", localeLanguage == null ? Language.EN : (Language) localeLanguage, NameProperty.INSTANCE, DeviceLanguageValueOf.INSTANCE);
        // The key strings are the stored names, so renaming one would lose any value already saved
        // under the old key.
        this.uiOrientation = FocusUtils.enumPreference(sharedPreferences, "ui_orientation", UiOrientation.TOP, OrientationNameProperty.INSTANCE, OrientationValueOf.INSTANCE);
        this.deviceOdometer = FocusUtils.enumPreference(sharedPreferences, "device_odometer", DeviceOdometer.ALL_TIME, OdometerNameProperty.INSTANCE, OdometerValueOf.INSTANCE);
        // Of the boolean preferences, only speedometerOnNavigationScreen, startRideFromDevice and
        // navigationOnboarding default to false; the rest default to true.
        this.autoBacklight = FocusUtils.booleanPreference(sharedPreferences, "auto_backlight", true);
        this.autoBrightness = FocusUtils.booleanPreference(sharedPreferences, "auto_brightness", true);
        this.deviceAlerts = FocusUtils.booleanPreference(sharedPreferences, "device_alerts", true);
        this.deviceRoadRating = FocusUtils.booleanPreference(sharedPreferences, "device_road_rating", true);
        this.turnReminders = FocusUtils.booleanPreference(sharedPreferences, "turn_reminders", true);
        this.speedometerOnNavigationScreen = FocusUtils.booleanPreference(sharedPreferences, "speedometer_on_navigation_screen_enabled", false);
        this.easterEggsEnabled = FocusUtils.booleanPreference(sharedPreferences, "easter_eggs_enabled", true);
        this.internalUpdateFirmwareOnPair = FocusUtils.booleanPreference(sharedPreferences, "internal_update_firmware_on_pair", true);
        this.startRideFromDevice = FocusUtils.booleanPreference(sharedPreferences, "start_ride_from_device", false);
        this.autoShowClimbScreen = FocusUtils.booleanPreference(sharedPreferences, "auto_show_climb_screen_enabled", true);
        this.navigationOnboarding = FocusUtils.booleanPreference(sharedPreferences, "device_navigation_onboarding_shown", false);
    }
}
