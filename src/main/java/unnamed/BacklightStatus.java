/*
 * Ride state value recording whether the backlight is on, compared and hashed by that single flag.
 */
package unnamed;

public final class BacklightStatus extends SealedRideState {
    public final boolean on;

    public BacklightStatus(boolean on) {
        this.on = on;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null and every other SealedRideState subclass, so only another
        // BacklightStatus with the same flag is equal.
        if (!(other instanceof BacklightStatus)) {
            return false;
        }
        boolean z = this.on;
        BacklightStatus backlightStatus = (BacklightStatus) other;
        return z == backlightStatus.on;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.on);
    }

    @Override
    public String toString() {
        return "BacklightStatus(on=" + this.on + ")";
    }
}
