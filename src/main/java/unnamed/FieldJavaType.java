/*
 * Lists the Java value kinds a field can hold, each with the default returned by
 * getDefaultDefault. ENUM and MESSAGE have no fixed default and return null.
 */
package unnamed;

public enum FieldJavaType {
  INT(Integer.valueOf(0)),
  LONG(Long.valueOf(0L)),
  FLOAT(Float.valueOf(0.0F)),
  DOUBLE(Double.valueOf(0.0)),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(ImmutableBytes.EMPTY),
  ENUM(null),
  MESSAGE(null);

  private final Object defaultDefault;

  private FieldJavaType(Object defaultDefault) {
    this.defaultDefault = defaultDefault;
  }

  public Object getDefaultDefault() {
    return defaultDefault;
  }
}
