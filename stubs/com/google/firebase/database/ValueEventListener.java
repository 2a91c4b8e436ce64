// Stand-in for Firebase Realtime Database (not served): an in-memory tree, listeners fire on change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);
    void onCancelled(DatabaseError error);
}
