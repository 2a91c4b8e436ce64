/*
 * Holds shared default style and spec values, and fills in a default font query for surface states
 * whose style has no font.
 */
package unnamed;

public abstract class ModelDefaults {
  public static final SurfaceState defaultStyle = SurfaceState.copy(
      SurfaceState.DEFAULT, 0L, 0L, null, null, 0L, 0L,
      StyleAttribute.DEFAULT,
      new StyleSpec(0, SpecMode.SECONDARY, 0), 15204351);

  public static final ConfigHolder defaultSpec = new ConfigHolder(
      1,
      new SwitchingSupplier(20));

  public static final SurfaceState withFallbackStyle(SurfaceState surfaceState) {
    // A state that already has a font is returned unchanged.
    if (surfaceState.style.font != null) {
      return surfaceState;
    }
    return SurfaceState.copy(surfaceState, 0L, 0L, null, FontQuery.DEFAULT, 0L, 0L, null, null, 16777183);
  }
}
