// Stand-in for Firebase Auth (not served): accounts kept in memory.
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;

public class FirebaseUser implements UserInfo {
    final String uid;
    String email;
    String displayName;
    Uri photoUrl;
    String password;
    final List<UserInfo> providers = new ArrayList<>();
    final FirebaseUserMetadata metadata = new FirebaseUserMetadata(System.currentTimeMillis());
    /** When the user last signed in or re-authenticated, on the device's clock. */
    long signedInAt;

    FirebaseUser(String uid) { this.uid = uid; }

    @Override public String getUid() { return uid; }
    @Override public String getProviderId() { return "firebase"; }
    @Override public String getDisplayName() { return displayName; }
    @Override public String getEmail() { return email; }
    @Override public Uri getPhotoUrl() { return photoUrl; }

    public boolean isAnonymous() { return providers.isEmpty(); }

    /** Same as isAnonymous(): the name some of the app's files call it by. */
    public boolean X0() { return isAnonymous(); }

    public List<? extends UserInfo> getProviderData() { return new ArrayList<>(providers); }

    public FirebaseUserMetadata getMetadata() { return metadata; }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.getInstance().link(this, credential);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return FirebaseAuth.getInstance().reauthenticate(this, credential);
    }

    public Task<AuthResult> unlink(String provider) {
        return FirebaseAuth.getInstance().unlink(this, provider);
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.displayName != null) displayName = request.displayName;
        if (request.photoUri != null) photoUrl = request.photoUri;
        for (UserInfo info : providers) {
            if (info instanceof ProviderInfo && request.displayName != null) ((ProviderInfo) info).displayName = request.displayName;
        }
        // The change applies at once and the task is already complete; Firebase completes it only
        // after its server accepts the change.
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    public Task<Void> updateEmail(String newEmail) {
        return FirebaseAuth.getInstance().updateEmail(this, newEmail);
    }

    public Task<Void> delete() {
        return FirebaseAuth.getInstance().delete(this);
    }

    /** One sign-in method of a user. */
    static final class ProviderInfo implements UserInfo {
        final String providerId;
        final String uid;
        String email;
        String displayName;

        ProviderInfo(String providerId, String uid, String email) {
            this.providerId = providerId;
            this.uid = uid;
            this.email = email;
        }

        @Override public String getUid() { return uid; }
        @Override public String getProviderId() { return providerId; }
        @Override public String getDisplayName() { return displayName; }
        @Override public String getEmail() { return email; }
        @Override public Uri getPhotoUrl() { return null; }
    }
}
