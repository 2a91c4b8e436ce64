/*
 * Fills three fields of a RidingActivity (permissions, location provider and view model factory),
 * each from its own provider, on every injectMembers call. The constructor and create take the
 * providers with permissions first. That order differs from the field declaration order, so
 * callers must match the parameter order, not the field order.
 */
package co.brivarix.ui.riding;

import androidx.lifecycle.v;

import co.brivarix.k.LocationProvider;
import co.brivarix.m.Permissions;

import f.b_2;

import i.a.a_2;

public final class RidingActivity_MembersInjector implements b_2<RidingActivity>
{
    private final a_2<LocationProvider> locationProvider;
    private final a_2<Permissions>permissionsProvider;
    private final a_2<v.b_2>viewModelFactoryProvider;

    public RidingActivity_MembersInjector(a_2<Permissions> permissionsProvider, a_2<LocationProvider> locationProvider, a_2<v.b_2> viewModelFactoryProvider)
    { this.permissionsProvider = permissionsProvider;
        this.locationProvider = locationProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider; }


    public static b_2<RidingActivity>
    create(a_2<Permissions> permissionsProvider, a_2<LocationProvider> locationProvider, a_2<v.b_2> viewModelFactoryProvider)
    {
        return new RidingActivity_MembersInjector(permissionsProvider, locationProvider, viewModelFactoryProvider);
    }


    @Override
    public void injectMembers(RidingActivity activity) {
        // A null activity fails before any of the three providers is asked for a value.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        activity.permissions = permissionsProvider.get();
        activity.locationProvider = locationProvider.get();
        activity.viewModelFactory = viewModelFactoryProvider.get();
    }
}
