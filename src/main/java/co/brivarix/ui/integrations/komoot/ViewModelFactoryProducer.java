package co.brivarix.ui.integrations.komoot;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import unnamed.DefaultFactoryOwner;
import unnamed.StoreOwner;
import unnamed.ViewModelFactory;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public ViewModelFactoryProducer(Fragment $fragment, Lazy $owner) {
        super(0);
        this.$this_viewModels = $fragment;
        this.$owner$delegate = $owner;
    }

    /**
     * The owner's own factory is preferred. The fragment's factory is used when the owner has none
     * or returns null.
     */
    @Override
    public final ViewModelFactory invoke() {
        StoreOwner owner = (StoreOwner) this.$owner$delegate.getValue();
        DefaultFactoryOwner factoryOwner;
        if (owner instanceof DefaultFactoryOwner) {
            factoryOwner = (DefaultFactoryOwner) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            ViewModelFactory factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
