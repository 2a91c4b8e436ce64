/*
 * Holds the color roles of a scheme as final ValueSettable fields, each set once in the
 * constructor by passing a tone singleton to androidx.compose.runtime.e.e. The fields are final,
 * so a role's starting tone can only be changed by editing the constructor. Many roles share one
 * tone object. Most start from PrimaryTone or NeutralTone. A few take SecondaryTone,
 * OnSecondaryTone, SecondaryContainerTone, OnTertiaryTone, ErrorContainerTone or HighContainerTone
 * instead.
 */
package unnamed;

public final class ColorScheme {
    public final ValueSettable primary;
    public final ValueSettable onPrimary;
    public final ValueSettable primaryContainer;
    public final ValueSettable onPrimaryContainer;
    public final ValueSettable secondary;
    public final ValueSettable onSecondary;
    public final ValueSettable secondaryContainer;
    public final ValueSettable onSecondaryContainer;
    public final ValueSettable tertiary;
    public final ValueSettable onTertiary;
    public final ValueSettable tertiaryContainer;
    public final ValueSettable onTertiaryContainer;
    public final ValueSettable background;
    public final ValueSettable onBackground;
    public final ValueSettable surface;
    public final ValueSettable onSurface;
    public final ValueSettable surfaceVariant;
    public final ValueSettable onSurfaceVariant;
    public final ValueSettable outline;
    public final ValueSettable outlineVariant;
    public final ValueSettable error;
    public final ValueSettable onError;
    public final ValueSettable errorContainer;
    public final ValueSettable onErrorContainer;
    public final ValueSettable inverseSurface;
    public final ValueSettable inverseOnSurface;
    public final ValueSettable inversePrimary;
    public final ValueSettable surfaceTint;
    public final ValueSettable scrim;
    public final ValueSettable surfaceBright;
    public final ValueSettable surfaceDim;
    public final ValueSettable surfaceContainer;
    public final ValueSettable surfaceContainerHigh;
    public final ValueSettable surfaceContainerHighest;
    public final ValueSettable surfaceContainerLow;
    public final ValueSettable surfaceContainerLowest;
    public final ValueSettable primaryFixed;
    public final ValueSettable primaryFixedDim;
    public final ValueSettable onPrimaryFixed;
    public final ValueSettable onPrimaryFixedVariant;
    public final ValueSettable secondaryFixed;
    public final ValueSettable secondaryFixedDim;
    public final ValueSettable onSecondaryFixed;
    public final ValueSettable onSecondaryFixedVariant;
    public final ValueSettable tertiaryFixed;

    /**
     * Every final field must be assigned exactly once here. Adding a role therefore means adding
     * both a field and a line in this constructor, or the class will not compile.
     */
    public ColorScheme() {
        // The four primary roles all start from PrimaryTone.INSTANCE.
        this.primary = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        this.onPrimary = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        this.primaryContainer = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        this.onPrimaryContainer = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        // The secondary group mixes tones. Secondary, onSecondary and secondaryContainer each take
        // a different tone, while onSecondaryContainer goes back to PrimaryTone.
        this.secondary = androidx.compose.runtime.e.e(SecondaryTone.INSTANCE);
        this.onSecondary = androidx.compose.runtime.e.e(OnSecondaryTone.INSTANCE);
        this.secondaryContainer = androidx.compose.runtime.e.e(SecondaryContainerTone.INSTANCE);
        this.onSecondaryContainer = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        // Tertiary starts from PrimaryTone and onTertiary from OnTertiaryTone. The tertiary
        // container pair switches to NeutralTone.
        this.tertiary = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        this.onTertiary = androidx.compose.runtime.e.e(OnTertiaryTone.INSTANCE);
        // From tertiaryContainer through surfaceContainer, every role uses NeutralTone except
        // errorContainer, which takes ErrorContainerTone.
        this.tertiaryContainer = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.onTertiaryContainer = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.background = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.onBackground = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.surface = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.onSurface = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.surfaceVariant = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.onSurfaceVariant = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.outline = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.outlineVariant = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.error = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.onError = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.errorContainer = androidx.compose.runtime.e.e(ErrorContainerTone.INSTANCE);
        this.onErrorContainer = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.inverseSurface = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.inverseOnSurface = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.inversePrimary = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.surfaceTint = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.scrim = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.surfaceBright = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.surfaceDim = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        this.surfaceContainer = androidx.compose.runtime.e.e(NeutralTone.INSTANCE);
        // The surface container steps use different tones. High and Low share HighContainerTone,
        // Highest takes OnSecondaryTone and Lowest takes PrimaryTone.
        this.surfaceContainerHigh = androidx.compose.runtime.e.e(HighContainerTone.INSTANCE);
        this.surfaceContainerHighest = androidx.compose.runtime.e.e(OnSecondaryTone.INSTANCE);
        this.surfaceContainerLow = androidx.compose.runtime.e.e(HighContainerTone.INSTANCE);
        this.surfaceContainerLowest = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        // All eight primary and secondary fixed roles start from PrimaryTone. Only tertiaryFixed
        // differs, using OnSecondaryTone.
        this.primaryFixed = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        this.primaryFixedDim = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        this.onPrimaryFixed = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        this.onPrimaryFixedVariant = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        this.secondaryFixed = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        this.secondaryFixedDim = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        this.onSecondaryFixed = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        this.onSecondaryFixedVariant = androidx.compose.runtime.e.e(PrimaryTone.INSTANCE);
        this.tertiaryFixed = androidx.compose.runtime.e.e(OnSecondaryTone.INSTANCE);
    }
}
