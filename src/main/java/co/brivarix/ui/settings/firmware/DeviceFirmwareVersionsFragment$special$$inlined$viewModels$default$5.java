package co.brivarix.ui.settings.firmware;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelProvider;

/**
 * Factory comes from the owner when it supplies a non-null default; otherwise it falls back to the
 * fragment's own default factory, which Hilt injection relies on.
 */
public final class DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$5 extends kotlin.jvm.internal.Lambda implements Function0 {
    final Fragment $this_viewModels;
    final kotlin.Lazy $owner$delegate;

    public DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$5(Fragment fragment, kotlin.Lazy owner$delegate) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = owner$delegate;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final ViewModelProvider.Factory invoke() {
        androidx.lifecycle.ViewModelStoreOwner owner = (androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue();
        androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
