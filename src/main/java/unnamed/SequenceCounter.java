/*
 * Holds one static AtomicInteger, starting at zero, for atomic counting across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SequenceCounter {
  public static final AtomicInteger nextIdCounter = new AtomicInteger(0);
}
