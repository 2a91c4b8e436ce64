/*
 * Composable lambda body that either skips through X or renders a ContentBlock built from key,
 * enabled, content and scope, with owner provided through CompositionLocals.current.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaInvoker implements d54 {
    public final ValueProvider owner;
    public final long key;
    public final boolean enabled;
    public final Modifier content;
    public final ScopeHolder scope;

    public ComposableLambdaInvoker(ValueProvider owner, long key, boolean enabled, Modifier content, ScopeHolder scope) {
        this.owner = owner;
        this.key = key;
        this.enabled = enabled;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        qq1 composer = (qq1) composerObj;
        int flags = (Integer) flagsObj;
        // valid is false only when the low two bits are exactly 2: flags 6 gives false, while
        // flags 3 or 0 gives true.
        boolean valid = (flags & 3) != 2;
        int bits = flags & 1;
        j64 composerImpl = (j64) composer;
        // U decides from the low bit and valid whether the body runs; when it returns false, X is
        // called and nothing is rendered.
        if (composerImpl.U(bits, valid)) {
            ContentRenderer.render(CompositionLocals.current.provides(owner), Analytics.composableLambda(1260045569, new ContentBlock(key, enabled, content, scope), composerImpl), composerImpl, 56);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
