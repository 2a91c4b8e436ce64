/*
 * Delegates each AbstractRandom call to the Random returned by random(), which is fetched anew on
 * every call.
 */
package unnamed;

import java.util.Random;

public abstract class JavaRandomSource extends AbstractRandom {
  public abstract Random random();

  @Override
  public final int nextBits(int bitCount) {
    // Keeps the top bitCount bits of one int. The mask is all ones for a positive bitCount and
    // zero for 0, so bitCount 8 gives 0..255 and bitCount 0 gives 0.
    return this.random().nextInt() >>> 32 - bitCount & -bitCount >> 31;
  }

  @Override
  public final int nextInt() {
    return this.random().nextInt();
  }

  @Override
  public final int nextInt(int until) {
    return this.random().nextInt(until);
  }

  @Override
  public final long nextLong() {
    return this.random().nextLong();
  }

  @Override
  public final double nextDouble() {
    return this.random().nextDouble();
  }

  public JavaRandomSource() {
    super(0);
  }
}
