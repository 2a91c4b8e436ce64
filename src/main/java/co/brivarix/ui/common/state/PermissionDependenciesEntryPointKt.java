/*
 * Provides composables with the permission dependencies by looking them up on the application's
 * Hilt component. The lookup result is cached in the composition and redone only when the local
 * context changes.
 */
package co.brivarix.ui.common.state;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;

public final class PermissionDependenciesEntryPointKt {
    public static final PermissionDependenciesEntryPoint rememberPermissionDependenciesEntryPoint(Composer composer,
            int changed) {
        CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        Composer runtime = composer;
        Context context = runtime.consume(localContext);
        boolean contextChanged = runtime.changed(context);
        Object remembered = runtime.rememberedValue();
        // The lookup runs again only when the consumed context differs from the previous pass or
        // nothing has been remembered yet. Otherwise the cached entry point is returned.
        if (contextChanged || remembered == Composer.Companion.getEmpty()) {
            Context applicationContext = context.getApplicationContext();
            // Passing the application context lets Contexts.getApplication reach the Application
            // object even when the composition context is an Activity.
            remembered = EntryPoints.get(Contexts.getApplication(applicationContext.getApplicationContext()),
                    PermissionDependenciesEntryPoint.class);
            runtime.updateRememberedValue(remembered);
        }
        return (PermissionDependenciesEntryPoint) remembered;
    }
}
