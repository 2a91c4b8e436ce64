/*
 * Builds a pairing help screen in Jetpack Compose whose three help buttons each pass the value
 * from one Intents method to ActivityStarter.start with the Android Context. PairingHelpRoute
 * reads the Context, remembers three such callbacks and hands them, with the back callback, to
 * PairingHelpScreen. That screen emits one column node holding a back button, a title, two
 * paragraphs, a weighted spacer and three buttons built from Title, Detail and HelpButton. Each
 * composable folds per-argument change bits into $dirty to decide whether it may skip. Each also
 * registers a restart lambda that re-enters it through the public static forwarding methods at the
 * end.
 */
package co.brivarix.ui.device;

import android.content.Context;

import co.brivarix.ui.Intents;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.Empty;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.PaddingModifiers;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.ActivityStarter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.TextComposables;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class PairingHelpScreenKt {
    public static final void PairingHelpRoute(Function0 onBackClick, Modifier modifier, Composer $composer, int $changed, int $default) {
        // A null onBackClick fails here with NullPointerException before any composition work.
        onBackClick.getClass();
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(437170082);
        int $dirty;
        // Bits 1–3 carry onBackClick's state; when the caller left them zero, the instance is
        // compared and 4 (changed) or 2 (same) is stored.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onBackClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bit value 2 in $default means the caller omitted modifier: its slot gets 48 so no
        // comparison is made; otherwise 32 marks it changed and 16 the same.
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        Modifier modifier2;
        // ($dirty & 19) equals 18 only when both arguments are recorded as same (2 plus 16) and
        // bit 0 is clear; then shouldExecute may allow skipping, and skipToGroupEnd keeps the
        // earlier output.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            // The Context is read from the composition so each help callback can hand it to
            // ActivityStarter.start.
            Context context = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each callback is remembered per Context, so a new Context builds a fresh callback
            // while an unchanged one reuses the stored lambda.
            boolean invalid$iv = $composer2.changedInstance(context);
            Object it$iv = $composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A stored value equal to the empty sentinel means this slot was never filled, as on
            // first composition.
            if (invalid$iv || it$iv == empty) {
                it$iv = new Function0() {
                    @Override
                    public Object invoke() {
                        return openMotoHelp(context);
                    }
                };
                $composer2.updateRememberedValue(it$iv);
            }
            Function0 onMotoHelpClick = (Function0) it$iv;
            // Each block uses the same Context check, so all three callbacks are rebuilt together
            // when the Context instance changes.
            boolean invalid$iv2 = $composer2.changedInstance(context);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new Function0() {
                    @Override
                    public Object invoke() {
                        return openVeloHelp(context);
                    }
                };
                $composer2.updateRememberedValue(it$iv2);
            }
            Function0 onVeloHelpClick = (Function0) it$iv2;
            boolean invalid$iv3 = $composer2.changedInstance(context);
            Object it$iv3 = $composer2.rememberedValue();
            if (invalid$iv3 || it$iv3 == empty) {
                it$iv3 = new Function0() {
                    @Override
                    public Object invoke() {
                        return openVelo2Help(context);
                    }
                };
                $composer2.updateRememberedValue(it$iv3);
            }
            // $dirty << 9 & 0xe000 moves modifier's bits 4–6 into bits 13–15, the screen's fifth
            // slot (same 16 becomes 8192, default 48 becomes 24576), and $dirty & 14 keeps
            // onBackClick in slot one. The three new callbacks get zero bits, so PairingHelpScreen
            // compares them itself. $default is 0 because modifier2 is already resolved.
            PairingHelpScreen(onBackClick, onMotoHelpClick, onVeloHelpClick, (Function0) it$iv3, modifier2, $composer2, $dirty << 9 & 0xe000 | $dirty & 14, 0);
        } else {
            $composer2.skipToGroupEnd();
            // When skipped, modifier keeps the caller's value so the restart lambda replays the
            // original arguments.
            modifier2 = modifier;
        }
        // A non-null scope lets this group be recomposed alone, and the lambda calls
        // PairingHelpRoute again with the same arguments. When modifier was defaulted, the
        // unchanged $default still makes the rerun pick Modifier.Companion.
        ScopeUpdateScope it = $composer2.endRestartGroup();
        if (it != null) {
            final Modifier restartModifier = modifier2;
            it.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartPairingHelpRoute(restartModifier, $changed, onBackClick, (Composer) c, $default, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit PairingHelpRoute$lambda$0$0(Context $context) {
        // Each of these three bodies passes one Intents result to ActivityStarter.start and
        // returns Unit so it fits Function0.
        ActivityStarter.start($context, Intents.INSTANCE.openDevicePairingMoto());
        return Unit.INSTANCE;
    }

    private static final Unit PairingHelpRoute$lambda$1$0(Context $context) {
        ActivityStarter.start($context, Intents.INSTANCE.openDevicePairingVelo());
        return Unit.INSTANCE;
    }

    private static final Unit PairingHelpRoute$lambda$2$0(Context $context) {
        ActivityStarter.start($context, Intents.INSTANCE.openDevicePairingVelo2());
        return Unit.INSTANCE;
    }

    private static final Unit PairingHelpRoute$lambda$3(Function0 $onBackClick, Modifier $modifier, int $$changed, int $$default, Composer $composer, int it) {
        // ORing 1 into the saved flags sets bit 0, which reaches shouldExecute as its second
        // argument, so the replay is forced rather than skipped.
        PairingHelpRoute($onBackClick, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    private static final void PairingHelpScreen(Function0 onBackClick, Function0 onMotoHelpClick, Function0 onVeloHelpClick, Function0 onVelo2HelpClick, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(-233752219);
        int $dirty;
        // The five arguments use 3-bit slots with masks 14, 112, 896, 7168 and 57344; testing the
        // upper two bits of each (6, 48, 384, 3072, 24576) shows whether the caller already
        // supplied a state.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(onBackClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onMotoHelpClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onVeloHelpClick) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onVelo2HelpClick) ? 2048 : 1024;
        }
        // Bit value 16 in $default means modifier was omitted; its slot is filled with 24576, and
        // Modifier.Companion is applied only once the body runs.
        int modifierDefault = $default & 16;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 24576;
            modifier2 = modifier;
        } else if (($changed & 24576) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // 9363 is bit 0 plus the low bit of each slot (1+2+16+128+1024+8192); the result is 9362
        // only when all five arguments are recorded as same and bit 0 is clear.
        if ($composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            // The caller's modifier comes first, then Empty.fillSize, then
            // PaddingModifiers.padding with the theme's SpacingM.
            Modifier fillModifier = modifier2.then(Empty.fillSize);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            Modifier spacingM = PaddingModifiers.padding(fillModifier, beelineTheme.getDimensions($composer2, 6).getSpacingM_D9Ej5fM());
            // Column layout with Arrangement.Top and Alignment.Start; the node built below carries
            // this measure policy.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            int compositeKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer2, spacingM);
            // startReusableNode opens the column's layout node: createNode builds it while the
            // composer is inserting, and useNode reuses the existing one otherwise. The set calls
            // then apply the measure policy, composition locals, key hash and materialized
            // modifier. Every child emitted before endNode becomes a child of this node.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposerUpdater.updateKeyHash($composer2);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetModifier(), modifier$iv);
            // ($dirty << 6) & 896 moves onBackClick's bits 1–3 into bits 7–9, CircularBackButton's
            // third-argument slot; the default mask 3 marks its first two arguments, null and
            // false, as defaulted.
            ButtonsKt.CircularBackButton(null, false, onBackClick, $composer2, ($dirty << 6) & 896, 3);
            // Title and the two Detail paragraphs are separated by the theme's SpacingL height;
            // the help buttons below use SpacingS.
            SpacerKt.Spacer(Empty.height(companion, beelineTheme.getDimensions($composer2, 6).getSpacingL_D9Ej5fM()), $composer2, 0);
            Title($composer2, 0);
            SpacerKt.Spacer(Empty.height(companion, beelineTheme.getDimensions($composer2, 6).getSpacingL_D9Ej5fM()), $composer2, 0);
            Detail(2132017384, $composer2, 0);
            SpacerKt.Spacer(Empty.height(companion, beelineTheme.getDimensions($composer2, 6).getSpacingL_D9Ej5fM()), $composer2, 0);
            Detail(2132017385, $composer2, 0);
            // A weight of 1 with fill true gives this spacer all leftover height, pushing the
            // three buttons to the bottom of the padded column.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), $composer2, 0);
            // $dirty & 112 is onMotoHelpClick's slot, which is also HelpButton's onClick slot; the
            // label slot stays zero, so HelpButton compares the label itself.
            HelpButton(2132017386, onMotoHelpClick, $composer2, $dirty & 112);
            SpacerKt.Spacer(Empty.height(companion, beelineTheme.getDimensions($composer2, 6).getSpacingS_D9Ej5fM()), $composer2, 0);
            // Shifting right by 3 moves onVeloHelpClick's bits 7–9 into bits 4–6, e.g. same 128
            // becomes 16.
            HelpButton(2132017388, onVeloHelpClick, $composer2, ($dirty >> 3) & 112);
            SpacerKt.Spacer(Empty.height(companion, beelineTheme.getDimensions($composer2, 6).getSpacingS_D9Ej5fM()), $composer2, 0);
            // Shifting right by 6 moves onVelo2HelpClick's bits 10–12 into bits 4–6, e.g. same
            // 1024 becomes 16.
            HelpButton(2132017389, onVelo2HelpClick, $composer2, ($dirty >> 6) & 112);
            // endNode closes the column node, so a call moved after it would no longer be placed
            // inside the column.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            // modifier2 holds Modifier.Companion when it was defaulted and the body ran, and the
            // caller's value otherwise; $default is passed unchanged either way.
            final Modifier restartModifier = modifier2;
            restartScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartPairingHelpScreen(onBackClick, onMotoHelpClick, onVeloHelpClick, onVelo2HelpClick, restartModifier, $changed, $default, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit PairingHelpScreen$lambda$1(Function0 $onBackClick, Function0 $onMotoHelpClick, Function0 $onVeloHelpClick, Function0 $onVelo2HelpClick, Modifier $modifier, int $$changed, int $$default, Composer $composer, int it) {
        PairingHelpScreen($onBackClick, $onMotoHelpClick, $onVeloHelpClick, $onVelo2HelpClick, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    private static final void PairingHelpScreenPreview(Composer $composer, int $changed) {
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(1344728356);
        // With no parameters, any nonzero $changed counts as a change, and only zero lets the
        // preview skip.
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            // These four callbacks are remembered with no key, so each is built once and reused on
            // every recomposition.
            Object it$iv = $composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (it$iv == empty) {
                it$iv = new Function0() {
                    @Override
                    public Object invoke() {
                        return previewOnBackClick();
                    }
                };
                $composer2.updateRememberedValue(it$iv);
            }
            Function0 onBackClick = (Function0) it$iv;
            Object it$iv2 = $composer2.rememberedValue();
            if (it$iv2 == empty) {
                it$iv2 = new Function0() {
                    @Override
                    public Object invoke() {
                        return previewOnMotoHelpClick();
                    }
                };
                $composer2.updateRememberedValue(it$iv2);
            }
            Function0 onMotoHelpClick = (Function0) it$iv2;
            Object it$iv3 = $composer2.rememberedValue();
            if (it$iv3 == empty) {
                it$iv3 = new Function0() {
                    @Override
                    public Object invoke() {
                        return previewOnVeloHelpClick();
                    }
                };
                $composer2.updateRememberedValue(it$iv3);
            }
            Function0 onVeloHelpClick = (Function0) it$iv3;
            Object it$iv4 = $composer2.rememberedValue();
            if (it$iv4 == empty) {
                it$iv4 = new Function0() {
                    @Override
                    public Object invoke() {
                        return previewOnVelo2HelpClick();
                    }
                };
                $composer2.updateRememberedValue(it$iv4);
            }
            // 3510 is 6+48+384+3072, putting value 3 into each callback's slot so
            // PairingHelpScreen makes no instance comparisons, and $default 16 turns the null
            // modifier into Modifier.Companion. With bit 0 clear, ($dirty & 9363) then equals
            // 9362, so the screen may skip.
            PairingHelpScreen(onBackClick, onMotoHelpClick, onVeloHelpClick, (Function0) it$iv4, null, $composer2, 3510, 16);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope it = $composer2.endRestartGroup();
        if (it != null) {
            it.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartPairingHelpScreenPreview($changed, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit PairingHelpScreenPreview$lambda$0$0() {
        // The preview callbacks do nothing and return Unit.
        return Unit.INSTANCE;
    }

    private static final Unit PairingHelpScreenPreview$lambda$1$0() {
        return Unit.INSTANCE;
    }

    private static final Unit PairingHelpScreenPreview$lambda$2$0() {
        return Unit.INSTANCE;
    }

    private static final Unit PairingHelpScreenPreview$lambda$3$0() {
        return Unit.INSTANCE;
    }

    private static final Unit PairingHelpScreenPreview$lambda$4(int $$changed, Composer $composer, int it) {
        PairingHelpScreenPreview($composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    private static final void Title(Composer $composer, int $changed) {
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(-581268581);
        if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
            String stringResource = StringResources_androidKt.stringResource(2132017387, $composer2, 0);
            Modifier fillWidth = Empty.fillWidth;
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            TextStyle h3Left = beelineTheme.getTypography($composer2, 6).getH3Left();
            // The changed value 48 fills the modifier's slot so Empty.fillWidth is not compared.
            // Default mask 131064 has bits 3–16 set, marking every argument after text, modifier
            // and color as defaulted.
            TextComposables.text(stringResource, fillWidth, beelineTheme.getColors($composer2, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, h3Left, $composer2, 48, 0, 131064);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope it = $composer2.endRestartGroup();
        if (it != null) {
            it.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartTitle($changed, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit Title$lambda$0(int $$changed, Composer $composer, int it) {
        Title($composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    private static final void Detail(int text, Composer $composer, int $changed) {
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(-2059445693);
        int $dirty;
        // Detail compares its resource id by value and stores 4 when it changed or 2 when it is
        // the same.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // ($dirty & 3) equals 2 only when the id is recorded as same and bit 0 is clear, which
        // permits a skip.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            String stringResource = StringResources_androidKt.stringResource(text, $composer2, 0);
            Modifier fillWidth = Empty.fillWidth;
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            TextStyle bodyLeft = beelineTheme.getTypography($composer2, 6).getBodyLeft();
            // Same changed value and default mask as Title, so only text, modifier and color are
            // supplied.
            TextComposables.text(stringResource, fillWidth, beelineTheme.getColors($composer2, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLeft, $composer2, 48, 0, 131064);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope it = $composer2.endRestartGroup();
        if (it != null) {
            it.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartDetail(text, $changed, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit Detail$lambda$0(int $text, int $$changed, Composer $composer, int it) {
        Detail($text, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    private static final void HelpButton(int labelRes, Function0 onClick, Composer $composer, int $changed) {
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(-299639727);
        int $dirty;
        // labelRes takes slot one (4 or 2) and onClick slot two (32 or 16); the skip test ($dirty
        // & 19) != 18 follows the same pattern as PairingHelpRoute.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(labelRes) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            // Both colors are white, the button is Empty.height(Empty.fillWidth, 48f), and the
            // label comes from a content lambda remembered under key 22816108. In the changed
            // value, ($dirty << 3) & 896 moves onClick's bits 4–6 into bits 7–9, the
            // third-argument slot, and 3072 fills the fourth slot for the fixed height modifier.
            // Default mask 1008 sets bits 4–9, so the six arguments from false through 0f count as
            // defaulted.
            ButtonsKt.RoundedButton_3NhJTY0(beelineTheme.getColors($composer2, 6).getWhite_0d7_KjU(),
                    beelineTheme.getColors($composer2, 6).getWhite_0d7_KjU(), onClick, Empty.height(Empty.fillWidth, 48.0f), false, null, 0.0f, null,
                    null, 0.0f, (Function3) ComposableLambdaKt.rememberComposableLambda(22816108, true, new Function3() {
                        @Override
                        public Object invoke(Object scope, Object c, Object changed) {
                            return helpButtonContent(labelRes, (RowScope) scope, (Composer) c, ((Integer) changed).intValue());
                        }
                    }, $composer2, 54), $composer2, ($dirty << 3) & 896 | 3072, 6, 1008);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = $composer2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new Function2() {
                @Override
                public Object invoke(Object c, Object force) {
                    return restartHelpButton(labelRes, onClick, $changed, (Composer) c, ((Integer) force).intValue());
                }
            });
        }
    }

    private static final Unit HelpButton$lambda$0(int $textRes, RowScope $this$RoundedButton, Composer $composer, int $changed) {
        // A null RowScope fails here with NullPointerException; the scope is otherwise unused.
        $this$RoundedButton.getClass();
        // A value of 16 under mask 17, with bit 0 clear, lets the label text be skipped.
        boolean shouldRender = ($changed & 17) != 16;
        int skipBit = $changed & 1;
        Composer composerImpl = $composer;
        if (composerImpl.shouldExecute(shouldRender, skipBit)) {
            String stringResource = StringResources_androidKt.stringResource($textRes, composerImpl, 0);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            TextStyle bodySubheadLeft = beelineTheme.getTypography(composerImpl, 6).getBodySubheadLeft();
            // A null modifier with default mask 131066, one bit (value 2) more than Title's
            // 131064, marks the modifier as defaulted too.
            TextComposables.text(stringResource, null, beelineTheme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodySubheadLeft, composerImpl, 0, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit HelpButton$lambda$1(int $textRes, Function0 $onClick, int $$changed, Composer $composer, int it) {
        HelpButton($textRes, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each anonymous callback above calls one of these public static methods, which forwards to
     * the matching private body.
     */
    public static Unit previewOnBackClick() {
        return PairingHelpScreenPreview$lambda$0$0();
    }

    /**
     * Arguments keep PairingHelpScreen's order and pass straight through to
     * PairingHelpScreen$lambda$1.
     */
    public static Unit restartPairingHelpScreen(Function0 onBackClick, Function0 onMotoHelpClick, Function0 onVeloHelpClick, Function0 onVelo2HelpClick, Modifier modifier,
            int $changed, int $default, Composer $composer, int it) {
        return PairingHelpScreen$lambda$1(onBackClick, onMotoHelpClick, onVeloHelpClick, onVelo2HelpClick, modifier, $changed, $default, $composer, it);
    }

    public static Unit restartPairingHelpScreenPreview(int $changed, Composer $composer, int it) {
        return PairingHelpScreenPreview$lambda$4($changed, $composer, it);
    }

    /**
     * Parameters arrive with modifier first and are reordered here to onBackClick, modifier,
     * $changed, $default, composer for PairingHelpRoute$lambda$3.
     */
    public static Unit restartPairingHelpRoute(Modifier modifier, int $changed, Function0 onBackClick, Composer $composer, int $default, int it) {
        return PairingHelpRoute$lambda$3(onBackClick, modifier, $changed, $default, $composer, it);
    }

    public static Unit restartTitle(int $changed, Composer $composer, int it) {
        return Title$lambda$0($changed, $composer, it);
    }

    public static Unit previewOnVelo2HelpClick() {
        return PairingHelpScreenPreview$lambda$3$0();
    }

    public static Unit previewOnMotoHelpClick() {
        return PairingHelpScreenPreview$lambda$1$0();
    }

    public static Unit openVelo2Help(Context context) {
        return PairingHelpRoute$lambda$2$0(context);
    }

    /**
     * Passes the resource id and saved flags so Detail replays with the same text.
     */
    public static Unit restartDetail(int text, int $changed, Composer $composer, int it) {
        return Detail$lambda$0(text, $changed, $composer, it);
    }

    public static Unit previewOnVeloHelpClick() {
        return PairingHelpScreenPreview$lambda$2$0();
    }

    /**
     * Runs the HelpButton label content for the given RowScope and changed flags.
     */
    public static Unit helpButtonContent(int textRes, RowScope scope, Composer $composer, int $changed) {
        return HelpButton$lambda$0(textRes, scope, $composer, $changed);
    }

    /**
     * Replays HelpButton with the original label id, click callback and flags.
     */
    public static Unit restartHelpButton(int textRes, Function0 onClick, int $changed, Composer $composer, int it) {
        return HelpButton$lambda$1(textRes, onClick, $changed, $composer, it);
    }

    /**
     * Used by the remembered callbacks in PairingHelpRoute; passes the captured Context on with
     * the matching Intents result.
     */
    public static Unit openMotoHelp(Context context) {
        return PairingHelpRoute$lambda$0$0(context);
    }

    public static Unit openVeloHelp(Context context) {
        return PairingHelpRoute$lambda$1$0(context);
    }
}
