/*
 * Mutable graphics-layer transform whose defaults are the identity: unit scale, no translation or
 * rotation, camera distance 8 and a centered transform origin.
 */
package unnamed;

public final class Particle {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0F;
    public long transformOrigin;

    public Particle() {
        int flags = TransformOrigin.DEFAULT_FLAGS;
        this.transformOrigin = TransformOrigin.CENTER;
    }
}
