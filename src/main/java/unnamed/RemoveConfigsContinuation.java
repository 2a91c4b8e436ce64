/*
 * Resumes the settings cache's removeConfigs suspend function after it suspends, holding that
 * function's result and state label.
 */
package unnamed;

import com.google.firebase.sessions.settings.SettingsCacheImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveConfigsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsCacheImpl settingsCache;

    public RemoveConfigsContinuation(SettingsCacheImpl settingsCacheImpl, Continuation continuation) {
        super(continuation);
        this.settingsCache = settingsCacheImpl;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit tells removeConfigs it is being resumed with this object rather
        // than called afresh, so it reuses this state.
        this.label |= Integer.MIN_VALUE;
        return this.settingsCache.removeConfigs$com_google_firebase_firebase_sessions(this);
    }
}
