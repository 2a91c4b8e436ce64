/*
 * Serialized key/value pair; its constructor rejects any presence mask that lacks either field.
 */
package unnamed;

@Serializable2
public final class ChannelInfo {
    public static final ChannelInfoCompanion Companion = new ChannelInfoCompanion();
    public final String key;
    public final String value;

    public ChannelInfo(int n, String string, String string2) {
        // Both low bits must be set: for example n = 1 means value is missing, and
        // throwMissingFields reports it.
        if (3 != (n & 3)) {
            ComposerUpdater.throwMissingFields(n, 3, ChannelInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = string;
        this.value = string2;
    }
}
