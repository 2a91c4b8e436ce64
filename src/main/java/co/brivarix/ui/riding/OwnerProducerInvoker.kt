/*
 * Wraps another owner producer; each invoke calls it again and returns whatever owner it gives.
 */
package co.brivarix.ui.riding

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerInvoker(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
