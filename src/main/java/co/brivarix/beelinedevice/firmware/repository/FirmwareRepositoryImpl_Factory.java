/*
 * Builds FirmwareRepositoryImpl objects from six stored sources. The constructor, or create, which
 * only forwards to it, keeps the sources without reading them. Each get call then pulls one value
 * from every source, casts it to the type the repository constructor expects, and passes all six
 * to newInstance. newInstance can also be called directly with values that are already resolved.
 */
package co.brivarix.beelinedevice.firmware.repository;

import C3.r_2;

import K2.b_2;
import K2.c_2;

import ga.d_2;

import vb.a_2;

/** Factory for FirmwareRepositoryImpl — wires up its six dependencies. */
public final class FirmwareRepositoryImpl_Factory implements d_2 {
    /**
     * Each source is read only inside get, once per call, so every repository built gets whatever
     * its source returns at that moment.
     */
    private final a_2 targetFirmwareRepositoryProvider;
    private final a_2 firmwareVersionRepositoryProvider;
    private final a_2 dfuDataSourceProvider;
    private final a_2 featureFirmwareDataSourceProvider;
    private final a_2 preferencesProvider;
    private final a_2 authorizedUserProvider;

    /** Returns a new FirmwareRepositoryImpl; all six deps come from the injector. */
    @Override
    public FirmwareRepositoryImpl get() {
        // Values are cast in constructor order, so a source that yields an object of the wrong
        // type throws ClassCastException here, not when the factory is created.
        return newInstance((O2.a_2) this.targetFirmwareRepositoryProvider.get(), (c_2) this.firmwareVersionRepositoryProvider.get(), (L2.a_2) this.dfuDataSourceProvider.get(), (b_2) this.featureFirmwareDataSourceProvider.get(), (E4.c_2) this.preferencesProvider.get(), (r_2) this.authorizedUserProvider.get());
    }

    /**
     * All six parameters share one declared type, so swapping two of them still compiles and only
     * fails when get casts the values.
     */
    public FirmwareRepositoryImpl_Factory(a_2 targetFirmwareRepositoryProvider2, a_2 firmwareVersionRepositoryProvider2, a_2 dfuDataSourceProvider2, a_2 featureFirmwareDataSourceProvider2, a_2 preferencesProvider2, a_2 authorizedUserProvider2) {
        this.targetFirmwareRepositoryProvider = targetFirmwareRepositoryProvider2;
        this.firmwareVersionRepositoryProvider = firmwareVersionRepositoryProvider2;
        this.dfuDataSourceProvider = dfuDataSourceProvider2;
        this.featureFirmwareDataSourceProvider = featureFirmwareDataSourceProvider2;
        this.preferencesProvider = preferencesProvider2;
        this.authorizedUserProvider = authorizedUserProvider2;
    }

    // Six providers in, factory out.
    public static FirmwareRepositoryImpl_Factory create(a_2 targetFirmwareRepositoryProvider2, a_2 firmwareVersionRepositoryProvider2, a_2 dfuDataSourceProvider2, a_2 featureFirmwareDataSourceProvider2, a_2 preferencesProvider2, a_2 authorizedUserProvider2) {
        return new FirmwareRepositoryImpl_Factory(targetFirmwareRepositoryProvider2, firmwareVersionRepositoryProvider2, dfuDataSourceProvider2, featureFirmwareDataSourceProvider2, preferencesProvider2, authorizedUserProvider2);
    }

    /**
     * Calls the repository constructor with no lookup or casting.
     */
    public static FirmwareRepositoryImpl newInstance(O2.a_2 targetFirmwareRepository, c_2 firmwareVersionRepository, L2.a_2 dfuDataSource, b_2 featureFirmwareDataSource, E4.c_2 preferences, r_2 authorizedUser) {
        return new FirmwareRepositoryImpl(targetFirmwareRepository, firmwareVersionRepository, dfuDataSource, featureFirmwareDataSource, preferences, authorizedUser);
    }
}
