/*
 * Feeds stream callbacks into a shared x01 state: U, T and V each wrap their data in a new task
 * passed to j on the state's c field, and any throwable raised on the way goes to the Firestore
 * channel's async queue panic. W does nothing.
 */
package unnamed;

import com.google.firebase.firestore.remote.FirestoreChannel;

public final class ChannelStreamObserver extends vb1 {
    public final FirestoreChannel channel;
    public final ou4 state;
    public final zg1[] requests;

    public ChannelStreamObserver(FirestoreChannel firestoreChannel, ou4 streamStateHolder, zg1[] call) {
        this.channel = firestoreChannel;
        this.state = streamStateHolder;
        this.requests = call;
    }

    @Override
    public final void U(Metadata metadata) {
        try {
            x01 streamState = (x01) this.state;
            ((v2) streamState.c).j(new com.google.firebase.firestore.remote.a(streamState, metadata));
        } catch (Throwable th) {
            this.channel.asyncQueue.panic(th);
        }
    }

    @Override
    public final void T(wn9 errorBuilder, Metadata metadata) {
        try {
            x01 streamState = (x01) this.state;
            ((v2) streamState.c).j(new fv7(2, streamState, errorBuilder));
        } catch (Throwable th) {
            this.channel.asyncQueue.panic(th);
        }
    }

    @Override
    public final void V(Object obj) {
        try {
            x01 streamState = (x01) this.state;
            // V numbers messages from b plus one and stores the new value only after j returns, so
            // a throw leaves b as it was; with b at 3 the message gets 4. An empty requests array
            // fails at c(1) and also ends in panic.
            int i = streamState.b + 1;
            ((v2) streamState.c).j(new x2(streamState, i, obj, 0));
            streamState.b = i;
            this.requests[0].c(1);
        } catch (Throwable th) {
            this.channel.asyncQueue.panic(th);
        }
    }

    @Override
    public final void W() {
    }
}
