/*
 * Two connection modes: encrypted with TLS, or plain text without encryption.
 */
package unnamed;

public enum ConnectionSecurity {
    TLS,
    PLAINTEXT
}
