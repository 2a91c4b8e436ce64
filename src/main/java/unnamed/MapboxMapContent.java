/*
 * Composable content for a MapboxMap, reached through the single INSTANCE; it wraps
 * MapContentSingletons.content in a restart group so the call can be replayed on recomposition.
 */
package unnamed;

import com.mapbox.maps.MapboxMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class MapboxMapContent {
   public static final MapboxMapContent INSTANCE = new MapboxMapContent();

   public final void Content(MapboxMap map, Composer composer, int changed) {
      Composer composerImpl = (Composer) composer;
      composerImpl.startRestartGroup(461760989);
      MapContentSingletons.content.render(map, composerImpl, 8);
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      // A null scope means nothing can restart this group, so no restart lambda is registered.
      if (scope == null) {
         return;
      }
      // Re-invokes this content when the scope recomposes.
      scope.updateScope(new ComposableRestartLambda(this, map, changed, 1));
   }
}
