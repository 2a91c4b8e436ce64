/*
 * Reads an optional MTU override from Remote Config under MTU_ plus a ConfigKeys suffix; null when
 * there is no suffix or the value is 0, which Remote Config also returns for an absent key.
 */
package co.brivarix.beelinedevice.firmware.mtu;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import unnamed.ConfigKeys;

public final class FirebaseMtuOverrideRepository implements MtuOverrideRepository {
    public static final int $stable = 0;

    @Override // co.brivarix.beelinedevice.firmware.mtu.MtuOverrideRepository
    public Integer getMtuOverride() {
        String suffix = ConfigKeys.suffix("_");
        if (suffix == null) {
            return null;
        }
        long mtu = FirebaseRemoteConfig.getInstance().getLong("MTU_" + suffix);
        if (mtu == 0) {
            return null;
        }
        return Integer.valueOf((int) mtu);
    }
}
