package co.brivarix.ui.route.gpximport;

import kotlin.Lazy;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import unnamed.DefaultFactoryOwner;
import unnamed.KotlinLambda;
import unnamed.ViewModelFactory;
import unnamed.ViewModelOwner;

public final class ViewModelFactoryProducer extends KotlinLambda implements Function0 {
    final Fragment $this_viewModels;
    final Lazy $owner$delegate;

    public ViewModelFactoryProducer(Fragment fragment, Lazy ownerDelegate) {
        this.$this_viewModels = fragment;
        this.$owner$delegate = ownerDelegate;
        super(0);
    }

    @Override
    public final ViewModelFactory invoke() {
        ViewModelFactory defaultViewModelProviderFactory;
        ViewModelOwner owner = (ViewModelOwner) this.$owner$delegate.getValue();
        DefaultFactoryOwner factoryOwner = owner instanceof DefaultFactoryOwner ? (DefaultFactoryOwner) owner : null;
        // Uses the owner's default factory when there is one and it is non-null; otherwise falls
        // back to the fragment's factory.
        return (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? this.$this_viewModels.getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
    }
}
