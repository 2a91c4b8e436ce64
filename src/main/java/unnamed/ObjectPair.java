/*
 * Pairable holding two ValueBox slots, each created fresh for every instance.
 */
package unnamed;

public final class ObjectPair implements Pairable {

   public final ValueBox first = new ValueBox();

   public final ValueBox second = new ValueBox();
}
