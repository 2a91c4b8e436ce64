/*
 * Pairs the given Prefetcher with a DialogComposable that is created here with argument 2.
 */
package unnamed;

public final class PooledBuffer {
  public final Prefetcher prefetcher;

  public final DialogComposable queue;

  public PooledBuffer(Prefetcher prefetcher) {
    this.prefetcher = prefetcher;
    this.queue = new DialogComposable(2);
  }
}
