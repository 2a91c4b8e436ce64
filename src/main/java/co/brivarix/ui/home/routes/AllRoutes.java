/*
 * Defines four route categories for the home screen, each giving an icon resource id and a
 * localized title. getIcon is a plain lookup. getTitle reads strings through a Compose Composer,
 * so it has to be called from within composition. The two integration entries build their title by
 * inserting the service's name into one shared header format string, while the other two read a
 * single string each.
 */
package co.brivarix.ui.home.routes;

import androidx.compose.runtime.Composer;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import co.brivarix.R;
import kotlin.NoWhenBranchMatchedException;

public enum AllRoutes {
    PLACE,
    ROUTE,
    STRAVA,
    KOMOOT;

    /**
     * Built once at class load from values(), so iteration follows declaration order: PLACE,
     * ROUTE, STRAVA, KOMOOT.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    // Returns a drawable resource id
    public final int getIcon() {
        // Each route maps to a fixed drawable id; adding a constant without a case here reaches
        // NoWhenBranchMatchedException instead of an icon.
        switch (this) {
            case PLACE:
                return R.drawable.ic_home_places;
            case ROUTE:
                return R.drawable.ic_home_routes;
            case STRAVA:
                return R.drawable.ic_home_strava;
            case KOMOOT:
                return R.drawable.ic_home_komoot;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each branch opens its own replace group and closes it before the break, which keeps start
     * and end calls balanced on the composer; the title is whatever that branch's stringResource
     * call returns.
     */
    public final String getTitle(Composer $composer, int $changed) {
        String title;
        Composer $composer2 = $composer;
        switch (this) {
            case PLACE:
                $composer2.startReplaceGroup(144435665);
                title = StringResources_androidKt.stringResource(R.string.home_places, $composer2, 0);
                $composer2.endReplaceGroup();
                break;
            case ROUTE:
                $composer2.startReplaceGroup(144433809);
                title = StringResources_androidKt.stringResource(R.string.home_routes, $composer2, 0);
                $composer2.endReplaceGroup();
                break;
            case STRAVA:
                // The Strava name string is resolved first and passed as the only format argument,
                // so the header format's placeholder is filled with that name; KOMOOT repeats this
                // with its own name string.
                $composer2.startReplaceGroup(144437602);
                String strava = StringResources_androidKt.stringResource(R.string.strava, $composer2, 0);
                int stravaHeaderFormat = R.string.home_integration_header_format;
                Object[] stravaFormatArgs = {strava};
                title = StringResources_androidKt.stringResource(stravaHeaderFormat, stravaFormatArgs, $composer2, 0);
                $composer2.endReplaceGroup();
                break;
            case KOMOOT:
                $composer2.startReplaceGroup(144441058);
                String komoot = StringResources_androidKt.stringResource(R.string.komoot, $composer2, 0);
                int komootHeaderFormat = R.string.home_integration_header_format;
                Object[] komootFormatArgs = {komoot};
                title = StringResources_androidKt.stringResource(komootHeaderFormat, komootFormatArgs, $composer2, 0);
                $composer2.endReplaceGroup();
                break;
            default:
                // The group is closed before throwing so the composer is not left with an open
                // group.
                $composer2.startReplaceGroup(144433008);
                $composer2.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        return title;
    }
}
