/*
 * Passes the list straight to KeyframeListAnimation and adds no behaviour of its own.
 */
package unnamed;

import java.util.List;

public abstract class AbstractListAdapter extends KeyframeListAnimation {
    public AbstractListAdapter(List list) {
        super(list);
    }
}
