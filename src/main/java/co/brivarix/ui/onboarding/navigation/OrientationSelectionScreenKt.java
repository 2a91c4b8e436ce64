/*
 * Builds a Jetpack Compose onboarding screen where the user picks one of two orientations, TOP or
 * LEFT, from a pair of selectable cards and then presses a button. OrientationSelectionScreen
 * remembers a state holder for the chosen orientation and lays out a column holding a heading, a
 * row of two OrientationSelectionCard calls and the button. The selection handlers write that
 * state and pass the new value to the caller's callback. OrientationSelectionCard wraps a
 * selectable elevated card whose body draws a square image-and-label box tinted by selection. The
 * public invoke methods at the end reach the private bodies, restart lambdas re-enter each
 * composable, and a preview wires the screen to a no-op callback and a link opener.
 */
package co.brivarix.ui.onboarding.navigation;

import android.content.Context;

import androidx.compose.runtime.e;

import co.brivarix.ui.Intents;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.RecomposeScope;
import androidx.compose.ui.Modifier;
import unnamed.LayoutCallback;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.SurfaceOverlay;
import unnamed.ComposableSingletonDispatcher;
import unnamed.PaintFactory;
import unnamed.ComposableScreenInvoker;
import unnamed.SelectionCallback;
import unnamed.Analytics;
import unnamed.ContextualScreenProvider;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ErrorColor;
import unnamed.ScaffoldHost;
import unnamed.CoroutineHelper;
import unnamed.ComposerUpdater;
import unnamed.CenterBox;
import unnamed.Orientation;
import unnamed.ByteBoolean;
import unnamed.PreviewContent;
import unnamed.DispatchAdapter;
import unnamed.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.DispatchingFunction2;
import unnamed.EmptyValue;
import unnamed.ConcatHelpers;
import unnamed.ConfigDefaults;
import unnamed.ArrangementSpec;
import unnamed.FocusStateChecks;
import unnamed.ContextLocal;
import kotlin.Unit;
import unnamed.AlignedBox;
import unnamed.MapUtils;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.RowLayoutMeasure;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import androidx.compose.runtime.Composer;
import unnamed.ValueSupplier2;
import unnamed.ColumnMeasure;
import unnamed.ComposableScreenLambda2;
import unnamed.EmptyMarker2;
import unnamed.ElevationValue;
import unnamed.EmailState;
import unnamed.ActionSource2;
import unnamed.ButtonClickHandler;
import unnamed.FontCallback;
import unnamed.CardContent;
import unnamed.ColorValue;
import unnamed.BoxLayout;
import unnamed.SurfaceColorProvider;
import unnamed.CardRecompose;
import unnamed.DurationFactory;
import unnamed.BuilderHelper;
import unnamed.ValueSettable;
import unnamed.BiasAlignment;
import unnamed.WorkResults;
import unnamed.Empty;
import unnamed.IdentityModifier;
import unnamed.RetryUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class OrientationSelectionScreenKt {
    /**
     * function12 receives the chosen orientation and function0 is the button action. i carries the
     * caller's changed bits, and bit 4 of i2 says the modifier argument was omitted.
     */
    public static final void OrientationSelectionScreen(Function1 function12, Function0 function0, Modifier modifier, Composer composer, int i, int i2) {
        function12.getClass();
        function0.getClass();
        Composer q = (Composer) composer;
        q.startRestartGroup(1541965977);
        int flags;
        // Each parameter owns a group of bits in flags: 2/4 for function12, 16/32 for function0
        // and 128/256 for modifier. Bits already set in i by the caller are kept; otherwise the
        // composer is asked whether the argument changed (the higher value means changed).
        if ((i & 6) == 0) {
            flags = (q.changedInstance(function12) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= q.changedInstance(function0) ? 32 : 16;
        }
        // An omitted modifier gets 384 in its slot, so that slot never asks the composer and never
        // forces re-execution.
        if ((i2 & 4) != 0) {
            flags |= 384;
        } else if ((i & 384) == 0) {
            flags |= q.changed(modifier) ? 256 : 128;
        }
        // 146 is 2|16|128, all three arguments unchanged with bit 0 clear. Example: if function12
        // changed, flags holds 4|16|128 = 148, and 148 & 147 = 144, which is not 146, so the body
        // runs; otherwise the whole group is skipped.
        if (q.shouldExecute((flags & 147) != 146, flags & 1)) {
            Modifier emptyModifier = IdentityModifier.INSTANCE;
            if ((i2 & 4) != 0) {
                modifier = emptyModifier;
            }
            // The holder is created once per composition position and starts at null, so neither
            // card begins selected: currentOrientation returns null and both equality tests below
            // are false.
            Object it$iv = q.rememberedValue();
            EmptyMarker2 a = Composer.Companion.getEmpty();
            if (it$iv == a) {
                it$iv = e.e(null);
                q.updateRememberedValue(it$iv);
            }
            ValueSettable selectedOrientation$delegate = (ValueSettable) it$iv;
            Modifier modifier3 = modifier.then(Empty.FILL_MAX_WIDTH);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // Pads only horizontally, by the theme's medium spacing, on top of full width.
            Modifier modifier4 = FontCallback.paddingSymmetric(modifier3, beelineTheme.getDimensions(q, 6).getSpacingM_D9Ej5fM(), 0.0f, 2);
            ColorValue hr = Alignment.COLUMN_ALIGNMENT;
            ColumnMeasure y = ColumnKt.columnMeasurePolicy(ResultKt.VERTICAL_ARRANGEMENT, hr, q, 48);
            // The steps down to the ComposerUpdater calls emit the column's layout node: reuse or
            // create it, then set measure policy, composition locals, key hash and modifier. Every
            // child that follows belongs to this node until the final endNode.
            int L$iv = Long.hashCode(q.compoundKeyHash);
            MeasurePolicy C = q.getCurrentCompositionLocalMap();
            Modifier it = RetryUtils.materializeModifier(q, modifier4);
            ConfigDefaults.COMPANION.getClass();
            q.startReusableNode();
            ValueSupplier2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (q.getInserting()) {
                q.createNode(nodeFactory);
            } else {
                q.useNode();
            }
            DispatchingFunction2 dispatchingFunction2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(q, dispatchingFunction2, y);
            DispatchingFunction2 dispatchingFunction22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(q, dispatchingFunction22, C);
            DispatchingFunction2 dispatchingFunction23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(q, dispatchingFunction23, Integer.valueOf(L$iv));
            ComposerUpdater.applyCompositeKeyHash(q);
            ComposableSingletonDispatcher composableSingletonDispatcher = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(q, composableSingletonDispatcher, it);
            Analytics.spacer(q, Empty.height(emptyModifier, beelineTheme.getDimensions(q, 6).getSpacingXXL_D9Ej5fM()));
            SurfaceOverlay.text(FocusStateChecks.stringResource(q, 2132017866), null, beelineTheme.getColors(q, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null,
                    new SurfaceColorProvider(3), 0L, 0, false, 0, 0, null, beelineTheme.getTypography(q, 6).getH3Left(), q, 0, 0, 130042);
            Analytics.spacer(q, Empty.height(emptyModifier, beelineTheme.getDimensions(q, 6).getSpacingXXXL_D9Ej5fM()));
            // The row fills the available size, and its cards are separated by the theme's small
            // spacing.
            ErrorColor errorColor3 = Empty.FILL_MAX_SIZE;
            LayoutCallback layoutCallback = new LayoutCallback(20);
            Modifier modifier8 = BoxLayout.semantics(errorColor3, false, layoutCallback);
            float spacingS = beelineTheme.getDimensions(q, 6).getSpacingS_D9Ej5fM();
            RowLayoutMeasure rowMeasurePolicy = RowKt.rowMeasurePolicy(new ArrangementSpec(spacingS, true, new DispatchAdapter(hr, 3)), Alignment.ROW_ALIGNMENT, q, 0);
            int L$iv$iv$iv$iv = Long.hashCode(q.compoundKeyHash);
            MeasurePolicy rowLocalMap = q.getCurrentCompositionLocalMap();
            Modifier rowModifier = RetryUtils.materializeModifier(q, modifier8);
            q.startReusableNode();
            if (q.getInserting()) {
                q.createNode(nodeFactory);
            } else {
                q.useNode();
            }
            ComposerUpdater.set(q, dispatchingFunction2, rowMeasurePolicy);
            ComposerUpdater.set(q, dispatchingFunction22, rowLocalMap);
            BuilderHelper.setCompositeKeyHash(L$iv$iv$iv$iv, q, dispatchingFunction23, q);
            ComposerUpdater.set(q, composableSingletonDispatcher, rowModifier);
            Orientation rowScopeInstance = Orientation.TOP;
            boolean currentOrientation$lambda$2 = currentOrientation(selectedOrientation$delegate) == rowScopeInstance;
            // (flags & 14) == 4 only when the composer reported function12 as changed. In that
            // case the remembered click handler is rebuilt to capture the new callback; otherwise
            // the stored one is reused.
            boolean invalid$iv$iv = (flags & 14) == 4;
            Object it$iv$iv = q.rememberedValue();
            if (invalid$iv$iv || it$iv$iv == a) {
                it$iv$iv = new ButtonClickHandler(function12, selectedOrientation$delegate, 5);
                q.updateRememberedValue(it$iv$iv);
            }
            // The card receives its selected flag, its remembered handler, a drawable id picked by
            // the same selection test, and a label string id. The LEFT card below repeats this
            // with its own remembered slot and ids.
            OrientationSelectionCard(currentOrientation$lambda$2, (Function0) it$iv$iv, currentOrientation(selectedOrientation$delegate) == rowScopeInstance ? 2131231032 : 2131231031, 2132017417, q, 0);
            Orientation rowScopeInstance2 = Orientation.LEFT;
            boolean currentOrientation$lambda$3 = currentOrientation(selectedOrientation$delegate) == rowScopeInstance2;
            boolean invalid$iv$iv2 = (flags & 14) == 4;
            Object it$iv$iv2 = q.rememberedValue();
            if (invalid$iv$iv2 || it$iv$iv2 == a) {
                it$iv$iv2 = new ButtonClickHandler(function12, selectedOrientation$delegate, 6);
                q.updateRememberedValue(it$iv$iv2);
            }
            OrientationSelectionCard(currentOrientation$lambda$3, (Function0) it$iv$iv2, currentOrientation(selectedOrientation$delegate) == rowScopeInstance2 ? 2131231109 : 2131231108, 2132017418, q, 0);
            // Closes the row node, so the spacer and button land back in the column.
            q.endNode();
            Analytics.spacer(q, Empty.height(emptyModifier, beelineTheme.getDimensions(q, 6).getSpacingXXXL_D9Ej5fM()));
            // flags >> 3 & 14 moves function0's bits into the first slot of the button's own
            // flags. For example, a changed function0 sets 32, and 32 >> 3 = 4.
            ComposerUpdater.button(function0, null, false, null, null, null, ComposableSingletons$OrientationSelectionScreenKt.INSTANCE.getLambda$1055003020$app(), q, flags >> 3 & 14 | 0x30000000, 510);
            q.endNode();
        } else {
            q.skipToGroupEnd();
        }
        // When a restart scope exists, its block re-invokes this screen with the same arguments,
        // so a later state change can recompose just this group.
        RecomposeScope recomposeScope = q.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposableScreenLambda2(function12, function0, modifier, i, i2, 24);
        }
    }

    /**
     * Preview entry that renders the screen inside a surface with stand-alone callbacks; its
     * changed bits i are the only parameter slot.
     */
    private static final void OrientationSelectionScreenPreview(Composer composer, int i) {
        Composer q = (Composer) composer;
        q.startRestartGroup(-347329377);
        if (q.shouldExecute(i != 0, i & 1)) {
            // The Android Context comes from the composition local, so the preview's button can
            // start an activity.
            Context context$iv = (Context) q.consume(ContextLocal.LOCAL_CONTEXT);
            ScaffoldHost.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, Analytics.composableLambda(545987940, new PreviewContent(context$iv, 28), q), q, 12582912, 127);
        } else {
            q.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = q.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposableScreenInvoker(i, 18);
        }
    }

    /**
     * z marks the card as selected, function0 is its click action, i is a drawable resource id and
     * i2 a string resource id; i3 carries the changed bits for those four in slots of 6, 48, 384
     * and 3072.
     */
    private static final void OrientationSelectionCard(boolean z, Function0 function0, int i, int i2, Composer composer, int i3) {
        Composer q$iv = (Composer) composer;
        q$iv.startRestartGroup(-614397963);
        int flags$iv;
        if ((i3 & 6) == 0) {
            flags$iv = (q$iv.changed(z) ? 4 : 2) | i3;
        } else {
            flags$iv = i3;
        }
        if ((i3 & 48) == 0) {
            flags$iv |= q$iv.changedInstance(function0) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            flags$iv |= q$iv.changed(i) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            flags$iv |= q$iv.changed(i2) ? 2048 : 1024;
        }
        // 1170 is 2|16|128|1024, meaning all four arguments are unchanged and bit 0 is clear; any
        // other pattern runs the body.
        if (q$iv.shouldExecute((flags$iv & 1171) != 1170, flags$iv & 1)) {
            Object cardButtonModel = q$iv.rememberedValue();
            if (cardButtonModel == Composer.Companion.getEmpty()) {
                cardButtonModel = ConcatHelpers.collectIntoTp(q$iv);
            }
            ActionSource2 interactionSource = (ActionSource2) cardButtonModel;
            // The card is selectable with z as its selected state and function0 as its click
            // action, using the interaction source obtained just above.
            Modifier modifier = CoroutineHelper.selectable(IdentityModifier.INSTANCE, z, interactionSource, true, null, function0);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            ElevationValue elevationValues = EmptyValue.elevation(62, beelineTheme.getElevation(q$iv, 6).getLarge_D9Ej5fM());
            ByteBoolean.card(modifier, beelineTheme.getShapes(q$iv, 6).getSmall(), null, elevationValues, Analytics.composableLambda(1158981059, new CardContent(z, i, i2, 1), q$iv), q$iv, 196608, 20);
        } else {
            q$iv.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = q$iv.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new CardRecompose(i, i2, i3, 1, function0, z);
        }
    }

    /**
     * Card body drawn inside the card's box scope: a 148-unit square whose background and image
     * depend on z, with the label aligned inside it.
     */
    private static final Unit OrientationSelectionCard$lambda$1(boolean z, int i, int i1, EmailState boxScope, Composer composer, int i2) {
        boxScope.getClass();
        Composer q = (Composer) composer;
        if (q.shouldExecute((i2 & 17) != 16, i2 & 1)) {
            IdentityModifier companion = IdentityModifier.INSTANCE;
            Modifier sized = Empty.size(companion, 148.0f);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            long backgroundColor;
            // Each branch has its own replace-group key, so the composer keeps their slot data
            // apart when the selection flips.
            if (z) {
                q.startReplaceGroup(-37220498);
                backgroundColor = beelineTheme.getColors(q, 6).getBeelineYellow_0d7_KjU();
                q.endGroup();
            } else {
                q.startReplaceGroup(-37134442);
                backgroundColor = beelineTheme.getColors(q, 6).getWhite_0d7_KjU();
                q.endGroup();
            }
            Modifier background = WorkResults.background(sized, backgroundColor, FocusStateChecks.RECTANGLE);
            IntrinsicMeasurePolicy boxPolicy = CenterBox.boxMeasurePolicy(Alignment.BOX_ALIGNMENT, false);
            int hash = Long.hashCode(q.compoundKeyHash);
            MeasurePolicy localMap = q.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materializeModifier(q, background);
            ConfigDefaults.COMPANION.getClass();
            q.startReusableNode();
            if (q.getInserting()) {
                q.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                q.useNode();
            }
            ComposerUpdater.set(q, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposerUpdater.set(q, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposerUpdater.set(q, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
            ComposerUpdater.applyCompositeKeyHash(q);
            ComposerUpdater.set(q, ComposeUiNode.Companion.getSetModifier(), materialized);
            ErrorColor fillWidth = Empty.FILL_MAX_WIDTH;
            // The image is loaded from resource id i and fills the box's width.
            PaintFactory.image(DurationFactory.painterResource(i, q, 0), null, fillWidth, null, null, 0.0f, null, q, 440, 120);
            String label = FocusStateChecks.stringResource(q, i1);
            TextStyle bodySubheadLeft = beelineTheme.getTypography(q, 6).getBodySubheadLeft();
            Modifier padded = FontCallback.padding(companion, beelineTheme.getDimensions(q, 6).getSpacingM_D9Ej5fM());
            BiasAlignment labelAlignment = Alignment.LABEL_ALIGNMENT;
            SurfaceOverlay.text(label, AlignedBox.INSTANCE.align(padded, labelAlignment), 0L, null, 0L, 0L, null, new SurfaceColorProvider(3), 0L, 0, false, 0, 0, null,
                    bodySubheadLeft, q, 0, 0, 130044);
            q.endNode();
        } else {
            q.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit recomposeCard(boolean z, Function0 function0, int i, int i1, int i2, Composer composer, int i3) {
        // updateChangedFlags(i2 | 1) sets bit 0, which shouldExecute receives as its second
        // argument, so a restarted card is treated as forced rather than skipped.
        OrientationSelectionCard(z, function0, i, i1, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    private static final void updateOrientation(ValueSettable selectedOrientation, Orientation orientation) {
        selectedOrientation.setValue(orientation);
    }

    /**
     * Writes TOP into the holder, reads it back and hands it to the callback. The callback
     * therefore always sees the same value that the cards' selection tests will read on
     * recomposition.
     */
    private static final Unit OrientationSelectionScreen$lambda$3$0$0$0(Function1 onOrientationSelected, ValueSettable selectedOrientation) {
        updateOrientation(selectedOrientation, Orientation.TOP);
        Orientation orientation = currentOrientation(selectedOrientation);
        // getClass acts as a null check: it throws NullPointerException if the holder were still
        // null.
        orientation.getClass();
        onOrientationSelected.invoke(orientation);
        return Unit.INSTANCE;
    }

    private static final Unit OrientationSelectionScreen$lambda$3$0$1$0(Function1 onOrientationSelected, ValueSettable selectedOrientation) {
        updateOrientation(selectedOrientation, Orientation.LEFT);
        Orientation orientation = currentOrientation(selectedOrientation);
        orientation.getClass();
        onOrientationSelected.invoke(orientation);
        return Unit.INSTANCE;
    }

    /**
     * Restart path for the screen: it forwards the original arguments and sets bit 0 of the
     * changed flags, while i1 keeps the default mask so an omitted modifier stays defaulted.
     */
    private static final Unit OrientationSelectionScreen$lambda$4(Function1 function12, Function0 function0, Modifier modifier, int i, int i1, Composer composer, int i2) {
        OrientationSelectionScreen(function12, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Preview body: builds the two callbacks and composes the screen with them.
     */
    private static final Unit OrientationSelectionScreenPreview$lambda$0(Context context, Composer composer, int i) {
        Composer q = (Composer) composer;
        if (q.shouldExecute((i & 3) != 2, i & 1)) {
            Object it$iv = q.rememberedValue();
            EmptyMarker2 a = Composer.Companion.getEmpty();
            if (it$iv == a) {
                // The no-op selection callback is created once and reused on every recomposition
                // of this preview.
                it$iv = new SelectionCallback(11);
                q.updateRememberedValue(it$iv);
            }
            Function1 onOrientationSelected = (Function1) it$iv;
            // The link opener captures context, so it is rebuilt whenever a different Context
            // instance arrives.
            boolean invalid = q.changedInstance(context);
            Object onOpenLink = q.rememberedValue();
            if (invalid || onOpenLink == a) {
                onOpenLink = new ContextualScreenProvider(context, 5);
                q.updateRememberedValue(onOpenLink);
            }
            // Passing 6 puts a static marker in the callback's slot, so (6 & 6) != 0 skips the
            // change check. Because flags & 14 is then 6, never 4, the click handlers are built
            // only once. Passing 4 as i2 selects the default modifier.
            OrientationSelectionScreen(onOrientationSelected, (Function0) onOpenLink, null, q, 6, 4);
        } else {
            q.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selection callback used by the preview: it only null-checks the orientation and ignores it.
     */
    private static final Unit OrientationSelectionScreenPreview$lambda$0$0$0(Orientation it) {
        it.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Starts an activity for an intent that opens a fixed web address, using the preview's
     * Context.
     */
    private static final Unit OrientationSelectionScreenPreview$lambda$0$1$0(Context context) {
        MapUtils.startActivity(context, Intents.INSTANCE.openUri("https://youtube.com/shorts/Hur8HyITnvU"));
        return Unit.INSTANCE;
    }

    private static final Unit OrientationSelectionScreenPreview$lambda$1(int i, Composer composer, int i1) {
        OrientationSelectionScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Unchecked cast of the holder's value; it returns null until one of the selection handlers
     * has run.
     */
    private static final Orientation currentOrientation(ValueSettable selectedOrientation) {
        return (Orientation) selectedOrientation.getValue();
    }

    // Entry points used by the lambda classes of this file.
    public static Unit invokePreviewContent(Context context, Composer composer, int i) {
        return OrientationSelectionScreenPreview$lambda$0(context, composer, i);
    }

    public static Unit invokeSelectTop(Function1 function12, ValueSettable selectedOrientation) {
        return OrientationSelectionScreen$lambda$3$0$0$0(function12, selectedOrientation);
    }

    public static Unit invokeOpenLink(Context context) {
        return OrientationSelectionScreenPreview$lambda$0$1$0(context);
    }

    public static Unit invokeIgnoreOrientation(Orientation orientation) {
        return OrientationSelectionScreenPreview$lambda$0$0$0(orientation);
    }

    public static Unit invokeSelectLeft(Function1 function12, ValueSettable selectedOrientation) {
        return OrientationSelectionScreen$lambda$3$0$1$0(function12, selectedOrientation);
    }

    public static Unit invokeRecomposePreview(int i, Composer composer, int i1) {
        return OrientationSelectionScreenPreview$lambda$1(i, composer, i1);
    }

    /**
     * Passes all seven arguments straight through to recomposeCard, which restarts the card with
     * its original arguments.
     */
    public static Unit invokeRecomposeCard(boolean z, Function0 function0, int i, int i1, int i2, Composer composer, int i3) {
        return recomposeCard(z, function0, i, i1, i2, composer, i3);
    }

    public static Unit invokeCardContent(boolean z, int i, int i1, EmailState boxScope, Composer composer, int i2) {
        return OrientationSelectionCard$lambda$1(z, i, i1, boxScope, composer, i2);
    }

    public static Unit invokeRecomposeScreen(Function1 function12, Function0 function0, Modifier modifier, int i, int i1, Composer composer, int i2) {
        return OrientationSelectionScreen$lambda$4(function12, function0, modifier, i, i1, composer, i2);
    }
}
