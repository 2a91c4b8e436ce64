// Stand-in for Firebase Auth (not served): accounts kept in memory.
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
    String getUid();
    String getProviderId();
    String getDisplayName();
    String getEmail();
    Uri getPhotoUrl();
}
