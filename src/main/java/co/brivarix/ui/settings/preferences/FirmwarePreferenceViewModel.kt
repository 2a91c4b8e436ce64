/*
 * Builds the choices for the firmware settings preference, shows the stored choice's title, and
 * makes it selectable through an option data source. Connected devices are reduced to a set of
 * hardware versions. Each version is looked up in the firmware repository, the results are merged
 * and ordered by rank, and three fixed channels are appended at the end. Before any lookup
 * finishes, subscribers get the fixed channels alone.
 */
package co.brivarix.ui.settings.preferences

import co.brivarix.R
import co.brivarix.settings.Preference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.AppPreferences
import unnamed.ReleaseCandidateChannel as BetaFirmwareOption
import unnamed.DataSource
import unnamed.LatestChannel as DefaultFirmwareOption
import unnamed.SubscriptionRepo as DeviceConnections
import unnamed.ErrorMessage
import unnamed.ErrorText
import unnamed.FirmwareOption
import unnamed.FirmwareVersionRepository
import unnamed.HardwareVersion
import unnamed.PreferenceValue
import unnamed.RankedFirmwareOption
import unnamed.ReleaseChannel as ReleaseFirmwareOption
import unnamed.VersionedDevice

class FirmwarePreferenceViewModel(
    private val preferences: AppPreferences,
    deviceConnections: DeviceConnections,
    private val firmwareVersionRepository: FirmwareVersionRepository
) : PreferenceViewModel {

    override val preference = Preference.Firmware

    override val titleResId = R.string.title_settings_preference_firmware

    override val iconResId: Flow<Int?> = flowOf(null)

    /**
     * The getter builds a new OptionDataSource on each access, using option titles as labels.
     */
    override val dataSource: DataSource
        get() = OptionDataSource(
            // AppPreferences stores a FirmwareChannel, which every option here is.
            @Suppress("UNCHECKED_CAST") (preferences.firmwareSource as PreferenceValue<FirmwareOption>),
            firmware,
            { ErrorText(it.title) }
        )

    override val text: Flow<ErrorMessage>
        get() = preferences.firmwareSource.flow.map { ErrorText((it as FirmwareOption).title) }

    override val visible: Flow<Boolean>
        get() = flowOf(true)

    private val firmware: Flow<List<FirmwareOption>>

    init {
        val firmwareList: List<FirmwareOption> = listOf(
            BetaFirmwareOption,
            ReleaseFirmwareOption,
            DefaultFirmwareOption
        )
        firmware = deviceConnections.connectedDevices
            .map { connections ->
                if (connections.isEmpty()) {
                    // When no device is connected, fall back to hardware version 1.7.0
                    setOf(HardwareVersion(1, 7, 0))
                } else {
                    // Devices reporting no hardware version are dropped, and the set keeps one
                    // lookup per distinct version.
                    connections.mapNotNull { (it as VersionedDevice).hardwareVersion }.toSet()
                }
            }
            .flatMapLatest(::featureFirmwareList)
            .map {
                // Options without a rank sort as rank 0. For example, ranks 3 and 1 plus one
                // unranked option come out as 3, 1, then the unranked one.
                it
                    .sortedByDescending { (it as? RankedFirmwareOption)?.rank ?: 0 }
                    .plus(firmwareList)
            }
            .onStart { emit(firmwareList) }
    }

    private fun featureFirmwareList(features: Set<HardwareVersion>): Flow<List<FirmwareOption>> {
        val flows = features
            .map {
                flow<List<FirmwareOption>> {
                    try {
                        emit(firmwareVersionRepository.fetchProduct(it))
                    } catch (e: CancellationException) {
                    } catch (e: Exception) {
                        // A failed lookup counts as an empty list, so the combine below can still
                        // emit.
                        emit(emptyList())
                    }
                }
            }
        // Combining no flows would never emit, so an empty input emits once directly
        return if (flows.isEmpty()) {
            flow { emit(emptyArray<List<FirmwareOption>>().toList().flatten().toSet().toList()) }
        } else {
            // Combine emits once every lookup has emitted. The set removes options repeated across
            // versions and keeps first-seen order: A→[x,y] and B→[y,z] give [x,y,z].
            combine(flows) {
                it.toList().flatten().toSet().toList()
            }
        }
    }
}
