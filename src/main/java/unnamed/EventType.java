/*
 * Holds an anonymous id, an optional user id and an optional traits object, with value equality
 * over all three. Companion is created once in the static initializer.
 */
package unnamed;

public final class EventType
implements AppState {
    public String anonymousId;
    public static final EventTypeCompanion Companion;
    public kotlinx.serialization.json.c traits;
    public String userId;

    public EventType(String anonymousId, String userId, kotlinx.serialization.json.c traits) {
        // Throws NullPointerException when anonymousId is null. hashCode depends on this, because
        // it calls anonymousId.hashCode() without a null check.
        anonymousId.getClass();
        this.anonymousId = anonymousId;
        this.userId = userId;
        this.traits = traits;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EventType)) {
            return false;
        }
        EventType eventType = (EventType)object;
        if (!EqualityUtil.areEqual(this.anonymousId, eventType.anonymousId)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.userId, eventType.userId)) {
            return false;
        }
        return EqualityUtil.areEqual(this.traits, eventType.traits);
    }

    @Override
    public final int hashCode() {
        int multiplier = 31;
        // The hash combines the fields with multiplier 31, and a null user id or null traits
        // counts as 0. For example, with anonymousId hash h, a null userId and null traits, the
        // result is (h*31+0)*31+0 = 961h.
        int hash = this.anonymousId.hashCode() * multiplier;
        String userId = this.userId;
        int traitsHash = 0;
        hash = (hash + (userId == null ? 0 : userId.hashCode())) * multiplier;
        kotlinx.serialization.json.c traits = this.traits;
        if (traits != null) {
            traitsHash = traits.a.hashCode();
        }
        return hash + traitsHash;
    }

    @Override
    public final String toString() {
        return "UserInfo(anonymousId=" + this.anonymousId + ", userId=" + this.userId + ", traits=" + this.traits + ")";
    }

    static {
        Companion = new EventTypeCompanion();
    }
}
