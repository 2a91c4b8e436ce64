/*
 * Resolves one shared registry lazily. The first caller of getGlobalRegistry reflectively calls
 * the static getEmptyRegistry on RegistryFactory.factoryClass. It falls back to EMPTY_REGISTRY
 * when that class is null, the call throws or it returns null, and it caches the result in
 * instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryProvider {
    public static final ExtensionRegistryProvider EMPTY_REGISTRY;
    public static volatile ExtensionRegistryProvider instance;

    static {
        ExtensionRegistryProvider extensionRegistryProvider = new ExtensionRegistryProvider();
        Map map = Collections.EMPTY_MAP;
        EMPTY_REGISTRY = extensionRegistryProvider;
    }

    public static ExtensionRegistryProvider getGlobalRegistry() {
        RuntimeFlags flags = RuntimeFlags.INSTANCE;
        ExtensionRegistryProvider extensionRegistryProvider = instance;
        if (extensionRegistryProvider == null) {
            // Re-reading instance under the class lock stops two threads that both saw null from
            // resolving twice. Because instance is volatile, the published value is visible to
            // readers outside the lock.
            synchronized (ExtensionRegistryProvider.class) {
                extensionRegistryProvider = instance;
                if (extensionRegistryProvider == null) {
                    Class cls = RegistryFactory.factoryClass;
                    extensionRegistryProvider = null;
                    if (cls != null) {
                        try {
                            // Invoked with a null target because the looked-up method is static.
                            extensionRegistryProvider = (ExtensionRegistryProvider) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception unused) {
                            extensionRegistryProvider = null;
                        }
                    }
                    if (extensionRegistryProvider == null) {
                        extensionRegistryProvider = EMPTY_REGISTRY;
                    }
                    instance = extensionRegistryProvider;
                }
            }
        }
        return extensionRegistryProvider;
    }
}
