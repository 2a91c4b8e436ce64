/*
 * Immutable wrapper holding one PendingRequest set at construction.
 */
package unnamed;

public final class MenuItemHolder {
    public final PendingRequest menuItem;

    public MenuItemHolder(PendingRequest menuItem) {
        this.menuItem = menuItem;
    }
}
