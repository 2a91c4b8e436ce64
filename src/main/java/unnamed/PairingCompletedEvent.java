/*
 * NamedEvent type whose shared PAIRING_COMPLETED instance carries id 6, the name
 * "pairing_completed", and null parentId and attributes.
 */
package unnamed;

import java.util.Map;

public final class PairingCompletedEvent extends NamedEvent {

    public static final PairingCompletedEvent PAIRING_COMPLETED =
            new PairingCompletedEvent(6, "pairing_completed", null, null);

    public PairingCompletedEvent(int id, String name, String parentId, Map attributes) {
        super(id, name, parentId, attributes);
    }
}
