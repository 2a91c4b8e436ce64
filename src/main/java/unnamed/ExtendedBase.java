/*
 * Final concrete subclass of ExtendableBase with no members of its own.
 */
package unnamed;

public final class ExtendedBase extends ExtendableBase {}
