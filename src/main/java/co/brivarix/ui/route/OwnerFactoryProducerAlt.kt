/*
 * Chooses a view-model factory: the lazily resolved owner's default factory if it has one,
 * otherwise the fragment's own default factory.
 */
package co.brivarix.ui.route

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import kotlin.Lazy as LazyValue
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory

class OwnerFactoryProducerAlt(private val fragment: Fragment, private val owner: LazyValue<*>) :
    Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory {
        val value = owner.value
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        // Both fallback paths end at the fragment's default factory.
        return if (factoryOwner != null) factoryOwner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
