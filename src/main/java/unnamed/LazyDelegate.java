/*
 * Zero-argument function that, for kind 0, invokes the owner's favorites factory and casts the
 * result to FavoritesDataProvider; any other kind invokes the dispatch factory and casts the
 * result to DispatchResult.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyDelegate extends Lambda implements Function0 {
    public final int kind;
    public final ProviderSettings owner;

    public LazyDelegate(ProviderSettings providerSettings, int i) {
        super(0);
        this.kind = i;
        this.owner = providerSettings;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ProviderSettings providerSettings = this.owner;
        switch (i) {
            case 0:
                // Each call invokes the factory again, and this class caches nothing.
                return (FavoritesDataProvider) ((ObjectLambdaDispatcher) providerSettings.favoritesFactory).invoke();
            default:
                return (DispatchResult) ((DispatchTask) providerSettings.dispatchFactory).invoke();
        }
    }
}
