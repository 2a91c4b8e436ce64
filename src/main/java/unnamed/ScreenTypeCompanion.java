package unnamed;

/** The companion of ScreenType; its callers use no member of it. */
public final class ScreenTypeCompanion {
}
