/*
 * Named event type with one predefined instance: code 4, action move_to_top, screen route, and no
 * extras.
 */
package unnamed;

import java.util.Map;

public final
class MoveToTopEvent extends NamedEvent {
    public static final MoveToTopEvent MOVE_TO_TOP = new MoveToTopEvent(4, "move_to_top", "route", null);

    public MoveToTopEvent(int code, String action, String screen, Map extras) {
        super(code, action, screen, extras);
    }
}
