/*
 * Abstract base that combines the Entry and EntryListener contracts and declares no members of its
 * own.
 */
package unnamed;

public abstract class AbstractBaseEntry implements Entry, EntryListener {
}
