/*
 * Hands out one FirebaseDatabase per RepoInfo for a single FirebaseApp, building each one on first
 * request and caching it. The constructor wraps the deferred auth and App Check providers once,
 * and every database built later shares those two token providers and the same app.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.RepoInfo;
import com.google.firebase.inject.Deferred;

import java.util.HashMap;

public final class FirebaseDatabaseProvider {
    public final FirebaseApp app;
    public final AndroidAppCheckTokenProvider appCheckTokenProvider;
    public final AndroidAuthTokenProvider authTokenProvider;
    /**
     * Keyed by RepoInfo, so lookups depend on its equals and hashCode. getDatabase reads and
     * writes this map only while holding this object's lock.
     */
    public final HashMap instances = new HashMap();

    public FirebaseDatabaseProvider(FirebaseApp firebaseApp, Deferred auth, Deferred appCheck) {
        this.app = firebaseApp;
        this.authTokenProvider = new AndroidAuthTokenProvider(auth);
        this.appCheckTokenProvider = new AndroidAppCheckTokenProvider(appCheck);
    }

    /**
     * Synchronized so that two threads asking for the same RepoInfo cannot both miss the cache and
     * build two databases. Any later call with an equal RepoInfo returns the cached instance.
     */
    public final synchronized FirebaseDatabase getDatabase(RepoInfo repoInfo) {
        FirebaseDatabase database;
        database = (FirebaseDatabase) this.instances.get(repoInfo);
        if (database == null) {
            DatabaseConfig databaseConfig = new DatabaseConfig();
            // Only a non-default app sets its name as the session persistence key, so each named
            // app gets its own key and the default app leaves it unset.
            if (!this.app.isDefaultApp()) {
                databaseConfig.setSessionPersistenceKey(this.app.getName());
            }
            databaseConfig.setFirebaseApp(this.app);
            databaseConfig.setAuthTokenProvider(this.authTokenProvider);
            databaseConfig.setAppCheckTokenProvider(this.appCheckTokenProvider);
            FirebaseDatabase firebaseDatabase = new FirebaseDatabase(this.app, repoInfo, databaseConfig);
            this.instances.put(repoInfo, firebaseDatabase);
            database = firebaseDatabase;
        }
        return database;
    }
}
