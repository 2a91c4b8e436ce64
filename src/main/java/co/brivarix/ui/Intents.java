/*
 * Builds the app's outgoing Intents. Plain links go through openUri as view intents, and settings
 * screens use platform setting actions. Ride controls are PendingIntents that reopen MainActivity
 * with one of the three action strings below. Callers reach everything through the INSTANCE
 * singleton, and the private constructor prevents other instances.
 */
package co.brivarix.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import co.brivarix.ui.main.MainActivity;

import java.util.Objects;

public final class Intents {
    public static final int $stable = 0;
    /**
     * PendingIntent matching compares actions, so these strings keep the open, start and stop
     * PendingIntents distinct even though all use request code 0; showCurrentRide, which sets no
     * action, is a fourth distinct one.
     */
    public static final String ACTION_OPEN_FREE_RIDE = "co.brivarix.ui.ACTION_OPEN_FREE_RIDE";
    public static final String ACTION_START_FREE_RIDE = "co.brivarix.ui.ACTION_START_FREE_RIDE";
    public static final String ACTION_STOP_RIDE = "co.brivarix.ui.ACTION_STOP_RIDE";
    public static final Intents INSTANCE = new Intents();

    private Intents() {
    }

    /**
     * The id is appended as the last path segment, so 42 gives a tour link ending in /42; setFlags
     * replaces any flags the intent already had rather than adding to them.
     */
    public final Intent komootRide(long tourId) {
        Intent intent = openUri("https://www.komoot.com/tour/" + tourId);
        intent.setFlags(268435456);
        return intent;
    }

    public final Intent openAppDetailsSettings(Context context) {
        context.getClass();
        // fromParts gives an opaque URI such as package:a.b for package a.b, which the details
        // settings action uses to pick the app.
        Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(packageUri);
        return intent;
    }

    public final Intent openBackgroundRestricted() {
        return openUri("https://vendor.example/android-battery-saver-and-background-activity-issues");
    }

    public final Intent openBatterySaverSettings() {
        return new Intent("android.settings.BATTERY_SAVER_SETTINGS");
    }

    public final Intent openBeelineSmartRoutesCountries() {
        return openUri("https://vendor.example/smart-routing-countries");
    }

    public final Intent openDevicePairingMoto() {
        return openUri("https://vendor.example/device-pairing-moto-help");
    }

    public final Intent openDevicePairingVelo() {
        return openUri("https://vendor.example/device-pairing-velo-help-android");
    }

    public final Intent openDevicePairingVelo2() {
        return openUri("https://vendor.example/device-pairing-velo2-help-android");
    }

    public final PendingIntent openFreeRide(Context context) {
        context.getClass();
        Intent intent = new Intent(context, MainActivity.class).setAction(ACTION_OPEN_FREE_RIDE);
        intent.getClass();
        // Request code 0 and this flag value are shared by all four PendingIntents here, so only
        // the action tells them apart.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
        pendingIntent.getClass();
        return pendingIntent;
    }

    public final Intent openMailingListPreferences() {
        return openUri("https://vendor.example/unsubscribe");
    }

    public final Intent openPrivacyPolicy() {
        return openUri("https://vendor.example/privacy-policy");
    }

    public final Intent openRoadRatingBlog() {
        return openUri("https://vendor.example/pages/road-rating");
    }

    public final Intent openSupport() {
        return openUri("https://vendor.example/support");
    }

    public final Intent openTermsOfService() {
        return openUri("https://vendor.example/pages/terms-and-conditions");
    }

    /**
     * Uri.parse does not validate, so a malformed string still yields an intent; a null uri fails
     * at the getClass check with NullPointerException.
     */
    public final Intent openUri(String uri) {
        uri.getClass();
        return new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(uri)));
    }

    public final Intent openWebsite() {
        return openUri("https://vendor.example");
    }

    public final PendingIntent showCurrentRide(Context context) {
        context.getClass();
        // No action is set, so tapping opens MainActivity as a plain launch of its class.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 201326592);
        pendingIntent.getClass();
        return pendingIntent;
    }

    public final PendingIntent startRide(Context context) {
        context.getClass();
        Intent intent = new Intent(context, MainActivity.class).setAction(ACTION_START_FREE_RIDE);
        intent.getClass();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
        pendingIntent.getClass();
        return pendingIntent;
    }

    public final PendingIntent stopRide(Context context) {
        context.getClass();
        Intent intent = new Intent(context, MainActivity.class).setAction(ACTION_STOP_RIDE);
        intent.getClass();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
        pendingIntent.getClass();
        return pendingIntent;
    }

    /**
     * Built the same way as komootRide: the id becomes the last path segment of the activity link.
     */
    public final Intent stravaRide(long activityId) {
        Intent intent = openUri("https://www.strava.com/activities/" + activityId);
        intent.setFlags(268435456);
        return intent;
    }
}
