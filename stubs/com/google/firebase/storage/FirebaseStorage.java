// Stand-in for Firebase Storage (not served): files kept under a local directory.
package com.google.firebase.storage;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Objects are files under the app's files dir (java.io.tmpdir when there is no app). */
public class FirebaseStorage {
    private static FirebaseStorage instance;
    private static final Map<String, FirebaseStorage> buckets = new HashMap<>();
    final File root;

    private FirebaseStorage(File root) { this.root = root; }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            File base;
            try {
                Context context = FirebaseApp.getInstance().getApplicationContext();
                base = context.getFilesDir();
            } catch (RuntimeException noApp) {
                // Firebase throws without an initialized app; here storage falls back to the temp
                // directory.
                base = new File(System.getProperty("java.io.tmpdir"));
            }
            instance = new FirebaseStorage(new File(base, "firebase-storage"));
        }
        return instance;
    }

    /** The storage of one bucket ("gs://name"): its files under a directory named after the bucket. */
    public static synchronized FirebaseStorage getInstance(String url) {
        FirebaseStorage bucket = buckets.get(url);
        if (bucket == null) {
            bucket = new FirebaseStorage(new File(getInstance().root, url.replaceFirst("^gs://", "")));
            buckets.put(url, bucket);
        }
        return bucket;
    }

    public StorageReference getReference() { return new StorageReference(this, ""); }

    public StorageReference getReference(String path) { return getReference().child(path); }
}
