/*
 * Holds a shared map-entry schema with string keys and message values, defaulting to SchemaValue's
 * default instance.
 */
package unnamed;

public abstract class SchemaConstants {

  public static final MapEntrySchema DEFAULT_SCHEMA =
      new MapEntrySchema(
          WireFieldType.STRING,
          WireFieldType.MESSAGE,
          SchemaValue.getDefaultInstance());
}
