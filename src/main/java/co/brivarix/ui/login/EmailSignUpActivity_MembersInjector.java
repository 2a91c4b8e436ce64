/*
 * Fills an EmailSignUpActivity's injectable fields from four providers. The providers are stored
 * at construction, and injectMembers asks each provider for a value on every call. The permissions
 * and locationProvider fields it sets are not declared in EmailSignUpActivity, so they come from a
 * superclass.
 */
package co.brivarix.ui.login;

import androidx.lifecycle.v;

import co.brivarix.k.LocationProvider;
import co.brivarix.m.Permissions;
import co.brivarix.q.DeviceSettings;

import f.b_2;

import i.a.a_2;

public final class EmailSignUpActivity_MembersInjector implements b_2<EmailSignUpActivity> {
    private final a_2<Permissions> permissionsProvider;
    private final a_2<LocationProvider> locationProvider;
    private final a_2<v.b_2> viewModelFactoryProvider;
    private final a_2<DeviceSettings> deviceSettingsProvider;

    public EmailSignUpActivity_MembersInjector(a_2<Permissions> permissionsProvider,
                                               a_2<LocationProvider> locationProvider,
                                               a_2<v.b_2> viewModelFactoryProvider,
                                               a_2<DeviceSettings> deviceSettingsProvider) {
        this.permissionsProvider = permissionsProvider;
        this.locationProvider = locationProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.deviceSettingsProvider = deviceSettingsProvider;
    }

    /**
     * Static shortcut that does the same as the constructor.
     */
    public static b_2<EmailSignUpActivity> create(a_2<Permissions> permissionsProvider,
                                              a_2<LocationProvider> locationProvider,
                                              a_2<v.b_2> viewModelFactoryProvider,
                                              a_2<DeviceSettings> deviceSettingsProvider) {
        return new EmailSignUpActivity_MembersInjector(permissionsProvider, locationProvider, viewModelFactoryProvider, deviceSettingsProvider);
    }

    @Override
    public void injectMembers(EmailSignUpActivity instance) {
        // Rejects a null target with a NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection fetches fresh values from the providers, so a provider that makes new
        // objects gives each activity its own.
        instance.permissions = permissionsProvider.get();
        instance.locationProvider = locationProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.deviceSettings = deviceSettingsProvider.get();
    }
}
