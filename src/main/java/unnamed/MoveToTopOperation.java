package unnamed;

import java.util.Map;

/**
 * Named operation whose shared instance has id 4 and a "destination" argument.
 */
public final class MoveToTopOperation extends NamedEvent {
    public static final MoveToTopOperation MOVE_TO_TOP;

    static {
        MOVE_TO_TOP = new MoveToTopOperation(4, "move_to_top", "destination", null);
    }

    public MoveToTopOperation(int i, String str, String str2, Map map) {
        super(i, str, str2, map);
    }
}
