/*
 * Draws one row of the flattened settings list for a given index. A row with an action becomes an
 * ActionItem bound to that action. A row without one becomes a title: a padded box with a themed
 * background that holds the title text. Rows of both kinds are followed by a one-unit divider. The
 * boxed invoke unboxes the index and flags and forwards them to the typed invoke.
 */
package co.brivarix.ui.tools;

import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsKt;
import co.brivarix.ui.common.recyclerview.SettingSection;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.List;

import androidx.compose.ui.Alignment;
import unnamed.Backgrounds;
import unnamed.BoxPolicies;
import unnamed.ComposerApi;
import unnamed.ComposerRuntime;
import unnamed.Dividers;
import unnamed.ItemScope;
import unnamed.LayoutPolicy;
import unnamed.LocalMap;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.ModifierRoot;
import unnamed.Modifiers;
import unnamed.NodeConstructor;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.Paddings;
import unnamed.QuadFunction;
import unnamed.Shapes;
import unnamed.Texts;
import unnamed.UiModifier;
import unnamed.UnitValue;

public final class ItemContent implements QuadFunction {
    /**
     * The items are in display order, and every index passed to invoke must lie within this list.
     */
    final List<SettingSection.Item> items;

    public ItemContent(List<SettingSection.Item> items) {
        this.items = items;
    }

    /**
     * $changed slots: the item scope uses bits 1–2 (6) and the index bits 4–5 (48). A value of 4
     * or 32 means changed, and 2 or 16 means unchanged.
     */
    public final void invoke(ItemScope $this$item, int it, ComposerApi composer, int $changed) {
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (((ComposerRuntime) composer).changed($this$item) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ((ComposerRuntime) composer).changed(it) ? 32 : 16;
        }

        final ComposerRuntime $composer = (ComposerRuntime) composer;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            final SettingSection.Item item = this.items.get(it);
            // The outer replace group wraps both branches. Each branch opens its own group with a
            // distinct key, so a row that switches between action and title does not reuse the
            // other branch's stored state.
            $composer.startReplaceGroup(559571016);
            if (item.getAction() != null) {
                $composer.startReplaceGroup(559594172);
                ModifierRoot base = Modifiers.BASE;
                OptionsItemsKt.ActionItem(item.getTitle(), base, null, null, true, false, item.getAction(), $composer, 24624, 44);
                $composer.end(false);
            } else {
                // Items without an action are section titles, drawn as a padded box with text
                $composer.startReplaceGroup(559880736);
                ModifierRoot base = Modifiers.BASE;
                BeelineTheme theme = BeelineTheme.INSTANCE;
                // The background is applied before the padding, so the colored area includes the
                // padding around the text.
                UiModifier titleModifier = Paddings.padding(
                        Backgrounds.background(base, theme.getColors($composer, 6).getBeelineSteelLight_0d7_KjU(), Shapes.PLAIN),
                        theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM());
                LayoutPolicy policy = BoxPolicies.policy(Alignment.BOX_DEFAULT, false);
                // Long.hashCode folds the 64-bit compound key into an int by XORing its high and
                // low halves.
                int hashCode = Long.hashCode($composer.compoundKeyHash);
                LocalMap localMap = $composer.localMap();
                UiModifier materialized = ComposedModifierKt.materialize($composer, titleModifier);
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                // The node steps run in this order: open the node, create it on first insertion or
                // reuse it otherwise, then set the layout policy, locals, key hash, update action
                // and modifier, then emit the child text before end(true) closes the node.
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, NodeSetters.SET_POLICY, policy);
                NodeUpdater.set($composer, NodeSetters.SET_LOCALS, localMap);
                NodeUpdater.setKeyHash($composer, hashCode, NodeSetters.SET_KEY_HASH);
                NodeUpdater.applyUpdate($composer, NodeSetters.UPDATE_ACTION);
                NodeUpdater.set($composer, NodeSetters.SET_MODIFIER, materialized);
                Texts.text(item.getTitle(), null, theme.getColors($composer, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L, null, null,
                        0L, 0, false, 0, 0, null, theme.getTypography($composer, 6).getBodySubheadLeft(), $composer, 0, 0, 131066);
                $composer.end(true);
                // end(false) closes the title branch's replace group.
                $composer.end(false);
            }
            Dividers.divider(Modifiers.BASE, 1.0f, BeelineTheme.INSTANCE.getColors($composer, 6).getBeelineSteel_0d7_KjU(), $composer, 54, 0);
            $composer.end(false);
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The index and flags arrive boxed as Number; a null or non-numeric value fails here with
        // an exception.
        invoke((ItemScope) o, ((Number) o1).intValue(), (ComposerApi) o2, ((Number) o3).intValue());
        return UnitValue.INSTANCE;
    }
}
