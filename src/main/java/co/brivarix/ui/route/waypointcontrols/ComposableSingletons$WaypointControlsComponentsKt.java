/*
 * Builds three composable lambdas once, in the static initializer, and hands them out through
 * getters. One is a padded column showing both add-stop button variants, one is a row with a
 * spinner animation and a text label, and one is a loading banner. The public static content
 * methods forward to private bodies that hold this UI. Every body first tests its changed bits,
 * then either emits its UI or skips to the end of its group.
 */
package co.brivarix.ui.route.waypointcontrols;

import co.brivarix.ui.theme.BeelineTheme;

import androidx.compose.ui.Alignment;
import unnamed.Logger3;
import androidx.compose.ui.Modifier;
import unnamed.Descriptor;
import unnamed.Function2;
import unnamed.SurfaceOverlay;
import unnamed.ComposableSingletonDispatcher;
import unnamed.TripleArgFunction;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposerUpdater;
import unnamed.ColorConverter;
import unnamed.SurfaceState;
import unnamed.MeasurePolicy;
import unnamed.ComposerImpl;
import unnamed.ArrangementSpec;
import unnamed.CompositionResult;
import unnamed.FocusStateChecks;
import unnamed.ContinuationUtils;
import unnamed.UnitObject;
import unnamed.CompositionResultState;
import unnamed.AssetSpec;
import unnamed.RowLayoutMeasure;
import unnamed.Composer;
import unnamed.ColumnMeasure;
import unnamed.EmailState;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.FontCallback;
import unnamed.DataSource2;
import unnamed.ComposableSingletonDispatcher2;
import unnamed.ActionTarget;
import unnamed.IdentityModifier;
import unnamed.RetryUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$WaypointControlsComponentsKt {
   /**
    * Shared instance with no state of its own; the lambdas live in static fields filled during
    * class initialization.
    */
   public static final ComposableSingletons$WaypointControlsComponentsKt INSTANCE = new ComposableSingletons$WaypointControlsComponentsKt();
   /**
    * Each getter name ends in the key passed to its ComposableLambda below, and the loading banner's
    * key is negative, so the getter names and keys must be kept in step.
    */
   private static Function2 loadingBannerLambda;
   private static Function2 addStopButtonsLambda;
   /**
    * Typed as a three-argument function because its content also receives a row scope besides the
    * composer and the changed bits.
    */
   private static TripleArgFunction calculatingSpinnerLambda;

   /**
    * Returns the lambda created with key -1633465590; the leading underscore in the name stands in
    * for the minus sign.
    */
   public final Function2 getLambda$_1633465590$app() {
      return loadingBannerLambda;
   }

   public final Function2 getLambda$1737032157$app() {
      return addStopButtonsLambda;
   }

   public final TripleArgFunction getLambda$1877454614$app() {
      return calculatingSpinnerLambda;
   }

   static {
      ComposableSingletonDispatcher addStopButtons = new ComposableSingletonDispatcher(23);
      addStopButtonsLambda = ComposableLambdaKt.composableLambdaInstance(1737032157, false, addStopButtons);
      ComposableSingletonDispatcher2 calculatingSpinner = new ComposableSingletonDispatcher2(27);
      calculatingSpinnerLambda = ComposableLambdaKt.composableLambdaInstance(1877454614, false, calculatingSpinner);
      ComposableSingletonDispatcher loadingBanner = new ComposableSingletonDispatcher(24);
      loadingBannerLambda = ComposableLambdaKt.composableLambdaInstance(-1633465590, false, loadingBanner);
   }

   /**
    * Public bridges so code outside the class can reach the private bodies; each returns the Unit
    * singleton.
    */
   public static UnitObject calculatingSpinnerContent(EmailState rowScope, Composer composer, int changed) {
      return lambda_1877454614$lambda$0(rowScope, composer, changed);
   }

   public static UnitObject addStopButtonsContent(Composer composer, int changed) {
      return lambda_1737032157$lambda$0(composer, changed);
   }

   public static UnitObject loadingBannerContent(Composer composer, int changed) {
      return lambda__1633465590$lambda$0(composer, changed);
   }

   // Column holding both add-stop button variants.
   private static final UnitObject lambda_1737032157$lambda$0(Composer composer, int changed) {
      // Runs unless the low two bits of changed equal 2, with bit 0 passed as the force flag:
      // changed = 2 gives shouldRun false and forced 0, which lets the composer skip, while
      // changed = 3 gives true and 1.
      boolean shouldRun = (changed & 3) != 2;
      int forced = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(forced, shouldRun)) {
         Modifier modifier = FontCallback.paddingAll(IdentityModifier.INSTANCE, 16.0F);
         ColumnMeasure measurePolicy = ColumnKt.columnMeasurePolicy(new ArrangementSpec(8.0F, true, new Logger3(7)), Alignment.horizontal, composerImpl, 6);
         // The compound key hash is folded from long to int here and later written to the node as
         // its composite key.
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         MeasurePolicy localMap = composerImpl.currentLocalMap();
         Modifier materialized = RetryUtils.materialize(composerImpl, modifier);
         // Emit the layout node: create it while inserting, otherwise reuse the existing one.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(ActionTarget.nodeFactory);
         } else {
            composerImpl.useNode();
         }
         // Configure the node just emitted with its measure policy, composition locals, key hash
         // and modifier; the two buttons below become its children.
         ComposerUpdater.update(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ComposerUpdater.update(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer integer = hashCode;
         ComposerUpdater.update(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
         ComposerUpdater.updateKeyHash(composerImpl);
         ComposerUpdater.update(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // The two calls differ only in the second argument. The default mask 5 is binary 101, so
         // the first and third arguments, passed as null, fall back to their defaults.
         WaypointControlsComponentsKt.AddStopButton(null, true, null, composerImpl, 48, 5);
         WaypointControlsComponentsKt.AddStopButton(null, false, null, composerImpl, 48, 5);
         // Closes the node opened by startReusableNode, so the run branch must always reach this
         // call.
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return UnitObject.INSTANCE;
   }

   // Row with the calculating spinner animation and its label.
   private static final UnitObject lambda_1877454614$lambda$0(EmailState rowScope, Composer composer, int changed) {
      // Mask 0x11 tests bits 0 and 4: changed = 16 gives shouldRun false, while 17 or 0 gives
      // true.
      boolean shouldRun = (changed & 0x11) != 16;
      int forced = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(forced, shouldRun)) {
         BeelineTheme theme = BeelineTheme.INSTANCE;
         // Horizontal padding uses spacingM and vertical padding uses spacingS, both from the
         // theme dimensions; spacingS is read again below for the row arrangement.
         float spacingM_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
         float spacingS_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
         Modifier modifier = FontCallback.paddingSymmetric(IdentityModifier.INSTANCE, spacingM_D9Ej5fM, spacingS_D9Ej5fM);
         DataSource2 verticalAlignment = Alignment.vertical;
         float spacingS_D9Ej5fM1 = theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
         RowLayoutMeasure measurePolicy = RowKt.rowMeasurePolicy(new ArrangementSpec(spacingS_D9Ej5fM1, true, new Logger3(7)), verticalAlignment, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
         MeasurePolicy localMap = composerImpl.currentLocalMap();
         Modifier materialized = RetryUtils.materialize(composerImpl, modifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(ActionTarget.nodeFactory);
         } else {
            composerImpl.useNode();
         }
         ComposerUpdater.update(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         ComposerUpdater.update(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer integer = hashCode;
         ComposerUpdater.update(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
         ComposerUpdater.updateKeyHash(composerImpl);
         ComposerUpdater.update(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
         // Loads calculating_spinner.json through rememberComposition, unwraps the resulting state
         // with the helper below, and passes that value to the animation.
         ColorConverter.animation(lambda_1877454614$lambda$0$0$0(ContinuationUtils.rememberComposition(new AssetSpec("calculating_spinner.json"), composerImpl, 6)), null, composerImpl, 1573248,
               4194234);
         // The label comes from a string resource and is drawn in the theme's dark grey with the
         // bodySubheadLeft style.
         String text = FocusStateChecks.stringResource(composerImpl, 2132017621);
         SurfaceState bodySubheadLeft = theme.getTypography(composerImpl, 6).getBodySubheadLeft();
         SurfaceOverlay.text(text, null, theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false,
               0, 0, null, bodySubheadLeft, composerImpl, 0, 0, 131066);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return UnitObject.INSTANCE;
   }

   /**
    * The casts throw ClassCastException if the result is not a CompositionResultState or its value
    * is not a Descriptor.
    */
   private static final Descriptor lambda_1877454614$lambda$0$0$0(CompositionResult result) {
      return (Descriptor) ((CompositionResultState) result).getValue();
   }

   /**
    * Uses the same changed-bit test as the column. The default mask 1 means the first argument,
    * passed as null, takes its default.
    */
   private static final UnitObject lambda__1633465590$lambda$0(Composer composer, int changed) {
      boolean shouldRun = (changed & 3) != 2;
      int forced = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(forced, shouldRun)) {
         WaypointControlsComponentsKt.LoadingBanner(null, composerImpl, 0, 1);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return UnitObject.INSTANCE;
   }
}
