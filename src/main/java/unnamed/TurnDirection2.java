/*
 * A Wire proto3 enum of turn directions, where each constant carries the int written on the wire.
 * ADAPTER encodes and decodes through those ints, with DIRECTION_UNSPECIFIED as its default
 * constant. fromValue maps an int back to a constant through the companion, and getEntries exposes
 * the constants in declaration order.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TurnDirection2 implements WireEnum {
    DIRECTION_UNSPECIFIED(0),
    DIRECTION_LEFT(1),
    DIRECTION_SLIGHT_LEFT(2),
    DIRECTION_SHARP_LEFT(3),
    DIRECTION_RIGHT(4),
    DIRECTION_SLIGHT_RIGHT(5),
    DIRECTION_SHARP_RIGHT(6),
    DIRECTION_STRAIGHT(7),
    DIRECTION_NONE(8);

    /**
     * Built once from values(), so entry order follows declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final TurnDirection2Companion Companion = new TurnDirection2Companion();

    /**
     * DIRECTION_UNSPECIFIED, value 0, is given to the adapter as the proto3 default.
     */
    public static final ProtoAdapter ADAPTER = new IntAdapter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TurnDirection2.class), Syntax.PROTO_3, DIRECTION_UNSPECIFIED);
    private final int value;

    private TurnDirection2(int value) {
        this.value = value;
    }

    public static final TurnDirection2 fromValue(int value) {
        Companion.getClass();
        // The lookup is done by TurnDirection2Companion, which decides what an unmatched int
        // returns.
        return TurnDirection2Companion.fromValue(value);
    }

    @Override
    public int getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
