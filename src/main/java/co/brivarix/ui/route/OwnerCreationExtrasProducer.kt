/*
 * Resolves creation extras in order: the caller's producer, then the owner's default extras, then
 * CreationExtras.Empty.
 */
package co.brivarix.ui.route

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlin.Lazy as LazyValue

class OwnerCreationExtrasProducer(
    private val extrasProducer: Function0<*>?,
    private val owner: LazyValue<*>
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            // A null result from the producer falls through to the owner instead of being
            // returned.
            val extras = producer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        val value = owner.value
        // An owner without a default factory, such as a plain ViewModelStoreOwner, yields Empty
        // extras.
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
