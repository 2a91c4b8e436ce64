/*
 * Backs a firmware settings screen with two list flows and a dialog flag. releaseConfigItems reads
 * the release configuration once per collection and emits it as rows plus a header row.
 * targetFirmwareItems rebuilds its rows, plus a header, on every emission of the feature map's
 * settings. uiState only tracks whether the edit dialog is open. setTargetFirmware parses
 * "major.minor" text and passes it to updateAll.
 */
package co.brivarix.ui.settings.firmware

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.DeviceFeatureMap
import unnamed.DeviceState
import unnamed.FirmwareCatalog as FirmwareReleaseConfigurationDataSource

class DeviceFirmwareVersionsViewModel(
	private val targetFirmwareRepository: DeviceFeatureMap,
	private val firmwareReleaseConfigurationDataSource: FirmwareReleaseConfigurationDataSource,
) : ViewModel() {

	data class ReleaseConfigItem(
		val isHeader: Boolean,
		val hardwareVersion: String,
		val targetVersion: String,
		val targetPercentage: String,
		val targetSeed: String,
		val releaseVersion: String,
		val releaseCandidateVersion: String,
		val stagedVersion: String,
		val stagedPercentage: String,
		val stagedSeed: String
	)

	/**
	 * Each access to the getter builds a new cold flow, so every collector triggers its own
	 * releases() call and receives exactly one list.
	 */
	val releaseConfigItems: Flow<List<ReleaseConfigItem>>
		get() = flow {
			val headerItem = listOf(
				ReleaseConfigItem(
					isHeader = true,
					hardwareVersion = "HW",
					targetVersion = "FW",
					targetPercentage = "%",
					targetSeed = "Seed",
					releaseVersion = "Release",
					releaseCandidateVersion = "RC",
					stagedVersion = "Staged",
					stagedPercentage = "%",
					stagedSeed = "Seed",
				)
			)
			/**
			 * releases() runs on Dispatchers.IO. The mapping and emit that follow run on the
			 * collector's context.
			 */
			val configItems = withContext(Dispatchers.IO) {
				firmwareReleaseConfigurationDataSource.releases()
			}.map { binding ->
				ReleaseConfigItem(
					isHeader = false,
					hardwareVersion = binding.hardwareVersion,
					targetVersion = binding.targetFirmwareVersion,
					targetPercentage = binding.targetRolloutPercentage?.toString() ?: "-",
					targetSeed = binding.targetRolloutSeed?.toString() ?: "-",

					releaseVersion = binding.release,

					releaseCandidateVersion = binding.releaseCandidate ?: "-",

					stagedVersion = binding.stagedRollout ?: "-",
					stagedPercentage = binding.stagedRolloutPercentage?.toString() ?: "-",
					stagedSeed = binding.stagedRolloutSeed?.toString() ?: "-",
				)
			}
			emit(configItems + headerItem)

		}

	data class TargetFirmwareItem(
		val isHeader: Boolean,
		val productTitle: String,
		val targetVersion: String,
		val fallbackVersion: String,
		val internalVersion: String
	)

	/**
	 * A new mapped flow is created on each access. Every emission of settings rebuilds all rows. A
	 * missing fallback or preferred version becomes an empty string, not "-".
	 */
	val targetFirmwareItems: Flow<List<TargetFirmwareItem>>
		get() = targetFirmwareRepository.settings.map { deviceMap ->

			val firmwareList = deviceMap.map { (productType, featureMap) ->
				TargetFirmwareItem(
					isHeader = false,
					productTitle = productType.name,
					targetVersion = featureMap.current.versionName(),
					fallbackVersion = featureMap.fallback?.versionName() ?: "",
					internalVersion = featureMap.preferred?.versionName() ?: "",
				)
			}
			val headerItem = listOf(
				TargetFirmwareItem(
					isHeader = true,
					productTitle = "Product",
					targetVersion = "Target",
					fallbackVersion = "Fallback",
					internalVersion = "Internal"
				)
			)
			firmwareList + headerItem
		}

	private val _uiState = MutableStateFlow(
		UiState(
			showEditTargetFirmwareVersionDialog = false,
		)
	)
	/**
	 * Exposes the state as read-only, so only the show and hide functions below change it.
	 */
	val uiState: StateFlow<UiState>
		get() = _uiState.asStateFlow()

	data class UiState(
		val showEditTargetFirmwareVersionDialog: Boolean = false,
	)

	fun hideEditTargetFirmwareVersionDialog() {
		_uiState.update {
			it.copy(
				showEditTargetFirmwareVersionDialog = false
			)
		}
	}

	fun showEditTargetFirmwareVersionDialog() {
		_uiState.update {
			it.copy(
				showEditTargetFirmwareVersionDialog = true
			)
		}
	}

	/**
	 * For "2.14", the parts are ["2","14"], giving major 2, minor 14 and hardware 0. "2.14.1" has
	 * three parts and is skipped. "a.1" throws inside runCatching, so updateAll is never reached.
	 * Any exception from updateAll is also swallowed.
	 */
	fun setTargetFirmware(string: String) {
		string.split(".").let {
			if (it.size != 2) return@let
			// Invalid numbers are ignored
			runCatching {
				val major = it[0].toInt()
				val minor = it[1].toInt()
				targetFirmwareRepository.updateAll(
					DeviceState(
						major = major,
						minor = minor,
						hardware = 0,
					)
				)
			}
		}
	}

}
