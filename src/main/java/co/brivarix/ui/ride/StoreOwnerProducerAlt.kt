/*
 * Delegates to the given owner producer on every call and keeps no cached owner of its own.
 */
package co.brivarix.ui.ride

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducerAlt(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
