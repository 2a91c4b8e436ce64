/*
 * Event constant named "move_to_top" for the "destination" screen, with mask 4 and no extra
 * properties.
 */
package unnamed;

import java.util.Map;

public final class MoveToTopOperation extends NamedEvent {
    public static final MoveToTopOperation MOVE_TO_TOP;

    static {
        MOVE_TO_TOP = new MoveToTopOperation(4, "move_to_top", "destination", null);
    }

    public MoveToTopOperation(int mask, String name, String screen, Map properties) {
        super(mask, name, screen, properties);
    }
}
