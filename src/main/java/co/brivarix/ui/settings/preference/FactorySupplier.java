/*
 * Chooses the view model factory. It uses the lazily resolved owner's default factory when there
 * is one, and falls back to the fragment's own default factory. Reading the shared owner lazy here
 * means the store, factory and extras suppliers all work with the same owner object.
 */
package co.brivarix.ui.settings.preference;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelProvider;

public final class FactorySupplier extends Lambda implements Function0 {
    final /* synthetic */ Fragment $this_viewModels;
    final /* synthetic */ Lazy $owner$delegate;

    public FactorySupplier(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = ownerDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        Object value = this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (value instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) value;
        }
        // A null owner and a non-null owner whose default factory is null both fall back to the
        // fragment, so the owner's null is never returned.
        return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.$this_viewModels.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
