/*
 * Draws one row of the flattened settings list for a lazy list index and puts a divider under it.
 * An item with an action becomes a full-width ActionItem showing the title. An item without one,
 * such as a section header, becomes a padded box on a light background holding the title in
 * subhead type. The Object overload unboxes the index and flags for the typed invoke, which uses
 * the changed bits to run or skip.
 */
package co.brivarix.ui.settings.device.tools;

import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.settings.SettingSection;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.List;

import androidx.compose.ui.Alignment;
import unnamed.BoxMeasurePolicies;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposeScope;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerUpdater;
import unnamed.Empty;
import unnamed.FillModifier;
import unnamed.FocusStateChecks;
import unnamed.FocusUtils;
import unnamed.FontCallback;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.MeasurePolicy;
import unnamed.QuadFunction;
import unnamed.RetryUtils;
import unnamed.Shapes;
import unnamed.SurfaceOverlay;
import unnamed.UnitObject;
import androidx.compose.ui.node.ComposeUiNode;

public final class SettingItemContent implements QuadFunction {
    /**
     * Read by the lazy list's item index, so it must hold an entry for every index the list
     * registers.
     */
    final List<SettingSection.Item> $sectionItems;

    public SettingItemContent(List list) {
        this.$sectionItems = list;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Unboxes the index and flags and delegates, always returning the Unit instance.
        invoke((ComposeScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return UnitObject.INSTANCE;
    }

    public final void invoke(ComposeScope items, int i, Composer composer, int i2) {
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = i2 | (((ComposerImpl) composer).changed(items) ? 4 : 2);
        } else {
            dirty = i2;
        }
        if ((i2 & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changedInt(i) ? 32 : 16;
        }
        boolean shouldRun = (dirty & 147) != 146;
        int force = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            SettingSection.Item item = this.$sectionItems.get(i);
            // Each branch opens its own group key inside this one. An item whose action switches
            // between null and non-null gets its subtree replaced rather than reused.
            composerImpl.startReplaceGroup(-407853925);
            FillModifier modifier;
            if (item.getAction() != null) {
                composerImpl.startReplaceGroup(-407830769);
                modifier = Empty.fillMaxWidth;
                // 196656 is 196608 plus 48, which sets static slots for the sixth argument (true)
                // and the modifier. 92 marks arguments three, four, five and seven, the nulls and
                // false, as defaulted.
                OptionsItemsKt.ActionItem_rglY58k(item.getTitle(), modifier, null, null, null, true, false, item.getAction(), composerImpl, 196656, 92);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-407544205);
                modifier = Empty.fillMaxWidth;
                BeelineTheme theme = BeelineTheme.INSTANCE;
                // Background is chained before padding, so the light colour covers the whole row
                // including the padding.
                Modifier I = FontCallback.padding(FocusStateChecks.background(modifier, theme.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU(), Shapes.rectangle), theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
                IntrinsicMeasurePolicy measurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                MeasurePolicy localMap = composerImpl.currentLocalMap();
                Modifier chainableOp = RetryUtils.materializeModifier(composerImpl, I);
                // A new layout node is created on first insertion and reused afterwards. The
                // measure policy, locals, key hash and modifier are then set on it either way.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = hashCode;
                ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposerUpdater.applyKeyHash(composerImpl);
                ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), chainableOp);
                SurfaceOverlay.text(item.getTitle(), null, theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composerImpl, 6).getBodySubheadLeft(), composerImpl, 0, 0, 131066);
                // end(true) closes the node, and end(false) closes the header branch group.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // Placed after both branches, so every row, header or action, is followed by a
            // divider. 54 marks the modifier and 1.0f arguments as static.
            FocusUtils.divider(modifier, 1.0f, BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU(), composerImpl, 54, 0);
            composerImpl.end(false);
            return;
        }
        composerImpl.skipToGroupEnd();
    }
}
