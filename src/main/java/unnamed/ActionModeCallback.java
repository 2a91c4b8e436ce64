/*
 * Callback contract for an action mode session: create it with a menu builder, prepare its menu,
 * handle item clicks, then destroy it.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionModeSession actionModeSession, MenuItem menuItem);

    boolean onCreateActionMode(ActionModeSession actionModeSession, MenuBuilder menuBuilder);

    void onDestroyActionMode(ActionModeSession actionModeSession);

    boolean onPrepareActionMode(ActionModeSession actionModeSession, Menu menu);
}
