// Stand-in for Firebase Auth (not served): accounts kept in memory.
package com.google.firebase.auth;

import android.os.SystemClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Email and password accounts, Facebook tokens and anonymous users, kept in memory. Tasks are
 * already complete when they are returned; auth state listeners are called on registration and on
 * every sign-in and sign-out.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, FirebaseUser> byEmail = new LinkedHashMap<>();
    private final Map<String, FirebaseUser> byFacebookToken = new LinkedHashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private final List<String> passwordResetsSent = new ArrayList<>();
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public synchronized FirebaseUser getCurrentUser() { return currentUser; }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) { listeners.remove(listener); }

    public void signOut() { setCurrentUser(null); }

    public Task<AuthResult> signInAnonymously() {
        FirebaseUser user = new FirebaseUser(newUid());
        setCurrentUser(user);
        return Tasks.forResult(result(user, true));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        synchronized (this) {
            Exception problem = checkNewAccount(email, password);
            if (problem != null) return Tasks.forException(problem);
            FirebaseUser user = new FirebaseUser(newUid());
            addEmail(user, email, password);
        }
        FirebaseUser user = byEmail.get(key(email));
        setCurrentUser(user);
        return Tasks.forResult(result(user, true));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user;
        synchronized (this) {
            user = byEmail.get(key(email));
            if (user == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
            }
            if (!user.password.equals(password)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."));
            }
            user.metadata.lastSignInTimestamp = System.currentTimeMillis();
        }
        setCurrentUser(user);
        return Tasks.forResult(result(user, false));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            return signInWithEmailAndPassword(credential.email, credential.secret);
        }
        FirebaseUser user;
        boolean isNew;
        synchronized (this) {
            user = byFacebookToken.get(credential.secret);
            isNew = user == null;
            if (isNew) {
                user = new FirebaseUser(newUid());
                addFacebook(user, credential.secret);
            }
        }
        setCurrentUser(user);
        return Tasks.forResult(result(user, isNew));
    }

    /** Records the request; no mail is sent. */
    public Task<Void> sendPasswordResetEmail(String email) {
        synchronized (this) {
            if (!byEmail.containsKey(key(email))) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
            }
            passwordResetsSent.add(email);
        }
        return Tasks.forResult(null);
    }

    Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        synchronized (this) {
            if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
                Exception problem = checkNewAccount(credential.email, credential.secret);
                if (problem != null) return Tasks.forException(problem);
                addEmail(user, credential.email, credential.secret);
            } else {
                if (byFacebookToken.containsKey(credential.secret)) {
                    return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account."));
                }
                addFacebook(user, credential.secret);
            }
        }
        notifyListeners();
        return Tasks.forResult(result(user, false));
    }

    synchronized Task<Void> reauthenticate(FirebaseUser user, AuthCredential credential) {
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.provider)) {
            if (user.email == null || !key(user.email).equals(key(credential.email)) || !credential.secret.equals(user.password)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."));
            }
        } else if (byFacebookToken.get(credential.secret) != user) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH", "The credential does not correspond to this user."));
        }
        user.signedInAt = SystemClock.elapsedRealtime();
        return Tasks.forResult(null);
    }

    Task<AuthResult> unlink(FirebaseUser user, String provider) {
        synchronized (this) {
            for (int i = user.providers.size() - 1; i >= 0; i--) {
                if (user.providers.get(i).getProviderId().equals(provider)) user.providers.remove(i);
            }
            if (EmailAuthProvider.PROVIDER_ID.equals(provider) && user.email != null) {
                byEmail.remove(key(user.email));
                user.email = null;
                user.password = null;
            }
            byFacebookToken.values().removeIf(u -> u == user && FacebookAuthProvider.PROVIDER_ID.equals(provider));
        }
        notifyListeners();
        return Tasks.forResult(result(user, false));
    }

    Task<Void> updateEmail(FirebaseUser user, String newEmail) {
        synchronized (this) {
            if (newEmail == null || !newEmail.contains("@")) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
            }
            FirebaseUser other = byEmail.get(key(newEmail));
            if (other != null && other != user) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
            }
            if (user.email != null) byEmail.remove(key(user.email));
            user.email = newEmail;
            byEmail.put(key(newEmail), user);
            for (UserInfo info : user.providers) {
                if (info instanceof FirebaseUser.ProviderInfo && info.getProviderId().equals(EmailAuthProvider.PROVIDER_ID)) {
                    ((FirebaseUser.ProviderInfo) info).email = newEmail;
                }
            }
        }
        return Tasks.forResult(null);
    }

    /** As Firebase documents, deleting an account needs a recent sign-in (here: within 5 minutes). */
    Task<Void> delete(FirebaseUser user) {
        boolean wasCurrent;
        synchronized (this) {
            if (SystemClock.elapsedRealtime() - user.signedInAt > 300_000L) {
                return Tasks.forException(new FirebaseAuthRecentLoginRequiredException("ERROR_REQUIRES_RECENT_LOGIN", "This operation is sensitive and requires recent authentication. Log in again before retrying this request."));
            }
            byEmail.values().removeIf(u -> u == user);
            byFacebookToken.values().removeIf(u -> u == user);
            wasCurrent = currentUser == user;
        }
        if (wasCurrent) setCurrentUser(null);
        return Tasks.forResult(null);
    }

    private Exception checkNewAccount(String email, String password) {
        if (email == null || !email.contains("@")) {
            return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
        if (byEmail.containsKey(key(email))) {
            return new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
        }
        if (password == null || password.length() < 6) {
            return new FirebaseAuthWeakPasswordException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]");
        }
        return null;
    }

    private void addEmail(FirebaseUser user, String email, String password) {
        user.email = email;
        user.password = password;
        user.providers.add(new FirebaseUser.ProviderInfo(EmailAuthProvider.PROVIDER_ID, email, email));
        byEmail.put(key(email), user);
    }

    private void addFacebook(FirebaseUser user, String token) {
        user.providers.add(new FirebaseUser.ProviderInfo(FacebookAuthProvider.PROVIDER_ID, "fb-" + Integer.toHexString(token.hashCode()), user.email));
        byFacebookToken.put(token, user);
    }

    private void setCurrentUser(FirebaseUser user) {
        synchronized (this) {
            currentUser = user;
            if (user != null) user.signedInAt = SystemClock.elapsedRealtime();
        }
        notifyListeners();
    }

    private void notifyListeners() {
        for (AuthStateListener l : listeners) l.onAuthStateChanged(this);
    }

    private static String key(String email) { return email == null ? "" : email.trim().toLowerCase(Locale.ROOT); }

    private static String newUid() { return UUID.randomUUID().toString().replace("-", "").substring(0, 28); }

    private static AuthResult result(FirebaseUser user, boolean isNew) {
        AdditionalUserInfo info = new AdditionalUserInfo(isNew);
        return new AuthResult() {
            @Override public FirebaseUser getUser() { return user; }
            @Override public AdditionalUserInfo getAdditionalUserInfo() { return info; }
        };
    }
}
