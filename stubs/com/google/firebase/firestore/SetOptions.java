// Stand-in for Cloud Firestore (not served): documents kept in memory.
package com.google.firebase.firestore;

public final class SetOptions {
    final boolean merge;

    private SetOptions(boolean merge) { this.merge = merge; }

    public static SetOptions merge() { return new SetOptions(true); }
}
