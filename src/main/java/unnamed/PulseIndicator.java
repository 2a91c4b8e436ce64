/*
 * Draw node that paints its content, then a circle tinted from BeelineColors2.baseColor, with the
 * tint chosen by the three state flags. launchPulse starts a coroutine in the node's scope.
 */
package unnamed;

public final class PulseIndicator extends NodeBase implements DrawNode {
    public final EventSource scope;
    public boolean isHovered;
    public boolean isFocused;
    public boolean isHighlighted;

    public PulseIndicator(EventSource scope) {
        this.scope = scope;
    }

    @Override
    public final void launchPulse() {
        Coroutines.launch(getCoroutineScope(), null, null, new SuspendLambdaRouter(this, null, 18), 3);
    }

    @Override
    public final void draw(ContentDrawContext contentDrawScope) {
        // The content is drawn first so that the circle lands on top of it.
        contentDrawScope.drawContent();
        DrawingScope drawScope = contentDrawScope.drawScope;
        // Stronger overlay while highlighted, a faint one while hovered or focused.
        if (this.isHighlighted) {
            // Highlight wins over hover and focus because it is tested first; with no flag set,
            // only the content appears.
            DrawingScope.drawCircle(contentDrawScope, BeelineColors2.withAlpha(0.3f, BeelineColors2.baseColor), 0L, drawScope.getSize(), 0f, null, 122);
        } else if (this.isHovered || this.isFocused) {
            DrawingScope.drawCircle(contentDrawScope, BeelineColors2.withAlpha(0.1f, BeelineColors2.baseColor), 0L, drawScope.getSize(), 0f, null, 122);
        }
    }
}
