/*
 * Builder that sets or clears a SessionMessage's session id. Each mutator calls copyOnWrite before
 * casting instance and changing it, so that call must stay first.
 */
package unnamed;

public final class SessionMessageBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public SessionMessageBuilder(LiteMessage message) {
        super(message);
    }

    public final void setSessionId(String str) {
        copyOnWrite();
        ((SessionMessage) this.instance).setSessionId(str);
    }

    public final void clearSessionId() {
        copyOnWrite();
        ((SessionMessage) this.instance).clearSessionId();
    }
}
