/*
 * Render step that copies its source into the sink with offset 0 and then flushes the sink.
 * DEFAULT is a shared instance.
 */
package unnamed;

public final class PassThroughStep extends AbstractRenderer {
    public static final PassThroughStep DEFAULT = new PassThroughStep(0, 0, 3);

    @Override
    public final void execute(BondHolder bondHolder, StepSource source, StepSink sink, StepOptions options, StepState state) {
        ArrayUtils.copyTo(sink, source, 0);
        sink.flush();
    }

    public PassThroughStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
