package co.brivarix.ui.route

import unnamed.CreationExtras
import unnamed.EmptyCreationExtras
import unnamed.HasDefaultViewModelProviderFactory
import unnamed.LazyValue

class OwnerCreationExtrasProducerAlt(
    private val extrasProducer: Function0<*>?,
    private val owner: LazyValue
) :
    Function0<CreationExtras> {
    /**
     * Order of preference: the explicit extras producer, then the owner's defaults, then empty
     * extras.
     */
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            // A producer returning null falls through to the owner's defaults instead of being
            // returned.
            val extras = producer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        val value = owner.getValue()
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        // Owners without a default factory get empty extras.
        return if (factoryOwner != null) factoryOwner.getDefaultViewModelCreationExtras() else EmptyCreationExtras.INSTANCE
    }
}
