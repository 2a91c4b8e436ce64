/*
 * Builds a FirmwareOverride from the override strings in UserPermissions, replacing the given
 * channel and adding optional firmware and hardware versions. The static parse method is
 * independent of the two instance fields, which only the constructor sets.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class VersionInfoParser {
    /**
     * The field names do not match their types: sdkVersion holds an AppPreferences and deviceInfo
     * holds the FlowProvider passed as fileManager.
     */
    public final AppPreferences sdkVersion;
    public final FlowProvider deviceInfo;

    public VersionInfoParser(AppPreferences sdkVersion, FlowProvider fileManager) {
        // The getClass calls fail with NullPointerException on a null argument before any field is
        // assigned.
        sdkVersion.getClass();
        fileManager.getClass();
        this.sdkVersion = sdkVersion;
        this.deviceInfo = fileManager;
    }

    public static FirmwareOverride parse(FirmwareChannel channel, UserPermissions config) {
        String source = config.firmwareOverrideSource;
        // The incoming channel is kept only when no source override is set.
        if (source != null) {
            FirmwareChannel _channel;
            if (source.equals("release")) {
                _channel = ReleaseChannel.INSTANCE;
            } else if (source.equals("release-candidate")) {
                _channel = ReleaseCandidateChannel.INSTANCE;
            } else if (source.equals("latest")) {
                _channel = LatestChannel.INSTANCE;
            } else {
                // Any unrecognized source becomes a feature channel: "feature/maps" gives "maps",
                // while "beta", having no prefix to strip, stays "beta".
                _channel = new FeatureChannel(kotlin.text.StringsKt.removePrefix(source, "feature/"));
            }
            channel = _channel;
        }
        String target = config.firmwareOverrideTarget;
        HardwareVersion hardware = null;
        DeviceState _firmware = null;
        // The firmware version needs numeric major and minor parts: "3.7" gives DeviceState(3, 7,
        // 0); "3", "3.x" or "" leave it null; "3.7.9" ignores the third part and also gives (3, 7,
        // 0).
        if (target != null) {
            // "major.minor"
            List parts = kotlin.text.StringsKt.split(target, new String[]{"."}, false, 0);
            String majorText = (String) CollectionsKt.getOrNull(parts, 0);
            if (majorText != null) {
                Integer major = kotlin.text.StringsKt.toIntOrNull(majorText);
                if (major != null) {
                    String minorText = (String) CollectionsKt.getOrNull(parts, 1);
                    Integer minor;
                    if (minorText != null && (minor = kotlin.text.StringsKt.toIntOrNull(minorText)) != null) {
                        _firmware = new DeviceState(major, minor, 0);
                    }
                }
            }
        }

        String hardwareText = config.firmwareOverrideHardware;
        if (hardwareText != null) {
            // "major.minor.patch"
            List parts = kotlin.text.StringsKt.split(hardwareText, new String[]{"."}, false, 0);
            String majorText = (String) CollectionsKt.getOrNull(parts, 0);
            if (majorText != null) {
                Integer major = kotlin.text.StringsKt.toIntOrNull(majorText);
                if (major != null) {
                    String minorText = (String) CollectionsKt.getOrNull(parts, 1);
                    if (minorText != null) {
                        Integer minor = kotlin.text.StringsKt.toIntOrNull(minorText);
                        if (minor != null) {
                            String patchText = (String) CollectionsKt.getOrNull(parts, 2);
                            if (patchText != null) {
                                Integer patch = kotlin.text.StringsKt.toIntOrNull(patchText);
                                if (patch != null) {
                                    hardware = new HardwareVersion(major, minor, patch);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Firmware and hardware are parsed independently, so either may be null while the other is
        // set.
        return new FirmwareOverride(channel, _firmware, hardware);
    }
}
