/*
 * Applies a float update to a SessionHolder, either interpolated through the holder's descriptor
 * or passed straight to setProgress. If the descriptor is not yet set, the update is stored in the
 * holder's pending list as a new instance of the same kind.
 */
package unnamed;

public final class DeferredUpdate implements UpdateTask {
    public final int kind;
    public final SessionHolder owner;
    public final float value;

    public DeferredUpdate(SessionHolder owner, float value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        float value = this.value;
        SessionHolder holder = this.owner;
        switch (kind) {
            // Kind 0 drives the renderer's target and kind 1 the integer position; both need a
            // descriptor.
            case 0: {
                Descriptor descriptor = holder.descriptor;
                if (descriptor == null) {
                    // With no descriptor the value cannot be mapped, so an equivalent update is
                    // queued instead of dropped.
                    holder.pending.add(new DeferredUpdate(holder, value, 0));
                } else {
                    RenderState renderer = holder.renderer;
                    // Linear interpolation: start 10, end 50 and value 0.25 give 10 + 0.25 × 40 =
                    // 20.
                    float interpolated = MathUtils.lerp(descriptor.startValue, descriptor.endValue, value);
                    renderer.update(renderer.target, interpolated);
                }
                break;
            }
            case 1: {
                Descriptor descriptor = holder.descriptor;
                if (descriptor == null) {
                    holder.pending.add(new DeferredUpdate(holder, value, 1));
                } else {
                    float interpolated = MathUtils.lerp(descriptor.startValue, descriptor.endValue, value);
                    // The cast truncates toward zero, so 20.9 becomes position 20.
                    holder.setPosition((int)interpolated);
                }
                break;
            }
            default: {
                // Any other kind sends the raw value without a descriptor.
                holder.setProgress(value);
            }
        }

    }
}
