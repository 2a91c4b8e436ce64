package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.connection.PersistentConnectionImpl;

public final class AppBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final PersistentConnectionImpl connection;

    public AppBackgroundListener(PersistentConnectionImpl connection) {
      this.connection = connection;
    }

    /**
     * Interrupts the connection while the app is in the background and resumes it otherwise.
     */
    @Override
    public void onBackgroundStateChanged(boolean inBackground) {
      if (inBackground) {
        // The same reason string is used for the interrupt and the resume, so the resume clears
        // this interrupt.
        this.connection.interrupt("app_in_background");
      } else {
        this.connection.resume("app_in_background");
      }
    }
}
