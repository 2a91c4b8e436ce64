/*
 * Abstract ordering result with shared less (-1) and greater (1) values, an abstract combine over
 * two ComparableItem values and an int direction.
 */
package unnamed;

public abstract class Ordering {
   public static final NaturalOrdering Companion = new NaturalOrdering();
   public static final IntValue less = new IntValue(-1);
   public static final IntValue greater = new IntValue(1);

   public abstract Ordering combine(ComparableItem first, ComparableItem second);

   public abstract int direction();
}
