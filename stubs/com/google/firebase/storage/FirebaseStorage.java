// Stand-in for Firebase Storage (not served): files kept under a local directory.
package com.google.firebase.storage;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import java.io.File;

/** Objects are files under the app's files dir (java.io.tmpdir when there is no app). */
public class FirebaseStorage {
    private static FirebaseStorage instance;
    final File root;

    private FirebaseStorage(File root) { this.root = root; }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            File base;
            try {
                Context context = FirebaseApp.getInstance().getApplicationContext();
                base = context.getFilesDir();
            } catch (RuntimeException noApp) {
                base = new File(System.getProperty("java.io.tmpdir"));
            }
            instance = new FirebaseStorage(new File(base, "firebase-storage"));
        }
        return instance;
    }

    public StorageReference getReference() { return new StorageReference(this, ""); }

    public StorageReference getReference(String path) { return getReference().child(path); }
}
