/*
 * HolderBase subtype that keeps the widget it is built with in toolbar.
 */
package unnamed;

public final class ToolbarHolder extends HolderBase {
    public final androidx.appcompat.widget.b toolbar;

    public ToolbarHolder(androidx.appcompat.widget.b bVar) {
        this.toolbar = bVar;
    }
}
