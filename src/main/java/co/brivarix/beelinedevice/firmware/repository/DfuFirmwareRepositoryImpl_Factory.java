/*
 * Provider that builds a DfuFirmwareRepositoryImpl from three other providers: a DFU data source,
 * a firmware override and a firmware version repository. The constructor is private, so instances
 * come only from create, which just stores the providers. Nothing is resolved until get, which
 * asks each provider in turn and passes the results to newInstance.
 */
package co.brivarix.beelinedevice.firmware.repository;

import unnamed.DfuDataSource;
import unnamed.FirmwareOverride;
import unnamed.FirmwareVersionRepository;
import unnamed.nq7;

public final class DfuFirmwareRepositoryImpl_Factory implements nq7 {
    private final nq7 dfuDataSourceProvider;
    private final nq7 firmwareOverrideProvider;
    private final nq7 firmwareVersionRepositoryProvider;

    private DfuFirmwareRepositoryImpl_Factory(nq7 dfuDataSourceProvider, nq7 firmwareOverrideProvider, nq7 firmwareVersionRepositoryProvider) {
        this.dfuDataSourceProvider = dfuDataSourceProvider;
        this.firmwareOverrideProvider = firmwareOverrideProvider;
        this.firmwareVersionRepositoryProvider = firmwareVersionRepositoryProvider;
    }

    public static DfuFirmwareRepositoryImpl_Factory create(nq7 dfuDataSourceProvider, nq7 firmwareOverrideProvider, nq7 firmwareVersionRepositoryProvider) {
        return new DfuFirmwareRepositoryImpl_Factory(dfuDataSourceProvider, firmwareOverrideProvider, firmwareVersionRepositoryProvider);
    }

    public static DfuFirmwareRepositoryImpl newInstance(DfuDataSource dfuDataSource, FirmwareOverride firmwareOverride, FirmwareVersionRepository firmwareVersionRepository) {
        return new DfuFirmwareRepositoryImpl(dfuDataSource, firmwareOverride, firmwareVersionRepository);
    }

    @Override
    public DfuFirmwareRepositoryImpl get() {
        // Each call resolves all three providers again and constructs a fresh repository, never a
        // cached one. A provider yielding the wrong type fails here with ClassCastException.
        return newInstance((DfuDataSource) this.dfuDataSourceProvider.get(), (FirmwareOverride) this.firmwareOverrideProvider.get(), (FirmwareVersionRepository) this.firmwareVersionRepositoryProvider.get());
    }
}
