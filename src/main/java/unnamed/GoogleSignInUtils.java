/*
 * Clears the account state kept for a context. It wipes the stored preferences first, then checks
 * the client registry under its lock. When the registry has no clients, it resets the registry
 * helper.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;

public abstract class GoogleSignInUtils {
    public static final TagLogger LOGGER = new TagLogger("GoogleSignInCommon");

    public static void clearAccountState(Context context) {
        // Preferences are wiped before the registry is looked at, whatever the registry holds.
        TypedHolder.getInstance(context).clearPreferences();
        Set clients = ClientRegistry.clients;
        // Waits for any current holder of the set's lock.
        synchronized (clients) {}

        Iterator iterator = clients.iterator();
        // An empty registry resets the helper and ends the call here.
        if (!iterator.hasNext()) {
            ClientRegistryHelper.reset();
            return;
        }

        ((ClientRegistry) iterator.next()).getClass();
        ErrorHelper.unsupported();
    }
}
