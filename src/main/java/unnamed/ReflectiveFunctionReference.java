/*
 * Function reference that is unbound when built from an owner, name and signature, and bound to a
 * given receiver through the second constructor.
 */
package unnamed;

public class ReflectiveFunctionReference extends FunctionReferenceBase {
    public ReflectiveFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, flags, owner, CallableReferenceBase.NO_RECEIVER, name, signature);
    }

    public ReflectiveFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
