// Stand-in for Firebase Auth (not served): accounts kept in memory.
package com.google.firebase.auth;

public class FirebaseUserMetadata {
    private final long creationTimestamp;
    long lastSignInTimestamp;

    /**
     * Device clock here; Firebase uses server-recorded times.
     */
    FirebaseUserMetadata(long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
        this.lastSignInTimestamp = creationTimestamp;
    }

    public long getCreationTimestamp() { return creationTimestamp; }
    public long getLastSignInTimestamp() { return lastSignInTimestamp; }
}
