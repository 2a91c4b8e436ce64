/*
 * Casts the wrapped function's result to ViewModelStoreOwner; any other result throws
 * ClassCastException.
 */
package co.brivarix.ui.route

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
