/*
 * Wraps a characteristic property bit mask in a value object whose equality and hash depend only
 * on the int, and whose text form lists the names of the set flags. toString delegates to the
 * static describeProperties, which tests seven single-bit masks in a fixed order and joins the
 * names it collects.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CharacteristicProperties {
    public final int properties;

    public CharacteristicProperties(int properties) {
        this.properties = properties;
    }

    @Override
    public boolean equals(Object obj) {
        //noinspection SimplifiableIfStatement
        if (obj instanceof CharacteristicProperties) {
            // Two wrappers are equal exactly when their masks are equal; any other type, or null,
            // gives false.
            return properties == ((CharacteristicProperties) obj).properties;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(properties);
    }

    @Override
    public String toString() {
        return describeProperties(properties);
    }

    /**
     * Each constant is a single bit, so flags combine with OR and are tested with AND; bits above
     * 0x40, such as 0x80, have no name and are silently skipped.
     */
    private static class Props {
        static final int BROADCAST = 0x01;
        static final int READ = 0x02;
        static final int WRITE_NO_RESPONSE = 0x04;
        static final int WRITE = 0x08;
        static final int NOTIFY = 0x10;
        static final int INDICATE = 0x20;
        static final int SIGNED_WRITE = 0x40;
    }

    // Lists the names of the set property flags.
    public static String describeProperties(int properties) {
        // Names are appended in ascending bit order whatever order the flags were set in, so 0x12
        // (READ and NOTIFY) always yields "read" before "notify".
        GrowableList propList = EqualityUtil.newStringList();
        if ((properties & Props.BROADCAST) != 0) {
            propList.add("broadcast");
        }
        if ((properties & Props.READ) != 0) {
            propList.add("read");
        }
        if ((properties & Props.WRITE_NO_RESPONSE) != 0) {
            propList.add("writeWithoutResponse");
        }
        if ((properties & Props.WRITE) != 0) {
            propList.add("write");
        }
        if ((properties & Props.NOTIFY) != 0) {
            propList.add("notify");
        }
        if ((properties & Props.INDICATE) != 0) {
            propList.add("indicate");
        }
        if ((properties & Props.SIGNED_WRITE) != 0) {
            propList.add("signedWrite");
        }
        // A mask with none of the seven bits, such as 0, passes an empty list to the join.
        return CollectionsKt.join(EqualityUtil.toImmutableList(propList), null, null, null, null, 63);
    }
}
