/*
 * Collects longs in a growable array and builds a LongArrayValue from a copy of the first count
 * entries.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
  public int count;
  public long[] values;

  @Override
  public final Object build() {
    return new LongArrayValue(Arrays.copyOf(this.values, this.count));
  }

  @Override
  public final void ensureCapacity(int i) {
    long[] jArr = this.values;
    if (jArr.length < i) {
      // Grows to the larger of double the length or the requested size: length 4 asked for 5
      // becomes 8, asked for 10 becomes 10.
      int length = jArr.length * 2;
      if (i < length) {
        i = length;
      }
      this.values = Arrays.copyOf(this.values, i);
    }
  }

  @Override
  public final int size() {
    return this.count;
  }
}
