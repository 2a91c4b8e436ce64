/*
 * lays out the bottom button bar of the route details sheet: a white column with a full-width
 * divider on top and a row of equal-weight buttons, an outlined save button that is left out in
 * compact mode and a yellow go button. Each composable turns its arguments into a packed dirty
 * int, two bits per argument plus a force bit 0, and skips its body when every argument reports
 * unchanged. After each run it leaves a restart lambda that re-enters it through the public
 * restart functions with the force bit set. routeDetailsBottomButtonsPadding reuses the same sizes
 * so content placed behind the bar can keep clear of it.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.AlignmentValues;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.Backgrounds;
import unnamed.ButtonPadding;
import unnamed.ButtonRowScope;
import unnamed.ButtonStyles;
import unnamed.ChangedFlags;
import unnamed.ColorValues;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposeContext;
import unnamed.ComposeContextImpl;
import unnamed.ComposeFactories;
import unnamed.ComposeHelpers;
import unnamed.ComposeUtil;
import unnamed.CornerShape;
import unnamed.Dividers;
import unnamed.EmptyModifier;
import unnamed.FillElement;
import unnamed.GoButtonLabelLambda;
import unnamed.GoButtonRecomposeLambda;
import unnamed.HorizontalAlignmentLambda;
import unnamed.LocalsMap;
import unnamed.ModifierOps;
import unnamed.ModifierSetter;
import unnamed.Modifiers;
import unnamed.NodeFactories;
import unnamed.NodeFactory;
import unnamed.NodeHelpers;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.Paddings;
import unnamed.RestartScope;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.RowRecomposeLambda;
import unnamed.SaveButtonRecomposeLambda;
import unnamed.Sizes;
import unnamed.SpacedArrangement;
import unnamed.TextComposable;
import unnamed.TextStyles;
import unnamed.UnitObject;
import unnamed.ViewModifier;
import unnamed.WeightElement;

public final class RouteDetailsBottomButtonsKt {
    /**
     * shared by the row layout and routeDetailsBottomButtonsPadding, so the reserved padding
     * follows any change to the button height or divider thickness.
     */
    private static final float ButtonHeight = 40.0F;
    private static final float DividerThickness = 2.0F;

    /**
     * argument slots in changed and dirty are onClick 0x6, enabled 0x30, modifier 0x180 and label
     * 0xc00. In each slot the upper bit means changed and the lower bit means unchanged; a slot
     * that is already nonzero in changed is taken as given and not compared again. Bit 4 (value 4)
     * of defaults means modifier was omitted and bit 8 means label was omitted.
     */
    private static final void GoButton(Function0 onClick, boolean enabled, ViewModifier modifier, int label, ComposeContext composer, int changed, int defaults) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(160476973);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 32 : 16;
        }
        // an omitted modifier is marked static (0x180) because it is replaced below by
        // EmptyModifier, which never changes between runs.
        int modifierDefault = defaults & 4;
        ViewModifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // an omitted label is always reported as unchanged (1024), since the fixed default id is
        // filled in below.
        if ((changed & 0xc00) == 0) {
            int labelDirty;
            if ((defaults & 8) == 0 && composerImpl.changedInt(label)) {
                labelDirty = 2048;
            } else {
                labelDirty = 1024;
            }
            dirty |= labelDirty;
        }
        // with all four slots unchanged, dirty is 2 | 16 | 128 | 1024 = 1170, so the masked test
        // fails and the body only runs if the force bit (dirty & 1) is set. Any changed slot, for
        // example enabled giving 32 instead of 16, makes the masked value differ from 1170.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            // on a forced rerun whose defaults are still valid, the defaults group is skipped so
            // the values chosen on the earlier run are kept. The label bits are still cleared so
            // that label is not reported as known to the button.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    // default label string resource id
                    label = 2132018177;
                }
            }
            composerImpl.endDefaults();
            BeelineTheme theme = BeelineTheme.INSTANCE;
            CornerShape small = theme.getShapes(composerImpl, 6).getSmall();
            ButtonPadding padding = ButtonStyles.contentPadding;
            // the flag word is remapped to the button's argument order (onClick, modifier,
            // enabled). onClick stays in 0xe, modifier moves from 0x180 down to 0x70 through >> 3,
            // and enabled moves from 0x30 up to 0x380 through << 3. Example: enabled reported
            // changed is 32, and 32 << 3 = 256 falls inside 0x380.
            ComposeUtil.button(onClick, modifier2, enabled, small, ButtonStyles.buttonColors(theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU(), 0L, 0L, composerImpl, 14), null,
                    null, null, ComposeFactories.composableLambda(693189949, new GoButtonLabelLambda(label, 1), composerImpl), composerImpl,
                    dirty & 0xe | 0x30030000 | dirty >> 3 & 0x70 | dirty << 3 & 0x380, 448);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // the scope is null when nothing read inside the group can trigger a recomposition, and
        // then no restart lambda is stored.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new GoButtonRecomposeLambda(onClick, enabled, modifier2, label, changed, defaults);
        }
    }

    /**
     * button content for the go button. The bits tested are force (1) and the scope slot (0x10):
     * when the scope reports unchanged (16) and force is clear, the text is skipped. The label
     * resource is shown in the body subhead style recoloured black.
     */
    private static final UnitObject GoButton$lambda$0(int label, ButtonRowScope scope, ComposeContext composer, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            String text = ComposeHelpers.stringResource(composerImpl, label);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            TextComposable.text(text, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.copy(theme.getTypography(composerImpl, 6).getBodySubheadLeft(),
                    theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), 0L, null, null, 0L, 0L, null, null, 16777214), composerImpl,
                    0, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * reruns GoButton with bit 0 of changed set so that shouldExecute runs the body even when
     * every argument reports unchanged.
     */
    private static final UnitObject GoButton$lambda$1(Function0 onClick, boolean enabled, ViewModifier modifier, int label, int changed, int defaults, ComposeContext composer,
            int force) {
        GoButton(onClick, enabled, modifier, label, composer, ChangedFlags.update(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    /**
     * argument slots are state 0x6, saveButtonOnClick 0x30, goButtonOnClick 0x180, modifier 0xc00
     * and compact 0x6000. Bit 8 of defaults means modifier was omitted and bit 16 (0x10) means
     * compact was omitted, which makes compact false.
     */
    public static final void RouteDetailsBottomButtonsRow(BottomButtonsUiState state, Function0 saveButtonOnClick, Function0 goButtonOnClick, ViewModifier modifier, boolean compact, ComposeContext composer, int changed, int defaults) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(-389894212);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(saveButtonOnClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(goButtonOnClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        ViewModifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(compact) ? 16384 : 8192;
        }
        // 9362 is the all-unchanged pattern 2 | 16 | 128 | 1024 | 8192. Masking with 0x2493 adds
        // the force bit, so the body is skipped only when every slot is unchanged and force is
        // clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // the white background goes on the caller's modifier, so it covers the whole column
            // including the divider.
            ViewModifier backgroundModifier = Backgrounds.background(modifier2, theme.getColors(composerImpl, 6).getWhite_0d7_KjU(), ComposeHelpers.rectangleShape);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), AlignmentValues.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap columnLocals = composerImpl.currentLocals();
            ViewModifier columnModifier = Modifiers.materialize(composerImpl, backgroundModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            // the first composition creates a new layout node, while later runs reuse the node
            // already in place. The measure policy, locals, key hash and modifier are then set on
            // that node in this order.
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtil.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeUtil.set(composerImpl, setLocals, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeUtil.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposeUtil.finishKeyHash(composerImpl);
            ModifierSetter setModifier = NodeSetters.setModifier;
            ComposeUtil.set(composerImpl, setModifier, columnModifier);
            FillElement fillMaxWidth = Sizes.fillMaxWidth;
            // the divider is drawn first so that it sits above the button row in the column.
            Dividers.horizontalDivider(fillMaxWidth, DividerThickness, theme.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU(), composerImpl, 54, 0);
            // the row fills the width and gets one spacing value of padding from getRowPadding,
            // the same value used for the bottom inset in routeDetailsBottomButtonsPadding.
            ViewModifier rowModifier = ModifierOps.then(Paddings.padding(fillMaxWidth, getRowPadding(composerImpl, 0)), ModifierOps.sizeElement);
            float spacingS_D9Ej5fM = theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
            // the buttons are separated by the theme's small spacing and centred vertically.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(spacingS_D9Ej5fM, true, new HorizontalAlignmentLambda(7)), AlignmentValues.centerVertically, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap rowLocals = composerImpl.currentLocals();
            ViewModifier rowMaterialized = Modifiers.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtil.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtil.set(composerImpl, setLocals, rowLocals);
            NodeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeUtil.set(composerImpl, setModifier, rowMaterialized);
            // each button has weight 1 and a fixed height, so when both are shown they split the
            // row width evenly. In compact mode the go button alone takes the full width.
            ViewModifier buttonModifier = Sizes.height(new WeightElement(1.0F, true), ButtonHeight);
            // the two branches use different group keys, so switching compact swaps the group
            // cleanly instead of matching the save button against an empty group. The go button
            // label id also depends on compact.
            if (!compact) {
                composerImpl.startReplaceGroup(-1840182376);
                // dirty >> 3 & 0xe moves the saveButtonOnClick slot (0x30) into SaveButton's
                // onClick slot (0x6). The enabled and modifier slots are passed as 0, so
                // SaveButton compares them itself. The go button call does the same with >> 6 for
                // the goButtonOnClick slot (0x180).
                SaveButton(saveButtonOnClick, state.isSaveButtonEnabled(), buttonModifier, composerImpl, dirty >> 3 & 0xe, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1839978644);
                composerImpl.end(false);
            }
            // label string resource id depends on the compact layout
            GoButton(goButtonOnClick, state.isGoButtonEnabled(), buttonModifier, compact ? 2132018075 : 2132018177, composerImpl, dirty >> 6 & 0xe, 0);
            // the two ends close the row node and then the column node, the reverse of the order
            // in which they were opened.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RowRecomposeLambda(state, saveButtonOnClick, goButtonOnClick, modifier2, compact, changed, defaults);
        }
    }

    private static final UnitObject RouteDetailsBottomButtonsRow$lambda$1(BottomButtonsUiState state, Function0 saveButtonOnClick,
            Function0 goButtonOnClick, ViewModifier modifier, boolean compact, int changed, int defaults, ComposeContext composer, int force) {
        RouteDetailsBottomButtonsRow(state, saveButtonOnClick, goButtonOnClick, modifier, compact, composer, ChangedFlags.update(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    /**
     * uses the same slot layout as GoButton without the label. The body is skipped when dirty
     * masked with 0x93 equals 146, that is 2 | 16 | 128 with the force bit clear. The button has a
     * transparent fill, a 2.0 steel-light border and fixed content.
     */
    private static final void SaveButton(Function0 onClick, boolean enabled, ViewModifier modifier, ComposeContext composer, int changed, int defaults) {
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(-1969860283);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        ViewModifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            CornerShape small = theme.getShapes(composerImpl, 6).getSmall();
            ButtonPadding padding = ButtonStyles.contentPadding;
            // remaps the flags the same way as the go button: onClick stays in place, modifier
            // goes down to 0x70 and enabled goes up to 0x380.
            ComposeUtil.outlinedButton(onClick, modifier2, enabled, small, ButtonStyles.outlinedButtonColors(ColorValues.transparent, 0L, 0L, composerImpl, 14), null,
                    ComposeFactories.borderStroke(2.0F, theme.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU()), null,
                    ComposableSingletons$RouteDetailsBottomButtonsKt.INSTANCE.getLambda$_15591277$app(), composerImpl,
                    dirty << 3 & 0x380 | (dirty & 0xe | 0x30000000 | dirty >> 3 & 0x70), 416);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SaveButtonRecomposeLambda(onClick, enabled, modifier2, changed, defaults);
        }
    }

    private static final UnitObject SaveButton$lambda$0(Function0 onClick, boolean enabled, ViewModifier modifier, int changed, int defaults, ComposeContext composer, int force) {
        SaveButton(onClick, enabled, modifier, composer, ChangedFlags.update(changed | 1), defaults);
        return UnitObject.INSTANCE;
    }

    /**
     * public entry point for SaveButtonRecomposeLambda. Its argument order differs from
     * SaveButton$lambda$0, so check the order of any added argument in both places.
     */
    public static UnitObject restartSaveButton(int changed, boolean enabled, Function0 onClick, ViewModifier modifier, ComposeContext composer, int defaults, int force) {
        return SaveButton$lambda$0(onClick, enabled, modifier, changed, defaults, composer, force);
    }

    /**
     * public entry point for GoButtonRecomposeLambda, forwarding to the forced rerun of GoButton
     * with its arguments reordered.
     */
    public static UnitObject restartGoButton(int label, boolean enabled, Function0 onClick, ViewModifier modifier, int changed, int defaults, ComposeContext composer, int force) {
        return GoButton$lambda$1(onClick, enabled, modifier, label, changed, defaults, composer, force);
    }

    /**
     * public entry point for RowRecomposeLambda, forwarding to the forced rerun of
     * RouteDetailsBottomButtonsRow.
     */
    public static UnitObject restartBottomButtonsRow(BottomButtonsUiState state, Function0 saveButtonOnClick, Function0 goButtonOnClick, ViewModifier modifier, boolean compact, int changed,
            int defaults, ComposeContext composer, int force) {
        return RouteDetailsBottomButtonsRow$lambda$1(state, saveButtonOnClick, goButtonOnClick, modifier, compact, changed, defaults, composer, force);
    }

    /**
     * exposes the go button's text content so that GoButtonLabelLambda can call it with its
     * captured label.
     */
    public static UnitObject goButtonContent(int label, ButtonRowScope scope, ComposeContext composer, int changed) {
        return GoButton$lambda$0(label, scope, composer, changed);
    }

    /**
     * ignores changed and always returns the theme's small spacing, read through the composer.
     */
    private static final float getRowPadding(ComposeContext composer, int changed) {
        return BeelineTheme.INSTANCE.getDimensions(composer, 6).getSpacingS_D9Ej5fM();
    }

    public static final ViewModifier routeDetailsBottomButtonsPadding(ViewModifier modifier, ComposeContext composer, int changed) {
        ViewModifier sizedModifier = ModifierOps.then(modifier, ModifierOps.sizeElement);
        // the bottom inset equals the row padding twice plus the divider plus the button height.
        // With a small spacing of 8, for example, it is 8 * 2 + 2 + 40 = 58.
        float dividerThickness = DividerThickness;
        // bottom padding leaves room for the divider, the row padding and the buttons
        return Paddings.paddingSides(sizedModifier, 0.0F, 0.0F, 0.0F, getRowPadding(composer, 0) * 2.0F + dividerThickness + ButtonHeight, 7);
    }
}
