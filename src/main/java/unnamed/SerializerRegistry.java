/*
 * Holds three lazily computed values, each from a SwitchingSupplier with its own index, and a
 * ConfigSet built with four null arguments.
 */
package unnamed;

import kotlin.Lazy;
public abstract class SerializerRegistry {
  public static final Lazy PRIMARY_ADAPTER = kotlin.LazyKt.lazy(new SwitchingSupplier(21));
  public static final Lazy SECONDARY_ADAPTER = kotlin.LazyKt.lazy(new SwitchingSupplier(22));
  public static final Lazy TERTIARY_ADAPTER = kotlin.LazyKt.lazy(new SwitchingSupplier(23));
  public static final ConfigSet EMPTY_CONFIG = new ConfigSet(null, null, null, null);
}
