/*
 * Holds a SourceRef, and getClass() in the constructor rejects null with a NullPointerException.
 */
package unnamed;

public final class NonNullHolder3 implements Holdable {
    public final SourceRef source;

    public NonNullHolder3(SourceRef sourceRef) {
        sourceRef.getClass();
        this.source = sourceRef;
    }
}
