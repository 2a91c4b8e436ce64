/*
 * Adapts Firebase Realtime Database child callbacks onto an EventChannel. Each added, changed,
 * moved or removed child is wrapped in the matching ChildEvent and offered to the channel, and
 * cancellation ends the channel.
 */
package unnamed;

import com.google.firebase.database.ChildEvent;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class ChildEventBridge implements ChildEventListener {
    public final EventChannel channel;

    public ChildEventBridge(EventChannel emitter) {
        this.channel = emitter;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // Throws NullPointerException on a null error before the channel is touched.
        databaseError.getClass();
        int code = databaseError.getCode();
        EventChannel channel = this.channel;
        // Code -3 closes the channel normally with no cause, and any other code fails it with the
        // error converted to an exception.
        if (code == -3) {
            channel.close(null);
        } else {
            channel.fail(false, databaseError.toException());
        }
    }

    @Override
    public final void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        // The same null check guards each child callback; previousChildName is passed through
        // unchanged.
        dataSnapshot.getClass();
        this.channel.offer(new ChildEvent.Added(dataSnapshot, previousChildName));
    }

    @Override
    public final void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        dataSnapshot.getClass();
        this.channel.offer(new ChildEvent.Changed(dataSnapshot, previousChildName));
    }

    @Override
    public final void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
        dataSnapshot.getClass();
        this.channel.offer(new ChildEvent.Moved(dataSnapshot, previousChildName));
    }

    @Override
    public final void onChildRemoved(DataSnapshot dataSnapshot) {
        dataSnapshot.getClass();
        this.channel.offer(new ChildEvent.Removed(dataSnapshot));
    }
}
