package unnamed;

import android.view.View;

public abstract class ChildViewProvider {
    /**
     * Implementations report whether any child views exist.
     */
    public abstract boolean hasViews();

    /**
     * Returns the child view at the given index.
     */
    public abstract View getChildView(int index);
}
