/*
 * Draws an options dialog as a white card column. The column holds a top bar, a divider and
 * caller-supplied content; the top bar shows the title, an optional back button at the start and a
 * close button at the end. OptionsDialogScreen works out per-argument change bits and substitutes
 * defaults for absent arguments. It then emits the column node and calls TopBar, remapping its
 * bits to TopBar's own parameter slots. Both composables hand the composer a restart lambda that
 * re-enters them with bit 0 set. The public methods at the bottom forward to the restart bodies
 * and to the do-nothing default callbacks.
 */
package co.brivarix.ui.common.dialogs.options.composables;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.Backgrounds;
import unnamed.BiasAlignment;
import unnamed.BoxLayoutHelper;
import unnamed.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnMeasure;
import unnamed.ComposableLambdaAdapter;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.ConcatHelpers;
import unnamed.ConfigDefaults;
import unnamed.EmptyMarker2;
import unnamed.EmptyValue;
import unnamed.FillModifier;
import unnamed.FontCallback;
import unnamed.Function2;
import unnamed.IdentityModifier;
import unnamed.IndexedAction;
import unnamed.IndexedCallback;
import unnamed.LayoutNodeFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RecomposeWrapper;
import kotlin.ResultKt;
import unnamed.RetryUtils;
import unnamed.SizeModifiers;
import unnamed.TextKt;
import unnamed.TextStyle;
import unnamed.UiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class OptionsDialogScreenKt {
    /**
     * $changed holds three bits per parameter plus force bit 0. $default holds one bit per
     * optional parameter: 2 modifier, 4 showBackButton, 8 onBackClick, 16 onCloseClick, 32
     * content.
     */
    public static final void OptionsDialogScreen(String title, Modifier modifier, boolean showBackButton, Function0 onBackClick, Function0 onCloseClick, Function2 content, Composer $composer, int $changed, int $default) {
        // A null title throws NullPointerException here, before any group is opened.
        title.getClass();
        Composer composer = (Composer) $composer;
        // Both the run path and the skip path reach endRestartGroup below, which keeps this group
        // balanced.
        composer.startRestartGroup(1004221691);
        // Each parameter owns a bit group in $dirty that records whether it changed.
        int $dirty;
        // If the caller left title's slot (mask 6) empty, title is compared by equality: 4 means
        // changed, 2 means same. Otherwise the caller's verdict is kept as is.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted argument gets both bits of its slot (48 here), so it never counts as
            // changed. The real default is put in place only inside the execution branch below.
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 48) == 0) {
            modifier2 = modifier;
            $dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int showBackDefault = $default & 4;
        if (showBackDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            // showBackButton's slot is 384; 256 marks a change and 128 marks none.
            $dirty |= composer.changed(showBackButton) ? 256 : 128;
        }
        int backClickDefault = $default & 8;
        if (backClickDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            // Callbacks are compared by identity, so a new lambda with the same behaviour still
            // counts as changed.
            $dirty |= composer.changedInstance(onBackClick) ? 2048 : 1024;
        }
        int closeClickDefault = $default & 16;
        if (closeClickDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= composer.changedInstance(onCloseClick) ? 16384 : 8192;
        }
        int contentDefault = $default & 32;
        Function2 content2;
        if (contentDefault != 0) {
            $dirty |= 196608;
            content2 = content;
        } else if (($changed & 196608) == 0) {
            content2 = content;
            $dirty |= composer.changedInstance(content) ? 131072 : 65536;
        } else {
            content2 = content;
        }
        Function0 function06;
        Function0 function05;
        // 74899 selects bit 0 plus the low bit of each of the six slots (2, 16, 128, 1024, 8192,
        // 65536). The masked value equals 74898 only when every slot reads same or default and no
        // force is set. For example, a changed title holds 4, which clears bit 2. The masked value
        // becomes 74896, so the body runs.
        if (composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            if (showBackDefault != 0) {
                showBackButton = false;
            }
            // Composer.Empty marks a remembered slot that was never written, meaning this is the
            // first composition at this position.
            EmptyValue empty = Composer.Companion.getEmpty();
            // A default callback is stored in a remembered slot, so the same instance comes back
            // on every recomposition. Without this, TopBar's identity check would see a new
            // onBackClick each time and never skip.
            if (backClickDefault != 0) {
                Object savedOnBackClick = composer.rememberedValue();
                if (savedOnBackClick == empty) {
                    savedOnBackClick = new IndexedCallback(1);
                    composer.updateRememberedValue(savedOnBackClick);
                }
                function06 = (Function0) savedOnBackClick;
            } else {
                function06 = onBackClick;
            }
            if (closeClickDefault != 0) {
                Object savedOnCloseClick = composer.rememberedValue();
                if (savedOnCloseClick == empty) {
                    savedOnCloseClick = new IndexedCallback(2);
                    composer.updateRememberedValue(savedOnCloseClick);
                }
                function05 = (Function0) savedOnCloseClick;
            } else {
                function05 = onCloseClick;
            }
            if (contentDefault != 0) {
                // The shared do-nothing lambda from ComposableSingletons$OptionsDialogScreenKt
                // stands in for absent content.
                content2 = ComposableSingletons$OptionsDialogScreenKt.INSTANCE.getLambda$_1640135256$app();
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // The modifier chain runs in this order: the caller's modifier, the theme's M and XXXL
            // spacings as padding, max width, wrapped height, then the white medium-shape
            // background. Because padding comes before the background, it sits outside the painted
            // card.
            Modifier paddedModifier = FontCallback.paddingValues(FontCallback.paddingSymmetric(modifier2, theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 0.0f, 2), 0.0f, theme.getDimensions(composer, 6).getSpacingXXXL_D9Ej5fM(), 0.0f, 0.0f, 13);
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            Modifier columnModifier = Backgrounds.background(SizeModifiers.wrapContentHeight(paddedModifier.then(fillWidth)), theme.getColors(composer, 6).getWhite_0d7_KjU(), theme.getShapes(composer, 6).getMedium());
            // Children stack from the top and align to the start edge.
            ColumnMeasure columnPolicy = ColumnKt.columnMeasurePolicy(ResultKt.Top, Alignment.Companion.getStart(), composer, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // are read before the node opens, then written into it.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ConfigDefaults locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composer, columnModifier);
            UiNode.Companion.getClass();
            // The layout node is created while inserting (first composition) and reused on later
            // passes. Its measure policy, locals, key hash and modifier are then set, and the
            // children below compose inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHash = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposerUpdater.end(composer);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // TopBar's flags are rebuilt from this method's bits. Title (& 14) and both callbacks
            // (& 7168 and & 57344) sit at the same positions in both methods. showBackButton moves
            // from 384 to 48 through >> 3. The modifier passed is new, so its slot is left at 0
            // and TopBar compares it itself.
            TopBar(title, showBackButton, FontCallback.paddingAll(fillWidth, theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM()), function06, function05, composer, ($dirty & 14) | (($dirty >> 3) & 112) | ($dirty & 7168) | ($dirty & 57344), 0);
            // The divider separates the top bar from the content.
            OptionsItemsKt.OptionsItemDivider(null, composer, 0, 1);
            // Content's bits sit at 196608. >> 15 & 14 moves them to the lowest parameter slot, so
            // 131072 (changed) becomes 4.
            ConcatHelpers.invokeAndSet(($dirty >> 15) & 14, content2, composer, true);
        } else {
            // On a skip, nothing is redrawn and the caller's callbacks go into the restart lambda
            // unchanged.
            composer.skipToGroupEnd();
            function06 = onBackClick;
            function05 = onCloseClick;
        }
        // When the composer returns a scope, it receives a lambda that replays this call.
        EmptyMarker2 v = composer.endRestartGroup();
        if (v != null) {
            // modifier2 and the callbacks may already hold substituted defaults. $default is
            // passed unchanged, so the defaults are substituted again on restart.
            v.updateScope = new RecomposeWrapper(title, modifier2, showBackButton, function06, function05, content2, $changed, $default, 5);
        }
    }

    private static final Unit OptionsDialogScreen$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit OptionsDialogScreen$lambda$1$0() {
        return Unit.INSTANCE;
    }

    private static final Unit OptionsDialogScreen$lambda$3(String $title, Modifier $modifier, boolean $showBackButton, Function0 $onBackClick, Function0 $onCloseClick, Function2 $content, int $changed, int $default, Composer $composer, int it) {
        // Setting bit 0 forces the body to run on restart instead of skipping.
        OptionsDialogScreen($title, $modifier, $showBackButton, $onBackClick, $onCloseClick, $content, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Lays out a top-centred box with three children. The back button sits at centre-start when
     * showBackButton is true, the title at top centre, and a size-34 close button at centre-end.
     * The $changed slots are title 6, showBackButton 48, modifier 384, onBackClick 3072 and
     * onCloseClick 24576. $default bits 4, 8 and 16 mark modifier and the two callbacks as absent.
     */
    private static final void TopBar(String title, boolean showBackButton, Modifier modifier, Function0 onBackClick, Function0 onCloseClick, Composer $composer, int $changed, int $default) {
        Composer composer = (Composer) $composer;
        composer.startRestartGroup(-940889460);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // showBackButton has no default, so it is compared whenever the caller leaves its slot
        // empty.
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(showBackButton) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier identityModifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            identityModifier2 = modifier;
        } else if (($changed & 384) == 0) {
            identityModifier2 = modifier;
            $dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            identityModifier2 = modifier;
        }
        int backClickDefault = $default & 8;
        Function0 function04;
        if (backClickDefault != 0) {
            $dirty |= 3072;
            function04 = onBackClick;
        } else if (($changed & 3072) == 0) {
            function04 = onBackClick;
            $dirty |= composer.changedInstance(onBackClick) ? 2048 : 1024;
        } else {
            function04 = onBackClick;
        }
        int closeClickDefault = $default & 16;
        Function0 function03;
        if (closeClickDefault != 0) {
            $dirty |= 24576;
            function03 = onCloseClick;
        } else if (($changed & 24576) == 0) {
            function03 = onCloseClick;
            $dirty |= composer.changedInstance(onCloseClick) ? 16384 : 8192;
        } else {
            function03 = onCloseClick;
        }
        // 9363 is bit 0 plus the low bit of each of the five slots. For example, a changed
        // showBackButton puts 32 in its slot, clearing bit 16. The masked value becomes 9346, so
        // the body runs.
        if (composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            if (modifierDefault != 0) {
                identityModifier2 = identityModifier;
            }
            EmptyValue empty = Composer.Companion.getEmpty();
            // The remembered default follows the same scheme as the dialog, which keeps the
            // instance handed to the back button stable across passes.
            if (backClickDefault != 0) {
                Object savedOnBackClick = composer.rememberedValue();
                if (savedOnBackClick == empty) {
                    savedOnBackClick = new IndexedAction(29);
                    composer.updateRememberedValue(savedOnBackClick);
                }
                function04 = (Function0) savedOnBackClick;
            }
            if (closeClickDefault != 0) {
                Object savedOnCloseClick = composer.rememberedValue();
                if (savedOnCloseClick == empty) {
                    savedOnCloseClick = new IndexedCallback(0);
                    composer.updateRememberedValue(savedOnCloseClick);
                }
                function03 = (Function0) savedOnCloseClick;
            }
            BiasAlignment topCenter = Alignment.Companion.getTopCenter();
            // onBackClick's bits sit at 3072. After >> 6 they land at 48, and & 112 picks out the
            // second-parameter slot of BackTextButtonWithChevron.
            int shiftedDirty = $dirty >> 6;
            MeasurePolicy measurePolicy = BoxLayoutHelper.boxMeasurePolicy(topCenter, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ConfigDefaults locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materialize(composer, identityModifier2);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHash = hashCode;
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposerUpdater.end(composer);
            ComposerUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Children are aligned with modifiers built from IdentityModifier. The caller's
            // modifier applies only to the box itself.
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Each branch opens its own keyed group, and the else branch's group is empty.
            // Toggling showBackButton therefore swaps one group for the other instead of shifting
            // the slots of the title and close button that follow.
            if (showBackButton) {
                composer.startReplaceGroup(-2063215501);
                ButtonsKt.BackTextButtonWithChevron(boxScopeInstance.align(identityModifier, Alignment.Companion.getCenterStart()), function04, composer, shiftedDirty & 112, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2063053092);
                composer.endGroup(false);
            }
            Modifier titleModifier = boxScopeInstance.align(identityModifier, topCenter);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            TextStyle h4Left = theme.getTypography(composer, 6).getH4Left();
            // $dirty & 14 passes title's bits straight through as Text's first slot.
            TextKt.Text(title, titleModifier, theme.getColors(composer, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, h4Left, composer, $dirty & 14, 0, 131064);
            // ($dirty >> 12) & 14 moves onCloseClick's bits from 24576 down to the first slot, so
            // 16384 (changed) becomes 4.
            ButtonsKt.CrossButton_FNF3uiM(function03, boxScopeInstance.align(SizeModifiers.size(identityModifier, 34.0f), Alignment.Companion.getCenterEnd()), 0L, composer, ($dirty >> 12) & 14, 4);
            // Closes the box node opened above, after all three children.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EmptyMarker2 v = composer.endRestartGroup();
        if (v != null) {
            // The same replay scheme as the dialog, using TopBar's argument order.
            v.updateScope = new ComposableLambdaAdapter(title, showBackButton, identityModifier2, function04, function03, $changed, $default, 2);
        }
    }

    private static final Unit TopBar$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit TopBar$lambda$1$0() {
        return Unit.INSTANCE;
    }

    private static final Unit TopBar$lambda$3(String $title, boolean $showBackButton, Modifier $modifier, Function0 $onBackClick, Function0 $onCloseClick, int $changed, int $default, Composer $composer, int it) {
        TopBar($title, $showBackButton, $modifier, $onBackClick, $onCloseClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarders to the private restart bodies and the default callbacks. Each default
     * callback only returns Unit.
     */
    public static Unit recomposeOptionsDialogScreen(String title, Modifier modifier, boolean showBackButton, Function0 onBackClick, Function0 onCloseClick, Function2 content, int $changed, int $default, Composer $composer, int it) {
        return OptionsDialogScreen$lambda$3(title, modifier, showBackButton, onBackClick, onCloseClick, content, $changed, $default, $composer, it);
    }

    public static Unit defaultTopBarBackClick() {
        return TopBar$lambda$0$0();
    }

    public static Unit defaultDialogCloseClick() {
        return OptionsDialogScreen$lambda$1$0();
    }

    public static Unit defaultDialogBackClick() {
        return OptionsDialogScreen$lambda$0$0();
    }

    public static Unit recomposeTopBar(String title, boolean showBackButton, Modifier modifier, Function0 onBackClick, Function0 onCloseClick, int $changed, int $default, Composer $composer, int it) {
        return TopBar$lambda$3(title, showBackButton, modifier, onBackClick, onCloseClick, $changed, $default, $composer, it);
    }

    public static Unit defaultTopBarCloseClick() {
        return TopBar$lambda$1$0();
    }
}
