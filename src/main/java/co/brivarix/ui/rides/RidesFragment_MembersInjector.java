/*
 * Sets a RidesFragment's view model factory field from the supplied provider each time
 * injectMembers runs. create is a static shortcut for the constructor.
 */
package co.brivarix.ui.rides;

import androidx.lifecycle.v;

import f.b_2;

import i.a.a_2;

public final class RidesFragment_MembersInjector implements b_2<RidesFragment>
{
    private final a_2<v.b_2> viewModelFactoryProvider;

    public RidesFragment_MembersInjector(a_2<v.b_2> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider; }


    public static b_2<RidesFragment>
    create(a_2<v.b_2> viewModelFactoryProvider)
    {
        return new RidesFragment_MembersInjector(viewModelFactoryProvider);
    }


    @Override
    public void injectMembers(RidesFragment fragment) {
        // A null fragment is rejected before the provider is asked for a value.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
}
