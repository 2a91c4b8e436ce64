/*
 * Defines the three font families for typography and the composition local that carries a
 * BeelineTypography. Each family wraps a one-element list holding a single resource font, built by
 * PaintFactory.font from a resource id and a style. getLocalTypography returns the one local
 * instance. defaultTypography builds a new BeelineTypography from nulls and the int 4095 on each
 * call.
 */
package co.brivarix.ui.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Arrays;
import java.util.Objects;

import unnamed.ConfigHolder;
import unnamed.FontFamilyImpl;
import unnamed.FontQuery;
import unnamed.FontStyleArgs;
import unnamed.PaintFactory;
import unnamed.ResourceFont;
import unnamed.SerializerFactory;

public final class BeelineTypographyKt {
  /**
   * Arrays.asList never returns null, so requireNonNull here cannot throw; each family is built
   * once, at class load.
   */
  static final FontQuery akkurat = new FontFamilyImpl(Objects.requireNonNull(Arrays.asList(new ResourceFont[]{PaintFactory.font(2131296256, FontStyleArgs.NORMAL)})));

  static final FontQuery akkuratBold = new FontFamilyImpl(Objects.requireNonNull(Arrays.asList(new ResourceFont[]{PaintFactory.font(2131296257, FontStyleArgs.BOLD)})));

  static final FontQuery chaney = new FontFamilyImpl(Objects.requireNonNull(Arrays.asList(new ResourceFont[]{PaintFactory.font(2131296258, FontStyleArgs.NORMAL)})));

  private static final ProvidableCompositionLocal LocalTypography = new ConfigHolder(1, new SerializerFactory(22));

  public static final ProvidableCompositionLocal getLocalTypography() {
    return LocalTypography;
  }

  private static final BeelineTypography LocalTypography$lambda$0() {
    BeelineTypography beelineTypography = new BeelineTypography(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    return beelineTypography;
  }

  // Default value factory of LocalTypography.
  public static BeelineTypography defaultTypography() {
    return LocalTypography$lambda$0();
  }
}
