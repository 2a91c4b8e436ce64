// Stand-in for Firebase Realtime Database (not served): an in-memory tree, listeners fire on change.
package com.google.firebase.database;

public class DatabaseError {
    public static final int PERMISSION_DENIED = -3;
    public static final int UNKNOWN_ERROR = -999;

    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public DatabaseException toException() { return new DatabaseException(message); }
    @Override public String toString() { return "DatabaseError: " + message; }
}
