/*
 * Getter and setter contract for a Custom Tabs session token.
 */
package unnamed;

import androidx.browser.customtabs.CustomTabsSessionToken;

public interface SessionTokenHolder {
    CustomTabsSessionToken getSessionsToken();

    void setSessionToken(CustomTabsSessionToken token);
}
