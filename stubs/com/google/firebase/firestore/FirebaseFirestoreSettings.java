// Stand-in for Cloud Firestore (not served): documents kept in memory.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    private final LocalCacheSettings cacheSettings;

    FirebaseFirestoreSettings(LocalCacheSettings cacheSettings) { this.cacheSettings = cacheSettings; }

    public LocalCacheSettings getCacheSettings() { return cacheSettings; }

    public static class Builder {
        private LocalCacheSettings cacheSettings;

        public Builder setLocalCacheSettings(LocalCacheSettings settings) { cacheSettings = settings; return this; }
        public FirebaseFirestoreSettings build() { return new FirebaseFirestoreSettings(cacheSettings); }
    }
}
