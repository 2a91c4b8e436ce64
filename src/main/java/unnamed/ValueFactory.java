/*
 * Enum adapter for wire values: fromValue turns an int into a WireEnum through EnumLookup, and the
 * constructor passes all its arguments to ProtoEnumAdapter unchanged.
 */
package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class ValueFactory extends ProtoEnumAdapter {
    @Override // unnamed.ProtoEnumAdapter
    public final WireEnum fromValue(int i) {
        return EnumLookup.fromValue(i);
    }

    public ValueFactory(KType kType, Syntax protoDescriptor, WireEnum wireEnum) {
        super(kType, protoDescriptor, wireEnum);
    }
}
