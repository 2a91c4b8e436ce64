/*
 * Builds a fixed type scale of fifteen text styles once, when the class is initialized, and keeps
 * them in static final fields. Each style comes from SurfaceState.create with the shared
 * SurfaceStateDefaults.DEFAULT base and a zero second argument. The size, weight, font, tracking
 * and line height come from same-prefixed TypeScaleValues fields, followed by two nulls and the
 * constant 16645977. A second run of create calls repeats this pattern with the Alt values. The
 * class is abstract and declares no instance members, so it is used only through these static
 * fields.
 */
package unnamed;

public abstract class TypographyStyles {
    public static final SurfaceState displayLarge;
    public static final SurfaceState displayMedium;
    public static final SurfaceState displaySmall;
    public static final SurfaceState headlineLarge;
    public static final SurfaceState headlineMedium;
    public static final SurfaceState headlineSmall;
    public static final SurfaceState titleLarge;
    public static final SurfaceState titleMedium;
    public static final SurfaceState titleSmall;
    public static final SurfaceState bodyLarge;
    public static final SurfaceState bodyMedium;
    public static final SurfaceState bodySmall;
    public static final SurfaceState labelLarge;
    public static final SurfaceState labelMedium;
    public static final SurfaceState labelSmall;

    static {
        // Every style below shares this one base object, so changing it changes all fifteen styles
        // at once. Reading any field triggers this block, and because the block reads
        // TypeScaleValues, that class is initialized first if it has not been already.
        SurfaceState base = SurfaceStateDefaults.DEFAULT;
        // Font and weight are read into locals first, then passed weight before font, after the
        // size and before the tracking.
        SansSerifFontFamily sansSerifFontFamily = TypeScaleValues.displayLargeFont;
        FontStyleArgs fontStyleArgs = TypeScaleValues.displayLargeWeight;
        // For example, displayLarge = create(DEFAULT, 0L, displayLargeSize, displayLargeWeight,
        // displayLargeFont, displayLargeTracking, displayLargeLineHeight, null, null, 16645977).
        // Each later call changes only the name prefix.
        displayLarge = SurfaceState.create(base, 0L, TypeScaleValues.displayLargeSize, fontStyleArgs, sansSerifFontFamily, TypeScaleValues.displayLargeTracking, TypeScaleValues.displayLargeLineHeight, null, null, 16645977);
        SansSerifFontFamily sansSerifFontFamily1 = TypeScaleValues.displayMediumFont;
        FontStyleArgs fontStyleArgs1 = TypeScaleValues.displayMediumWeight;
        // Arguments are positional, and two of the same type could be swapped and still compile.
        // Keep this order in step with create's parameters.
        displayMedium = SurfaceState.create(base, 0L, TypeScaleValues.displayMediumSize, fontStyleArgs1, sansSerifFontFamily1, TypeScaleValues.displayMediumTracking, TypeScaleValues.displayMediumLineHeight, null, null, 16645977);
        SansSerifFontFamily sansSerifFontFamily2 = TypeScaleValues.displaySmallFont;
        FontStyleArgs fontStyleArgs2 = TypeScaleValues.displaySmallWeight;
        displaySmall = SurfaceState.create(base, 0L, TypeScaleValues.displaySmallSize, fontStyleArgs2, sansSerifFontFamily2, TypeScaleValues.displaySmallTracking, TypeScaleValues.displaySmallLineHeight, null, null, 16645977);
        // The three headline styles follow the display styles with the same argument layout; only
        // the TypeScaleValues prefix changes.
        SansSerifFontFamily sansSerifFontFamily3 = TypeScaleValues.headlineLargeFont;
        FontStyleArgs fontStyleArgs3 = TypeScaleValues.headlineLargeWeight;
        headlineLarge = SurfaceState.create(base, 0L, TypeScaleValues.headlineLargeSize, fontStyleArgs3, sansSerifFontFamily3, TypeScaleValues.headlineLargeTracking, TypeScaleValues.headlineLargeLineHeight, null, null, 16645977);
        SansSerifFontFamily sansSerifFontFamily4 = TypeScaleValues.headlineMediumFont;
        FontStyleArgs fontStyleArgs4 = TypeScaleValues.headlineMediumWeight;
        headlineMedium = SurfaceState.create(base, 0L, TypeScaleValues.headlineMediumSize, fontStyleArgs4, sansSerifFontFamily4, TypeScaleValues.headlineMediumTracking, TypeScaleValues.headlineMediumLineHeight, null, null, 16645977);
        SansSerifFontFamily sansSerifFontFamily5 = TypeScaleValues.headlineSmallFont;
        FontStyleArgs fontStyleArgs5 = TypeScaleValues.headlineSmallWeight;
        headlineSmall = SurfaceState.create(base, 0L, TypeScaleValues.headlineSmallSize, fontStyleArgs5, sansSerifFontFamily5, TypeScaleValues.headlineSmallTracking, TypeScaleValues.headlineSmallLineHeight, null, null, 16645977);
        // The three title styles use the same layout, with their values taken from the title
        // fields.
        SansSerifFontFamily sansSerifFontFamily6 = TypeScaleValues.titleLargeFont;
        FontStyleArgs fontStyleArgs6 = TypeScaleValues.titleLargeWeight;
        titleLarge = SurfaceState.create(base, 0L, TypeScaleValues.titleLargeSize, fontStyleArgs6, sansSerifFontFamily6, TypeScaleValues.titleLargeTracking, TypeScaleValues.titleLargeLineHeight, null, null, 16645977);
        SansSerifFontFamily sansSerifFontFamily7 = TypeScaleValues.titleMediumFont;
        FontStyleArgs fontStyleArgs7 = TypeScaleValues.titleMediumWeight;
        titleMedium = SurfaceState.create(base, 0L, TypeScaleValues.titleMediumSize, fontStyleArgs7, sansSerifFontFamily7, TypeScaleValues.titleMediumTracking, TypeScaleValues.titleMediumLineHeight, null, null, 16645977);
        SansSerifFontFamily sansSerifFontFamily8 = TypeScaleValues.titleSmallFont;
        FontStyleArgs fontStyleArgs8 = TypeScaleValues.titleSmallWeight;
        titleSmall = SurfaceState.create(base, 0L, TypeScaleValues.titleSmallSize, fontStyleArgs8, sansSerifFontFamily8, TypeScaleValues.titleSmallTracking, TypeScaleValues.titleSmallLineHeight, null, null, 16645977);
        // The three body styles use the same layout, with the second-argument zero and trailing
        // constant unchanged.
        SansSerifFontFamily sansSerifFontFamily9 = TypeScaleValues.bodyLargeFont;
        FontStyleArgs fontStyleArgs9 = TypeScaleValues.bodyLargeWeight;
        bodyLarge = SurfaceState.create(base, 0L, TypeScaleValues.bodyLargeSize, fontStyleArgs9, sansSerifFontFamily9, TypeScaleValues.bodyLargeTracking, TypeScaleValues.bodyLargeLineHeight, null, null, 16645977);
        SansSerifFontFamily sansSerifFontFamily10 = TypeScaleValues.bodyMediumFont;
        FontStyleArgs fontStyleArgs10 = TypeScaleValues.bodyMediumWeight;
        bodyMedium = SurfaceState.create(base, 0L, TypeScaleValues.bodyMediumSize, fontStyleArgs10, sansSerifFontFamily10, TypeScaleValues.bodyMediumTracking, TypeScaleValues.bodyMediumLineHeight, null, null, 16645977);
        SansSerifFontFamily sansSerifFontFamily11 = TypeScaleValues.bodySmallFont;
        FontStyleArgs fontStyleArgs11 = TypeScaleValues.bodySmallWeight;
        bodySmall = SurfaceState.create(base, 0L, TypeScaleValues.bodySmallSize, fontStyleArgs11, sansSerifFontFamily11, TypeScaleValues.bodySmallTracking, TypeScaleValues.bodySmallLineHeight, null, null, 16645977);
        // The three label styles end the named scale, again with the same base and trailing
        // arguments.
        SansSerifFontFamily sansSerifFontFamily12 = TypeScaleValues.labelLargeFont;
        FontStyleArgs fontStyleArgs12 = TypeScaleValues.labelLargeWeight;
        labelLarge = SurfaceState.create(base, 0L, TypeScaleValues.labelLargeSize, fontStyleArgs12, sansSerifFontFamily12, TypeScaleValues.labelLargeTracking, TypeScaleValues.labelLargeLineHeight, null, null, 16645977);
        SansSerifFontFamily sansSerifFontFamily13 = TypeScaleValues.labelMediumFont;
        FontStyleArgs fontStyleArgs13 = TypeScaleValues.labelMediumWeight;
        labelMedium = SurfaceState.create(base, 0L, TypeScaleValues.labelMediumSize, fontStyleArgs13, sansSerifFontFamily13, TypeScaleValues.labelMediumTracking, TypeScaleValues.labelMediumLineHeight, null, null, 16645977);
        SansSerifFontFamily sansSerifFontFamily14 = TypeScaleValues.labelSmallFont;
        FontStyleArgs fontStyleArgs14 = TypeScaleValues.labelSmallWeight;
        // Each static final field must be assigned exactly once in this block, so dropping or
        // duplicating one of these assignments stops compilation.
        labelSmall = SurfaceState.create(base, 0L, TypeScaleValues.labelSmallSize, fontStyleArgs14, sansSerifFontFamily14, TypeScaleValues.labelSmallTracking, TypeScaleValues.labelSmallLineHeight, null, null, 16645977);
        // The Alt calls pass the TypeScaleValues fields directly, keeping the size, weight, font,
        // tracking and line-height order used for the named styles.
        SurfaceState.create(base, 0L, TypeScaleValues.displayLargeAltSize, TypeScaleValues.displayLargeAltWeight, TypeScaleValues.displayLargeAltFont, TypeScaleValues.displayLargeAltTracking, TypeScaleValues.displayLargeAltLineHeight, null, null, 16645977);
        SurfaceState.create(base, 0L, TypeScaleValues.displayMediumAltSize, TypeScaleValues.displayMediumAltWeight, TypeScaleValues.displayMediumAltFont, TypeScaleValues.displayMediumAltTracking, TypeScaleValues.displayMediumAltLineHeight, null, null, 16645977);
        SurfaceState.create(base, 0L, TypeScaleValues.displaySmallAltSize, TypeScaleValues.displaySmallAltWeight, TypeScaleValues.displaySmallAltFont, TypeScaleValues.displaySmallAltTracking, TypeScaleValues.displaySmallAltLineHeight, null, null, 16645977);
        SurfaceState.create(base, 0L, TypeScaleValues.headlineLargeAltSize, TypeScaleValues.headlineLargeAltWeight, TypeScaleValues.headlineLargeAltFont, TypeScaleValues.headlineLargeAltTracking, TypeScaleValues.headlineLargeAltLineHeight, null, null, 16645977);
        SurfaceState.create(base, 0L, TypeScaleValues.headlineMediumAltSize, TypeScaleValues.headlineMediumAltWeight, TypeScaleValues.headlineMediumAltFont, TypeScaleValues.headlineMediumAltTracking, TypeScaleValues.headlineMediumAltLineHeight, null, null, 16645977);
        SurfaceState.create(base, 0L, TypeScaleValues.headlineSmallAltSize, TypeScaleValues.headlineSmallAltWeight, TypeScaleValues.headlineSmallAltFont, TypeScaleValues.headlineSmallAltTracking, TypeScaleValues.headlineSmallAltLineHeight, null, null, 16645977);
        SurfaceState.create(base, 0L, TypeScaleValues.titleLargeAltSize, TypeScaleValues.titleLargeAltWeight, TypeScaleValues.titleLargeAltFont, TypeScaleValues.titleLargeAltTracking, TypeScaleValues.titleLargeAltLineHeight, null, null, 16645977);
        // Like every call in this block, these use the same DEFAULT base, so they depend on
        // SurfaceStateDefaults being ready before TypographyStyles initializes.
        SurfaceState.create(base, 0L, TypeScaleValues.titleMediumAltSize, TypeScaleValues.titleMediumAltWeight, TypeScaleValues.titleMediumAltFont, TypeScaleValues.titleMediumAltTracking, TypeScaleValues.titleMediumAltLineHeight, null, null, 16645977);
        SurfaceState.create(base, 0L, TypeScaleValues.titleSmallAltSize, TypeScaleValues.titleSmallAltWeight, TypeScaleValues.titleSmallAltFont, TypeScaleValues.titleSmallAltTracking, TypeScaleValues.titleSmallAltLineHeight, null, null, 16645977);
        SurfaceState.create(base, 0L, TypeScaleValues.bodyLargeAltSize, TypeScaleValues.bodyLargeAltWeight, TypeScaleValues.bodyLargeAltFont, TypeScaleValues.bodyLargeAltTracking, TypeScaleValues.bodyLargeAltLineHeight, null, null, 16645977);
        SurfaceState.create(base, 0L, TypeScaleValues.bodyMediumAltSize, TypeScaleValues.bodyMediumAltWeight, TypeScaleValues.bodyMediumAltFont, TypeScaleValues.bodyMediumAltTracking, TypeScaleValues.bodyMediumAltLineHeight, null, null, 16645977);
        SurfaceState.create(base, 0L, TypeScaleValues.bodySmallAltSize, TypeScaleValues.bodySmallAltWeight, TypeScaleValues.bodySmallAltFont, TypeScaleValues.bodySmallAltTracking, TypeScaleValues.bodySmallAltLineHeight, null, null, 16645977);
        SurfaceState.create(base, 0L, TypeScaleValues.labelLargeAltSize, TypeScaleValues.labelLargeAltWeight, TypeScaleValues.labelLargeAltFont, TypeScaleValues.labelLargeAltTracking, TypeScaleValues.labelLargeAltLineHeight, null, null, 16645977);
        SurfaceState.create(base, 0L, TypeScaleValues.labelMediumAltSize, TypeScaleValues.labelMediumAltWeight, TypeScaleValues.labelMediumAltFont, TypeScaleValues.labelMediumAltTracking, TypeScaleValues.labelMediumAltLineHeight, null, null, 16645977);
        // The last Alt call mirrors labelSmall, keeping both runs in the same display-to-label
        // order.
        SurfaceState.create(base, 0L, TypeScaleValues.labelSmallAltSize, TypeScaleValues.labelSmallAltWeight, TypeScaleValues.labelSmallAltFont, TypeScaleValues.labelSmallAltTracking, TypeScaleValues.labelSmallAltLineHeight, null, null, 16645977);
    }
}
