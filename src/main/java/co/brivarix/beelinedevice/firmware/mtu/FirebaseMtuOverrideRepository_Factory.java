/*
 * Provides MtuOverrideRepository objects for injection: create hands out one shared factory, built
 * when InstanceHolder is first loaded, and each get or newInstance call returns a new repository.
 */
package co.brivarix.beelinedevice.firmware.mtu;

import javax.inject.Provider;

public final class FirebaseMtuOverrideRepository_Factory implements Provider {

    public static final class InstanceHolder {
        static final FirebaseMtuOverrideRepository_Factory INSTANCE = new FirebaseMtuOverrideRepository_Factory();

        private InstanceHolder() {
        }
    }

    public static FirebaseMtuOverrideRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FirebaseMtuOverrideRepository newInstance() {
        return new FirebaseMtuOverrideRepository();
    }

    @Override
    public FirebaseMtuOverrideRepository get() {
        return newInstance();
    }
}
