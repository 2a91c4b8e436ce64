/*
 * An optional icon-anchor setting backed by a Mapbox Value. INITIAL marks the unset state, and
 * hasValue is false only for that exact instance. Instances compare and hash by their wrapped
 * Value. CENTER and BOTTOM are the only other anchors kept as constants.
 */
package unnamed;

import com.mapbox.bindgen.Value;

import java.util.Objects;

public final class IconAnchor implements OptionalValue {

  /**
   * hasValue compares by reference, so a separate IconAnchor wrapping an equal Value still reports
   * that it has a value, even though it equals INITIAL.
   */
  public static final IconAnchor INITIAL = new IconAnchor(Objects.requireNonNull(Value.valueOf("IconAnchorValue.INITIAL")));

  public static final IconAnchor CENTER;

  public static final IconAnchor BOTTOM;

  public final Value value;

  static {
    Value.nullValue().getClass();
    CENTER = new IconAnchor(new Value("center"));
    // the remaining anchor values are created but not kept
    new Value("left");
    new Value("right");
    new Value("top");
    BOTTOM = new IconAnchor(new Value("bottom"));
    new Value("top-left");
    new Value("top-right");
    new Value("bottom-left");
    new Value("bottom-right");
  }

  public IconAnchor(Value value) {
    this.value = value;
  }

  @Override
  public boolean hasValue() {
    return this != INITIAL;
  }

  @Override
  public final boolean equals(Object o) {
    // Two anchors are equal when they are the same object or when their wrapped Values are equal,
    // which matches hashCode.
    if (this != o) {
      if (o instanceof IconAnchor) {
        IconAnchor other = (IconAnchor) o;
        if (value.equals(other.value)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final Value getValue() {
    return value;
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilders.appendWithSuffix(new StringBuilder("IconAnchorValue(value="), value, ')');
  }
}
