/*
 * Resolves AppNavEntryPoint from the application behind the current Compose context and remembers
 * it across recompositions.
 */
package co.brivarix.ui.navigation;

import android.content.Context;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.Contexts;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;

public final class AppNavEntryPointKt {
   public static final AppNavEntryPoint rememberAppNavEntryPoint(Composer $composer, int $changed) {
      CompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
      Composer composerImpl = $composer;
      Context context = composerImpl.consume(localContext);
      // The lookup reruns only when LocalContext yields a different Context; otherwise the
      // remembered entry point is returned.
      boolean invalid = composerImpl.changed(context);
      Object remembered = composerImpl.rememberedValue();
      if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         // Going through the application context lets an activity or wrapper context still reach
         // the application-level Hilt graph.
         Context applicationContext = context.getApplicationContext();
         remembered = EntryPoints.get(Contexts.getApplication(applicationContext.getApplicationContext()), AppNavEntryPoint.class);
         composerImpl.updateRememberedValue(remembered);
      }

      return (AppNavEntryPoint)remembered;
   }
}
