/*
 * Kotlin function reference to the no-argument ConstructedInstance constructor. invoke builds a
 * new object on every call, and the shared instance records arity 0 and the constructor's name and
 * signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class InstanceConstructorReference extends FunctionReferenceImpl implements Function0 {
    public InstanceConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    public static final InstanceConstructorReference instance = new InstanceConstructorReference(0, ConstructedInstance.class, "<init>", "<init>()V", 0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ConstructedInstance();
    }
}
