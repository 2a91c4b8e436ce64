/*
 * Zero-argument function on a ride session. Kind 0 returns a label with the current ride's id, and
 * any other kind calls finishRide(true) and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RideLabelSupplier implements Function0 {
    public final RideSession owner;
    public final int kind;

    public RideLabelSupplier(RideSession rideSession, int kind) {
        this.kind = kind;
        this.owner = rideSession;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            this.owner.finishRide(true);
            return Unit.INSTANCE;
        }
        return "Riding: Ride ID: " + this.owner.currentRide().id;
    }
}
