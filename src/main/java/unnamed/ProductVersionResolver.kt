/*
 * Decides which firmware version a device should run, and answers update and upgrade questions
 * against that choice. buildResult and fetchProduct first look up the product's firmware set in
 * productStore. selectCandidate applies the overrides, then hands off by channel to the stable
 * lookup, the release-candidate lookup or channelSource. isUpdateRequired and isUpgrade compare
 * the chosen target with the installed firmware. Release lists are fetched from remoteSource on
 * Dispatchers.IO on every lookup.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BeelineDeviceVersion as DeviceVersion
import unnamed.FirmwareOverride as ScreenModifier

class ProductVersionResolver(
    val productStore: DeviceFeatureMap,
    val firmwareCatalog: FirmwareCatalog,
    val remoteSource: ReleaseSource,
    val channelSource: ChannelReleaseSource,
    val enabledProvider: FlagProvider,
    val versionProvider: NumberProvider,
) : FirmwareVersionRepository {
    override suspend fun buildResult(hardware: HardwareVersion, overrides: ScreenModifier): UpdateTarget {
        val product = hardware.product()
        if (product == null) {
            throw IllegalArgumentException("No product found for version: ${hardware.versionName()}")
        }
        // The `!!` throws NullPointerException when the product has no entry in the settings map.
        val firmwares = productStore.settings.value[product]!!
        val (candidateVersion, channel) = selectCandidate(overrides, hardware, firmwares)
        return UpdateTarget(channel, candidateVersion, hardware)
    }

    override suspend fun isUpdateRequired(
        version: DeviceVersion,
        overrides: ScreenModifier,
        firmwares: ProductFirmwares,
    ): Boolean {
        val (candidate, _) = selectCandidate(overrides, version.hardware, firmwares)
        // Any difference counts, so a target older than the installed firmware also reports an
        // update as required.
        return candidate != version.firmware
    }

    override suspend fun isUpgrade(
        version: DeviceVersion,
        overrides: ScreenModifier,
    ): Boolean {
        // The target comes from buildResult, so firmwares are looked up again from productStore.
        // The comparison is lexicographic on (component1, component2): installed (2,5) against
        // target (2,7) gives upgrade true, and installed (3,0) against (2,9) gives false.
        val hardwareVersion = buildResult(version.hardware, overrides).version
        val newVersion = version.firmware
        // An upgrade exists only while the installed firmware is older than the target
        return !(newVersion.component1() >= hardwareVersion.component1() && (newVersion.component1() > hardwareVersion.component1() || newVersion.component2() >= hardwareVersion.component2()))
    }

    suspend fun selectCandidate(
        overrides: ScreenModifier,
        hardware: HardwareVersion,
        firmwares: ProductFirmwares,
    ): Pair<DeviceState, FirmwareChannel> {
        // Overrides only apply when they are not bound to a different hardware version
        val overrideApplies = (overrides.hardwareOverride != null && overrides.hardwareOverride != hardware).not()
        // When the override is bound to other hardware, its channel is ignored and the stable
        // ReleaseChannel is used.
        val channel = if (overrideApplies) overrides.channel else ReleaseChannel
        // An applicable firmware override replaces the firmware set with one built from the
        // override and the existing current firmware.
        val resolvedVersion = overrides.firmwareOverride
            ?.takeIf { overrideApplies }
            ?.let { ProductFirmwares(it, firmwares.current, it) }
            ?: firmwares
        return when (channel) {
            ReleaseChannel -> findStableRelease(hardware, resolvedVersion) to channel
            ReleaseCandidateChannel -> findCandidateForRc(hardware, resolvedVersion) to channel
            else -> {
                // Channels other than the two release channels are resolved by channelSource, from
                // the preferred firmware or, failing that, the current one.
                val version = resolvedVersion.preferred ?: resolvedVersion.current
                withContext(Dispatchers.IO) {
                    channelSource.resolve(channel, hardware, version)
                } to channel
            }
        }
    }

    suspend fun findCandidateForRc(
        productRevision: HardwareVersion,
        firmwares: ProductFirmwares,
    ): DeviceState {
        val cloudReleases = withContext(Dispatchers.IO) {
            remoteSource.invoke()
        }
        // Only releases that carry a releaseCandidate can match; if none does,
        // NoFirmwareReleaseException is thrown.
        return ReleaseMatcher.findRelease(
            productRevision,
            firmwares.preferred ?: firmwares.current,
            cloudReleases,
            { it.releaseCandidate != null },
        )?.releaseCandidate?.let { DeviceState.parse(it) }
            ?: throw NoFirmwareReleaseException(productRevision, firmwares, "release candidate")
    }

    suspend fun findStableRelease(
        productRevision: HardwareVersion,
        firmwares: ProductFirmwares,
    ): DeviceState {
        // This number is truncated to Int and later reduced modulo 100 to place the device in a
        // rollout bucket.
        val daysSinceFlash = versionProvider.invoke().toInt()
        val staged = enabledProvider.invoke()
        val cloudReleases = withContext(Dispatchers.IO) {
            remoteSource.invoke()
        }
        val target = RolloutFilter(daysSinceFlash, staged)
        // The preferred firmware is tried only when the staged flag is true.
        val productFirmware = firmwares.preferred.takeIf { staged }
        // Lookups go in order: preferred (when staged), then current, then fallback, and the first
        // match wins.
        val releaseInfo = productFirmware
                ?.let {
                    ReleaseMatcher.findRelease(
                        productRevision,
                        productFirmware,
                        cloudReleases,
                        target,
                    )
                }
            ?: ReleaseMatcher.findRelease(
                productRevision,
                firmwares.current,
                cloudReleases,
                target,
            )
            ?: firmwares.fallback?.let {
                ReleaseMatcher.findRelease(
                    productRevision,
                    it,
                    cloudReleases,
                    target,
                )
            }

        // The staged version is used while the device is inside the rollout window
        return releaseInfo
            ?.let {
                // Bucket example: a value of 237 with seed 50 gives (37 - 50 + 100) % 100 = 87; a
                // seed within 0..100 keeps the bucket in 0..99.
                val ageDays = (daysSinceFlash % 100 - (it.stagedRolloutSeed?.toInt() ?: 0) + 100) % 100
                val stagedVersion = it.stagedRollout
                val stagingCap = it.stagedRolloutPercentage
                // For example, bucket 87 with a cap of 90 selects the staged version, while a cap
                // of 80 does so only if the staged flag is set.
                if (
                    stagedVersion != null
                    && stagingCap != null
                    && (staged || ageDays.toUInt() <= stagingCap)
                ) {
                    DeviceState.parse(stagedVersion)
                } else {
                    // Null here falls through to the plain release of the same match.
                    null
                }
            }
            ?: releaseInfo?.let { DeviceState.parse(it.release) }
            ?: throw NoFirmwareReleaseException(productRevision, firmwares, "release")
    }

    /**
     * Options come from firmwareCatalog for the preferred firmware or, failing that, the current
     * one; an unknown product throws IllegalArgumentException.
     */
    override suspend fun fetchProduct(hardwareVersion: HardwareVersion): List<FirmwareOption> {
        val product = hardwareVersion.product()
        if (product != null) {
            val firmwares = productStore.settings.value[product]!!
            val version = firmwares.preferred ?: firmwares.current
            return withContext(Dispatchers.IO) {
                firmwareCatalog.resolve(hardwareVersion, version)
            }
        } else {
            throw IllegalArgumentException("No product found for version: ${hardwareVersion.versionName()}")
        }
    }
}
