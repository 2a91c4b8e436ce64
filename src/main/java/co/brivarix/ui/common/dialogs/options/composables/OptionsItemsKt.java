/*
 * Builds the rows of an options dialog in Compose: an action row, a checkbox row, a radio-button
 * row, a switch row, a tutorial row and a divider. Each public item works out which of its
 * arguments changed and fills in defaults for omitted ones. It then passes a modifier and a
 * row-content lambda to ItemLayout, which pads the row, fills the width and emits a row node that
 * runs the content with a RowScope; every label goes through Title. TutorialItem is built on
 * ActionItem. Each composable stores a restart lambda in its RecomposeScope so the runtime can
 * call it again with the same arguments.
 */
package co.brivarix.ui.common.dialogs.options.composables;

import co.brivarix.ui.common.dialogs.options.TutorialOption;
import co.brivarix.ui.common.views.SharedComposablesKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.ActionContentLambda;
import unnamed.ActionItemUpdate;
import androidx.compose.ui.Alignment;
import unnamed.Analytics;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.BeelineColors2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.CheckboxColorDefaults;
import unnamed.CheckboxColors;
import unnamed.CheckboxContentLambda;
import unnamed.CheckboxKt;
import unnamed.ColorMath;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.ContentAlphas;
import unnamed.DividerUpdate;
import unnamed.DurationFactory;
import unnamed.FocusUtils;
import unnamed.Function0Lambda;
import unnamed.IdentityModifier;
import unnamed.Images;
import unnamed.ItemLayoutUpdate;
import unnamed.ItemUpdate;
import unnamed.LayoutModifiers;
import unnamed.LocalKey;
import unnamed.LocalMap;
import unnamed.ModifierExtensions;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.NodeFactories;
import unnamed.NodeSetters;
import unnamed.RadioButtonContentLambda;
import unnamed.RadioButtonItemUpdate;
import unnamed.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RowPolicy;
import unnamed.RowScope;
import unnamed.RowScopeInstance;
import kotlin.jvm.functions.Function1;
import unnamed.SizeModifiers;
import unnamed.StringResources;
import unnamed.SurfaceOverlay;
import unnamed.SwitchCallbackFactory;
import unnamed.SwitchColorSet;
import unnamed.SwitchColorTokens;
import unnamed.SwitchContentLambda;
import unnamed.SwitchItemUpdate;
import unnamed.Switches;
import unnamed.TextAppearance;
import unnamed.TokenResolver;
import unnamed.TripleArgFunction;
import unnamed.TutorialItemUpdate;
import unnamed.UiNode;
import kotlin.Unit;
import unnamed.VerticalAlignment;
import androidx.compose.foundation.layout.RowKt;

/**
 * Has no fields; all per-call state lives in the Composer slot table handed to each function, and
 * the public invoke methods forward to the private lambda bodies.
 */
public final class OptionsItemsKt {
    /**
     * Bits in changed1 mark omitted arguments: 2 modifier, 4 subtitle, 8 iconRes, 0x10 titleColor,
     * 0x20 showTrailingIcon, 0x40 enabled, 0x80 onClick. Title has no default bit and is required.
     * In changed, each argument owns a 3-bit slot in declaration order, starting at bit 1, and bit
     * 0 forces execution.
     */
    public static final void ActionItem_rglY58k(String title, Modifier modifier, String subtitle, Integer iconRes,
            BeelineColors2 titleColor, boolean showTrailingIcon, boolean enabled, Function0 onClick,
            Composer composer, int changed, int changed1) {
        // getClass on a null title throws NullPointerException, so a missing title fails before
        // any composition work starts.
        title.getClass();
        Composer composerImpl = (Composer) composer;
        // The fixed group key ties this call to its slot-table group; the matching endRestartGroup
        // below must run on both the execute path and the skip path.
        composerImpl.startRestartGroup(83455110);
        // Collect which parameters changed since the last composition
        int dirty;
        // A zero title slot means the caller does not know whether it changed, so it is compared
        // against the stored value (4 means changed, 2 means same); a nonzero slot is taken as
        // given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted argument gets both slot bits (0x30), which the skip test treats as
            // unchanged, so it is never compared.
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int subtitleDefault = changed1 & 4;
        String subtitle2;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            subtitle2 = subtitle;
        } else if ((changed & 0x180) == 0) {
            subtitle2 = subtitle;
            dirty |= composerImpl.changed(subtitle) ? 256 : 128;
        } else {
            subtitle2 = subtitle;
        }
        int iconDefault = changed1 & 8;
        Integer iconRes2;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            iconRes2 = iconRes;
        } else if ((changed & 0xc00) == 0) {
            iconRes2 = iconRes;
            dirty |= composerImpl.changed(iconRes) ? 2048 : 1024;
        } else {
            iconRes2 = iconRes;
        }
        int titleColorDefault = changed1 & 0x10;
        BeelineColors2 titleColor2;
        if (titleColorDefault != 0) {
            dirty |= 0x6000;
            titleColor2 = titleColor;
        } else if ((changed & 0x6000) == 0) {
            titleColor2 = titleColor;
            dirty |= composerImpl.changed(titleColor) ? 16384 : 8192;
        } else {
            titleColor2 = titleColor;
        }
        int trailingDefault = changed1 & 0x20;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(showTrailingIcon) ? 131072 : 65536;
        }
        int enabledDefault = changed1 & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 1048576 : 524288;
        }
        int onClickDefault = changed1 & 0x80;
        if (onClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            // Lambdas are compared with changedInstance, by identity, because a new lambda object
            // counts as a change even when it does the same work.
            dirty |= composerImpl.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // Starts at true so that when enabled is omitted (bit 0x40 of changed1) the row stays
        // enabled whatever boolean the caller passed.
        boolean enabled2 = true;
        Function0 onClick2;
        // The mask 0x492493 picks bit 0 plus the low bit of each of the eight slots (2, 0x10, 0x80
        // … 0x400000), and the result equals 0x492492 only when all eight low bits are set and the
        // force bit is clear. For example, a changed title puts 4 in slot 0 and leaves bit 1
        // clear, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Fill in defaults for omitted parameters
            modifier2 = modifierDefault != 0 ? IdentityModifier.INSTANCE : modifier2;
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            if (iconDefault != 0) {
                iconRes2 = null;
            }
            if (titleColorDefault != 0) {
                titleColor2 = null;
            }
            if (trailingDefault != 0) {
                showTrailingIcon = false;
            }
            // The test is inverted: the caller's enabled is taken only when it was not omitted,
            // and otherwise the initial true stays.
            if (enabledDefault == 0) {
                enabled2 = enabled;
            }
            if (onClickDefault != 0) {
                // The default click lambda is created once and kept in the composition slot, so
                // every later recomposition hands on the same instance and the identity checks
                // further down see no change.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0Lambda(3);
                    composerImpl.updateRememberedValue(remembered);
                }
                onClick2 = (Function0) remembered;
            } else {
                onClick2 = onClick;
            }
            // Disabled items are drawn faded
            ItemLayout(LayoutModifiers.alpha(ModifierExtensions.clickableEnabled(modifier2, onClick2, null, enabled2,
                    composerImpl, 10), enabled2 ? 1.0F : 0.2F),
                    Analytics.rememberLambda(-1985480301,
                            new ActionContentLambda(iconRes2, title, titleColor2, subtitle2, showTrailingIcon),
                            composerImpl),
                    composerImpl, 48, 0);
        } else {
            // On the skip path nothing is resolved, so the raw caller values are what the restart
            // holder stores.
            composerImpl.skipToGroupEnd();
            enabled2 = enabled;
            onClick2 = onClick;
        }
        // A null scope means nothing in this group needs a restart lambda.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The holder keeps the resolved values but the original changed and changed1, so a
            // restart applies the same default rules again.
            scope.updateScope = new ActionItemUpdate(title, modifier2, subtitle2, iconRes2, titleColor2,
                    showTrailingIcon, enabled2, onClick2, changed, changed1);
        }
    }

    /**
     * Returns Unit and does nothing else; it is reached through
     * invokeActionItem$lambda$0$0$lambda$0.
     */
    private static final Unit ActionItem_rglY58k$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Content lambda for ActionItem: the captured values come first, then the RowScope, Composer
     * and flags that ItemLayout supplies.
     */
    private static final Unit ActionItem_rglY58k$lambda$1(Integer iconRes, String title, BeelineColors2 titleColor,
            String subtitle, boolean showTrailingIcon, RowScope rowScope, Composer composer, int changed) {
        // Throws NullPointerException if no RowScope is passed; weight below needs it.
        rowScope.getClass();
        // The RowScope is compared only when its slot is unknown; ItemLayout passes 6 for this
        // slot, so the comparison is skipped when called from there.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(rowScope) ? 4 : 2;
        }
        // 0x13 covers the force bit, the RowScope slot's low bit (2) and the next slot's low bit
        // (0x10); 18 (0x12) means both slots report unchanged and no force, so the body is
        // skipped.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            // An optional leading icon is drawn at size 20 with a small spacer after it; a null
            // iconRes draws nothing.
            if (iconRes != null) {
                // Each branch opens its own replace group with a distinct key, so toggling iconRes
                // between null and non-null swaps whole groups instead of misaligning the slot
                // table.
                composerImpl.startReplaceGroup(846006433);
                Images.image(DurationFactory.painterResource(iconRes, composerImpl, 0), null,
                        SizeModifiers.size(modifier, 20.0F), null, null, 0.0F, null, composerImpl, 440, 120);
                Analytics.spacer(composerImpl, SizeModifiers.width(modifier,
                        BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM()));
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(846296655);
                composerImpl.endGroup();
            }
            // Weight 1.0 gives the title all remaining width, pushing subtitle and trailing icon
            // to the end. changed1 4 leaves bold at its default, false, and a null titleColor
            // makes Title fall back to black.
            Title_xqIIw2o(title, rowScope.weight(modifier, 1.0F), false, titleColor, composerImpl, 0, 4);
            // The subtitle is optional and drawn in dark grey with the body style; null skips it
            // but still opens and closes an empty group.
            if (subtitle != null) {
                composerImpl.startReplaceGroup(846493102);
                BeelineTheme theme = BeelineTheme.INSTANCE;
                // The trailing mask argument tells text which of its many optional parameters use
                // their defaults.
                SurfaceOverlay.text(subtitle, null, theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU(),
                        null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.getTypography(composerImpl, 6).getBodyLeft(), composerImpl, 0, 0, 131066);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(846678575);
                composerImpl.endGroup();
            }
            // The trailing icon only appears when showTrailingIcon is true, separated by a small
            // spacer.
            if (showTrailingIcon) {
                composerImpl.startReplaceGroup(846747860);
                Analytics.spacer(composerImpl, SizeModifiers.width(modifier,
                        BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM()));
                // The trailing image comes from a fixed drawable resource id and has no content
                // description (null).
                Images.image(DurationFactory.painterResource(2131230868, composerImpl, 0), null, null, null, null,
                        0.0F, null, composerImpl, 56, 124);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(847019823);
                composerImpl.endGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: OR-ing 1 into changed sets the force bit so the re-run does not skip, and
     * updateChangedFlags adjusts the flags for reuse; the last int is unused.
     */
    private static final Unit ActionItem_rglY58k$lambda$2(String title, Modifier modifier, String subtitle,
            Integer iconRes, BeelineColors2 titleColor, boolean showTrailingIcon, boolean enabled, Function0 onClick,
            int changed, int changed1, Composer composer, int ignored) {
        // changed1 is passed unchanged so omitted arguments get the same defaults again.
        ActionItem_rglY58k(title, modifier, subtitle, iconRes, titleColor, showTrailingIcon, enabled, onClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * changed1 bit 4 marks an omitted modifier and bit 8 an omitted onClick; title and checked
     * must always be given.
     */
    public static final void CheckboxItem(String title, boolean checked, Modifier modifier, Function0 onClick,
            Composer composer, int changed, int changed1) {
        // Fails fast with NullPointerException on a null title.
        title.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-550840638);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // checked has no default bit, so its slot is compared whenever the caller left it
            // unknown.
            dirty |= composerImpl.changed(checked) ? 32 : 16;
        }
        int modifierDefault = changed1 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int onClickDefault = changed1 & 8;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        Function0 onClick2;
        // 0x493 covers bits 0, 1, 4, 7 and 10, which are the force bit and the low bit of each of
        // the four slots; 1170 (0x492) means all four unchanged and no force.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            if (onClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // The default click handler is stored once, keeping its identity stable across
                    // recompositions.
                    remembered = new Function0Lambda(6);
                    composerImpl.updateRememberedValue(remembered);
                }
                onClick2 = (Function0) remembered;
            } else {
                onClick2 = onClick;
            }
            // The whole row is clickable with onClick2, and the checkbox inside only shows the
            // checked state. Clicks do not flip checked here; the caller must pass a new value.
            ItemLayout(ModifierExtensions.clickable(modifier, onClick2, false, composerImpl, 6),
                    Analytics.rememberLambda(219722837, new CheckboxContentLambda(1, title, checked), composerImpl),
                    composerImpl, 48, 0);
        } else {
            composerImpl.skipToGroupEnd();
            onClick2 = onClick;
        }
        // Copied after both branches so the restart holder gets the defaulted modifier on the
        // execute path and the caller's on the skip path.
        Modifier modifier2 = modifier;
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ItemUpdate(title, checked, modifier2, onClick2, changed, changed1);
        }
    }

    private static final Unit CheckboxItem$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Content lambda for CheckboxItem: a checkbox, a medium spacer, then the title.
     */
    private static final Unit CheckboxItem$lambda$1(boolean checked, String title, RowScope rowScope,
            Composer composer, int changed) {
        rowScope.getClass();
        // 0x11 ignores the RowScope slot bits, since this content never reads the scope beyond the
        // null check; 16 means the checked/title slot is unchanged and there is no force.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // Starts from the default checkbox colors for the current LOCAL_COLORS and copies
            // them, replacing only the checked box color and both border colors.
            CheckboxColors defaults = CheckboxColorDefaults.colors(
                    (ContentAlphas) composerImpl.consume(TokenResolver.LOCAL_COLORS));
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // The three overridden colors are the same theme dark grey, read once each.
            long uncheckedBorderColor = theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU();
            long checkedBoxColor = theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU();
            long checkedBorderColor = theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU();
            // Default checkbox colors with the box and borders in dark grey
            CheckboxKt.checkbox(checked, null, null, false,
                    defaults.copy(defaults.checkedCheckmarkColor, defaults.uncheckedCheckmarkColor, checkedBoxColor,
                    defaults.uncheckedBoxColor, defaults.disabledCheckedBoxColor, defaults.disabledUncheckedBoxColor,
                    defaults.disabledIndeterminateBoxColor, checkedBorderColor, uncheckedBorderColor,
                    defaults.disabledBorderColor, defaults.disabledUncheckedBorderColor,
                    defaults.disabledIndeterminateBorderColor), composerImpl, 48);
            // A medium spacer separates the box from the label.
            float spacingM = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            Analytics.spacer(composerImpl, SizeModifiers.width(IdentityModifier.INSTANCE, spacingM));
            // changed1 10 is 2 + 8, so modifier and color take defaults; bold is the checked flag,
            // so checked rows show the subhead style.
            Title_xqIIw2o(title, null, checked, null, composerImpl, 0, 10);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit CheckboxItem$lambda$2(String title, boolean checked, Modifier modifier,
            Function0 onClick, int changed, int changed1, Composer composer, int ignored) {
        CheckboxItem(title, checked, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * changed1 bit 1 marks an omitted modifier and bit 2 an omitted content lambda.
     */
    private static final void ItemLayout(Modifier modifier, TripleArgFunction content, Composer composer,
            int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-274355444);
        int modifierDefault = changed1 & 1;
        int dirty;
        // An omitted modifier gets both bits (6) so it counts as unchanged.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int contentDefault = changed1 & 2;
        if (contentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        TripleArgFunction content2;
        // 0x13 checks the force bit and the low bits of the modifier and content slots; 18 means
        // both unchanged.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            if (contentDefault != 0) {
                // Without content, a shared singleton lambda from
                // ComposableSingletons$OptionsItemsKt is used.
                content2 = ComposableSingletons$OptionsItemsKt.INSTANCE.getLambda$_216762665$app();
            } else {
                content2 = content;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Medium spacing is added as padding inside the caller's modifier, and the row then
            // fills the full width.
            Modifier rowModifier = LayoutModifiers.padding(modifier,
                    theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(),
                    theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()).then(SizeModifiers.FILL_MAX_WIDTH);
            VerticalAlignment verticalAlignment = Alignment.Companion.getCenterVertically();
            // Shifts the content slot (bits 4–6) up to bits 10–12 with mask 0x1c00 and adds 0x180;
            // it is shifted back down before the content runs.
            int rowChanged = dirty << 6 & 0x1c00 | 0x180;
            // Emit a row node holding the item content
            RowPolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            // The group's compound key hash is stored on the node so saved state can be tied to
            // this position.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // Resolves any composed modifier elements against the current composition before
            // attaching to the node.
            Modifier materialized = ComposedModifierKt.materialize(composerImpl, rowModifier);
            UiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            // On first composition a new node is created; on later passes the node already at this
            // position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written onto the
            // node before its children are composed.
            ComposerUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposerUpdater.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHashValue);
            ComposerUpdater.finishKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            // Worked: content slot 0x20 becomes 0x800 in rowChanged and 0x20 again here. OR-ing 6
            // marks the RowScope slot unchanged, so content lambdas skip comparing it.
            Integer contentChanged = rowChanged >> 6 & 0x70 | 6;
            // The content runs between node start and endNode, so everything it emits becomes a
            // child of this row.
            content2.invoke(RowScopeInstance.INSTANCE, composerImpl, contentChanged);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On the skip path the caller's content is what the restart holder keeps.
            content2 = content;
        }
        Modifier modifier2 = modifier;
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ItemLayoutUpdate(modifier2, content2, changed, changed1, 1);
        }
    }

    private static final Unit ItemLayout$lambda$0(Modifier modifier, TripleArgFunction content, int changed,
            int changed1, Composer composer, int ignored) {
        ItemLayout(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Full-width divider in the theme's light steel color; changed1 bit 1 marks an omitted
     * modifier.
     */
    public static final void OptionsItemDivider(Modifier modifier, Composer composer, int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(870936055);
        int modifierDefault = changed1 & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when the modifier slot's low bit is set and the force bit is clear.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            // The caller's modifier is extended with fill-max-width, so the divider always spans
            // the row width.
            FocusUtils.divider(modifier.then(SizeModifiers.FILL_MAX_WIDTH), 1.0F,
                    BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU(), composerImpl, 48,
                    0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The holder gets the defaulted modifier when the body ran, so a restart reuses it.
            scope.updateScope = new DividerUpdate(modifier, changed, changed1, 5);
        }
    }

    private static final Unit OptionsItemDivider$lambda$0(Modifier modifier, int changed, int changed1,
            Composer composer, int ignored) {
        OptionsItemDivider(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * title, icon and selected have no default bits; changed1 bit 8 marks an omitted modifier and
     * bit 0x10 an omitted onClick. A null icon is allowed and only hides the icon.
     */
    public static final void RadioButtonItem(String title, Integer icon, boolean selected, Modifier modifier,
            Function0 onClick, Composer composer, int changed, int changed1) {
        title.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(58420535);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        int modifierDefault = changed1 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        int onClickDefault = changed1 & 0x10;
        Function0 onClick2;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            onClick2 = onClick;
        } else if ((changed & 0x6000) == 0) {
            onClick2 = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        } else {
            onClick2 = onClick;
        }
        Modifier modifier2;
        // 0x2493 checks the force bit and the low bit of all five slots; 9362 (0x2492) means every
        // slot unchanged.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            // onClick2 already holds the caller's value from the slot checks; it is replaced only
            // when onClick was omitted.
            if (onClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0Lambda(5);
                    composerImpl.updateRememberedValue(remembered);
                }
                onClick2 = (Function0) remembered;
            }
            // Selected items get a paper-coloured background
            long backgroundColor;
            if (selected) {
                composerImpl.startReplaceGroup(307568262);
                backgroundColor = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBackgroundPaper_0d7_KjU();
                composerImpl.endGroup();
            } else {
                // The unselected branch still opens and closes its own group, keeping both
                // branches' slot layouts apart.
                composerImpl.startReplaceGroup(307569122);
                composerImpl.endGroup();
                backgroundColor = BeelineColors2.TRANSPARENT;
            }
            // The background, clipped to the theme's large shape, is applied before clickable, so
            // the click region sits over the shaded area. The radio button only shows the selected
            // state.
            ItemLayout(ModifierExtensions.clickable(ModifierExtensions.background(modifier2, backgroundColor,
                    BeelineTheme.INSTANCE.getShapes(composerImpl, 6).getLarge()), onClick2, false, composerImpl, 6),
                    Analytics.rememberLambda(-889736124, new RadioButtonContentLambda(selected, icon, title),
                            composerImpl),
                    composerImpl, 48, 0);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RadioButtonItemUpdate(title, icon, selected, modifier2, onClick2, changed,
                    changed1);
        }
    }

    private static final Unit RadioButtonItem$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Content lambda for RadioButtonItem: a radio button, a medium spacer, an optional 20-size
     * icon with a small spacer, then the title.
     */
    private static final Unit RadioButtonItem$lambda$1(boolean selected, Integer icon, String title,
            RowScope rowScope, Composer composer, int changed) {
        rowScope.getClass();
        // The RowScope slot is not checked because this content never uses the scope.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // The radio button gets no callback here; its first argument is null and changed1 1
            // marks it as defaulted, so clicks come from the row.
            SharedComposablesKt.RadioButton(null, selected, composerImpl, 0, 1);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingM = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            Analytics.spacer(composerImpl, SizeModifiers.width(modifier, spacingM));
            if (icon != null) {
                composerImpl.startReplaceGroup(-1885527312);
                Images.image(DurationFactory.painterResource(icon, composerImpl, 0), null,
                        SizeModifiers.size(modifier, 20.0F), null, null, 0.0F, null, composerImpl, 440, 120);
                Analytics.spacer(composerImpl,
                        SizeModifiers.width(modifier, theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM()));
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-1885237090);
                composerImpl.endGroup();
            }
            // Bold follows selected, so the chosen row's title uses the subhead style.
            Title_xqIIw2o(title, null, selected, null, composerImpl, 0, 10);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit RadioButtonItem$lambda$2(String title, Integer icon, boolean selected,
            Modifier modifier, Function0 onClick, int changed, int changed1, Composer composer, int ignored) {
        RadioButtonItem(title, icon, selected, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                changed1);
        return Unit.INSTANCE;
    }

    /**
     * changed1 bit 4 marks an omitted modifier and bit 8 an omitted onCheckedChange.
     */
    public static final void SwitchItem(String title, boolean checked, Modifier modifier,
            Function1 onCheckedChange, Composer composer, int changed, int changed1) {
        title.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1986611792);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(checked) ? 32 : 16;
        }
        int modifierDefault = changed1 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int callbackDefault = changed1 & 8;
        if (callbackDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        // 0x493 against 1170 is the same four-slot skip test as in CheckboxItem.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            if (callbackDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // The default checked-change callback is created once and kept in the slot
                    // table so its identity stays stable.
                    remembered = new SwitchCallbackFactory(9);
                    composerImpl.updateRememberedValue(remembered);
                }
                onCheckedChange = (Function1) remembered;
            }
            // The row itself is not clickable; only the switch reacts, through onCheckedChange.
            // dirty >> 6 & 0xe moves the modifier slot (bits 7–9) into ItemLayout's modifier slot
            // (bits 1–3), and 0x30 marks the content slot unchanged.
            ItemLayout(modifier, Analytics.rememberLambda(1665626275,
                    new SwitchContentLambda(3, title, onCheckedChange, checked), composerImpl), composerImpl,
                    dirty >> 6 & 0xe | 0x30, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Snapshots taken after defaulting so the restart holder sees the resolved modifier and
        // callback.
        Modifier modifier2 = modifier;
        Function1 onCheckedChange2 = onCheckedChange;
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SwitchItemUpdate(title, checked, modifier2, onCheckedChange2, changed, changed1);
        }
    }

    /**
     * Takes the checked flag, ignores it and returns Unit; it is reached through
     * invokeSwitchItem$lambda$0$0.
     */
    private static final Unit SwitchItem$lambda$0$0(boolean checked) {
        return Unit.INSTANCE;
    }

    /**
     * Content for SwitchItem. It checks rowScope for equality because it uses it for weight.
     */
    private static final Unit SwitchItem$lambda$1(String title, boolean checked, Function1 onCheckedChange,
            RowScope rowScope, Composer composer, int changed) {
        rowScope.getClass();
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(rowScope) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            // changed1 8 defaults only the color. The title takes weight 1.0 to fill the width
            // before the switch, and bold follows checked.
            Title_xqIIw2o(title, rowScope.weight(modifier, 1.0F), checked, null, composerImpl, 0, 8);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            Analytics.spacer(composerImpl,
                    SizeModifiers.width(modifier, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()));
            // The switch keeps its own size at the end of the row.
            Modifier switchModifier = modifier;
            // Enabled colors: white thumbs in both states, a green track when checked and a steel
            // track when unchecked.
            long checkedThumbColor = theme.getColors(composerImpl, 6).getWhite_0d7_KjU();
            long uncheckedThumbColor = theme.getColors(composerImpl, 6).getWhite_0d7_KjU();
            long checkedTrackColor = theme.getColors(composerImpl, 6).getRoadRatingGreen_0d7_KjU();
            long uncheckedTrackColor = theme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU();
            // Transparent is used as the border for both the checked and the disabled-checked
            // states.
            long transparent = BeelineColors2.TRANSPARENT;
            // The remaining enabled colors come from SwitchColorTokens resolved through the
            // current theme.
            long checkedIconColor = TokenResolver.resolve(SwitchColorTokens.SELECTED_ICON_COLOR, composerImpl);
            long uncheckedBorderColor = TokenResolver.resolve(SwitchColorTokens.UNSELECTED_FOCUS_TRACK_OUTLINE_COLOR,
                    composerImpl);
            long uncheckedIconColor = TokenResolver.resolve(SwitchColorTokens.UNSELECTED_ICON_COLOR, composerImpl);
            // Disabled colors are faded and laid over the surface color
            long disabledSelectedHandle = TokenResolver.resolve(SwitchColorTokens.DISABLED_SELECTED_HANDLE_COLOR,
                    composerImpl);
            // Each disabled color takes a token color at its opacity and composites it over the
            // surface from LOCAL_COLORS, giving an opaque result. With opacity a, each channel
            // becomes a·token + (1−a)·surface, so 0.5 gives the midpoint.
            long fadedSelectedHandle = BeelineColors2.withAlpha(SwitchColorTokens.DISABLED_SELECTED_HANDLE_OPACITY,
                    disabledSelectedHandle);
            LocalKey localColors = TokenResolver.LOCAL_COLORS;
            long disabledCheckedThumbColor = ColorMath.compositeOver(fadedSelectedHandle,
                    ((ContentAlphas) composerImpl.consume(localColors)).surface);
            long disabledSelectedTrack = TokenResolver.resolve(SwitchColorTokens.DISABLED_SELECTED_TRACK_COLOR,
                    composerImpl);
            // One track opacity serves the disabled checked track, the disabled unchecked track
            // and the disabled unchecked border.
            float trackOpacity = SwitchColorTokens.DISABLED_TRACK_OPACITY;
            long disabledCheckedTrackColor = ColorMath.compositeOver(
                    BeelineColors2.withAlpha(trackOpacity, disabledSelectedTrack),
                    ((ContentAlphas) composerImpl.consume(localColors)).surface);
            long disabledSelectedIcon = TokenResolver.resolve(SwitchColorTokens.DISABLED_SELECTED_ICON_COLOR,
                    composerImpl);
            long disabledCheckedIconColor = ColorMath.compositeOver(
                    BeelineColors2.withAlpha(SwitchColorTokens.DISABLED_SELECTED_ICON_OPACITY, disabledSelectedIcon),
                    ((ContentAlphas) composerImpl.consume(localColors)).surface);
            long disabledUnselectedHandle = TokenResolver.resolve(SwitchColorTokens.DISABLED_UNSELECTED_HANDLE_COLOR,
                    composerImpl);
            long disabledUncheckedThumbColor = ColorMath.compositeOver(
                    BeelineColors2.withAlpha(SwitchColorTokens.DISABLED_UNSELECTED_HANDLE_OPACITY,
                            disabledUnselectedHandle),
                    ((ContentAlphas) composerImpl.consume(localColors)).surface);
            long disabledUncheckedTrackColor = ColorMath.compositeOver(BeelineColors2.withAlpha(trackOpacity,
                    TokenResolver.resolve(SwitchColorTokens.DISABLED_UNSELECTED_TRACK_COLOR, composerImpl)),
                    ((ContentAlphas) composerImpl.consume(localColors)).surface);
            long disabledUncheckedBorderColor = ColorMath.compositeOver(BeelineColors2.withAlpha(trackOpacity,
                    TokenResolver.resolve(SwitchColorTokens.DISABLED_UNSELECTED_TRACK_OUTLINE_COLOR, composerImpl)),
                    ((ContentAlphas) composerImpl.consume(localColors)).surface);
            long disabledUnselectedIcon = TokenResolver.resolve(SwitchColorTokens.DISABLED_UNSELECTED_ICON_COLOR,
                    composerImpl);
            long disabledUncheckedIconColor = ColorMath.compositeOver(
                    BeelineColors2.withAlpha(SwitchColorTokens.DISABLED_UNSELECTED_ICON_OPACITY,
                            disabledUnselectedIcon),
                    ((ContentAlphas) composerImpl.consume(localColors)).surface);
            // The color set order is checked thumb, track, border, icon; unchecked thumb, track,
            // border, icon; then the same four for disabled-checked and for disabled-unchecked.
            Switches.switchControl(checked, onCheckedChange, switchModifier, false,
                    new SwitchColorSet(checkedThumbColor, checkedTrackColor, transparent, checkedIconColor,
                    uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor,
                    disabledCheckedThumbColor, disabledCheckedTrackColor, transparent, disabledCheckedIconColor,
                    disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor,
                    disabledUncheckedIconColor), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit SwitchItem$lambda$2(String title, boolean checked, Modifier modifier,
            Function1 onCheckedChange, int changed, int changed1, Composer composer, int ignored) {
        SwitchItem(title, checked, modifier, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                changed1);
        return Unit.INSTANCE;
    }

    /**
     * changed1 bit 2 marks an omitted modifier, 4 an omitted bold and 8 an omitted color; the
     * title is required.
     */
    private static final void Title_xqIIw2o(String title, Modifier modifier, boolean bold, BeelineColors2 color,
            Composer composer, int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(411531673);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int boldDefault = changed1 & 4;
        if (boldDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(bold) ? 256 : 128;
        }
        int colorDefault = changed1 & 8;
        BeelineColors2 color2;
        if (colorDefault != 0) {
            dirty |= 0xc00;
            color2 = color;
        } else if ((changed & 0xc00) == 0) {
            color2 = color;
            dirty |= composerImpl.changed(color) ? 2048 : 1024;
        } else {
            color2 = color;
        }
        // The same four-slot skip test; 1170 means title, modifier, bold and color are all
        // unchanged.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            if (boldDefault != 0) {
                bold = false;
            }
            if (colorDefault != 0) {
                color2 = null;
            }
            // Without an explicit color the title is drawn in black
            long textColor;
            // A null color (given or defaulted) picks the theme black inside its own replace
            // group; otherwise the wrapped value is used directly.
            if (color2 == null) {
                composerImpl.startReplaceGroup(344953029);
                textColor = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU();
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(344952130);
                composerImpl.endGroup();
                textColor = color2.value;
            }
            TextAppearance textStyle;
            // Bold selects the subhead body style and normal selects the regular body style; both
            // branches open a group that is closed by the shared endGroup below.
            if (bold) {
                composerImpl.startReplaceGroup(344956200);
                textStyle = BeelineTheme.INSTANCE.getTypography(composerImpl, 6).getBodySubheadLeft();
            } else {
                composerImpl.startReplaceGroup(344957633);
                textStyle = BeelineTheme.INSTANCE.getTypography(composerImpl, 6).getBodyLeft();
            }
            // Closes whichever replace group the bold branch opened, so the group count matches on
            // both paths.
            composerImpl.endGroup();
            // dirty & 0x7e passes the title and modifier slots straight through, because text
            // takes text and modifier in the same first two slot positions.
            SurfaceOverlay.text(title, modifier2, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, dirty & 0x7e, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores the resolved modifier, bold and color with the original flags for a restart.
            scope.updateScope = new ItemUpdate(title, modifier2, bold, color2, changed, changed1);
        }
    }

    private static final Unit Title_xqIIw2o$lambda$0(String title, Modifier modifier, boolean bold,
            BeelineColors2 color, int changed, int changed1, Composer composer, int ignored) {
        Title_xqIIw2o(title, modifier, bold, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Tutorial row: uses the option's title string resource and drawable as an ActionItem.
     * changed1 bit 2 marks an omitted modifier and bit 4 an omitted onClick.
     */
    public static final void TutorialItem(TutorialOption option, Modifier modifier, Function0 onClick,
            Composer composer, int changed, int changed1) {
        // A null option throws NullPointerException before composition starts.
        option.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2110644083);
        int dirty;
        if ((changed & 6) == 0) {
            // The option is compared by its ordinal, so two options with the same ordinal count as
            // unchanged.
            dirty = (composerImpl.changed(option.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int onClickDefault = changed1 & 4;
        if (onClickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        Modifier modifier2;
        Function0 onClick2;
        // 0x93 checks the force bit and the low bits of the option and modifier slots plus bit 7;
        // 146 (0x92) means those are unchanged.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            modifier2 = modifierDefault != 0 ? IdentityModifier.INSTANCE : modifier;
            if (onClickDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0Lambda(4);
                    composerImpl.updateRememberedValue(remembered);
                }
                onClick = (Function0) remembered;
            }
            onClick2 = onClick;
            // changed1 116 is 4 + 0x10 + 0x20 + 0x40, so ActionItem replaces subtitle, titleColor,
            // showTrailingIcon and enabled with its defaults: the literal false for enabled is
            // ignored and the row stays enabled. dirty & 0x70 forwards the modifier slot, and
            // dirty << 15 & 0x1c00000 moves the onClick slot from bits 7–9 to ActionItem's bits
            // 22–24.
            ActionItem_rglY58k(StringResources.stringResource(composerImpl, option.getTitleResId()), modifier2, null,
                    option.getDrawableResId(), null, false, false, onClick2, composerImpl,
                    dirty & 0x70 | dirty << 15 & 0x1c00000, 116);
        } else {
            // When skipped, the caller's modifier and onClick go to the restart holder unchanged.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            onClick2 = onClick;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new TutorialItemUpdate(changed, changed1, 23, modifier2, option, onClick2);
        }
    }

    private static final Unit TutorialItem$lambda$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit TutorialItem$lambda$1(TutorialOption option, Modifier modifier, Function0 onClick,
            int changed, int changed1, Composer composer, int ignored) {
        TutorialItem(option, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the private ItemLayout restart lambda, with the same argument order.
     */
    public static Unit invokeItemLayout$lambda$0(Modifier modifier, TripleArgFunction content, int changed,
            int changed1, Composer composer, int ignored) {
        return ItemLayout$lambda$0(modifier, content, changed, changed1, composer, ignored);
    }

    /**
     * Forwarder that takes modifier first and reorders the arguments into
     * RadioButtonItem$lambda$2's order.
     */
    public static Unit invokeRadioButtonItem$lambda$2(Modifier modifier, String title, Function0 onClick,
            boolean selected, Integer icon, int changed, int changed1, Composer composer, int ignored) {
        return RadioButtonItem$lambda$2(title, icon, selected, modifier, onClick, changed, changed1, composer,
                ignored);
    }

    public static Unit invokeOptionsItemDivider$lambda$0(Modifier modifier, int changed, int changed1,
            Composer composer, int ignored) {
        return OptionsItemDivider$lambda$0(modifier, changed, changed1, composer, ignored);
    }

    /**
     * Forwards to the checkbox content lambda ($lambda$1) despite the $lambda$0 in its own name.
     */
    public static Unit invokeCheckboxItem$lambda$0(boolean checked, String title, RowScope rowScope,
            Composer composer, int changed) {
        return CheckboxItem$lambda$1(checked, title, rowScope, composer, changed);
    }

    /**
     * Forwarder to the action row's content lambda.
     */
    public static Unit invokeActionItem$lambda$0(Integer iconRes, String title, BeelineColors2 titleColor,
            String subtitle, boolean showTrailingIcon, RowScope rowScope, Composer composer, int changed) {
        return ActionItem_rglY58k$lambda$1(iconRes, title, titleColor, subtitle, showTrailingIcon, rowScope, composer,
                changed);
    }

    public static Unit invokeActionItem$lambda$0$0$lambda$0() {
        return ActionItem_rglY58k$lambda$0$0();
    }

    public static Unit invokeRadioButtonItem$lambda$1(boolean selected, Integer icon, String title,
            RowScope rowScope, Composer composer, int changed) {
        return RadioButtonItem$lambda$1(selected, icon, title, rowScope, composer, changed);
    }

    public static Unit invokeCheckboxItem$lambda$0$0() {
        return CheckboxItem$lambda$0$0();
    }

    public static Unit invokeCheckboxItem$lambda$2(String title, boolean checked, Modifier modifier,
            Function0 onClick, int changed, int changed1, Composer composer, int ignored) {
        return CheckboxItem$lambda$2(title, checked, modifier, onClick, changed, changed1, composer, ignored);
    }

    /**
     * Forwarder to the action row's restart lambda.
     */
    public static Unit invokeActionItem$lambda$2(String title, Modifier modifier, String subtitle,
            Integer iconRes, BeelineColors2 titleColor, boolean showTrailingIcon, boolean enabled, Function0 onClick,
            int changed, int changed1, Composer composer, int ignored) {
        return ActionItem_rglY58k$lambda$2(title, modifier, subtitle, iconRes, titleColor, showTrailingIcon, enabled,
                onClick, changed, changed1, composer, ignored);
    }

    /**
     * Forwarder that swaps onCheckedChange and modifier into SwitchItem$lambda$2's order.
     */
    public static Unit invokeSwitchItem$lambda$2(String title, boolean checked, Function1 onCheckedChange,
            Modifier modifier, int changed, int changed1, Composer composer, int ignored) {
        return SwitchItem$lambda$2(title, checked, modifier, onCheckedChange, changed, changed1, composer, ignored);
    }

    public static Unit invokeSwitchItem$lambda$0$0(boolean checked) {
        return SwitchItem$lambda$0$0(checked);
    }

    public static Unit invokeRadioButtonItem$lambda$0$0() {
        return RadioButtonItem$lambda$0$0();
    }

    public static Unit invokeTutorialItem$lambda$1(TutorialOption option, Modifier modifier, Function0 onClick,
            int changed, int changed1, Composer composer, int ignored) {
        return TutorialItem$lambda$1(option, modifier, onClick, changed, changed1, composer, ignored);
    }

    /**
     * Forwarder to the switch row's content lambda, which compares the RowScope because it uses
     * weight.
     */
    public static Unit invokeSwitchItem$lambda$1(String title, boolean checked, Function1 onCheckedChange,
            RowScope rowScope, Composer composer, int changed) {
        return SwitchItem$lambda$1(title, checked, onCheckedChange, rowScope, composer, changed);
    }

    /**
     * Forwarder to Title's restart lambda.
     */
    public static Unit invokeTitle$lambda$0(String title, Modifier modifier, boolean bold, BeelineColors2 color,
            int changed, int changed1, Composer composer, int ignored) {
        return Title_xqIIw2o$lambda$0(title, modifier, bold, color, changed, changed1, composer, ignored);
    }

    public static Unit invokeTutorialItem$lambda$0$0() {
        return TutorialItem$lambda$0$0();
    }
}
