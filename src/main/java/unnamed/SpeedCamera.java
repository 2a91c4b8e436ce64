/*
 * A proto3 message, handled with the Wire library, that describes one speed camera. It holds the
 * camera's type, an optional start geometry index and an optional navigation permission flag, plus
 * unknown fields kept from decoding. Equality and hashing cover all three fields and the unknown
 * fields, while the text form lists only the fields that are set.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import kotlin.collections.CollectionsKt;

public final class SpeedCamera extends Message {
    /**
     * Serialization goes through this adapter, registered under a type URL with proto3 syntax and
     * length-delimited encoding.
     */
    public static final SpeedCameraAdapter ADAPTER = new SpeedCameraAdapter(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeedCamera.class), "type.googleapis.com/beeline.route.v1.SpeedCamera", Syntax.PROTO_3, null, "beeline/route/v1/speed_data.proto");
    public final SpeedCameraType type;
    public final Integer startGeometryIndex;
    public final Boolean isPermittedForNavigation;

    public SpeedCamera(SpeedCameraType type, Integer startGeometryIndex, Boolean isPermittedForNavigation, okio.ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.startGeometryIndex = startGeometryIndex;
        this.isPermittedForNavigation = isPermittedForNavigation;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SpeedCamera)) {
            return false;
        }
        SpeedCamera speedCamera = (SpeedCamera) obj;
        // type is compared by reference with ==, and the two optional fields count as equal when
        // both are null.
        return java.util.Objects.equals(unknownFields(), speedCamera.unknownFields()) && this.type == speedCamera.type && java.util.Objects.equals(this.startGeometryIndex, speedCamera.startGeometryIndex) && java.util.Objects.equals(this.isPermittedForNavigation, speedCamera.isPermittedForNavigation);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that works out to 0 is recomputed on every call.
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // Each step multiplies the running value by 37 before adding the next field's hash, using
        // 0 for a null optional field.
        int hashCode = unknownFields().hashCode() * 37;
        int hashCode2 = (((hashCode + this.type.hashCode()) * 37) + (this.startGeometryIndex != null ? this.startGeometryIndex.hashCode() : 0)) * 37;
        Boolean bool = this.isPermittedForNavigation;
        int result = hashCode2 + (bool != null ? bool.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override
    public final com.squareup.wire.Message.Builder newBuilder() {
        // Always throws, so instances must be made through the constructor.
        throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList();
        // type is always listed, and the optional fields appear only when non-null, giving for
        // example SpeedCamera{type=X, start_geometry_index=5}.
        arrayList.add("type=" + this.type);
        Integer num = this.startGeometryIndex;
        if (num != null) {
            arrayList.add("start_geometry_index=" + num);
        }
        Boolean bool = this.isPermittedForNavigation;
        if (bool != null) {
            arrayList.add("is_permitted_for_navigation=" + bool);
        }
        // A limit of -1 lists every entry, so the truncation marker never appears.
        return kotlin.collections.CollectionsKt.joinToString(arrayList, ", ", "SpeedCamera{", "}", -1, "...", null);
    }
}
