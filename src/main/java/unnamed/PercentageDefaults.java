/*
 * Static holder that re-exports style tokens and a route renderer from StyleTokens under default
 * names. Its static initializer runs a percent range check.
 */
package unnamed;

public abstract class PercentageDefaults {
    public static final StyleToken primaryStyle = StyleTokens.PRIMARY;
    public static final StyleToken secondaryStyle = StyleTokens.SECONDARY;
    public static final StyleToken tertiaryStyle = StyleTokens.TERTIARY;
    public static final StyleToken surfaceStyle = StyleTokens.SURFACE;
    public static final StyleToken backgroundStyle = StyleTokens.BACKGROUND;
    public static final StyleToken inverseStyle = StyleTokens.INVERSE;
    public static final StyleToken outlineStyle = StyleTokens.OUTLINE;
    public static final StyleToken baseStyle = StyleTokens.BASE;
    public static final RendererSpec routeRenderer = StyleTokens.ROUTE_RENDERER;

    static {
        // Checks the constant 100 against the range [0, 100]; ArgumentChecks.fail is reached only
        // when the value falls outside it.
        if (100.0f < 0.0f || 100.0f > 100.0f) {
            ArgumentChecks.fail("The percent should be in the range of [0, 100]");
        }
    }
}
