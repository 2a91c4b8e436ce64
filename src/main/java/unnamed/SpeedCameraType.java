/*
 * Protobuf enum of speed camera kinds, each carrying its wire number. It offers lookup from a
 * number, a list of entries, and a Wire adapter for encoding and decoding.
 */
package unnamed;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SpeedCameraType implements com.squareup.wire.WireEnum {
    SPEED_CAMERA_TYPE_UNSPECIFIED(0),
    SPEED_CAMERA_TYPE_FIXED(1),
    SPEED_CAMERA_TYPE_MOBILE(2),
    SPEED_CAMERA_TYPE_AVERAGE(3);

    public static final ProtoAdapter ADAPTER;
    public static final SpeedCameraTypeCompanion Companion;
    private static final EnumEntries ENTRIES;
    private final int value;

    SpeedCameraType(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to its constant. Numbers outside 0 to 3 give null rather than an
     * exception; for example, fromValue(4) returns null, so callers must check.
     */
    public static final SpeedCameraType fromValue(int value) {
        switch (value) {
            case 0:
                return SPEED_CAMERA_TYPE_UNSPECIFIED;
            case 1:
                return SPEED_CAMERA_TYPE_FIXED;
            case 2:
                return SPEED_CAMERA_TYPE_MOBILE;
            case 3:
                return SPEED_CAMERA_TYPE_AVERAGE;
            default:
                return null;
        }
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    static {
        // ENTRIES and Companion are built first from values(). The adapter uses proto3 syntax with
        // UNSPECIFIED as its default, which fits proto3's rule that the default enum value is
        // zero.
        SpeedCameraType[] values = values();
        ENTRIES = EnumEntriesKt.enumEntries(values);
        Companion = new SpeedCameraTypeCompanion();
        kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeedCameraType.class);
        Syntax syntax = Syntax.PROTO_3;
        ADAPTER = new SpeedCameraTypeAdapter(type, syntax, SPEED_CAMERA_TYPE_UNSPECIFIED);
    }

    @Override
    public int getValue() { return this.value; }
}
