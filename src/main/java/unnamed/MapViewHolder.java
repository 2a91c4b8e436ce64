/*
 * Composable rendering that shows an overlay for the held MapView with fading visibility. It
 * remembers an alpha state that starts at 0.0F and a visibility state that starts at false. It
 * launches an effect that receives this holder and both states. It builds a modifier from 4.0F
 * padding, the controls alignment, the remembered alpha and a pointer-input handler. The
 * visibility state drives animatedVisibility with fade transitions, and the restart scope re-runs
 * the whole call on recomposition.
 */
package unnamed;

import kotlin.Unit;
import com.mapbox.maps.MapView;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class MapViewHolder {
   public final MapView mapView;

   public MapViewHolder(MapView mapView) {
      this.mapView = mapView;
   }

   public final void renderMapView(Modifier modifier, PaddingSpec padding, AlignmentSpec alignment, boolean primaryEnabled, boolean secondaryEnabled, EffectBlock content, ComposerApi composerApi, int changed) {
      ComposerCore composer = (ComposerCore)composerApi;
      // Each start group below is closed by a matching end or by endRestartGroup, and these pairs
      // must stay balanced for the composer's group tracking.
      composer.startRestartGroup(-1104667576);
      Boolean key = true;
      // Change flags for the parameters, with defaults marked for all but this holder
      int dirty = changed | 0x36db6;
      // The composer checks whether this holder changed only when the caller left that flag range
      // clear; the result sets one of two flag values.
      if ((changed & 0x380000) == 0) {
         dirty |= composer.changed(this) ? 1048576 : 524288;
      }

      Modifier usedModifier;
      PaddingSpec usedPadding;
      AlignmentSpec usedAlignment;
      EffectBlock usedContent;
      // The body is skipped only when the masked flags equal 599186 and the composer allows
      // skipping; the passed arguments are then kept for the restart.
      if ((0x2db6db & dirty) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         usedModifier = modifier;
         usedPadding = padding;
         usedAlignment = alignment;
         usedContent = content;
      } else {
         // On this path the defaults replace the passed modifier, padding, alignment and content,
         // and both flags are set to true for the restart.
         PaddingBox defaultPadding = new PaddingBox(4.0F, 4.0F, 4.0F, 4.0F);
         BiasedAlignment defaultAlignment = AlignmentPresets.controlsAlignment;
         ContentLambda defaultContent = ContentLambdas.EMPTY;
         composer.startReplaceableGroup(-492369756);
         Object alphaValue = composer.rememberedValue();
         EmptyMarker2 empty = Composer.Companion.getEmpty();
         // The empty sentinel marks a first composition: the state is created once, and later
         // compositions get the stored object back.
         if (alphaValue == empty) {
            alphaValue = androidx.compose.runtime.e.e(0.0F);
            composer.updateRememberedValue(alphaValue);
         }

         composer.end(false);
         MutableState alphaState = (MutableState)alphaValue;
         composer.startReplaceableGroup(-492369756);
         Object visibleValue = composer.rememberedValue();
         if (visibleValue == empty) {
            visibleValue = androidx.compose.runtime.e.e(Boolean.FALSE);
            composer.updateRememberedValue(visibleValue);
         }

         composer.end(false);
         Object[] keys = new Object[4];
         keys[0] = alphaState;
         keys[1] = this;
         MutableState visibleState = (MutableState)visibleValue;
         keys[2] = visibleState;
         keys[3] = key;
         composer.startReplaceableGroup(-568225417);
         boolean keysChanged = false;
         // A change in any of the four keys, or a first composition, rebuilds the effect and
         // stores it.
         for (int index = 0; index < 4; index++) {
            keysChanged |= composer.changed(keys[index]);
         }

         Object effect = composer.rememberedValue();
         if (keysChanged || effect == empty) {
            effect = new EffectLambdas(20, null, this, alphaState, visibleState);
            composer.updateRememberedValue(effect);
         }

         composer.end(false);
         EffectBlock effectBlock = (EffectBlock)effect;
         Unit unit = Unit.INSTANCE;
         ComposeEffects.launchedEffect(composer, effectBlock, unit);
         boolean visible = (Boolean)visibleState.getValue();
         // The two tweens differ only in their second argument: 0 for the fade-in and 500 for the
         // fade-out.
         EnterAnimation enter = FadeTransitions.fadeIn(ComposeEffects.tween(500, 0, null, 6), 2);
         ExitAnimation exit = FadeTransitions.fadeOut(ComposeEffects.tween(500, 500, null, 4), 2);
         composer.startReplaceableGroup(1868333135);
         IdentityModifier base = IdentityModifier.INSTANCE;
         Modifier padded = PaddingModifiers.padding(base, defaultPadding).then(base);
         Modifier aligned = CardUtils.alpha(AlignScope.INSTANCE.align(padded, defaultAlignment), ((Number)alphaState.getValue()).floatValue());
         composer.startReplaceableGroup(511388516);
         boolean thisChanged = composer.changed(this);
         boolean handlerChanged = composer.changed(key) | thisChanged;
         Object handler = composer.rememberedValue();
         // The pointer handler is rebuilt only when this holder or key changes, or on a first
         // composition.
         if (handlerChanged || handler == empty) {
            handler = new PointerLambdas(this, null, 27);
            composer.updateRememberedValue(handler);
         }

         composer.end(false);
         EffectBlock pointerBlock = (EffectBlock)handler;
         PointerPolicy pointerPolicy = PointerInputModifiers.EMPTY_POINTER_POLICY;
         Modifier withInput = aligned.then(new PointerInputNode(unit, null, new PointerInputHandlerAdapter(pointerBlock), 6));
         composer.end(false);
         VisibilityAnimations.animatedVisibility(visible, withInput, enter, exit, null, ComposableLambdas.composableLambda(composer, -1301860064, new MapOverlayContent(dirty)), composer, 200064, 16);
         usedModifier = base;
         usedPadding = defaultPadding;
         usedAlignment = defaultAlignment;
         usedContent = defaultContent;
         primaryEnabled = true;
         secondaryEnabled = true;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // A null scope means no restart is needed, so no restart lambda is registered.
      if (scope == null) {
         return;
      }

      // The caller's original changed flags, not dirty, are passed, so the restart recomputes
      // them.
      scope.updateScope(new MapViewHolderRestart(this, usedModifier, usedPadding, usedAlignment, primaryEnabled, secondaryEnabled, usedContent, changed));
   }
}
