/*
 * Defines the named event "planning_avoid_unpaved_warning". A shared DEFAULT instance carries id 6
 * and null icon and extras.
 */
package unnamed;

import java.util.Map;

public final class AvoidUnpavedWarningFlag extends NamedEvent {
    public static final AvoidUnpavedWarningFlag DEFAULT = new AvoidUnpavedWarningFlag(6, "planning_avoid_unpaved_warning", null, null);

    public AvoidUnpavedWarningFlag(int id, String name, String icon, Map extras) {
        super(id, name, icon, extras);
    }
}
