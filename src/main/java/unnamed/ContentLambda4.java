/*
 * Compose content lambda that renders one route-details view through ResultFactory, carrying the
 * enabled flag, content model, display configuration and route state captured at creation. On each
 * invocation it asks the composer whether to run; if not, it skips the group and the previous
 * output is kept.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda4 implements Function2 {

   public final boolean enabled;
   public final ContentModel model;
   public final DisplayConfiguration configuration;
   public final RouteDetailsState modifier;

   public ContentLambda4(boolean z, ContentModel contentModel, DisplayConfiguration displayConfiguration, RouteDetailsState routeDetailsState) {
      this.enabled = z;
      this.model = contentModel;
      this.configuration = displayConfiguration;
      this.modifier = routeDetailsState;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      int intValue = ((Number) obj2).intValue();
      // In the changed mask, low bits equal to 2 mean no input changed; any other value counts as
      // changed, and bit 0 alone is passed as the force flag.
      boolean changed = (intValue & 3) != 2;
      int force = intValue & 1;
      Composer impl = (Composer) composer;
      if (impl.shouldExecute(force, changed)) {
         ResultFactory factory = ResultFactory.INSTANCE;
         RouteDetailsState modifier = this.modifier;
         // The composer is forwarded together with a fixed flags constant as the last argument.
         factory.render(this.enabled, this.model, this.configuration, modifier, impl, 114822144);
      } else {
         impl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
