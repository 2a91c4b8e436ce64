/*
 * Bike command that turns a junction indicator, an optional exit and an optional road reference
 * into one byte array. The array holds the command code, the indicator bytes, one exit byte, then
 * the reference as ISO-8859-1 text. requiredState maps the bike type to the device state the
 * command needs, and equals and hashCode give it value semantics.
 */
package unnamed;

public final class SetJunctionIndicator implements BikeCommand {
    /**
     * Allowed road-reference characters; matches() requires the whole string to consist of them,
     * and an empty string also matches.
     */
    public static final kotlin.text.Regex ROAD_REFERENCE_PATTERN = new kotlin.text.Regex("[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz01234356789\\s.,-:/\\\\()½¼¾]*");
    public final JunctionType indicator;
    public final UnsignedByte exit;
    public final String roadReference;

    public SetJunctionIndicator(JunctionType indicator, UnsignedByte exit, String roadReference) {
        indicator.getClass();
        this.indicator = indicator;
        this.exit = exit;
        this.roadReference = roadReference;
    }


    @Override
    public final byte[] encode(DeviceState bikeProtocol, BikeType cmdType) {
        // The indicator value is encoded by ByteEncoding.toBytes with length 2 and placed after
        // the single command-code byte.
        byte[] indicatorBytes = ByteEncoding.toBytes(indicator.getValue(), 2);
        byte[] header = kotlin.collections.ArraysKt.plus(new byte[]{DeviceCommand.SET_JUNCTION_INDICATOR.toByte()}, indicatorBytes);
        UnsignedByte exitByte = exit;
        // A missing exit encodes as 0, so null and an exit of value 0 produce the same bytes.
        byte exitValue = exitByte != null ? exitByte.value : (byte) 0;
        byte[] withExit = kotlin.collections.ArraysKt.plus(header, new byte[]{exitValue});
        String reference = roadReference;
        byte[] referenceBytes;
        if (reference != null) {
            // road references that are too long or contain unsupported characters are left out
            if (reference.length() > 10 || !ROAD_REFERENCE_PATTERN.matches(reference)) {
                reference = null;
            }
            if (reference != null) {
                // ISO-8859-1 stores each allowed character, including ½, ¼ and ¾, in one byte, so
                // the tail is at most 10 bytes. For example, "A11" adds 3 bytes.
                referenceBytes = reference.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            } else {
                referenceBytes = new byte[0];
            }
        } else {
            referenceBytes = new byte[0];
        }
        // When the reference is null or rejected, the command ends right after the exit byte.
        return kotlin.collections.ArraysKt.plus(withExit, referenceBytes);
    }

    @Override
    public final DeviceState requiredState(BikeType cmdType) {
        // The three moto types map to MOTO_STATE and the five others to VELO_STATE. Any other
        // constant throws NoWhenBranchMatchedException.
        switch (cmdType) {
            case MOTO:
            case MOTO_METAL:
            case MOTO_TRIUMPH:
                return ByteBoolean.MOTO_STATE;
            case VELO:
            case VELO2:
            case MOTO_LOUIS:
            case MOTO2:
            case BOSCH:
                return ByteBoolean.VELO_STATE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetJunctionIndicator)) {
            return false;
        }
        SetJunctionIndicator setJunctionIndicator = (SetJunctionIndicator) obj;
        // Indicators are compared by identity, while the exit and the reference are compared by
        // value with null allowed.
        if (indicator != setJunctionIndicator.indicator) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(exit, setJunctionIndicator.exit)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(roadReference, setJunctionIndicator.roadReference);
    }

    public final int hashCode() {
        int indicatorHash = indicator.hashCode() * 31;
        UnsignedByte exitByte = exit;
        // Standard 31-multiplier hash with 0 for a null exit or reference, using the same fields
        // as equals.
        int exitHash = (indicatorHash + (exitByte == null ? 0 : Byte.hashCode(exitByte.value))) * 31;
        String reference = roadReference;
        return exitHash + (reference != null ? reference.hashCode() : 0);
    }

    public final String toString() {
        return new StringBuilder("SetJunctionIndicator(indicator=").append(indicator).append(", exit=").append(exit)
                .append(", roadReference=").append(roadReference).append(")").toString();
    }
}
