/*
 * Holds a default instance, an info string and an object array. It decodes a flags value from the
 * start of the info string, and getSyntax maps that value to a syntax kind.
 */
package unnamed;

public final class RawMessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(BaseMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags lead the info string; chars at or above 0xD800 carry 13 bits each and continue the value
        if (info.charAt(0) < 0xD800) {
            this.flags = info.charAt(0);
        } else {
            char hi;
            int result = info.charAt(0) & 0x1fff;
            int shift = 13;
            int index = 1;
            // The first char below 0xD800 ends the value with all its bits; for example, chars
            // 0xE005 then 0x0003 give 5 | 3<<13 = 24581.
            while ((hi = info.charAt(index++)) >= 0xD800) {
                result |= (hi & 0x1fff) << shift;
                shift += 13;
            }
            this.flags = result | hi << shift;
        }
    }

    public final ProtoSyntax getSyntax() {
        // Bit 0 takes priority over bit 2: flags 5 gives PROTO2, 4 gives EDITIONS, and 0 or 2
        // gives PROTO3.
        return (this.flags & 1) != 0 ? ProtoSyntax.PROTO2 : (this.flags & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
    }
}
