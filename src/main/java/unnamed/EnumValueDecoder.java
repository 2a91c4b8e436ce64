package unnamed;

public final class EnumValueDecoder extends EnumValueAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        // Maps the wire integer to an enum constant through TurnDirectionLookup.
        return TurnDirectionLookup.fromValue(value);
    }

    public EnumValueDecoder(KType primitiveType, ProtoDescriptor descriptor, WireEnum enumConstants) {
        super(primitiveType, descriptor, enumConstants);
    }
}
