/*
 * Analytics event type with one shared constant instance: id 6, name
 * "planning_opened_waypoint_editor", and null for both the extra string and the map.
 */
package unnamed;

import java.util.Map;

public final class WaypointEditorOpenedEvent extends AnalyticsEvent {

    public static final WaypointEditorOpenedEvent WAYPOINT_EDITOR_OPENED_EVENT;

    static {
        WAYPOINT_EDITOR_OPENED_EVENT = new WaypointEditorOpenedEvent(6, "planning_opened_waypoint_editor", null, null);
    }

    public WaypointEditorOpenedEvent(int i, String str, String str2, Map map) {
        super(i, str, str2, map);
    }
}
