package co.brivarix.ui.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * This picks the factory for HomeViewModel. The owner's default factory is preferred. If the owner
 * offers none, or returns null, it falls back to the fragment's own default factory, which is the
 * Hilt one.
 */
public final class FactoryProducer extends Lambda implements Function0 {
  final Fragment $fragment;
  final Lazy $ownerDelegate$delegate;

  public FactoryProducer(Fragment fragment, Lazy ownerDelegate) {
    super(0);
    this.$fragment = fragment;
    this.$ownerDelegate$delegate = ownerDelegate;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerDelegate$delegate.getValue();
    ViewModelProvider.Factory factory;
    androidx.lifecycle.HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
    if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
      hasDefaultViewModelProviderFactory = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
    } else {
      hasDefaultViewModelProviderFactory = null;
    }

    if (hasDefaultViewModelProviderFactory != null) {
      ViewModelProvider.Factory defaultFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
      if (defaultFactory != null) {
        return defaultFactory;
      }
    }

    factory = this.$fragment.getDefaultViewModelProviderFactory();
    return factory;
  }
}
