/*
 * Shared renderer that encodes the first bound item as a Frame and writes the result to the
 * output. The other arguments are ignored.
 */
package unnamed;

public final class UnknownFrameHandler extends AbstractRenderer {
    public static final UnknownFrameHandler INSTANCE = new UnknownFrameHandler(0, 1, 1);

    @Override
    public final void render(BondHolder bondHolder, FrameContext frameContext, FrameOutput frameOutput, ExtraState extraState, RenderOptions renderOptions) {
        Frame frame = (Frame) bondHolder.get(0);
        // Fails with NullPointerException when the first slot is null.
        frame.getClass();
        frameOutput.write(frameOutput.encode(frame));
    }

    public UnknownFrameHandler(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
