// Stand-in for Firebase Realtime Database (not served): an in-memory tree, listeners fire on change.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) { super(message); }
    public DatabaseException(String message, Throwable cause) { super(message, cause); }
}
