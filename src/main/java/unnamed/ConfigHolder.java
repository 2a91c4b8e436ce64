/*
 * Holds two shared static styling values, a byte range from 2 to 10 and a rainbow palette style
 * built in the static initializer, and gives each instance its own settings store.
 */
package unnamed;

public final class ConfigHolder {
   public static final ByteRange smallRange = new ByteRange((byte)2, (byte)10);
   public static final StyleSpec rainbowStyle;
   public final SettingsStore stateFlow;
   public AbstractJob listener;

   public ConfigHolder() {
      IoDispatcher dispatcher = DispatcherRegistry.io;
      this.stateFlow = CoroutineScopeFactory.create(ContextDefaults.empty);
   }

   static {
      Palette palette = Palette.RAINBOW;
      rainbowStyle = new StyleSpec(palette, (byte)1, 32);
   }
}
