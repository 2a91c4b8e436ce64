/*
 * Disposes a group of Mapbox Cancelable handles held in a Compose snapshot list. dispose cancels
 * every element in iteration order and then empties the list, so a later dispose finds nothing
 * left to cancel.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.mapbox.common.Cancelable;

public final class CancelableListDisposable implements DisposableHandle {
  public final int id;
  public final SnapshotStateList list;

  public CancelableListDisposable(SnapshotStateList snapshotStateList, int i) {
    this.id = i;
    this.list = snapshotStateList;
  }

  @Override
  public final void dispose() {
    int i = this.id;
    SnapshotStateList snapshotStateList = this.list;
    // Both branches run the same loop, so the id value does not change the result. Any element
    // that is not a Cancelable fails the cast.
    switch (i) {
      case 0:
        StateListIterator it = (StateListIterator) snapshotStateList.listIterator();
        while (it.hasNext()) {
          ((Cancelable) it.next()).cancel();
        }
        snapshotStateList.clear();
        return;
      default:
        StateListIterator it2 = (StateListIterator) snapshotStateList.listIterator();
        while (it2.hasNext()) {
          ((Cancelable) it2.next()).cancel();
        }
        snapshotStateList.clear();
        return;
    }
  }
}
