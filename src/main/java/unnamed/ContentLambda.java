/*
 * A Compose content lambda, called with a Composer and change flags, that emits one layout node
 * unless recomposition can be skipped. It builds a modifier chain in a fixed order: the stored
 * modifier, a surface with a resolved color, a transition, a brush and elevation converted to
 * pixels, then click handling with a ripple. It then creates or reuses the node, writes its
 * measure policy, composition locals, key hash and modifier, and finally runs the border content
 * block inside it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final RouteDetailsState transition;
    public final long duration;
    public final float radius;
    public final StrokeSpec brush;
    public final ActionSource2 shape;
    public final boolean enabled;
    public final Function0 onClick;
    public final float elevation;
    public final ContentBlock border;

    public ContentLambda(
            Modifier modifier,
            RouteDetailsState transition,
            long duration,
            float radius,
            StrokeSpec brush,
            ActionSource2 shape,
            boolean enabled,
            Function0 onClick,
            float elevation,
            ContentBlock border) {
        this.modifier = modifier;
        this.transition = transition;
        this.duration = duration;
        this.radius = radius;
        this.brush = brush;
        this.shape = shape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.elevation = elevation;
        this.border = border;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // In Compose change flags, low bits equal to 2 (for example changed = 2 or 6) mean the
        // inputs are unchanged, so shouldRun is false; bit 0 forces execution anyway.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forced, shouldRun)) {
            Palette colors = ThemeDefaults.palette;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier base = modifier.then(emptyModifier);
            // The color comes from the duration and radius fields and is resolved against the
            // current composer.
            long color = SurfaceModifiers.resolveColor(duration, radius, composerImpl);
            Object density = composerImpl.consume(LocalsRegistry.density);
            float elevation = this.elevation;
            // Elevation is converted with the density read from the composition locals, so
            // applySurface receives pixels rather than the raw float.
            float elevationPx = ((ToolbarParams) density).toPx(elevation);
            Modifier colored = SurfaceModifiers.applySurface(
                    base, transition, color, brush, elevationPx);
            RippleIndication indication = Ripples.create(7, 0.0F, false);
            Function0 action = onClick;
            // Click handling wraps the already coloured surface, so the ripple and clicks use the
            // shape and enabled flag given to the constructor.
            Modifier clickable = FocusStateChecks.wrap(
                            ClickModifiers.clickable(colored, shape, indication, enabled, null, action, 24));

            LayoutPolicy policy = BoxLayouts.policyFor(Alignment.defaultAlignment, true);
            int keyHash = CoroutineUtils.compositeKeyHash(composerImpl);
            LocalValuesMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The modifier is materialized against this composer before it is stored on the node.
            Modifier materialized = RetryUtils.materializeModifier(composerImpl, clickable);
            ConfigDefaults.DEFAULT_CONFIG.getClass();

            // The node steps must run in this order: open a reusable node, create it when
            // inserting or reuse the existing one, then set the measure policy, composition
            // locals, key hash and modifier before child content runs.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ActionTarget.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            DispatchingFunction2 function = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the remembered value differs,
            // which avoids a redundant update on recomposition.
            if (composerImpl.getInserting() || !EqualityUtil.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ConcatHelpers.writeAndBind(keyHash, composerImpl, keyHash, function);
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // border is the child content emitted inside this node.
            BuilderHelper.invokeContent(0, border, composerImpl, true);
        } else {
            // When skipped, the previously emitted group stays as it is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
