/*
 * Base type that holds a work item's UUID, state and tag set, stored as passed to the constructor.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public abstract class WorkInfoBase {
    public final UUID workId;
    public final WorkState state;
    public final Set tags;

    public WorkInfoBase(UUID uuid, WorkState workState, Set set) {
        this.workId = uuid;
        this.state = workState;
        this.tags = set;
    }
}
