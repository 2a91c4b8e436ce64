/*
 * Shows a "what's new" bottom sheet built with Jetpack Compose. WhatsNewBottomSheet emits nothing
 * while visible is false. Otherwise it remembers a sheet state, reads the app version name and a
 * link string, and opens a bottom sheet whose body lambda builds WhatsNewSheetContent. That
 * content stacks WhatsNewHeader (a title plus "v" and the version) over WhatsNewContent (bullet
 * lists from string resources, an optional second section and a full-width button whose remembered
 * handler carries the link to onAction). Each composable except the body lambda opens a restart
 * group, folds per-parameter change bits into a dirty mask and skips its body when that mask shows
 * nothing changed. It then registers an update block built from its arguments so that its scope
 * can be re-run on its own.
 */
package co.brivarix.ui.common.views.dialog;

import android.content.Context;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.Analytics;
import unnamed.BoxHelper;
import unnamed.BulletPointUpdate;
import unnamed.CallbackHandler;
import unnamed.CallbackUpdate;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ClimateFactory;
import unnamed.ColumnLayoutMeasure;
import unnamed.ComposableSingletonDispatcher;
import unnamed.ComposableUpdate;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.ConcatHelpers;
import unnamed.DispatchingFunction2;
import unnamed.DragHandleDefaults;
import unnamed.Empty;
import unnamed.ErrorColor;
import kotlin.jvm.functions.Function1;
import unnamed.HashCombiner;
import unnamed.HorizontalAlignment;
import unnamed.IdentityModifier;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.KeyHashUpdater;
import unnamed.LocalsHolder;
import unnamed.MapUtils;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RecomposeScope;
import kotlin.ResultKt;
import unnamed.RetryUtils;
import unnamed.RowLayoutMeasure;
import unnamed.ScreenRouteLambda;
import unnamed.SerialRegistry;
import unnamed.SheetBodyLambda;
import unnamed.SheetContentScope;
import unnamed.SheetContentUpdate;
import unnamed.SheetHelper;
import unnamed.SheetState;
import unnamed.SurfaceOverlay;
import unnamed.TextStyle;
import kotlin.Unit;
import unnamed.ValueFactory;
import unnamed.ValueSupplier2;
import unnamed.VerticalAlignment;
import unnamed.WhatsNewSheetUpdate;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * All members are static. WhatsNewBottomSheet is the only public composable, WhatsNewDragHandle
 * and WhatsNewSheetContent are package-visible, and the public invoke methods expose the private
 * restart and callback functions to other classes.
 */
public final class WhatsNewBottomSheetKt {
    /**
     * Lays out one row: a bullet glyph in H4 black, a spacer of width spacing S, then text in body
     * style. The row centers its children vertically and is padded by spacing XS through
     * ValueFactory.padding.
     */
    private static final void BulletPoint(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1026937940);
        int dirty;
        // Bits 1 and 2 of changed describe text. When the caller left both clear, the composer
        // compares text with the value stored from the last run and records 4 for different or 2
        // for same.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller omitted modifier. The slot is then marked with 0x30
        // so the default is never compared, and IdentityModifier replaces it once the body runs.
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // 0x13 keeps the force bit and the "same" bit of both slots, and the body is skipped only
        // when the result is exactly 18. For example, text unchanged (2) plus modifier unchanged
        // (16) with no force bit gives 18 & 0x13 = 18, so the row is skipped; a changed text (4)
        // gives 20 & 0x13 = 16 and the row is redrawn.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            VerticalAlignment verticalAlignment = Alignment.Companion.getCenterVertically();
            BeelineTheme theme = BeelineTheme.INSTANCE;
            Modifier paddedModifier = ValueFactory.padding(resolvedModifier, 0.0F,
                    theme.getDimensions(composerImpl, 6).getSpacingXS_D9Ej5fM(), 1);
            RowLayoutMeasure measurePolicy = RowKt.rowMeasurePolicy(ResultKt.start, verticalAlignment, composerImpl, 48);
            // The key hash, current composition locals and materialized modifier are gathered
            // before the node opens, because the setters below apply them to that node.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            MeasurePolicy localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composerImpl, paddedModifier);
            // On the first composition (inserting) a new layout node is created, and later
            // compositions reuse the existing one. The matching endNode must run before
            // endRestartGroup, or the node tree and slot table fall out of step.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Properties are applied in a fixed order: measure policy, composition locals, key
            // hash, reconcile, then the modifier. The children emitted after this become the row's
            // content.
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposerUpdater.reconcile(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle h4Left = theme.getTypography(composerImpl, 6).getH4Left();
            SurfaceOverlay.text("\u2022", null, theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L,
                    null, null, 0L, 0, false, 0, 0, null, h4Left, composerImpl, 6, 0, 131066);
            Analytics.spacer(composerImpl, Empty.width(emptyModifier, theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM()));
            TextStyle bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
            SurfaceOverlay.text(text, null, theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodyLeft, composerImpl, dirty & 0xe, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when this group can be recomposed. The block keeps
        // the resolved modifier and the original changed and defaults, so the row can later be
        // redrawn without its caller.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BulletPointUpdate(text, resolvedModifier, changed, defaults, 5);
        }
    }

    /**
     * Restart entry for BulletPoint. OR-ing 1 into changed sets the force bit before
     * updateChangedFlags, so shouldExecute runs the body instead of skipping it.
     */
    private static final Unit bulletPointUpdate(String text, Modifier modifier, int changed, int defaults,
            Composer composer, int ignored) {
        BulletPoint(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Turns one string into several BulletPoint rows that share the same modifier. An empty or
     * all-blank string produces no rows at all.
     */
    private static final void BulletPoints(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1127384833);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            // Items are separated by '$'; blank items are skipped.
            Iterable parts = SerialRegistry.split(text, new String[]{"$"}, 0, 6);
            ArrayList<String> lines = new ArrayList<>();
            for (Object part : parts) {
                if (!SerialRegistry.isBlank((String) part)) {
                    lines.add((String) part);
                }
            }
            // Each kept item is trimmed before display. For example, "First$ $ Second " splits
            // into "First", " " and " Second "; the blank item is dropped, and two rows show
            // "First" and "Second".
            for (String line : lines) {
                // Only modifier's slot bits (0x70) are passed on, because each line is a new
                // string whose change state differs from text. defaults 0 makes BulletPoint use
                // the modifier already resolved here.
                BulletPoint(SerialRegistry.trim(line).toString(), modifier, composerImpl, dirty & 0x70, 0);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope stores the possibly defaulted modifier. Because defaults is stored too, a
        // restart that still has the default bit set substitutes IdentityModifier again.
        Modifier resolvedModifier = modifier;
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BulletPointUpdate(text, resolvedModifier, changed, defaults, 4);
        }
    }

    private static final Unit bulletPointsUpdate(String text, Modifier modifier, int changed, int defaults,
            Composer composer, int ignored) {
        BulletPoints(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width button 56 units high with the theme's yellow and dark navy colours, a
     * label taken from a string resource and H4 text. It hands onClick to the button unchanged.
     */
    private static final void MoreInfoButton(Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-92233173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            long beelineYellow = theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU();
            long darkNavy = theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU();
            String label = FocusStateChecks.stringResource(composerImpl, 2132017780);
            TextStyle h4Left = theme.getTypography(composerImpl, 6).getH4Left();
            // dirty << 6 & 0x380 moves onClick's bits from the first slot to the third, the
            // position where RoundedTextButton receives onClick. OR 6 sets both bits of the first
            // slot for the fixed-height modifier passed there.
            ButtonsKt.RoundedTextButton_3ngB9kw(Empty.height(Empty.fillMaxWidth, 56.0F), false, onClick, null, 0.0F, null,
                    beelineYellow, darkNavy, label, null, null, null, null, h4Left, 0L, false, false, 0.0F,
                    composerImpl, dirty << 6 & 0x380 | 6, 0, 253498);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CallbackUpdate(changed, 8, onClick);
        }
    }

    private static final Unit moreInfoButtonUpdate(Function0 onClick, int changed, Composer composer, int ignored) {
        MoreInfoButton(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point for the sheet. The caller owns visible and must set it false in onDismiss
     * to close the sheet, since nothing here changes it.
     */
    public static final void WhatsNewBottomSheet(boolean visible, Function0 onDismiss, Function1 onAction, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1232678775);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onDismiss and onAction are lambdas, so changedInstance compares them by identity rather
        // than by equality.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 256 : 128;
        }
        // modifier is the fourth parameter, so its default flag is bit 8 of defaults and its
        // change bits sit at 0xc00 of dirty.
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        RecomposeScope scope;
        WhatsNewSheetUpdate update;
        // 0x493 keeps the force bit and the "same" bit of all four slots. A value of 1170 means
        // all four were reported unchanged with no force, and that is the only case that skips the
        // body.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = IdentityModifier.INSTANCE;
            }
            // A hidden sheet emits nothing. The restart group is closed here and an update block
            // is still registered, so a later change of visible to true can re-run this function;
            // the endRestartGroup further down is not reached on this path.
            if (!visible) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    update = new WhatsNewSheetUpdate(visible, onDismiss, onAction, resolvedModifier, changed, defaults, 0);
                    scope.updateBlock = update;
                    return;
                }
                return;
            }
            // The sheet state is remembered, so it survives recompositions for as long as visible
            // stays true.
            SheetState sheetState = SheetHelper.rememberSheetState(6, composerImpl, 2);
            // The version name is read from the Android Context supplied through a composition
            // local.
            String versionName = MapUtils.getAppVersionName((Context) composerImpl.consume(LocalsHolder.localContext));
            String moreInfoLink = FocusStateChecks.stringResource(composerImpl, 2132018068);
            // The sheet receives the dismiss callback, the resolved modifier, the remembered state
            // and a white colour. Its body lambda captures versionName, onAction and the link, so
            // its own remembered handler can tell when either of the last two changes.
            SheetHelper.bottomSheet(onDismiss, resolvedModifier, sheetState, 0.0F, false, null,
                    BeelineTheme.INSTANCE.getColors(composerImpl, 6).getWhite_0d7_KjU(), 0L, 0L,
                    ComposableSingletons$WhatsNewBottomSheetKt.INSTANCE.getLambda$1241689268$app(), null, null,
                    Analytics.composableLambda(-1058794137, new SheetBodyLambda(versionName, onAction, moreInfoLink, 17), composerImpl),
                    composerImpl, dirty >> 3 & 0xe | dirty >> 6 & 0x70, 7096);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This block is registered after a visible composition or after a skipped one.
        update = new WhatsNewSheetUpdate(visible, onDismiss, onAction, resolvedModifier, changed, defaults, 1);
        scope.updateBlock = update;
    }

    private static final Unit whatsNewBottomSheetInitialUpdate(boolean visible, Function0 onDismiss, Function1 onAction,
            Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
        WhatsNewBottomSheet(visible, onDismiss, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the bottom sheet. Its first slot holds the content scope: 0x11 keeps the force bit
     * and that slot's "same" bit, and the body is skipped only when the result is 16.
     */
    private static final Unit whatsNewSheetBodyLambda(String versionName, Function1 onAction, String moreInfoLink,
            SheetContentScope contentScope, Composer composer, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
            // A single | rather than || makes both changed calls run every time. Each call reads
            // and updates its own remembered slot, so skipping one would shift every later slot
            // read in this group.
            boolean invalid = composerImpl.changed(onAction) | composerImpl.changed(moreInfoLink);
            Object onMoreInfo = composerImpl.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that has never been filled. On the first
            // composition the handler is therefore always created and stored.
            if (invalid || onMoreInfo == Composer.Companion.getEmpty()) {
                // A new handler is built and stored whenever onAction or the link changes, so the
                // button never keeps a stale callback or link.
                onMoreInfo = new CallbackHandler(moreInfoLink, 2, onAction);
                composerImpl.updateRememberedValue(onMoreInfo);
            }
            // Passing 0 gives no change information, so WhatsNewSheetContent compares version and
            // the handler itself.
            WhatsNewSheetContent(versionName, (Function0) onMoreInfo, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the link string to onAction, and is reached from outside through
     * invokeSheetCallback.
     */
    private static final Unit sheetCallback(Function1 onAction, String moreInfoLink) {
        onAction.invoke(moreInfoLink);
        return Unit.INSTANCE;
    }

    /**
     * Same body as whatsNewBottomSheetInitialUpdate. It re-runs the sheet with the stored
     * arguments and the force bit set.
     */
    private static final Unit whatsNewBottomSheetUpdate(boolean visible, Function0 onDismiss, Function1 onAction,
            Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
        WhatsNewBottomSheet(visible, onDismiss, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Wraps a shared preview lambda in the app theme. With no parameters, it runs whenever changed
     * is nonzero, such as the forced call from whatsNewBottomSheetPreviewUpdate.
     */
    private static final void WhatsNewBottomSheetPreview(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-579814967);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    ComposableSingletons$WhatsNewBottomSheetKt.INSTANCE.getLambda$_294243356$app(), composerImpl, 196608, 31);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableUpdate(changed, 15);
        }
    }

    private static final Unit whatsNewBottomSheetPreviewUpdate(int changed, Composer composer, int ignored) {
        WhatsNewBottomSheetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds a full-width column padded by spacing M on all sides, with its children centered
     * horizontally. It holds the main bullet list, an optional titled second list and the
     * more-info button.
     */
    private static final void WhatsNewContent(Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1872167444);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ErrorColor fillWidth = Empty.fillMaxWidth;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            Modifier paddedModifier = ValueFactory.paddingAll(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
            ColumnLayoutMeasure measurePolicy = ColumnKt.columnMeasurePolicy(ResultKt.top, Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            MeasurePolicy localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposerUpdater.reconcile(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // A null modifier with defaults 2 marks the modifier as omitted, so BulletPoints
            // substitutes IdentityModifier.
            BulletPoints(FocusStateChecks.stringResource(composerImpl, 2132018065), null, composerImpl, 0, 2);
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            ConcatHelpers.placeSpacing(theme, composerImpl, 6, emptyModifier, composerImpl);
            String extraNotes = FocusStateChecks.stringResource(composerImpl, 2132018066);
            // The second section is shown only when its notes are not empty.
            if (extraNotes.length() > 0) {
                // Each branch opens a replace group with its own key. When the notes switch
                // between empty and non-empty, the composer then replaces the section instead of
                // matching old slots against new content.
                composerImpl.startReplaceGroup(-785654771);
                String extraTitle = FocusStateChecks.stringResource(composerImpl, 2132018067);
                TextStyle h4Left = theme.getTypography(composerImpl, 6).getH4Left();
                SurfaceOverlay.text(extraTitle, null, theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L,
                        null, null, 0L, 0, false, 0, 0, null, h4Left, composerImpl, 0, 0, 131066);
                Analytics.spacer(composerImpl, Empty.height(emptyModifier, theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM()));
                // These bullets get padding of spacing M and defaults 0, so BulletPoints uses this
                // padded modifier as given.
                BulletPoints(extraNotes, ValueFactory.padding(emptyModifier, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2),
                        composerImpl, 0, 0);
                ConcatHelpers.placeSpacing(theme, composerImpl, 6, emptyModifier, composerImpl);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-785171388);
                composerImpl.endGroup();
            }
            // dirty & 0xe forwards onClick's bits, which occupy the first slot in both this
            // function and MoreInfoButton.
            MoreInfoButton(onClick, composerImpl, dirty & 0xe);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CallbackUpdate(changed, 9, onClick);
        }
    }

    private static final Unit whatsNewContentUpdate(Function0 onClick, int changed, Composer composer, int ignored) {
        WhatsNewContent(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Full-width row with a yellow rectangular background. It centers the standard drag handle
     * from DragHandleDefaults, and with no parameters it runs whenever changed is nonzero.
     */
    static final void WhatsNewDragHandle(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(283952657);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Modifier backgroundModifier = ClimateFactory.background(Empty.fillMaxWidth,
                    BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU(), FocusStateChecks.rectangleShape);
            RowLayoutMeasure measurePolicy = RowKt.rowMeasurePolicy(ResultKt.center, Alignment.Companion.getCenterVertically(), composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            MeasurePolicy localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composerImpl, backgroundModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposerUpdater.reconcile(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            DragHandleDefaults.INSTANCE.dragHandle(null, 0.0F, 0.0F, null, 0L, composerImpl, 196608);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableUpdate(changed, 14);
        }
    }

    private static final Unit whatsNewDragHandleUpdate(int changed, Composer composer, int ignored) {
        WhatsNewDragHandle(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a yellow full-width header padded by spacing M. It holds a Box that centers a
     * start-aligned Column containing the title in H2 and the version line in H4, separated by a
     * spacer of height spacing M.
     */
    private static final void WhatsNewHeader(String version, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1500881327);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(version) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ErrorColor fillWidth = Empty.fillMaxWidth;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            Modifier headerModifier = ValueFactory.paddingSides(
                    ClimateFactory.background(fillWidth, theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU(),
                            FocusStateChecks.rectangleShape),
                    0.0F, 0.0F, 0.0F, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 7);
            IntrinsicMeasurePolicy boxPolicy = BoxHelper.measurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            MeasurePolicy localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            // The node factory and the four setters are fetched once and reused for the inner
            // column node, which follows the same create-or-reuse order as the box.
            ValueSupplier2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            DispatchingFunction2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            DispatchingFunction2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            DispatchingFunction2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composerImpl, setKeyHash, boxedKeyHash);
            ComposerUpdater.reconcile(composerImpl);
            ComposableSingletonDispatcher setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composerImpl, setModifier, materialized);
            HorizontalAlignment startAlignment = Alignment.Companion.getStart();
            ColumnLayoutMeasure columnPolicy = ColumnKt.columnMeasurePolicy(ResultKt.top, startAlignment, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            MeasurePolicy columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            Modifier columnModifier = RetryUtils.materialize(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            // KeyHashUpdater.update applies the column's own key hash, read after the box opened,
            // using the setter captured above.
            KeyHashUpdater.update(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, columnModifier);
            String title = FocusStateChecks.stringResource(composerImpl, 2132018069);
            TextStyle h2Left = theme.getTypography(composerImpl, 6).getH2Left();
            SurfaceOverlay.text(title, null, theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L,
                    null, null, 0L, 0, false, 0, 0, null, h2Left, composerImpl, 0, 0, 131066);
            Analytics.spacer(composerImpl, Empty.height(emptyModifier, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()));
            // The label is always "v" followed by the version, so an empty version shows just "v".
            String versionLabel = HashCombiner.concat("v", version);
            TextStyle h4Left = theme.getTypography(composerImpl, 6).getH4Left();
            SurfaceOverlay.text(versionLabel, null, theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L,
                    null, null, 0L, 0, false, 0, 0, null, h4Left, composerImpl, 0, 0, 131066);
            // The two endNode calls close the column first and then the box, matching the two
            // startReusableNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRouteLambda(version, changed, 6);
        }
    }

    private static final Unit whatsNewHeaderUpdate(String version, int changed, Composer composer, int ignored) {
        WhatsNewHeader(version, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Full-width column, centered horizontally, that places the header above the content, with
     * onClick passed through to the button.
     */
    static final void WhatsNewSheetContent(String version, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1640975826);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(version) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ErrorColor fillWidth = Empty.fillMaxWidth;
            ColumnLayoutMeasure measurePolicy = ColumnKt.columnMeasurePolicy(ResultKt.top, Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            MeasurePolicy localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composerImpl, fillWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposerUpdater.reconcile(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // dirty & 0xe forwards version's bits to the header.
            WhatsNewHeader(version, composerImpl, dirty & 0xe);
            // dirty >> 3 & 0xe moves onClick's bits from the second slot to the first slot of
            // WhatsNewContent. For example, a changed onClick (32) becomes 4.
            WhatsNewContent(onClick, composerImpl, dirty >> 3 & 0xe);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The update block keeps version, onClick and the original changed, so this column can
            // be re-run without the sheet body.
            scope.updateBlock = new SheetContentUpdate(version, onClick, changed, 3);
        }
    }

    private static final Unit whatsNewSheetContentUpdate(String version, Function0 onClick, int changed,
            Composer composer, int ignored) {
        WhatsNewSheetContent(version, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Entry points used by the recompose and callback lambda classes.
    public static Unit invokeWhatsNewBottomSheet(boolean visible, Function0 onDismiss, Function1 onAction,
            Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
        return whatsNewBottomSheetUpdate(visible, onDismiss, onAction, modifier, changed, defaults, composer, ignored);
    }

    public static Unit invokeWhatsNewBottomSheetPreview(int changed, Composer composer, int ignored) {
        return whatsNewBottomSheetPreviewUpdate(changed, composer, ignored);
    }

    /**
     * The only entry here that is not a composable. It runs onAction with the link immediately and
     * returns Unit.
     */
    public static Unit invokeSheetCallback(Function1 onAction, String moreInfoLink) {
        return sheetCallback(onAction, moreInfoLink);
    }

    public static Unit invokeMoreInfoButton(Function0 onClick, int changed, Composer composer, int ignored) {
        return moreInfoButtonUpdate(onClick, changed, composer, ignored);
    }

    public static Unit invokeWhatsNewSheetBody(String versionName, Function1 onAction, String moreInfoLink,
            SheetContentScope contentScope, Composer composer, int changed) {
        return whatsNewSheetBodyLambda(versionName, onAction, moreInfoLink, contentScope, composer, changed);
    }

    public static Unit invokeWhatsNewSheetContent(String version, Function0 onClick, int changed, Composer composer,
            int ignored) {
        return whatsNewSheetContentUpdate(version, onClick, changed, composer, ignored);
    }

    /**
     * The changed value passed here is the original one; bulletPointsUpdate adds the force bit
     * before calling BulletPoints.
     */
    public static Unit invokeBulletPoints(String text, Modifier modifier, int changed, int defaults,
            Composer composer, int ignored) {
        return bulletPointsUpdate(text, modifier, changed, defaults, composer, ignored);
    }

    public static Unit invokeWhatsNewHeader(String version, int changed, Composer composer, int ignored) {
        return whatsNewHeaderUpdate(version, changed, composer, ignored);
    }

    public static Unit invokeWhatsNewBottomSheetInitial(boolean visible, Function0 onDismiss, Function1 onAction,
            Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
        return whatsNewBottomSheetInitialUpdate(visible, onDismiss, onAction, modifier, changed, defaults, composer, ignored);
    }

    public static Unit invokeWhatsNewDragHandle(int changed, Composer composer, int ignored) {
        return whatsNewDragHandleUpdate(changed, composer, ignored);
    }

    public static Unit invokeWhatsNewContent(Function0 onClick, int changed, Composer composer, int ignored) {
        return whatsNewContentUpdate(onClick, changed, composer, ignored);
    }

    public static Unit invokeBulletPoint(String text, Modifier modifier, int changed, int defaults,
            Composer composer, int ignored) {
        return bulletPointUpdate(text, modifier, changed, defaults, composer, ignored);
    }
}
