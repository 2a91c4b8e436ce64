/*
 * Holds a single HeldModel reference that is set once at construction.
 */
package unnamed;

public final class ModelHolder2 {
  public final HeldModel value;

  public ModelHolder2(HeldModel value) {
    this.value = value;
  }
}
