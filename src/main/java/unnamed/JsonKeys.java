/*
 * Holds one shared table of six short JSON key names.
 */
package unnamed;

public abstract class JsonKeys {
   public static final IndexableDataProvidersRegistry NAMES = IndexableDataProvidersRegistry.of("s", "e", "o", "nm", "m", "hd");
}
