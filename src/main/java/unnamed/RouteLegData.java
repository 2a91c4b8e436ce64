/*
 * Value object over a list of RouteSection steps. Its points are every step's points joined in
 * step order, and equality, hashing and text all follow the step list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RouteLegData implements RouteSegment2 {

    public final java.util.List steps;

    public RouteLegData(java.util.List steps) {
        this.steps = steps;
    }

    @Override
    public java.util.List getStepPoints() {
        // Presizes the list to the step count, gathers each step's point list in order, then
        // flattens them. For example, steps with 3 and 2 points yield 5 points, the first step's
        // points first.
        ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.steps, 10));
        java.util.Iterator iterator = this.steps.iterator();
        while (iterator.hasNext()) {
            list.add(((RouteSection) iterator.next()).getPoints());
        }
        return kotlin.collections.CollectionsKt.flatten(list);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof RouteLegData) && this.steps.equals(((RouteLegData) obj).steps));
    }

    @Override
    public int hashCode() {
        return this.steps.hashCode();
    }

    @Override
    public String toString() {
        return "RouteLeg(steps=" + this.steps + ")";

    }

}
