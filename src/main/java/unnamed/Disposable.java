package unnamed;

/**
 * An object that can be disposed.
 */
public interface Disposable {
  /**
   * Releases whatever the object holds.
   */
  void dispose();
}
