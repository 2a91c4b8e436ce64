// Stand-in for Firebase Auth (not served): accounts kept in memory.
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {
    final String displayName;
    final Uri photoUri;

    UserProfileChangeRequest(String displayName, Uri photoUri) {
        this.displayName = displayName;
        this.photoUri = photoUri;
    }

    public String getDisplayName() { return displayName; }
    public Uri getPhotoUri() { return photoUri; }

    public static class Builder {
        private String displayName;
        private Uri photoUri;

        public Builder setDisplayName(String displayName) { this.displayName = displayName; return this; }
        public Builder setPhotoUri(Uri photoUri) { this.photoUri = photoUri; return this; }
        public UserProfileChangeRequest build() { return new UserProfileChangeRequest(displayName, photoUri); }
    }
}
