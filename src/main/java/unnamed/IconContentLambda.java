/*
 * Composable body that lays out one box-shaped UI node around an icon. When the composer lets it
 * run, it builds a size and colour modifier, a centred box measure policy and the current locals,
 * creates or reuses the node, writes those values into it, then renders the icon content with the
 * stored tint and a body text style provided to it. When the composer allows skipping, the whole
 * group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class IconContentLambda implements Function2 {
    public final float iconSize;
    public final long tint;
    public final ComposableLambda icon;

    public IconContentLambda(final float iconSize, final long tint, final ComposableLambda icon) {
        this.iconSize = iconSize;
        this.tint = tint;
        this.icon = icon;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        int changedFlags = ((Number) o2).intValue();
        // The low two bits of the changed flags equal 2 when the caller reports nothing changed;
        // e.g. flags 2 give shouldRun false and skipBit 0, flags 3 give shouldRun true and skipBit
        // 1.
        boolean shouldRun = (changedFlags & 3) != 2;
        int skipBit = changedFlags & 1;
        final Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            IconColor iconColor = IconColors.iconColor;
            float iconSize = this.iconSize;
            // iconSize is passed into sizeIn together with the fixed 40 and 24 values, and the
            // result is combined with the shared icon colour.
            final Modifier modifier = ModifierExtensions.withIconColor(SizeModifiers.sizeIn(TouchTargetStrategy.INSTANCE, 40.0F, 24.0F, iconSize, 8), IconColors.iconColor);
            final IntrinsicMeasurePolicy rememberBoxMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            final int currentCompositeKeyHash = CoroutineScopeFactory.currentCompositeKeyHash(composerImpl);
            final LocalValueMap localValues = composerImpl.getCurrentLocalValues();
            final Modifier resolveModifier = RetryUtils.resolveModifier(composerImpl, modifier);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            // startReusableNode opens a node that must be closed by endReplaceableGroup below; a
            // fresh composition creates the node, a recomposition reuses the existing one.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberBoxMeasurePolicy);
            ComposerUpdater.set(composerImpl, CompositionLocalMap.SET_INTRINSIC_POLICY, localValues);
            final DispatchingFunction2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when the remembered value
            // differs, so an unchanged key causes no write on recomposition.
            if (composerImpl.getInserting() || !EqualityUtil.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                ConcatHelpers.writeAndBind(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), resolveModifier);
            // Two provided values: the tint wrapped as a colour and the body typography style; the
            // icon content renders with both in scope.
            final ProvidedValueHolder[] array = new ProvidedValueHolder[2];
            final TextStyleValue textStyle = TypographySurface.getTypographyStyle(TypographyRoles.BODY, composerImpl);
            array[0] = Defaults.DEFAULT_SPEC.provides(new ColorWrapper(this.tint));
            array[1] = SurfaceOverlay.INSTANCE.provides(textStyle);
            RetryPolicyEvaluator.render(array, this.icon, composerImpl, 8);
            // Closes the node after the icon content, so the content is emitted inside it.
            composerImpl.endReplaceableGroup(true);
        }
        else {
            // Skipping jumps past the whole group, leaving the previous node and its content as
            // they were.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
