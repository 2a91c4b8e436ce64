/*
 * Renders the Plus promotion card and three previews of it. PlusHomeNotification emits a
 * clickable, clipped box holding a background image chosen by activity type and a translucent dark
 * overlay. Inside it sits a padded column with a title-and-icon row, the description and a badge
 * chosen by offer type through PlusAssetsKt. Each layout node is opened with beginNode, created on
 * insertion or reused, given its measure policy, locals, key hash and modifier, and closed by
 * endGroup in reverse order. A restart scope then stores a lambda that re-enters the composable
 * through homeNotificationLambda, and the previews follow the same restart pattern.
 */
package co.brivarix.ui.plus;

import co.brivarix.ui.theme.BeelineTheme;

import com.revenuecat.purchases.models.Period;

import kotlin.jvm.functions.Function0;

import unnamed.ActionWrapper;
import unnamed.ActivityType;
import androidx.compose.ui.Alignment;
import unnamed.ArrangementSpec;
import unnamed.BeelineColors2;
import unnamed.BoxContentScope;
import unnamed.BoxLayout;
import unnamed.BuilderHelper;
import unnamed.Changed;
import unnamed.ColumnMeasure;
import unnamed.ComposableScreenInvoker;
import unnamed.ComposableScreenLambda2;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposerImpl;
import unnamed.ComposerUpdater;
import unnamed.Composer;
import androidx.compose.ui.Modifier;
import unnamed.DurationFactory;
import unnamed.Empty;
import unnamed.FocusStateChecks;
import unnamed.FocusUtils;
import unnamed.FontCallback;
import unnamed.IconFactory;
import unnamed.IdentityModifier;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.Logger3;
import unnamed.MeasurePolicy;
import unnamed.ModifierCompanion;
import unnamed.ModifierElement;
import unnamed.OfferEntry;
import unnamed.OfferVariant;
import unnamed.PaintFactory;
import unnamed.RecomposeScope;
import unnamed.ContentScales;
import unnamed.RetryUtils;
import unnamed.RowLayoutMeasure;
import unnamed.ResultKt;
import unnamed.SharedEmptyState;
import unnamed.SizeModifier;
import unnamed.SurfaceOverlay;
import unnamed.SurfaceState;
import unnamed.ErrorMessage;
import unnamed.WorkResults;
import unnamed.UnitObject;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class PlusNotificationKt {
    public static final void PlusHomeNotification(PlusNotificationUiState plusNotificationUiState, Modifier chainableOp, Function0 function0, Composer composer, int changed, int defaults) {
        // Only the state is null-checked here; a modifier or action argument is replaced only when
        // its defaults bit is set.
        plusNotificationUiState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.beginRestartGroup(1317241030);
        // Per-parameter change flags; parameters left at their default count as unchanged.
        int dirty = (changed & 6) == 0 ? (composerImpl.changed(plusNotificationUiState) ? 4 : 2) | changed : changed;
        // A default modifier sets both of its flag bits (48), so the 16 bit tested below reads as
        // unchanged; a default click action likewise sets 384.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(chainableOp) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        // The second argument is false only when the force bit is clear and every parameter reads
        // unchanged. For example, dirty = 2 | 16 | 128 = 146 gives false, while a changed click
        // action puts 256 in place of 128, so dirty & 147 = 18 and the body runs.
        if (!composerImpl.shouldRender(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.skipGroup();
        } else {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            if ((defaults & 2) != 0) {
                chainableOp = identityModifier;
            }
            if ((defaults & 4) != 0) {
                // The default action is kept in the composer's slot table. The first composition
                // finds the empty sentinel, creates an ActionWrapper and stores it, and later
                // compositions read the same instance back, so the clickable gets a stable
                // callback.
                Object slot = composerImpl.nextSlot();
                if (slot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    slot = new ActionWrapper(16);
                    composerImpl.storeSlot(slot);
                }
                function0 = (Function0) slot;
            }
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // Clips the caller's modifier to the theme's medium shape first, then adds function0
            // as the click handler.
            Modifier clickableModifier = DurationFactory.clickable(FocusUtils.clip(chainableOp, beelineTheme.getShapes(composerImpl, 6).getMedium()), false, null, function0, 15);
            IntrinsicMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.BOX, false);
            // The compound key hash and current locals are captured before beginNode, then set on
            // the node together with its measure policy and modifier.
            int hashCode = Long.hashCode(composerImpl.compoundKey);
            MeasurePolicy locals = composerImpl.currentLocals();
            Modifier boxModifier = RetryUtils.resolveModifier(composerImpl, clickableModifier);
            ModifierCompanion.INSTANCE.getClass();
            composerImpl.beginNode();
            // inserting is true when the node does not exist yet, so a new UI node is created;
            // otherwise the existing node is reused and only its properties are set again.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.reuseNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposerUpdater.applyKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            // Emitted first, the background image fills the box beneath the overlay and the
            // column.
            PaintFactory.image(DurationFactory.loadPainter(PlusAssetsKt.getPlusBackground(plusNotificationUiState.getActivityType()), composerImpl, 0), null, boxScope.matchParent(), null, ContentScales.BACKGROUND_SCALE, 0.0f, null, composerImpl, 24632, 104);
            // A black layer at 30% alpha covers the image, darkening it behind the white text.
            BoxLayout.box(WorkResults.background(boxScope.matchParent(), BeelineColors2.withAlpha(0.3f, beelineTheme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU()), FocusStateChecks.DEFAULT_SHAPE), composerImpl, 0);
            // The column is padded by spacingM and spaces its children by the same spacingM.
            Modifier columnPadding = FontCallback.padding(Empty.BASE_MODIFIER, beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
            float spacingM_D9Ej5fM = beelineTheme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            ColumnMeasure columnMeasure = ColumnKt.columnMeasurePolicy(new ArrangementSpec(spacingM_D9Ej5fM, true, new Logger3(7)), Alignment.HORIZONTAL, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compoundKey);
            MeasurePolicy locals2 = composerImpl.currentLocals();
            Modifier columnModifier = RetryUtils.resolveModifier(composerImpl, columnPadding);
            composerImpl.beginNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.reuseNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasure);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
            BuilderHelper.updateKeyHash(hashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            // The row holds the title and a trailing icon, both drawn in white.
            RowLayoutMeasure rowMeasure = RowKt.rowMeasurePolicy(ResultKt.ARRANGEMENT, Alignment.VERTICAL, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.compoundKey);
            MeasurePolicy locals3 = composerImpl.currentLocals();
            Modifier rowModifier = RetryUtils.resolveModifier(composerImpl, identityModifier);
            composerImpl.beginNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.reuseNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasure);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals3);
            BuilderHelper.updateKeyHash(hashCode3, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            ErrorMessage title = plusNotificationUiState.getTitle();
            // The title resolves an ErrorMessage against the composer, while the description below
            // is a string resource id looked up through resolveString.
            String titleText = title.resolve(composerImpl);
            SurfaceState h4Left = beelineTheme.getTypography(composerImpl, 6).getH4Left();
            long white_0d7_KjU = beelineTheme.getColors(composerImpl, 6).getWhite_0d7_KjU();
            SurfaceOverlay.text(titleText, new SizeModifier(1.0f, true), white_0d7_KjU, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, h4Left, composerImpl, 0, 0, 131064);
            IconFactory.icon(DurationFactory.loadPainter(2131230966, composerImpl, 0), null, null, beelineTheme.getColors(composerImpl, 6).getWhite_0d7_KjU(), composerImpl, 56, 4);
            // Closes the row. The two endGroup calls after the badge close the column and then the
            // box, matching the three beginNode calls in reverse.
            composerImpl.endGroup(true);
            String description = FocusStateChecks.resolveString(composerImpl, plusNotificationUiState.getDescription());
            SurfaceState bodyLeft = beelineTheme.getTypography(composerImpl, 6).getBodyLeft();
            SurfaceOverlay.text(description, null, beelineTheme.getColors(composerImpl, 6).getWhite_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLeft, composerImpl, 0, 0, 131066);
            Modifier badgeModifier = Empty.size(new ModifierElement(Alignment.HORIZONTAL), 22.0f);
            // The 22-unit badge comes from getNotificationBadgeDrawable, so an empty offer, or a
            // variant without its own badge, shows the default badge.
            PaintFactory.image(DurationFactory.loadPainter(PlusAssetsKt.getNotificationBadgeDrawable(plusNotificationUiState.getOfferType()), composerImpl, 0), null, badgeModifier, null, null, 0.0f, null, composerImpl, 56, 120);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        }
        // When a scope is returned, its updateBlock captures the parameters together with the
        // original changed and defaults, so this composable can be rerun on its own.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableScreenLambda2(changed, defaults, 28, chainableOp, plusNotificationUiState, function0);
        }
    }

    private static final UnitObject emptyPlusHomeNotificationActionImpl() {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject homeNotificationLambdaImpl(PlusNotificationUiState plusNotificationUiState, Modifier chainableOp, Function0 function0, int changed, int defaults, Composer composer, int scopeChanged) {
        // Passes changed with the force bit set, through Changed.updateFlags, back into
        // PlusHomeNotification with the same defaults.
        PlusHomeNotification(plusNotificationUiState, chainableOp, function0, composer, Changed.updateFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    private static final void PlusNotificationMotoAnniversaryPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.beginRestartGroup(-725103501);
        // The second argument is simply changed != 0, since the preview has no parameters of its
        // own.
        if (composerImpl.shouldRender(changed & 1, changed != 0)) {
            // Passes a null action with defaults 4, so the remembered default action replaces it.
            // MOTORCYCLE selects the moto background, and the Moto2Anniversary entry selects the
            // anniversary badge.
            PlusHomeNotification(new PlusNotificationUiState(ActivityType.MOTORCYCLE, new OfferEntry(OfferVariant.Moto2Anniversary, "preview"), new Period(1, Period.Unit.YEAR, "P1Y")), FontCallback.padding(Empty.BASE_MODIFIER, 16.0f), null, composerImpl, 48, 4);
        } else {
            composerImpl.skipGroup();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Each preview registers its own restart lambda, built from changed and an index that
            // differs between the three previews.
            scope.updateBlock = new ComposableScreenInvoker(changed, 25);
        }
    }

    private static final UnitObject motoAnniversaryPreviewLambdaImpl(int changed, Composer composer, int scopeChanged) {
        PlusNotificationMotoAnniversaryPreview(composer, Changed.updateFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    private static final void PlusNotificationMotoPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.beginRestartGroup(-992170301);
        if (composerImpl.shouldRender(changed & 1, changed != 0)) {
            // An empty offer with no period gives the moto background with the default badge.
            PlusHomeNotification(new PlusNotificationUiState(ActivityType.MOTORCYCLE, SharedEmptyState.INSTANCE, null), FontCallback.padding(Empty.BASE_MODIFIER, 16.0f), null, composerImpl, 54, 4);
        } else {
            composerImpl.skipGroup();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableScreenInvoker(changed, 27);
        }
    }

    private static final UnitObject motoPreviewLambdaImpl(int changed, Composer composer, int scopeChanged) {
        PlusNotificationMotoPreview(composer, Changed.updateFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    private static final void PlusNotificationVeloPreview(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.beginRestartGroup(-195977714);
        if (composerImpl.shouldRender(changed & 1, changed != 0)) {
            // BICYCLE switches to the velo background, still with the default badge because the
            // offer is empty.
            PlusHomeNotification(new PlusNotificationUiState(ActivityType.BICYCLE, SharedEmptyState.INSTANCE, null), FontCallback.padding(Empty.BASE_MODIFIER, 16.0f), null, composerImpl, 54, 4);
        } else {
            composerImpl.skipGroup();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableScreenInvoker(changed, 26);
        }
    }

    private static final UnitObject veloPreviewLambdaImpl(int changed, Composer composer, int scopeChanged) {
        PlusNotificationVeloPreview(composer, Changed.updateFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    // Entry points used by the lambda classes to run the bodies above.
    public static UnitObject emptyPlusHomeNotificationAction() {
        return emptyPlusHomeNotificationActionImpl();
    }

    public static UnitObject motoAnniversaryPreviewLambda(int changed, Composer composer, int scopeChanged) {
        return motoAnniversaryPreviewLambdaImpl(changed, composer, scopeChanged);
    }

    public static UnitObject motoPreviewLambda(int changed, Composer composer, int scopeChanged) {
        return motoPreviewLambdaImpl(changed, composer, scopeChanged);
    }

    public static UnitObject homeNotificationLambda(PlusNotificationUiState plusNotificationUiState, Modifier chainableOp, Function0 function0, int changed, int defaults, Composer composer, int scopeChanged) {
        return homeNotificationLambdaImpl(plusNotificationUiState, chainableOp, function0, changed, defaults, composer, scopeChanged);
    }

    public static UnitObject veloPreviewLambda(int changed, Composer composer, int scopeChanged) {
        return veloPreviewLambdaImpl(changed, composer, scopeChanged);
    }
}
