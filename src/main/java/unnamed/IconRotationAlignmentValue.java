/*
 * Wraps a bindgen Value as an optional icon rotation alignment, where only the shared INITIAL
 * instance reports that it has no value. Equality and hashing look only at the wrapped Value.
 */
package unnamed;

import com.mapbox.bindgen.Value;

public final class IconRotationAlignmentValue implements OptionalValue {
  public final Value value;
  public static final IconRotationAlignmentValue INITIAL;

  public IconRotationAlignmentValue(Value value) {
    this.value = value;
  }

  @Override
  public final boolean hasValue() {
    // This is an identity check, not equals, so a separate instance built from the same Value as
    // INITIAL compares equal to INITIAL yet still reports a value.
    return this != INITIAL;
  }

  @Override
  public final Value getValue() {
    return this.value;
  }


  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof IconRotationAlignmentValue)) {
        return false;
      }

      final IconRotationAlignmentValue that = (IconRotationAlignmentValue) other;
      if (!this.value.equals(that.value)) {
        return false;
      }
    }

    return true;
  }


  public final int hashCode() {
    // This matches equals, which also compares nothing but the wrapped value.
    return this.value.hashCode();
  }


  public final String toString() {
    return ("IconRotationAlignmentValue(" +
        "value=" +
        this.value +
        ")").toString();
  }

  static {
    // INITIAL must be assigned before any hasValue call, because a null INITIAL would make every
    // instance report a value.
    Value initialValue = Value.valueOf("IconRotationAlignmentValue.INITIAL");
    INITIAL = new IconRotationAlignmentValue(initialValue);
    // The alignment values are created here but not kept
    Value.nullValue();
    new Value("map");
    new Value("viewport");
    new Value("auto");
  }
}
