/*
 * Maps a ShapeType to a corner shape from a SearchResultStore, either read from the composition
 * through LocalCornerResolver or passed in. Eight types return a stored shape directly, and
 * CornerFull and CornerNone return fixed shapes. The Top, Start and End variants copy a stored
 * shape with two corners replaced by PercentageDefaults.cornerSize.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ShapeCornerResolver {

    public static final ConfigHolder LocalCornerResolver = new ConfigHolder(1, new ComposableFactory(22));

    /**
     * Casts the composer to SlotComposer to read the store provided under LocalCornerResolver,
     * then delegates to resolveShape.
     */
    public static final RouteDetailsState rememberShape(ShapeType b, Composer qq) {
       ConfigHolder cornerResolver = ShapeCornerResolver.LocalCornerResolver;
       return resolveShape((SearchResultStore) ((SlotComposer) qq).consume(cornerResolver), b);
    }

    public static final RouteDetailsState resolveShape(SearchResultStore c, ShapeType b) {
        switch (b) {
            case CornerExtraLarge:
                return c.extraLarge;
            case CornerExtraLargeIncreased:
                return c.extraLargeIncreased;
            case CornerExtraExtraLarge:
                return c.extraExtraLarge;
            case CornerExtraLargeTop:
                return LargeTop(c.extraLarge);
            case CornerExtraSmall:
                return c.extraSmall;
            case CornerExtraSmallTop:
                return LargeTop(c.extraSmall);
            case CornerFull:
                return CornerFullShape.INSTANCE;
            case CornerLarge:
                return c.large;
            case CornerLargeIncreased:
                return c.largeIncreased;
            case CornerLargeEnd:
                {
                    CornerExtent corner;
                    // Under the Kotlin copy$default convention, set mask bits mark arguments left
                    // at their defaults. So 6 (2 + 4) leaves the second and third corners as they
                    // are and sets the first and fourth to cornerSize, and CornerLargeStart's 9
                    // does the reverse.
                    return CornerShape.copy$default(c.large, corner = PercentageDefaults.cornerSize, null, null, corner, 6);
                }
            case CornerLargeTop:
                return LargeTop(c.large);
            case CornerMedium:
                return c.medium;
            case CornerNone:
                return FocusStateChecks.NONE;
            case CornerSmall:
                return c.small;
            case CornerLargeStart:
                {
                    CornerExtent corner;
                    return CornerShape.copy$default(c.large, null, corner = PercentageDefaults.cornerSize, corner, null, 9);
                }
            default:
                Branches.unreachable();
                return null;
        }
    }

    public static CornerShape LargeTop(CornerShape gj) {
        CornerExtent corner;
        // Mask 3 keeps the first two corners and sets the third and fourth to cornerSize.
        return CornerShape.copy$default(gj, null, null, corner = PercentageDefaults.cornerSize, corner, 3);
    }
}
