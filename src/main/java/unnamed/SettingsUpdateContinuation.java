/*
 * Continuation state for RemoteSettings.updateSettings. It keeps the resume result, a saved mutex
 * and the state label, and each resumption re-enters updateSettings with itself as the argument.
 */
package unnamed;

import com.google.firebase.sessions.settings.RemoteSettings;
import kotlin.coroutines.Continuation;

public final class SettingsUpdateContinuation extends ContinuationBase {

    public final RemoteSettings this$0;

    public MutexLock savedMutex;
    public Object result;
    public int label;

    public SettingsUpdateContinuation(RemoteSettings var1, Continuation var2) {
        super(var2);
        this.this$0 = var1;
    }

    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSettings(this);
    }
}
