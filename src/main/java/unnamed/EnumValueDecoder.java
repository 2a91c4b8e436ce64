/*
 * Enum adapter that maps an integer wire value to its constant through
 * TurnDirectionLookup.fromValue; the constructor hands its arguments unchanged to
 * EnumValueAdapter.
 */
package unnamed;

import kotlin.reflect.KType;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class EnumValueDecoder extends EnumValueAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        return TurnDirectionLookup.fromValue(value);
    }

    public EnumValueDecoder(KType primitiveType, Syntax descriptor, WireEnum enumConstants) {
        super(primitiveType, descriptor, enumConstants);
    }
}
