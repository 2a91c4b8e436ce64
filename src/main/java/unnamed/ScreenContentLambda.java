/*
 * Composable lambda with two shapes that share one set of loosely typed fields. Each constructor
 * fixes variant and fills the fields with that variant's argument types. invoke casts the fields
 * back to those types and calls either ScreenComposables.routeContent or
 * ScreenComposables.sheetLayout with the composer. The result is always the shared unit value
 * lna.a.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionBase;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements d54 {
   /**
    * A value of 0 selects the routeContent path and 1 selects the sheetLayout path. The same field
    * holds different types per variant, so a cast in invoke only matches the constructor that set
    * it.
    */
   public final int variant;
   public final d54 leading;
   public final d54 trailing;
   public final Object body;
   public final d54 fallback;
   public final int flags;
   public final boolean enabled;
   public final int tag;
   public final Object header;
   public final Object footer;
   public final FunctionBase strategy;
   public final Object state;
   public final Object style;
   public final Object scrollState;
   public final Object overlay;
   public final Object insets;

   /**
    * Variant 1 captures sheet layout slots. Parameters are passed in a different order from the
    * field declarations, so match them by name when editing.
    */
   public ScreenContentLambda(d54 leading, d54 trailing, Function3 body, d54 fallback, d54 strategy, d54 header, d54 footer, boolean enabled, SheetConfig state, PanelConfig style, so1 scrollState, d54 overlay, z97 insets, int flags, int tag) {
      this.variant = 1;
      this.leading = leading;
      this.trailing = trailing;
      this.body = body;
      this.fallback = fallback;
      this.strategy = strategy;
      this.header = header;
      this.footer = footer;
      this.enabled = enabled;
      this.state = state;
      this.style = style;
      this.scrollState = scrollState;
      this.overlay = overlay;
      this.insets = insets;
      this.flags = flags;
      this.tag = tag;
   }

   /**
    * Variant 0 captures route content arguments. Here header holds a Modifier, footer a
    * SurfaceState, state a Converter, overlay a RouteDetailsState and insets a ModelState.
    */
   public ScreenContentLambda(ScreenEvent2 body, p44 strategy, Modifier header, boolean enabled, SurfaceState footer, d54 leading, d54 trailing, d54 fallback, Converter state, ViewConfig style, nb5 scrollState, int flags, int tag, RouteDetailsState overlay, ModelState insets, int changed) {
      this.variant = 0;
      this.body = body;
      this.strategy = strategy;
      this.header = header;
      this.enabled = enabled;
      this.footer = footer;
      this.leading = leading;
      this.trailing = trailing;
      this.fallback = fallback;
      this.state = state;
      this.style = style;
      this.scrollState = scrollState;
      this.flags = flags;
      this.tag = tag;
      this.overlay = overlay;
      this.insets = insets;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      lna unit = lna.a;
      switch (this.variant) {
      case 0: {
         ScreenEvent2 event = (ScreenEvent2) this.body;
         p44 onEvent = (p44) this.strategy;
         Modifier op = (Modifier) this.header;
         SurfaceState surface = (SurfaceState) this.footer;
         Converter converter = (Converter) this.state;
         ViewConfig viewConfig = (ViewConfig) this.style;
         nb5 scrollValue = (nb5) this.scrollState;
         RouteDetailsState routeDetails = (RouteDetailsState) this.overlay;
         ModelState model = (ModelState) this.insets;
         qq1 composer = (qq1) composerArg;
         // Variant 0 does not read changedArg. It passes a fixed flag constant through
         // adjustChangedFlags instead.
         int updatedFlags = ScreenComposables.adjustChangedFlags(918552577);
         ScreenComposables.routeContent(event, onEvent, op, this.enabled, surface, this.leading, this.trailing, this.fallback, converter, viewConfig, scrollValue, this.flags, this.tag, routeDetails, model, composer, updatedFlags);
         return unit;
      }
      default: {
         Function3 bodyContent = (Function3) this.body;
         d54 strategyContent = (d54) this.strategy;
         d54 headerContent = (d54) this.header;
         d54 footerContent = (d54) this.footer;
         SheetConfig sheetConfig = (SheetConfig) this.state;
         PanelConfig panelConfig = (PanelConfig) this.style;
         so1 scrollValue = (so1) this.scrollState;
         d54 overlayContent = (d54) this.overlay;
         z97 insetsValue = (z97) this.insets;
         qq1 composer = (qq1) composerArg;
         // Variant 1 sets the lowest bit of the stored flags before adjusting them and adjusts the
         // stored tag separately. changedArg is not read here either.
         int updatedFlags = ScreenComposables.adjustChangedFlags(this.flags | 1);
         int updatedTag = ScreenComposables.adjustChangedFlags(this.tag);
         ScreenComposables.sheetLayout(this.leading, this.trailing, bodyContent, this.fallback, strategyContent, headerContent, footerContent, this.enabled, sheetConfig, panelConfig, scrollValue, overlayContent, insetsValue, composer, updatedFlags, updatedTag);
         return unit;
      }
      }
   }
}
