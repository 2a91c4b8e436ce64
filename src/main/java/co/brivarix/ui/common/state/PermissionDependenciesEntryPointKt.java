package co.brivarix.ui.common.state;

import android.content.Context;

import unnamed.AndroidLocals;
import androidx.compose.runtime.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerRuntime;
import unnamed.CompositionLocalKey;
import unnamed.ContextUtils;
import unnamed.UiHelpers;

public final class PermissionDependenciesEntryPointKt {
    public static final PermissionDependenciesEntryPoint rememberPermissionDependenciesEntryPoint(Composer composer,
            int changed) {
        // The entry point is resolved once per context and kept; it is rebuilt only when the local
        // context object changes.
        CompositionLocalKey localContext = AndroidLocals.LOCAL_CONTEXT;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        Context context = (Context) runtime.consume(localContext);
        boolean contextChanged = runtime.changed(context);
        Object remembered = runtime.rememberedValue();
        if (contextChanged || remembered == ComposerDefaults.EMPTY) {
            // The lookup goes through the application context, so every caller shares the
            // app-level dependencies whatever activity or wrapper context supplies the
            // composition.
            Context applicationContext = context.getApplicationContext();
            remembered = UiHelpers.getEntryPoint(ContextUtils.getApplication(applicationContext.getApplicationContext()),
                    PermissionDependenciesEntryPoint.class);
            runtime.updateRememberedValue(remembered);
        }
        return (PermissionDependenciesEntryPoint) remembered;
    }
}
