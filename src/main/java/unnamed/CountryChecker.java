/*
 * Reads the country of the device's primary locale and checks it against a comma-separated country
 * list taken from Firebase Remote Config.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import androidx.core.os.LocaleListCompat;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class CountryChecker {
    public final Context context;

    public CountryChecker(Context context) {
        this.context = context;
    }

    public final String getCountryCode() {
        LocaleList locales = this.context.getResources().getConfiguration().getLocales();
        // Only the first locale of the configuration counts; a null locale or a null country
        // yields an empty string.
        Locale locale = LocaleListCompat.wrap(locales).get(0);
        if (locale != null) {
            String country = locale.getCountry();
            if (country != null) {
                return country;
            }
        }
        return "";
    }

    public final boolean isAndroidPlusCountry() {
        String asString = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE).getString("androidPlusCountries");
        asString.getClass();
        // Matching is exact and entries are not trimmed, so the list "US, DE" holds " DE", which
        // does not match "DE".
        return StringsKt.split(asString, new String[]{","}, false, 0).contains(getCountryCode());
    }
}
