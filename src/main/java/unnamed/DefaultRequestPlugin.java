/*
 * Holds the key for Ktor's DefaultRequest client plugin and installs a caller's block by
 * registering it, wrapped in an InstallCallback, on the setupRequest hook.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class DefaultRequestPlugin {
    public static final PluginKey key = KeyFactory.create("io.ktor.client.plugins.DefaultRequest");

    public static final void install(ClientBuilder builder, Function1 block) {
        InstallCallback cb = new InstallCallback(block, 3);
        builder.register(PluginHooks.setupRequest, cb);
    }
}
