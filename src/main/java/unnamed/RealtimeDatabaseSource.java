package unnamed;

import com.google.firebase.database.FirebaseDatabase;

/**
 * The app's Firebase Realtime Database (AppComponent id 52), handed to the error reporter.
 */
public final class RealtimeDatabaseSource {
    public final FirebaseDatabase database;

    public RealtimeDatabaseSource(FirebaseDatabase database) {
        this.database = database;
    }
}
