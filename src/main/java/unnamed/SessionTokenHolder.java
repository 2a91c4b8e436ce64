package unnamed;

/**
 * Holds the session token for whoever needs to read or replace it.
 */
public interface SessionTokenHolder {
    SessionToken getSessionsToken();

    void setSessionToken(SessionToken token);
}
