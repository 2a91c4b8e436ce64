// Stand-in for Firebase Auth (not served): accounts kept in memory.
package com.google.firebase.auth;

/** Email and password, or a provider's token. */
public class AuthCredential {
    final String provider;
    final String email;
    final String secret;

    AuthCredential(String provider, String email, String secret) {
        this.provider = provider;
        this.email = email;
        this.secret = secret;
    }

    public String getProvider() { return provider; }
}
