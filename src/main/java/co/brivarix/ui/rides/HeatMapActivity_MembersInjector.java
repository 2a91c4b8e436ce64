/*
 * Fills the permissions manager, location provider and view-model factory fields of a
 * HeatMapActivity from three Dagger providers. Callers obtain it through create or the constructor
 * and then call injectMembers on an activity instance.
 */
package co.brivarix.ui.rides;

import androidx.lifecycle.ViewModelProvider;

import co.brivarix.k.LocationProvider;
import co.brivarix.m.PermissionsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeatMapActivity_MembersInjector implements MembersInjector<HeatMapActivity> {
    private final Provider<LocationProvider> locationProvider;
    private final Provider<PermissionsManager> permissionsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The parameters arrive in the order permissions, location, factory, which differs from the
     * order the fields are declared in. create passes them through unchanged.
     */
    public HeatMapActivity_MembersInjector(Provider<PermissionsManager> permissionsProvider, Provider<LocationProvider> locationProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.permissionsProvider = permissionsProvider;
        this.locationProvider = locationProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HeatMapActivity> create(Provider<PermissionsManager> permissionsProvider, Provider<LocationProvider> locationProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new HeatMapActivity_MembersInjector(permissionsProvider, locationProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(HeatMapActivity instance) {
        // A null activity is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get is called once per injection, in this order.
        instance.permissions = this.permissionsProvider.get();
        instance.locationProvider = this.locationProvider.get();
        instance.viewModelFactory = this.viewModelFactoryProvider.get();
    }
}
