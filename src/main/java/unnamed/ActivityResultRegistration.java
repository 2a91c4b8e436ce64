/*
 * Action that, when created, registers a fragment's result contract and callback with a result
 * registry and publishes the returned launcher through a shared AtomicReference. Code holding that
 * reference finds the launcher there only after onCreate has run.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultRegistration extends Action {
    public final Fragment fragment;
    public final RegistryProvider contract;
    public final AtomicReference launcherRef;
    public final ResultContract callback;
    public final ResultCallback options;

    public ActivityResultRegistration(Fragment fragment, RegistryProvider registryProvider, AtomicReference atomicReference, ResultContract resultContract, ResultCallback resultCallback) {
        this.fragment = fragment;
        this.contract = registryProvider;
        this.launcherRef = atomicReference;
        this.callback = resultContract;
        this.options = resultCallback;
    }

    @Override
    public final void onCreate() {
        Fragment fragment = this.fragment;
        // The fragment supplies the registration key, and the registry is taken from the provider
        // at this moment rather than at construction.
        String generateActivityResultKey = fragment.generateActivityResultKey();
        ResultLauncher registered = ((ResultRegistry) this.contract.apply()).register(generateActivityResultKey, fragment, this.callback, this.options);
        this.launcherRef.set(registered);
    }
}
