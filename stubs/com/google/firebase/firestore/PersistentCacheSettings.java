// Stand-in for Cloud Firestore (not served): documents kept in memory.
package com.google.firebase.firestore;

public final class PersistentCacheSettings implements LocalCacheSettings {
    private PersistentCacheSettings() {}

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        public PersistentCacheSettings build() { return new PersistentCacheSettings(); }
    }
}
