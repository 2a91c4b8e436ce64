package co.brivarix.ui.home.routes;

import unnamed.Composer;
import unnamed.ComposerBranches;
import unnamed.ComposerImpl;
import unnamed.EnumEntries;
import unnamed.EnumEntriesFactory;
import unnamed.StringResources;
import unnamed.WhenBranches;

/**
 * The declaration order of the constants sets their ordinal and the order of the entries list, so
 * reordering them changes any iteration over the routes.
 */
public enum AllRoutes {
    PLACE,
    ROUTE,
    STRAVA,
    KOMOOT;

    private static final EnumEntries entries = EnumEntriesFactory.entriesOf(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    // Returns a drawable resource id
    public final int getIcon() {
        // Each route maps to a fixed drawable id; adding a constant without a case here reaches
        // failNoMatch instead of an icon.
        switch (this) {
            case PLACE:
                return 2131230967;
            case ROUTE:
                return 2131230968;
            case STRAVA:
                return 2131230970;
            case KOMOOT:
                return 2131231170;
            default:
                WhenBranches.failNoMatch();
                return 0;
        }
    }

    /**
     * Each branch wraps its string lookup in its own replace group keyed by a distinct number, so
     * switching route swaps the group rather than reusing the previous slot.
     */
    public final String getTitle(Composer $composer, int $changed) {
        String title;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        switch (this) {
            case PLACE:
                $composer2.startReplaceGroup(144435665);
                title = StringResources.stringResource($composer2, 2132017598);
                $composer2.end(false);
                break;
            case ROUTE:
                $composer2.startReplaceGroup(144433809);
                title = StringResources.stringResource($composer2, 2132017605);
                $composer2.end(false);
                break;
            // Strava and Komoot share one format string, with the service name substituted as its
            // single argument.
            case STRAVA:
                $composer2.startReplaceGroup(144437602);
                String strava = StringResources.stringResource($composer2, 2132018373);
                int i = 2132017502;
                Object[] objArr = {strava};
                title = StringResources.formattedStringResource(i, objArr, $composer2);
                $composer2.end(false);
                break;
            case KOMOOT:
                $composer2.startReplaceGroup(144441058);
                String komoot = StringResources.stringResource($composer2, 2132017616);
                int i2 = 2132017502;
                Object[] objArr2 = {komoot};
                title = StringResources.formattedStringResource(i2, objArr2, $composer2);
                $composer2.end(false);
                break;
            default:
                // Reaching this branch means a constant has no title case; the group key here is
                // separate from the branch keys.
                throw ComposerBranches.noMatchInGroup($composer2, 144433008, false);
        }
        return title;
    }
}
