/*
 * A renderer that ignores its callables, projection and rectangle. It queues one draw action for
 * the texture and flushes the batch at once.
 */
package unnamed;

public final class DefaultRenderer extends AbstractRenderer {
    /**
     * Shared instance built with start 0, end 0 and flags 3.
     */
    public static final DefaultRenderer DEFAULT = new DefaultRenderer(0, 0, 3);

    @Override
    public final void render(BondHolder callables, ProjectionState projState, DrawBatch spriteBatch, TextureRef texture, RenderRect rect) {
        spriteBatch.enqueue(spriteBatch.queue, new DrawAction(texture, 8));
        spriteBatch.flush();
    }

    public DefaultRenderer(int start, int end, int flags) {
        super(start, end, flags);
    }

}
