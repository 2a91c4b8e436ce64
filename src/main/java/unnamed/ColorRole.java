/*
 * Lists the named color roles of a theme scheme, from backgrounds and surfaces to the primary,
 * secondary and tertiary families with their on-, container and fixed variants.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ColorRole {
  Background,
  Error,
  ErrorContainer,
  InverseOnSurface,
  InversePrimary,
  InverseSurface,
  OnBackground,
  OnError,
  OnErrorContainer,
  OnPrimary,
  OnPrimaryContainer,
  OnPrimaryFixed,
  OnPrimaryFixedVariant,
  OnSecondary,
  OnSecondaryContainer,
  OnSecondaryFixed,
  OnSecondaryFixedVariant,
  OnSurface,
  OnSurfaceVariant,
  OnTertiary,
  OnTertiaryContainer,
  OnTertiaryFixed,
  OnTertiaryFixedVariant,
  Outline,
  OutlineVariant,
  Primary,
  PrimaryContainer,
  PrimaryFixed,
  PrimaryFixedDim,
  Scrim,
  Secondary,
  SecondaryContainer,
  SecondaryFixed,
  SecondaryFixedDim,
  Surface,
  SurfaceBright,
  SurfaceContainer,
  SurfaceContainerHigh,
  SurfaceContainerHighest,
  SurfaceContainerLow,
  SurfaceContainerLowest,
  SurfaceDim,
  SurfaceTint,
  SurfaceVariant,
  Tertiary,
  TertiaryContainer,
  TertiaryFixed,
  TertiaryFixedDim;

  /**
   * Built once when the class loads, so getEntries hands back the same list on every call instead
   * of cloning the array as values() does.
   */
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}
