/*
 * Immutable value pairing a stored event id with its transport context and recorded event;
 * equality, hashing and the string form all cover these three fields.
 */
package unnamed;

public final class PersistedEvent {
    public final RecordedEvent event;
    public final long eventId;
    public final EventTransportContext transportContext;

    public PersistedEvent(long eventId, EventTransportContext transportContext, RecordedEvent event) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PersistedEvent) {
                PersistedEvent persistedEvent = (PersistedEvent) obj;
                // All three must match, so the same event stored under a different id is a
                // different PersistedEvent.
                if (this.eventId == persistedEvent.eventId && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.eventId;
        // The 64-bit id is folded to 32 bits by xoring its high and low halves, then each field is
        // mixed in by multiplying by 1000003 and xoring; for id 1 the fold gives 1, then (1 ^
        // 1000003) * 1000003 is combined with the context hash.
        return ((((((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text like PersistedEvent{id=7, transportContext=…, event=…}, using each field's
        // own toString.
        long id = this.eventId;
        EventTransportContext context = this.transportContext;
        RecordedEvent recordedEvent = this.event;
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedEvent{id=");
        sb.append(id);
        sb.append(", transportContext=");
        sb.append(context);
        sb.append(", event=");
        sb.append(recordedEvent);
        sb.append("}");
        return sb.toString();
    }
}
