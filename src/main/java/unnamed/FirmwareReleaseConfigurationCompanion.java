/*
 * Returns the same serializer object on every call. Its raw KSerializer type means callers cast it
 * before decoding typed values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** FirmwareReleaseConfiguration's companion: its serializer, as the serialization plugin gives it. */
public final class FirmwareReleaseConfigurationCompanion {
    public final KSerializer serializer() {
        return FirmwareReleaseConfigSerializer.INSTANCE;
    }
}
