/*
 * RolloutsState value holding a set of rollout assignments, with equality, hashing and text all
 * derived from that set.
 */
package unnamed;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.Set;

public final class RolloutsStateImpl extends RolloutsState {
    public final Set rolloutAssignments;

    public RolloutsStateImpl(Set rolloutAssignments) {
        if (rolloutAssignments != null) {
            this.rolloutAssignments = rolloutAssignments;
            return;
        }
        // A null set goes to NullChecks.fail, and the throw null after it ensures the constructor
        // never completes without a set.
        NullChecks.fail("Null rolloutAssignments");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison goes through getRolloutAssignments, so any RolloutsState with an equal
        // set matches, not only this class.
        return (obj instanceof RolloutsState) && this.rolloutAssignments.equals(((RolloutsState) obj).getRolloutAssignments());
    }

    @Override
    public final Set getRolloutAssignments() {
        return this.rolloutAssignments;
    }

    @Override
    public final int hashCode() {
        // For example, an empty set hashes to 0, giving 0 ^ 1000003 = 1000003.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("RolloutsState{rolloutAssignments=");
        sb2.append(this.rolloutAssignments);
        sb2.append("}");
        return sb2.toString();
    }
}
