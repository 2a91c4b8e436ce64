package unnamed

import javax.inject.Provider
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [Provider.get] (`get()Ljava/lang/Object;`): the graph hands it to an object
 * that resolves a binding only when it invokes the function, not when it is built. [id] is the
 * merge id the graph passes; it does not change what the reference does.
 */
class ProviderFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = (boundReceiver as Provider<*>).get()
}
