/*
 * Adapts a six-argument lambda call into a composable render on ComposableRenderer, choosing the
 * target by lambdaId. Id 0 passes four Function0 actions to renderFourActions; any other id passes
 * three actions and a Boolean to renderThreeActions. Each branch fills in per-argument change
 * flags from the composer. It skips the whole group when nothing changed and the composer allows
 * skipping, and otherwise forwards the flags merged with bits taken from changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambda6
extends Lambda implements FunctionMapper29 {
    public final int lambdaId;
    public final ComposableRenderer content;
    public final int changed;

    /**
     * super(6) declares the arity. lambdaId selects the branch in invoke, and changed supplies the
     * high flag bits forwarded to the renderer.
     */
    public ComposableLambda6(ComposableRenderer composableRenderer, int n2, int n3) {
        super(6);
        this.lambdaId = n3;
        this.content = composableRenderer;
        this.changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6) {
        int n2 = this.lambdaId;
        Unit unitObject = Unit.INSTANCE;
        int n4 = this.changed;
        switch (n2) {
            case 0: {
                Function0 onFirstAction = (Function0)object;
                Function0 onSecondAction = (Function0)object2;
                Function0 onThirdAction = (Function0)object3;
                Function0 onFourthAction = (Function0)object4;
                Composer composer = (Composer)object5;
                int flags = ((Number)object6).intValue();
                int n3;
                // Each argument owns a 3-bit slot in flags, masked by 14, 112, 896 and 7168 for
                // arguments one to four. A slot the caller left at 0 is filled by asking the
                // composer: it gets the slot's changed bit (4, 32, 256, 2048) if the value
                // differs, else its same bit (2, 16, 128, 1024).
                if ((flags & 14) == 0) {
                    n3 = flags | (((ComposerHandleImpl)composer).changed(onFirstAction) ? 4 : 2);
                } else {
                    n3 = flags;
                }
                if ((flags & 112) == 0) {
                    n3 |= ((ComposerHandleImpl)composer).changed(onSecondAction) ? 32 : 16;
                }
                if ((flags & 896) == 0) {
                    n3 |= ((ComposerHandleImpl)composer).changed(onThirdAction) ? 256 : 128;
                }
                if ((flags & 7168) == 0) {
                    n3 |= ((ComposerHandleImpl)composer).changed(onFourthAction) ? 2048 : 1024;
                }
                // nothing changed: skip the group
                if ((n3 & 46811) == 9362) {
                    // Mask 46811 keeps bit 0 and the low two bits of each slot up to bit 15. It
                    // equals 9362 only when slots one to four say same and the caller's bits 13–15
                    // read 8192. For example, four unchanged actions give 1170, plus 8192.
                    // Skipping still requires isSkipping.
                    ComposerHandleImpl composerImpl = (ComposerHandleImpl)composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unitObject;
                    }
                }
                // Keeps bits 1–12 of n3 (mask 8190) and takes bits 13–15 (mask 57344) from changed
                // shifted right by 6, dropping bit 0. For example, changed = 524288 contributes
                // 8192.
                int n5 = n4 >> 6 & 57344 | n3 & 8190;
                this.content.renderFourActions(onFirstAction, onSecondAction, onThirdAction, onFourthAction, composer, n5);
                return unitObject;
            }
            default: {
                Function0 onFirstAction = (Function0)object;
                Function0 onSecondAction = (Function0)object2;
                Function0 onThirdAction = (Function0)object3;
                boolean enabled = (Boolean)object4;
                Composer composer = (Composer)object5;
                int flags = ((Number)object6).intValue();
                int n3;
                if ((flags & 14) == 0) {
                    n3 = flags | (((ComposerHandleImpl)composer).changed(onFirstAction) ? 4 : 2);
                } else {
                    n3 = flags;
                }
                if ((flags & 112) == 0) {
                    n3 |= ((ComposerHandleImpl)composer).changed(onSecondAction) ? 32 : 16;
                }
                if ((flags & 896) == 0) {
                    n3 |= ((ComposerHandleImpl)composer).changed(onThirdAction) ? 256 : 128;
                }
                if ((flags & 7168) == 0) {
                    // The Boolean argument is checked with changedBoolean, using the same
                    // 2048/1024 bits.
                    n3 |= ((ComposerHandleImpl)composer).changedBoolean(enabled) ? 2048 : 1024;
                }
                // nothing changed: skip the group
                if ((n3 & 46811) == 9362) {
                    ComposerHandleImpl composerImpl = (ComposerHandleImpl)composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unitObject;
                    }
                }
                int n5 = n4 >> 6 & 57344 | n3 & 8190;
                this.content.renderThreeActions(onFirstAction, onSecondAction, onThirdAction, enabled, composer, n5);
                return unitObject;
            }
        }
    }
}
