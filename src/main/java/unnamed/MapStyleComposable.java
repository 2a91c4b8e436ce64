/*
 * Composable body for a map screen. It forwards its captured style URL, camera, viewport, flags
 * and seven content slots into ResultFactory.createMapStyle. It also passes a composable lambda
 * that builds MapContentLambda from the compass, interactivity, camera, state and route details.
 * It follows the composer's change-tracking protocol: it records whether the incoming content
 * changed, then either runs the body or skips to the end of its group.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;

public final class MapStyleComposable implements Function3 {
   public final ScreenEvent2 style;
   public final boolean showCompass;
   public final boolean enableGestures;
   public final Converter viewport;
   public final ActionSource2 camera;
   public final boolean interactive;
   public final Function2 content1;
   public final Function2 content2;
   public final Function2 content3;
   public final Function2 content4;
   public final Function2 content5;
   public final Function2 content6;
   public final Function2 content7;
   public final MapStateHolder state;
   public final RouteDetailsState scope;

   public MapStyleComposable(ScreenEvent2 style, boolean showCompass, boolean enableGestures, Converter viewport, ActionSource2 camera, boolean interactive, Function2 content1, Function2 content2, Function2 content3, Function2 content4, Function2 content5, Function2 content6, Function2 content7, MapStateHolder state, RouteDetailsState scope) {
      this.style = style;
      this.showCompass = showCompass;
      this.enableGestures = enableGestures;
      this.viewport = viewport;
      this.camera = camera;
      this.interactive = interactive;
      this.content1 = content1;
      this.content2 = content2;
      this.content3 = content3;
      this.content4 = content4;
      this.content5 = content5;
      this.content6 = content6;
      this.content7 = content7;
      this.state = state;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object contentArg, Object composerArg, Object flagsArg) {
      Function2 mapContent = (Function2)contentArg;
      Composer composer = (Composer)composerArg;
      int flags = ((Number)flagsArg).intValue();
      // When the caller left the content's change bits unset, the composer is asked directly: 4
      // marks the content changed, 2 marks it unchanged.
      if ((flags & 6) == 0) {
         boolean contentChanged = ((Composer)composer).changed(mapContent);
         int changeBits;
         if (contentChanged) {
            changeBits = 4;
         } else {
            changeBits = 2;
         }

         flags |= changeBits;
      }

      boolean shouldRun;
      // The body may be skipped only when these bits equal exactly 18; e.g. flags 2 gives 2 & 19 =
      // 2, so it runs, while flags 18 lets the composer skip if allowed.
      if ((flags & 19) != 18) {
         shouldRun = true;
      } else {
         shouldRun = false;
      }

      Composer composerImpl = (Composer)composer;
      if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
         ResultFactory factory = ResultFactory.DEFAULT;
         String url = this.style.config.url;
         RouteDetailsState routeScope = this.scope;
         boolean compass = this.showCompass;
         boolean isInteractive = this.interactive;
         ActionSource2 mapCamera = this.camera;
         MapStateHolder mapState = this.state;
         ComposableLambda lambda = Analytics.composableLambda(1409265477, new MapContentLambda(compass, isInteractive, mapCamera, mapState, routeScope), composerImpl);
         // The content's change bits are shifted into the next argument slot; e.g. flags 4 becomes
         // (4 << 3) & 112 = 32.
         factory.createMapStyle(url, mapContent, compass, this.enableGestures, this.viewport, mapCamera, isInteractive, this.content1, this.content2, this.content3, this.content4, this.content5, this.content6, this.content7, mapState, null, lambda, composerImpl, flags << 3 & 112);
      } else {
         // Skipping keeps the composer's group structure consistent without re-emitting the map.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
