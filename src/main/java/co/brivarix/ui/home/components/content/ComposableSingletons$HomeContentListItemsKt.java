/*
 * Holds the cached composable lambdas behind the home content list items: an empty placeholder, a
 * tinted icon, a centered "View all" label row, and a wrapper that shows ViewAllItem. Each lambda
 * is built once, when the class loads, as a RestartableLambda around a dispatch object and kept in
 * a static field. The getters hand out those same instances, so callers reuse one object across
 * compositions. The public invoke methods are static entry points that forward their arguments
 * unchanged to the private body methods.
 */
package co.brivarix.ui.home.components.content;

import co.brivarix.ui.theme.BeelineTheme;

import androidx.compose.ui.Alignment;
import unnamed.Analytics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import unnamed.ComposableSingletonDispatch;
import unnamed.ComposableSingletonDispatch3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.CompositionLocalValues;
import unnamed.ConfigDefaults;
import unnamed.DurationFactory;
import unnamed.Empty;
import unnamed.IconFactory;
import unnamed.IdentityModifier;
import unnamed.RestartableLambda;
import unnamed.RetryUtils;
import unnamed.RowLayoutMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RowScope;
import unnamed.SurfaceOverlay;
import unnamed.TextStyle;
import unnamed.TripleArgFunction;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposableSingletons$HomeContentListItemsKt {

    /**
     * Only instance; callers reach the cached lambdas through its getters rather than the private
     * static fields.
     */
    public static final ComposableSingletons$HomeContentListItemsKt INSTANCE = new ComposableSingletons$HomeContentListItemsKt();
    /**
     * The last constructor argument is the lambda's group key; the matching getter's name carries
     * the same number.
     */
    private static Function2 placeholderLambda = new RestartableLambda(new ComposableSingletonDispatch(18), false, -1841568318);
    private static Function2 steelIconLambda = new RestartableLambda(new ComposableSingletonDispatch(19), false, -1961692423);

    /**
     * Three-argument type because this lambda also receives the RowScope of the row it is placed
     * in.
     */
    private static TripleArgFunction viewAllLabelLambda = new RestartableLambda(new ComposableSingletonDispatch3(28), false, -238859539);

    private static Function2 viewAllItemLambda = new RestartableLambda(new ComposableSingletonDispatch(20), false, 678585606);

    public static Unit invokePlaceholder(Composer composer, int i) {
        return placeholderBody(composer, i);
    }

    public static Unit invokeViewAllLabel(RowScope rowScope, Composer composer, int i) {
        return viewAllLabelBody(rowScope, composer, i);
    }

    public static Unit invokeViewAllItem(Composer composer, int i) {
        return viewAllItemBody(composer, i);
    }

    public static Unit invokeSteelIcon(Composer composer, int i) {
        return steelIconBody(composer, i);
    }

    // Emits nothing; it only skips its group when the composer allows it.
    private static final Unit placeholderBody(Composer composer, int i) {
        // z is false only when the two low bits of i are exactly 2. For example, i = 2 gives z =
        // false and i1 = 0, so the composer may skip. i = 3 gives z = true, and the body must run.
        boolean z = (i & 3) != 2;
        int i1 = i & 1;
        Composer composerImpl = (Composer) composer;
        if (!composerImpl.shouldExecute(i1, z)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit steelIconBody(Composer composer, int i) {
        boolean z = (i & 3) != 2;
        int i1 = i & 1;
        Composer composerImpl = (Composer) composer;
        // Draws the icon with no content description, tinted with the steel color from the app
        // theme. Otherwise it skips the whole group.
        if (composerImpl.shouldExecute(i1, z)) {
            IconFactory.icon(DurationFactory.painterResource(2131230962, composerImpl, 0), null, null, BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU(), composerImpl, 56, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit viewAllLabelBody(RowScope rowScope, Composer composer, int i) {
        // Fails fast with a NullPointerException if no scope is passed; the scope itself is not
        // used further.
        rowScope.getClass();
        // Mask 17 checks bit 0 and bit 4. For example, i = 16 makes z false and allows a skip,
        // while i = 17 or i = 0 makes z true and forces the body.
        boolean z = (i & 17) != 16;
        int i1 = i & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(i1, z)) {
            // The row centers its children horizontally and vertically, so the text, spacer and
            // icon sit as one centered group.
            RowLayoutMeasure a = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            // The key hash, local map and materialized modifier are read before startReusableNode,
            // while the composer is still positioned at the row's parent.
            int hashCodeLong = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localValues = composerImpl.getCurrentCompositionLocalMap();
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier H = RetryUtils.materialize(composerImpl, identityModifier);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            // Emits the row node, reusing it when it is not being inserted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Integer keyHash = hashCodeLong;
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            // Runs right after the key hash is set, so the node sees the hash before its modifier
            // is assigned on the next line.
            ComposerUpdater.commitKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), H);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            TextStyle bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
            // The label is a fixed English string. It uses the theme's bodyLeft style and its dark
            // navy color; the trailing ints are the call's flag and default masks.
            SurfaceOverlay.text("View all", null, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLeft, composerImpl, 6, 0, 131066);
            // A horizontal gap of the theme's extra-small spacing separates the text from the
            // icon.
            Analytics.spacer(composerImpl, Empty.width(identityModifier, theme.getDimensions(composerImpl, 6).getSpacingXS_D9Ej5fM()));
            // The trailing icon is fixed to 16 by 16 and tinted steel, like the standalone icon
            // lambda.
            IconFactory.icon(DurationFactory.painterResource(2131230869, composerImpl, 0), null, Empty.size(identityModifier, 16.0f), theme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU(), composerImpl, 440, 0);
            // Closes the row node; everything emitted since startReusableNode becomes its
            // children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit viewAllItemBody(Composer composer, int i) {
        boolean z = (i & 3) != 2;
        int i1 = i & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(i1, z)) {
            // Passes nulls with a default mask of 3. By the usual composable convention, this asks
            // ViewAllItem to use its own defaults for both leading parameters.
            HomeContentListItemsKt.ViewAllItem(null, null, composerImpl, 0, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static instances, never new ones, so identity stays stable between
     * recompositions.
     */
    public final Function2 getLambda$_1841568318$app() {
        return placeholderLambda;
    }

    public final Function2 getLambda$_1961692423$app() {
        return steelIconLambda;
    }

    public final TripleArgFunction getLambda$_238859539$app() {
        return viewAllLabelLambda;
    }

    public final Function2 getLambda$678585606$app() {
        return viewAllItemLambda;
    }
}
