/*
 * Reads the firmware on offer from two S3 buckets and the release configurations from Remote
 * Config. The feature listing asks S3 for the folder names one level below a
 * hardware/firmware/"feature" prefix and turns each name into a FeatureChannel. The channel lookup
 * fetches the latest.json object under a hardware/firmware/channel prefix and parses its
 * "version". Both S3 calls block the calling thread, and prefix is the one place both key layouts
 * come from.
 */
package unnamed

import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.GetObjectRequest
import com.amazonaws.services.s3.model.ListObjectsV2Request
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * The firmware on offer (handed to the device manager), read from the firmware storage in S3 over
 * [client] as the app's firmware code does: the feature firmware for a hardware and firmware are
 * the folders under its "feature" prefix in the bucket "assets.example" (listed with the "/"
 * delimiter), and a channel's newest firmware is the "version" of the "latest.json" under its
 * prefix in "updates.example". The code builds those prefixes with a function that is not in it, so
 * [prefix] lays them out as "hardware/firmware/channel/".
 */
class FirmwareCatalog(private val client: AmazonS3Client) : ChannelReleaseSource {
    /** The feature firmware offered for [hardwareVersion] running [version] (blocking). */
    fun resolve(hardwareVersion: HardwareVersion, version: DeviceState): List<FirmwareOption> {
        val request = ListObjectsV2Request()
        request.bucketName = "assets.example"
        request.prefix = prefix(hardwareVersion, version, "feature")
        // With "/" as the delimiter, S3 groups keys by their next path segment and returns one
        // commonPrefixes entry per folder. Without a delimiter, commonPrefixes would be empty and
        // no feature would be offered.
        request.delimiter = "/"
        // "…/feature/beta/" gives the folder "beta".
        return client.listObjectsV2(request).commonPrefixes.mapNotNull { folder ->
            folder.split("/").lastOrNull { it.isNotEmpty() }?.let(::FeatureChannel)
        }
    }

    /**
     * LatestChannel's object key ends in ".../latest/latest.json". FeatureChannel("beta") has the
     * key "feature/beta", so its object key ends in ".../feature/beta/latest.json", the same
     * folder the feature listing returns.
     */
    override fun resolve(channel: FirmwareChannel, hardware: HardwareVersion, version: DeviceState): DeviceState {
        val key = prefix(hardware, version, channel.key) + "latest.json"
        // use closes the content stream once it has been read in full. The S3 client throws when
        // the key does not exist, and that error reaches the caller.
        val text = client.getObject(GetObjectRequest("updates.example", key)).objectContent.use { it.readBytes().decodeToString() }
        // JSONObject throws JSONException when the text is not a JSON object or has no "version"
        // string.
        val latest = JSONObject(text).getString("version")
        // A version text that does not parse becomes an exception naming the key, so a caller
        // never gets a null version.
        return DeviceState.parse(latest) ?: throw IllegalStateException("Bad firmware version \"$latest\" in $key")
    }

    /**
     * The firmware release configurations: the remote source (ProductVersionResolver's remoteSource)
     * is Remote Config, whose value under "firmwareReleaseConfigurations" is the JSON list of
     * FirmwareReleaseConfiguration, read with its serializer; none while unset.
     */
    fun releases(): List<FirmwareReleaseConfiguration> = Json.decodeFromString(
        ListSerializer(FirmwareReleaseConfiguration.Companion.serializer() as KSerializer<FirmwareReleaseConfiguration>),
        FirebaseRemoteConfig.getInstance().getString("firmwareReleaseConfigurations").ifEmpty { "[]" },
    )

    /**
     * The trailing slash lets "latest.json" be appended directly. It also keeps the listing from
     * matching sibling folders whose names only start with "feature", such as "feature2/".
     */
    private fun prefix(hardware: HardwareVersion, version: DeviceState, channel: String) =
        "${hardware.version}/${version.versionName()}/$channel/"
}
