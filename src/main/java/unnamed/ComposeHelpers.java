/*
 * Two composables that resolve their arguments and pass them to ColorConverter.basicTextField.
 * ComposeRowContent takes a ready ScreenEvent2 and its callback. TextContent takes a plain String,
 * keeps a ScreenEvent2 and the text in remembered state, and wraps onAction in a TextLambda. Both
 * call the composer in the same order: start a restart group, fold $changed and composer
 * comparisons into $dirty words, let shouldExecute decide whether to run, resolve defaults between
 * startDefaults and endDefaults, call the field, then end the group and register a restart lambda.
 * When drawable is true, both force maxLines and overflow to 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public abstract class ComposeHelpers {
    static {
        Dimensions.packSize(40.0f, 40.0f);
    }

    // The $dirty values are bit flags recording which parameters changed since the last composition.
    public static final void ComposeRowContent(final ScreenEvent2 renderState, final Function1 onAction, final Modifier chainer, boolean sharedTransition, boolean reverseAnimation, final SurfaceState tracker, final LineLimitPolicy clock, final KeyboardActionHandlers transition, final boolean drawable, int padding, int modifier, final Converter shape, final Function1 focusRequester, final ActionSource2 focusActions, final InteractionHandle fillMode, final FieldDecorator bringIntoView, final RecomposeContext composer, final int $changed, final int $default) {
        // The cast requires the runtime's composer implementation; any other RecomposeContext
        // fails here with ClassCastException.
        RecomposeContextImpl composerImpl = (RecomposeContextImpl) composer;
        // Paired with endRestartGroup at the end of the method; both the running path and the
        // skipped path reach that call.
        composerImpl.startRestartGroup(-971111025);
        int $dirty;
        // Each parameter has its own bit slot. When the caller left renderState's slot empty in
        // $changed, the composer is asked and the slot gets 4 if the value changed, 2 if not;
        // otherwise the caller's bits are kept.
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(renderState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerImpl.changed(chainer) ? 256 : 128;
        }
        // A requested default sets both bits of the slot instead of asking the composer. Example:
        // sharedTransition gets 3072 = 2048 | 1024.
        int defaultShared = $default & 8;
        if (defaultShared != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composerImpl.changedBoolean(sharedTransition) ? 2048 : 1024;
        }
        int defaultReverse = $default & 16;
        if (defaultReverse != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= composerImpl.changedBoolean(reverseAnimation) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composerImpl.changed(tracker) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composerImpl.changed(clock) ? 1048576 : 524288;
        }
        int defaultActions = $default & 128;
        KeyboardActionHandlers actions = transition;
        if (defaultActions != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= composerImpl.changed(transition) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= composerImpl.changedBoolean(drawable) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            // padding is compared only when its $default bit (512) is clear; a defaulted padding
            // gets 268435456, the same value as an unchanged one.
            $dirty |= ($default & 512) == 0 && composerImpl.changedInt(padding) ? 536870912 : 268435456;
        }
        int defaultModifier = $default & 1024;
        // The ternary binds looser than |, so a defaulted modifier gives 196614 and otherwise
        // 196608 | 4 or 196608 | 2; 196608 is present either way.
        int $dirty2 = defaultModifier != 0 ? 196614 : 196608 | (composerImpl.changedInt(modifier) ? 4 : 2);
        int defaultShape = $default & 2048;
        $dirty2 |= defaultShape != 0 ? 48 : (composerImpl.changed(shape) ? 32 : 16);
        int defaultFocusActions = $default & 8192;
        // A defaulted focusActions gets 3456; otherwise 384 plus 2048 or 1024 from the comparison.
        // fillMode has no default bit and is always compared.
        $dirty2 = (defaultFocusActions != 0 ? $dirty2 | 3456 : $dirty2 | 384 | (composerImpl.changed(focusActions) ? 2048 : 1024)) | (composerImpl.changed(fillMode) ? 16384 : 8192);
        Converter shapeValue;
        Function1 requester;
        ActionSource2 actionSource;
        // shouldExecute gets the low bit of $dirty and whether either flag word differs from the
        // pattern tested here; when it returns false the body is skipped.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty2 & 74899) != 74898)) {
            // All default resolution has to happen between startDefaults and endDefaults.
            composerImpl.startDefaults();
            EmptySentinel empty = ComposerDefaults.EMPTY;
            // With bit 1 of $changed set and defaults still valid, the defaults group is skipped
            // and the arguments are used as passed.
            if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (($default & 512) != 0) {
                    // 0x8fffffff clears bits 28 to 30, which include padding's slot bits, because
                    // padding came from its default.
                    $dirty &= 0x8fffffff;
                }
                shapeValue = shape;
                requester = focusRequester;
                actionSource = focusActions;
            } else {
                // Each parameter is replaced only when its own $default bit is set.
                if (defaultShared != 0) {
                    sharedTransition = true;
                }
                if (defaultReverse != 0) {
                    reverseAnimation = false;
                }
                if (defaultActions != 0) {
                    actions = KeyboardActionHandlers.DEFAULT;
                }
                if (($default & 512) != 0) {
                    // Example: drawable true gives padding 1; drawable false gives
                    // Integer.MAX_VALUE.
                    padding = drawable ? 1 : Integer.MAX_VALUE;
                    $dirty &= 0x8fffffff;
                }
                modifier = defaultModifier != 0 ? 1 : modifier;
                shapeValue = defaultShape != 0 ? Transformations.NONE : shape;
                // The ValueMapper2(19) is created on first composition and reused after that. In
                // this branch it replaces the focusRequester argument, whether or not that
                // argument was defaulted.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ValueMapper2(19);
                    composerImpl.updateRememberedValue(remembered);
                }
                requester = (Function1) remembered;
                // A defaulted focusActions becomes null.
                actionSource = defaultFocusActions != 0 ? null : focusActions;
            }
            composerImpl.endDefaults();
            // The row handler is chosen from drawable, the same flag that sets the single-line
            // values below.
            Handler2 rowState = clock.forSingleLine(drawable);
            // Example: drawable false, padding 3, modifier 2 gives maxLines 3, overflow 2 and z
            // true. drawable true gives 1, 1 and false.
            int overflow = drawable ? 1 : modifier;
            boolean z = !drawable;
            int maxLines = drawable ? 1 : padding;
            // textStyle is 1 when renderState's slot reads 4 or onAction's slot reads 32, meaning
            // either compared as changed. In that case, or on first composition, a new
            // DispatchLambda2 is remembered.
            int textStyle = (($dirty & 14) == 4 ? 1 : 0) | (($dirty & 112) == 32 ? 1 : 0);
            Object softWrap = composerImpl.rememberedValue();
            if (textStyle != 0 || softWrap == empty) {
                softWrap = new DispatchLambda2(10, renderState, onAction);
                composerImpl.updateRememberedValue(softWrap);
            }
            // The shifts and masks move this function's slot bits into the layout of
            // basicTextField's two flag words; 196608 is set in both.
            int shifted = $dirty2 << 9;
            ColorConverter.basicTextField(renderState, (Function1) softWrap, chainer, tracker, shapeValue, requester, actionSource, fillMode, z, maxLines, overflow, rowState, actions, sharedTransition, reverseAnimation, bringIntoView, composerImpl, ($dirty & 910) | (($dirty >> 6) & 7168) | (shifted & 57344) | 196608 | (shifted & 3670016) | (shifted & 29360128), ($dirty & 7168) | (($dirty >> 15) & 896) | ($dirty & 57344) | 196608);
        } else {
            // Skipped: the previous content of the group is kept, and the arguments go unchanged
            // into the restart lambda.
            composerImpl.skipToGroupEnd();
            requester = focusRequester;
            actionSource = focusActions;
            shapeValue = shape;
        }
        // A non-null scope means the group can rerun. The lambda gets the resolved values plus the
        // original $changed and $default, so a rerun repeats the same default handling.
        ScopeUpdateScope scopeValue = composerImpl.endRestartGroup();
        if (scopeValue != null) {
            scopeValue.updateScope(new ComposeRowContentRestart(renderState, onAction, chainer, sharedTransition, reverseAnimation, tracker, clock, actions, drawable, padding, modifier, shapeValue, requester, actionSource, fillMode, bringIntoView, $changed, $default));
        }
    }

    public static final void TextContent(final String text, final Function1 onAction, final Modifier chainer, boolean sharedTransition, final SurfaceState tracker, final LineLimitPolicy clock, final KeyboardActionHandlers transition, boolean drawable, int padding, int modifier, final Converter shape, final Function1 focusRequester, final InteractionHandle fillMode, final FieldDecorator bringIntoView, final RecomposeContext composer, final int $changed, final int $default) {
        RecomposeContextImpl composerImpl = (RecomposeContextImpl) composer;
        composerImpl.startRestartGroup(2026950908);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composerImpl.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerImpl.changedInstance(onAction) ? 32 : 16;
        }
        // chainer's slot is compared as in ComposeRowContent; 27648 (3072 | 24576) is then ORed in
        // with no comparison.
        int $dirty2 = (($changed & 384) == 0 ? $dirty | (composerImpl.changed(chainer) ? 256 : 128) : $dirty) | 27648;
        if (($changed & 196608) == 0) {
            $dirty2 |= composerImpl.changed(tracker) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty2 |= composerImpl.changed(clock) ? 1048576 : 524288;
        }
        // 12582912 is ORed in without comparing transition.
        int $dirty3 = 12582912 | $dirty2;
        int defaultDrawable = $default & 256;
        if (defaultDrawable != 0) {
            // 113246208 is 12582912 | 100663296: the base bits plus both bits of drawable's slot
            // when drawable is defaulted.
            $dirty3 = 113246208 | $dirty2;
        } else if (($changed & 100663296) == 0) {
            $dirty3 |= composerImpl.changedBoolean(drawable) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            // padding's slot always gets 268435456; padding is never compared.
            $dirty3 |= 268435456;
        }
        // fillMode is the only argument compared for this word; the other bits are the fixed
        // 200118.
        int $dirty4 = 200118 | (composerImpl.changed(fillMode) ? 16384 : 8192);
        KeyboardActionHandlers actions;
        Converter shapeValue;
        Function1 requester;
        if (composerImpl.shouldExecute($dirty3 & 1, ($dirty3 & 306783379) != 306783378 || (74899 & $dirty4) != 74898)) {
            composerImpl.startDefaults();
            EmptySentinel empty = ComposerDefaults.EMPTY;
            int $dirty5;
            if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                $dirty5 = $dirty3 & 0x8fffffff;
                actions = transition;
                shapeValue = shape;
                requester = focusRequester;
            } else {
                // Unlike ComposeRowContent, this branch checks only drawable's $default bit.
                // actions, padding, modifier, sharedTransition, shape and requester get fixed
                // values regardless of the arguments.
                actions = KeyboardActionHandlers.DEFAULT;
                if (defaultDrawable != 0) {
                    drawable = false;
                }
                // Example: drawable false gives padding Integer.MAX_VALUE, so maxLines below
                // becomes Integer.MAX_VALUE; drawable true gives 1.
                padding = drawable ? 1 : Integer.MAX_VALUE;
                $dirty5 = $dirty3 & 0x8fffffff;
                IdentityTransform none = Transformations.NONE;
                Object composition = composerImpl.rememberedValue();
                if (composition == empty) {
                    composition = new ValueMapper2(20);
                    composerImpl.updateRememberedValue(composition);
                }
                requester = (Function1) composition;
                modifier = 1;
                sharedTransition = true;
                shapeValue = none;
            }
            composerImpl.endDefaults();
            // The ScreenEvent2 state is built from the text on first composition only. Later
            // compositions keep the same state object and copy its current value with the new
            // text.
            Object rowValue = composerImpl.rememberedValue();
            if (rowValue == empty) {
                rowValue = androidx.compose.runtime.e.e(new ScreenEvent2(text, 0L, 6));
                composerImpl.updateRememberedValue(rowValue);
            }
            StateHolder mutableState = (StateHolder) rowValue;
            ScreenEvent2 screenEvent2 = ScreenEvent2.copyOf((ScreenEvent2) mutableState.getValue(), text, 0L, 6);
            // The side-effect task is rebuilt only when the copied event compares as changed, or
            // on first composition, and carries both the event and the state it belongs to.
            boolean target = composerImpl.changed(screenEvent2);
            Object earlyUpdateTask = composerImpl.rememberedValue();
            if (target || earlyUpdateTask == empty) {
                earlyUpdateTask = new CancelByNameTask(10, screenEvent2, mutableState);
                composerImpl.updateRememberedValue(earlyUpdateTask);
            }
            Effects.sideEffect((Function0) earlyUpdateTask, composerImpl);
            // The text state is replaced whenever text compared as changed (its slot reads 4), so
            // it holds the latest string.
            int textChanged = ($dirty5 & 14) == 4 ? 1 : 0;
            Object textValue = composerImpl.rememberedValue();
            if (textChanged != 0 || textValue == empty) {
                textValue = androidx.compose.runtime.e.e(text);
                composerImpl.updateRememberedValue(textValue);
            }
            StateHolder mutableState2 = (StateHolder) textValue;
            Handler2 rowState = clock.forSingleLine(drawable);
            boolean z = !drawable;
            int overflow = drawable ? 1 : modifier;
            int maxLines = drawable ? 1 : padding;
            // The TextLambda reads both states and onAction. It is rebuilt when the text state
            // object changed or onAction's slot reads 32.
            boolean callbackChanged = composerImpl.changed(mutableState2) | (($dirty5 & 112) == 32);
            Object softWrap = composerImpl.rememberedValue();
            if (callbackChanged || softWrap == empty) {
                softWrap = new TextLambda(onAction, mutableState, mutableState2, 0);
                composerImpl.updateRememberedValue(softWrap);
            }
            // The field receives the copied screenEvent2, not the remembered value; focusActions
            // is null and reverseAnimation is false.
            ColorConverter.basicTextField(screenEvent2, (Function1) softWrap, chainer, tracker, shapeValue, requester, null, fillMode, z, maxLines, overflow, rowState, actions, sharedTransition, false, bringIntoView, composerImpl, ($dirty5 & 896) | (($dirty5 >> 6) & 7168) | 1794048 | (($dirty4 << 9) & 29360128), (($dirty5 >> 15) & 896) | ($dirty5 & 7168) | ($dirty5 & 57344) | 196608);
        } else {
            // Skipped: the original arguments are passed on to the restart lambda.
            composerImpl.skipToGroupEnd();
            actions = transition;
            shapeValue = shape;
            requester = focusRequester;
        }
        ScopeUpdateScope scopeValue = composerImpl.endRestartGroup();
        if (scopeValue != null) {
            scopeValue.updateScope(new ComposableUpdateScope(text, onAction, chainer, sharedTransition, tracker, clock, actions, drawable, padding, modifier, shapeValue, requester, fillMode, bringIntoView, $changed, $default));
        }
    }
}
