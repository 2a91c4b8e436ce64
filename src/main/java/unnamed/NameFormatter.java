/*
 * Turns an AppInfoKey into a String; Companion exposes SharedEmptyHolder.INSTANCE.
 */
package unnamed;

public interface NameFormatter {
    SharedEmptyHolder Companion = SharedEmptyHolder.INSTANCE;

    String format(AppInfoKey key);
}
