// Stand-in for Cloud Firestore (not served): documents kept in memory.
package com.google.firebase.firestore;

public enum Source { DEFAULT, SERVER, CACHE }
