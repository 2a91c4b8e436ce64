/*
 * Builds the ride-rating UI in Compose: a callout with two resource strings and a click handler,
 * and a card whose header holds a title and a close button and whose second row holds five icon
 * buttons, one per rating index 0 to 4. Both public composables follow one order: derive dirty
 * flags from changed and defaults, skip when nothing changed, replace left-out arguments with
 * remembered defaults, then give the restart scope an object holding the resolved arguments.
 * Private bodies draw the card content and each rating icon, and static forwarders at the end
 * expose them. A preview stacks both with every argument defaulted.
 */
package co.brivarix.ui.ride.compose;

import co.brivarix.ui.common.views.CalloutKt;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.CachedFunction0;
import unnamed.RecomposeScope;
import androidx.compose.ui.Modifier;
import unnamed.PreviewUpdate;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.SurfaceOverlay;
import unnamed.ComposableSingletonDispatcher;
import unnamed.PaintFactory;
import unnamed.IntrinsicSizeModifiers;
import unnamed.Analytics;
import unnamed.NodeSetters;
import unnamed.FillModifier;
import unnamed.CachedFunction12;
import unnamed.CornerShape;
import unnamed.ComposerUpdater;
import unnamed.TextComponents;
import unnamed.TypographyStyle;
import unnamed.CompositionLocalValues;
import unnamed.NodeSetter;
import unnamed.EmptyValue;
import unnamed.UnsafeTransferQueue;
import unnamed.IntrinsicSize;
import kotlin.Pair;
import unnamed.UnitObject;
import unnamed.IconButtons;
import unnamed.RowLayoutMeasure;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.Lists;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import unnamed.NodeConstructor;
import unnamed.SwitchingComposableLambda2;
import unnamed.CardColors;
import unnamed.ColumnMeasure;
import unnamed.EmptyMarker2;
import unnamed.CardElevation;
import unnamed.ColumnContentScope;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ValueFactory;
import unnamed.BeelineColors2;
import unnamed.VerticalBias;
import unnamed.DurationFactory;
import unnamed.ComposeHelpers;
import unnamed.RatingClickLambda;
import unnamed.RatingCardLambda;
import unnamed.RatingItemContent;
import unnamed.LayoutNodes;
import unnamed.RatingOverlayLambda;
import unnamed.LayoutSize;
import unnamed.Empty;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

public final class RideRatingComponentsKt {
    /**
     * Defaults bit 1 leaves out modifier and bit 2 leaves out onClick; a left-out modifier becomes
     * Empty.INSTANCE and a left-out onClick becomes a remembered CachedFunction0.
     */
    public static final void RideRatingCallout(Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        // This key opens a restart group that endRestartGroup closes below; both the run branch
        // and the skip branch reach that close, so the group stays balanced.
        composerImpl.startRestartGroup(2082668685);
        int modifierDefault = defaults & 1;
        int dirty;
        // Mask 6 holds the modifier's flags: a defaulted modifier gets 6 without a comparison, and
        // when the caller supplied no flags there, composer.changed decides between 4 for changed
        // and 2 for unchanged; otherwise the caller's flags are kept.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int onClickDefault = defaults & 2;
        // Mask 0x30 holds onClick's flags, 32 for changed and 16 for unchanged; changedInstance is
        // used because a lambda is compared by identity rather than by equals.
        if (onClickDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        Modifier currentModifier;
        Function0 currentOnClick;
        // Mask 0x13 covers the force bit and the low flag bit of each parameter. Both unchanged
        // gives dirty = 2 | 16 = 18, so the test is false and the body may be skipped; a changed
        // modifier gives 4 | 16 = 20, and 20 & 0x13 = 16, so it runs. A defaulted modifier with an
        // unchanged onClick gives 22, and 22 & 0x13 = 18, which may also skip.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Empty.INSTANCE;
            }
            if (onClickDefault != 0) {
                // rememberedValue reads the next slot; on the first composition it holds the
                // Composer.POOL sentinel, so the default handler is created and stored once and
                // then reused on each recomposition.
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == Composer.POOL) {
                    rememberedValue = new CachedFunction0(4);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                onClick = (Function0) rememberedValue;
            }
            currentOnClick = onClick;
            String title = UnsafeTransferQueue.getResourceString(composerImpl, 2132018094);
            String text = UnsafeTransferQueue.getResourceString(composerImpl, 2132018126);
            currentModifier = modifier;
            // Shifting dirty 6 bits up and masking with 0x1f80 moves the modifier and onClick
            // flags into the flag slots of Callout's third and fourth arguments, which is where
            // these two values are passed.
            CalloutKt.Callout(title, text, currentModifier, currentOnClick, null, composerImpl, dirty << 6 & 0x1f80, 16);
        } else {
            // On a skip the caller's arguments stay as given, so the restart object below still
            // receives them.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentOnClick = onClick;
        }
        // endRestartGroup can return null, and the object is stored only when a scope comes back.
        // It holds the resolved arguments together with the original changed and defaults, so a
        // re-run applies the same defaults again.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.rootValue = new SwitchingComposableLambda2(currentModifier, currentOnClick, changed, defaults, 23);
        }
    }

    /**
     * Returns Unit without doing anything; calloutDefaultClick exposes it.
     */
    private static final UnitObject RideRatingCallout$lambda$0$0() {
        return UnitObject.INSTANCE;
    }

    /**
     * OR-ing 1 into changed sets the force bit that the callout reads through dirty & 1, so the
     * re-run does not skip.
     */
    private static final UnitObject RideRatingCallout$lambda$1(Modifier modifier, Function0 onClick, int changed, int defaults, Composer composer, int unused) {
        RideRatingCallout(modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    /**
     * Defaults bits 1, 2, 4 and 8 leave out modifier, rating, onClose and onRatingSelected in that
     * order; a left-out rating becomes null, so no icon shows as selected.
     */
    public static final void RideRatingCard(Modifier modifier, Integer rating, Function0 onClose, Function1 onRatingSelected, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(516821283);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Rating's flags sit in mask 0x30 and are compared with changed, which uses equality,
        // because rating is a value rather than a lambda.
        int ratingDefault = defaults & 2;
        if (ratingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(rating) ? 32 : 16;
        }
        // Each parameter's flags sit three bits above the previous one: onClose uses 0x180 (256
        // for changed, 128 for unchanged) and onRatingSelected uses 0xc00 (2048 for changed, 1024
        // for unchanged).
        int onCloseDefault = defaults & 4;
        Function0 currentOnClose;
        if (onCloseDefault != 0) {
            dirty |= 0x180;
            currentOnClose = onClose;
        } else if ((changed & 0x180) == 0) {
            currentOnClose = onClose;
            dirty |= composerImpl.changedInstance(onClose) ? 256 : 128;
        } else {
            currentOnClose = onClose;
        }
        int onRatingSelectedDefault = defaults & 8;
        Function1 currentOnRatingSelected;
        if (onRatingSelectedDefault != 0) {
            dirty |= 0xc00;
            currentOnRatingSelected = onRatingSelected;
        } else if ((changed & 0xc00) == 0) {
            currentOnRatingSelected = onRatingSelected;
            dirty |= composerImpl.changedInstance(onRatingSelected) ? 2048 : 1024;
        } else {
            currentOnRatingSelected = onRatingSelected;
        }
        Modifier currentModifier;
        Integer currentRating;
        // 0x493 keeps the force bit and the low flag bit of all four slots. All unchanged gives 2
        // | 16 | 128 | 1024 = 1170, which may skip; a changed onClose puts 256 in place of 128,
        // and the masked value 1042 makes the body run.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Empty.INSTANCE;
            }
            if (ratingDefault != 0) {
                currentRating = null;
            } else {
                currentRating = rating;
            }
            // One sentinel read serves both remember checks; each rememberedValue call takes the
            // next slot, so the close default and the selection default must keep this order.
            EmptyMarker2 empty = Composer.POOL;
            if (onCloseDefault != 0) {
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new CachedFunction0(3);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                currentOnClose = (Function0) rememberedValue;
            }
            if (onRatingSelectedDefault != 0) {
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new CachedFunction12(20);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                currentOnRatingSelected = (Function1) rememberedValue2;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            CornerShape mediumRounded = theme.getShapes(composerImpl, 6).getMedium();
            // cardColors receives white at 0.95 alpha and plain white from the theme palette.
            CardColors cardColors = EmptyValue.cardColors(BeelineColors2.withAlpha(0.95F, theme.getColors(composerImpl, 6).getWhite_0d7_KjU()),
                    theme.getColors(composerImpl, 6).getWhite_0d7_KjU(), composerImpl, 12);
            CardElevation smallElevation = EmptyValue.cardElevation(62, theme.getElevation(composerImpl, 6).getSmall_D9Ej5fM());
            // The content lambda captures the resolved onClose, onRatingSelected and rating, so
            // the card's body sees the default handlers rather than the caller's nulls.
            ComposableLambda composableLambda = Analytics.composableLambda(1003693681,
                    new RatingCardLambda(currentOnClose, currentOnRatingSelected, currentRating, 11), composerImpl);
            currentModifier = modifier;
            // dirty & 0xe passes the modifier's flags unchanged, because modifier is the first
            // argument here as well; 0x30000 is OR-ed in as a constant.
            SurfaceOverlay.Card(currentModifier, mediumRounded, cardColors, smallElevation, composableLambda, composerImpl, dirty & 0xe | 0x30000, 16);
        } else {
            // On a skip, onClose and onRatingSelected already hold the caller's values from the
            // flag checks above.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentRating = rating;
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object gets the resolved modifier and rating with the original changed
            // and defaults, so a re-run replaces left-out arguments in the same way.
            endRestartGroup.rootValue = new RatingOverlayLambda(currentModifier, currentRating, currentOnClose, currentOnRatingSelected, changed, defaults);
        }
    }

    private static final UnitObject RideRatingCard$lambda$0$0() {
        return UnitObject.INSTANCE;
    }

    /**
     * Ignores the selected index and returns Unit; cardDefaultRatingSelected exposes it.
     */
    private static final UnitObject RideRatingCard$lambda$1$0(int selected) {
        return UnitObject.INSTANCE;
    }

    /**
     * Card body: a column of max intrinsic height holding the header row, a spacer and the rating
     * row, each a layout node opened and closed in order.
     */
    private static final UnitObject RideRatingCard$lambda$2(Function0 onClose, Function1 onRatingSelected, Integer rating, ColumnContentScope scope, Composer composer, int changed) {
        // (changed & 0x11) equals 16 only when bit 4 is set and the force bit is clear; any other
        // value, such as 17, runs the body.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            IntrinsicSize maxSize = IntrinsicSize.Max;
            Empty base = Empty.INSTANCE;
            Modifier heightModifier = IntrinsicSizeModifiers.height(base, maxSize);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            Modifier columnPadding = ValueFactory.paddingSymmetric(
                    ValueFactory.paddingSymmetric(heightModifier, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2), 0.0F,
                    theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM(), 1);
            ColumnMeasure columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts, because the node setters below apply them to it.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHash());
            CompositionLocalValues locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composerImpl, columnPadding);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            // On the first composition a new layout node is created; on later ones the existing
            // node at this position is reused.
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            ComposerUpdater.set(composerImpl, setLocals, locals);
            Integer hash = hashCode;
            NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposerUpdater.set(composerImpl, setHash, hash);
            // applyCompositeKeyHash follows the hash setter so the node picks up the hash just
            // stored.
            ComposerUpdater.applyCompositeKeyHash(composerImpl);
            ComposableSingletonDispatcher setModifier = NodeSetters.SET_MODIFIER;
            ComposerUpdater.set(composerImpl, setModifier, columnModifier);

            // Header row: title and close button
            FillModifier fillWidth = LayoutSize.FILL_WIDTH;
            VerticalBias centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween places the title at the start and the close button at the end, both
            // centered vertically.
            RowLayoutMeasure headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
            int headerHash = Long.hashCode(composerImpl.getCompositeKeyHash());
            CompositionLocalValues headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materialize(composerImpl, fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, headerPolicy);
            ComposerUpdater.set(composerImpl, setLocals, headerLocals);
            ComposeHelpers.setCompositeKeyHash(headerHash, composerImpl, setHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, headerModifier);
            String title = UnsafeTransferQueue.getResourceString(composerImpl, 2132018093);
            TypographyStyle captionLeftBold = theme.getTypography(composerImpl, 6).getCaptionLeftBold();
            TextComponents.text(title, null, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    null, captionLeftBold, composerImpl, 0, 0, 131066);
            // onClose goes to the 24-unit button as given, without remembering; the button's
            // content is the shared singleton icon lambda.
            IconButtons.iconButton(onClose, LayoutSize.size(base, 24.0F), false, null, null,
                    ComposableSingletons$RideRatingComponentsKt.INSTANCE.getLambda$1568491769$app(), composerImpl, 1572912, 60);
            // This closes the header row before the spacer, so the spacer becomes a child of the
            // column rather than of the row.
            composerImpl.endNode();
            Analytics.spacer(composerImpl, ValueFactory.paddingSymmetric(base, 0.0F, theme.getDimensions(composerImpl, 6).getSpacingXS_D9Ej5fM(), 1));

            // Rating row
            RowLayoutMeasure ratingPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int ratingHash = Long.hashCode(composerImpl.getCompositeKeyHash());
            CompositionLocalValues ratingLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier ratingModifier = ComposedModifierKt.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, ratingPolicy);
            ComposerUpdater.set(composerImpl, setLocals, ratingLocals);
            ComposeHelpers.setCompositeKeyHash(ratingHash, composerImpl, setHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, ratingModifier);
            // Each pair holds the selected and the unselected icon of one rating.
            Pair[] icons = new Pair[5];
            Integer selected0 = 2131231352;
            Integer unselected0 = 2131231357;
            icons[0] = new Pair(selected0, unselected0);
            Integer selected1 = 2131231349;
            Integer unselected1 = 2131231354;
            icons[1] = new Pair(selected1, unselected1);
            Integer selected2 = 2131231351;
            Integer unselected2 = 2131231356;
            icons[2] = new Pair(selected2, unselected2);
            Integer selected3 = 2131231350;
            Integer unselected3 = 2131231355;
            icons[3] = new Pair(selected3, unselected3);
            Integer selected4 = 2131231353;
            Integer unselected4 = 2131231358;
            icons[4] = new Pair(selected4, unselected4);
            // The list order fixes the rating values: the pair at position i is drawn for rating
            // i, so the icons stand for ratings 0 through 4.
            List list = Lists.listOf(icons);
            // The loop's slots sit in their own replace group, which endGroup closes right after
            // the loop.
            composerImpl.startReplaceGroup(-373633852);
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Pair icon = (Pair) list.get(index);
                int selectedIcon = ((Number) icon.getFirst()).intValue();
                int unselectedIcon = ((Number) icon.getSecond()).intValue();
                // The non-short-circuit | makes both changed calls run on every pass, so each pass
                // reads the same number of slots; with || a true first call would skip the second
                // and shift every slot read after it.
                boolean invalid = composerImpl.changed(onRatingSelected) | composerImpl.changed(index);
                Object rememberedValue = composerImpl.rememberedValue();
                // The click handler is rebuilt when the callback or index changed, or on the first
                // composition; otherwise the remembered one is reused.
                if (invalid || rememberedValue == Composer.POOL) {
                    rememberedValue = new RatingClickLambda(onRatingSelected, index, 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Each icon button is 32 units, and its content lambda captures the current
                // rating, this index and both icon resources, so the selected look follows rating.
                IconButtons.iconButton((Function0) rememberedValue, LayoutSize.size(base, 32.0F), false, null, null,
                        Analytics.composableLambda(1913942784, new RatingItemContent(rating, index, selectedIcon, unselectedIcon), composerImpl),
                        composerImpl, 1572912, 60);
            }
            composerImpl.endGroup();
            // The first endNode closes the rating row and the second closes the column opened at
            // the top of this body.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Passes the icon's position straight to the callback, so index 3 reports rating 3.
     */
    private static final UnitObject RideRatingCard$lambda$2$0$1$0$0(Function1 onRatingSelected, int index) {
        onRatingSelected.invoke(index);
        return UnitObject.INSTANCE;
    }

    /**
     * Draws one rating icon. With rating = 2, only index 2 gets selectedIcon; any other index, or
     * a null rating, gets unselectedIcon.
     */
    private static final UnitObject RideRatingCard$lambda$2$0$1$1(Integer rating, int index, int selectedIcon, int unselectedIcon, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            float spacingS = BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
            // Only the third offset gets the theme's spacingS, which puts a gap beside each icon.
            Modifier padding = ValueFactory.paddingOffsets(Empty.INSTANCE, 0.0F, 0.0F, spacingS, 0.0F, 11);
            PaintFactory.image(DurationFactory.painterResource(rating == null || rating.intValue() != index ? unselectedIcon : selectedIcon, composerImpl, 0),
                    "", padding, null, null, 0.0F, null, composerImpl, 56, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Re-enters RideRatingCard with the force bit set through changed | 1, so the card body runs
     * again.
     */
    private static final UnitObject RideRatingCard$lambda$3(Modifier modifier, Integer rating, Function0 onClose, Function1 onRatingSelected, int changed, int defaults,
            Composer composer, int unused) {
        RideRatingCard(modifier, rating, onClose, onRatingSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    /**
     * Lays out the callout above the card in a single column, with every argument of both left
     * out.
     */
    private static final void RideRatingPreview(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-134978616);
        // With changed = 0 the condition is false and the force value is 0, the same inputs with
        // which the composables above skip; any non-zero changed, such as 1 from the re-entry,
        // runs the body.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            ColumnMeasure columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHash());
            CompositionLocalValues locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materialize(composerImpl, Empty.INSTANCE);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            ComposerUpdater.set(composerImpl, NodeSetters.SET_COMPOSITION_LOCALS, locals);
            Integer hash = hashCode;
            ComposerUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, hash);
            ComposerUpdater.applyCompositeKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, columnModifier);
            // Defaults 3 sets bits 1 and 2, so both modifier and onClick take their defaults.
            RideRatingCallout(null, null, composerImpl, 0, 3);
            // Defaults 15 sets bits 1, 2, 4 and 8, so all four card arguments take their defaults
            // and rating stays null.
            RideRatingCard(null, null, null, null, composerImpl, 0, 15);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object keeps the original changed value so a re-run goes through
            // RideRatingPreview again.
            endRestartGroup.rootValue = new PreviewUpdate(changed, 3);
        }
    }

    /**
     * Sets the force bit and runs the preview again.
     */
    private static final UnitObject RideRatingPreview$lambda$1(int changed, Composer composer, int unused) {
        RideRatingPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * This and each forwarder below give other classes access to a private body by passing the
     * arguments straight through.
     */
    public static UnitObject ratingSelected(Function1 onRatingSelected, int index) {
        return RideRatingCard$lambda$2$0$1$0$0(onRatingSelected, index);
    }

    public static UnitObject previewRecompose(int changed, Composer composer, int unused) {
        return RideRatingPreview$lambda$1(changed, composer, unused);
    }

    public static UnitObject ratingIcon(Integer rating, int index, int selectedIcon, int unselectedIcon, Composer composer, int changed) {
        return RideRatingCard$lambda$2$0$1$1(rating, index, selectedIcon, unselectedIcon, composer, changed);
    }

    /**
     * The arguments arrive in a different order and are rearranged into the (modifier, onClick,
     * changed, defaults) order that RideRatingCallout$lambda$1 takes.
     */
    public static UnitObject calloutRecompose(Modifier modifier, int changed, Function0 onClick, Composer composer, int defaults, int unused) {
        return RideRatingCallout$lambda$1(modifier, onClick, changed, defaults, composer, unused);
    }

    public static UnitObject ratingCardContent(Function0 onClose, Function1 onRatingSelected, Integer rating, ColumnContentScope scope, Composer composer, int changed) {
        return RideRatingCard$lambda$2(onClose, onRatingSelected, rating, scope, composer, changed);
    }

    public static UnitObject cardRecompose(Modifier modifier, Integer rating, Function0 onClose, Function1 onRatingSelected, int changed, int defaults,
            Composer composer, int unused) {
        return RideRatingCard$lambda$3(modifier, rating, onClose, onRatingSelected, changed, defaults, composer, unused);
    }

    public static UnitObject calloutDefaultClick() {
        return RideRatingCallout$lambda$0$0();
    }

    /**
     * The selected index is passed on but ignored, and Unit comes back.
     */
    public static UnitObject cardDefaultRatingSelected(int selected) {
        return RideRatingCard$lambda$1$0(selected);
    }

    public static UnitObject cardDefaultClose() {
        return RideRatingCard$lambda$0$0();
    }
}
