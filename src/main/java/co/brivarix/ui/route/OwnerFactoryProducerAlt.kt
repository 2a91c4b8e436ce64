package co.brivarix.ui.route

import androidx.fragment.app.Fragment
import unnamed.HasDefaultViewModelProviderFactory
import unnamed.LazyValue
import unnamed.ViewModelFactory

class OwnerFactoryProducerAlt(private val fragment: Fragment, private val owner: LazyValue) :
    Function0<ViewModelFactory> {
    /**
     * Prefers the owner's default factory and falls back to the fragment's.
     */
    override fun invoke(): ViewModelFactory {
        val value = owner.getValue()
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        // Also falls back to the fragment when the owner reports a null factory.
        return if (factoryOwner != null) factoryOwner.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory() else fragment.getDefaultViewModelProviderFactory()
    }
}
