/*
 * Read-only access to the current theme during composition. Each getter consumes one of the five
 * theme composition locals through the composer and casts the result to its type. The value is
 * whatever the nearest enclosing provider supplied for that local. BeelineThemeKt calls these
 * getters itself to fill in theme arguments the caller left out.
 */
package co.brivarix.ui.theme;

import unnamed.ComposerImpl;
import unnamed.Composer;

public final class BeelineTheme {
  public static final int $stable = 0;

  /**
   * Single shared instance; the private constructor below prevents any other.
   */
  public static final BeelineTheme INSTANCE = new BeelineTheme();

  private BeelineTheme() {}

  public final BeelineColors getColors(Composer $composer, int $changed) {
    // Both casts go unchecked at compile time. A composer that is not a ComposerImpl, or a local
    // holding another type, throws ClassCastException here. The same holds for every getter below.
    Object object = ((ComposerImpl) $composer).consume(BeelineColorsKt.getLocalColors());
    BeelineColors beelineColors = (BeelineColors)object;
    return beelineColors;
  }

  public final BeelineTypography getTypography(Composer $composer, int $changed) {
    Object object = ((ComposerImpl) $composer).consume(BeelineTypographyKt.getLocalTypography());
    BeelineTypography beelineTypography = (BeelineTypography)object;
    return beelineTypography;
  }

  public final BeelineDimensions getDimensions(Composer $composer, int $changed) {
    Object object = ((ComposerImpl) $composer).consume(BeelineDimensionsKt.getLocalDimensions());
    BeelineDimensions beelineDimensions = (BeelineDimensions)object;
    return beelineDimensions;
  }

  public final BeelineElevation getElevation(Composer $composer, int $changed) {
    Object object = ((ComposerImpl) $composer).consume(BeelineElevationKt.getLocalElevation());
    BeelineElevation beelineElevation = (BeelineElevation)object;
    return beelineElevation;
  }

  public final BeelineShapes getShapes(Composer $composer, int $changed) {
    Object object = ((ComposerImpl) $composer).consume(BeelineShapesKt.getLocalShapes());
    BeelineShapes beelineShapes = (BeelineShapes)object;
    return beelineShapes;
  }
}
