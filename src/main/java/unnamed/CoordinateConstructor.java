/*
 * Exposes Coordinate's two-double constructor as a Kotlin two-argument function through the shared
 * instance. invoke converts any Number arguments to double, so invoke(1, 2.5) builds
 * Coordinate(1.0, 2.5).
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import co.brivarix.coordinate.Coordinate;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CoordinateConstructor extends FunctionReferenceImpl implements Function2 {
    public static final CoordinateConstructor instance = new CoordinateConstructor(2, Coordinate.class, "<init>", "<init>(DD)V", 0);

    public CoordinateConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object latitude, Object longitude) {
        return new Coordinate(((Number) latitude).doubleValue(), ((Number) longitude).doubleValue());
    }
}
