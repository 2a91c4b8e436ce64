/*
 * Stateless singleton bearing setting. Any instance of the class equals any other and hashes from
 * the fixed toString text, so every copy behaves like INSTANCE.
 */
package unnamed;

import java.util.Objects;

public final class FollowPuckBearingSync extends FollowPuckViewportStateBase {

    public static final FollowPuckBearingSync INSTANCE = new FollowPuckBearingSync();

    @Override
    public boolean equals(Object other) {
        return other instanceof FollowPuckBearingSync;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{toString()});
    }

    @Override
    public String toString() {
        return "FollowPuckViewportStateBearing#SyncWithLocationPuck";
    }
}
