/*
 * Property reference whose get reads from the bound receiver. The kind number fixed at
 * construction chooses how it reads.
 */
package unnamed;

public final class PropertyGetter extends PropertyReferenceBase {
    public final int kind;

    public PropertyGetter(int i, int i2, Class cls, Object obj, String str, String str2) {
        // The first int goes to the base class as its last argument, while the second selects the
        // read.
        super(obj, cls, str, str2, i);
        this.kind = i2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the maximum frame rate of the receiver's map view.
                return ((AnimatorConfig) this.receiver).mapView.getMaximumFps$maps_sdk_release();
            case 1:
                // Kinds 1, 2 and 4 to 6, and any number without its own case, read the current
                // value of a State receiver.
                return ((State) this.receiver).getValue();
            case 2:
                return ((State) this.receiver).getValue();
            case 3:
                // Kind 3 returns the receiver's simple class name, which is empty for an anonymous
                // class.
                return this.receiver.getClass().getSimpleName();
            case 4:
                return ((State) this.receiver).getValue();
            case 5:
                return ((State) this.receiver).getValue();
            case 6:
                return ((State) this.receiver).getValue();
            default:
                return ((State) this.receiver).getValue();
        }
    }
}
