/*
 * Keeps the screen state for finding, pairing and watching a heart-rate monitor in one immutable
 * UiState inside a StateFlow. Three collectors started at construction copy the paired device,
 * latest bpm and connection status into that state. startScan and stopScan manage a single scan
 * job whose results pile up in the discovered list. pair and unpair only write the monitor's
 * config, so the paired field changes only through the pairedDevice collector.
 */
package co.brivarix.ui.heartrate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.HeartRateState as ConnectionState
import unnamed.HeartRateMonitor
import unnamed.PairedDevice
import unnamed.ScanResult

class HeartRateMonitorViewModel(
    private val heartRateMonitor: HeartRateMonitor
) : ViewModel() {

    data class UiState(
        val paired: PairedDevice? = null,
        val isScanning: Boolean = false,
        val discovered: List<ScanResult> = emptyList(),
        val heartRateBpm: Int? = null,
        val connectionState: ConnectionState = ConnectionState.Disconnected
    )

    /**
     * All writes use update, so the four collectors can each change their own field without
     * overwriting another's.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState>
        get() = _uiState.asStateFlow()

    private var scanJob: Job? = null

    init {
        viewModelScope.launch {
            heartRateMonitor.config.pairedDevice()
                .collect { paired -> _uiState.update { it.copy(paired = paired) } }
        }
        viewModelScope.launch {
            heartRateMonitor.events.map { it.bpm }
                .collect { heartRate -> _uiState.update { it.copy(heartRateBpm = heartRate) } }
        }
        viewModelScope.launch {
            heartRateMonitor.status.asStateFlow()
                .collect { connectionStatus -> _uiState.update { it.copy(connectionState = connectionStatus) } }
        }
    }

    override fun onCleared() {
        stopScan()
    }

    fun startScan() {
        // A second call while a scan runs is ignored, so the current list is kept.
        if (scanJob?.isActive == true) return
        _uiState.update { it.copy(isScanning = true, discovered = emptyList()) }
        scanJob = viewModelScope.launch {
            try {
                heartRateMonitor.scanResults().collect { device ->
                    _uiState.update { state ->
                        // Devices already listed (same address) are not added again
                        if (state.discovered.any { it.address == device.address }) state
                        else state.copy(discovered = state.discovered + device)
                    }
                }
            } finally {
                // Runs on normal end, error or cancellation, so isScanning never stays true after
                // the job stops.
                _uiState.update { it.copy(isScanning = false) }
            }
        }
    }

    fun stopScan() {
        scanJob?.cancel()
        // Cleared after cancelling so that startScan's guard sees no running scan.
        scanJob = null
        _uiState.update { it.copy(isScanning = false) }
    }

    fun pair(device: ScanResult) {
        heartRateMonitor.config.set(device.address, device.name ?: "")
        // Stops scanning once a device has been chosen.
        stopScan()
    }

    fun unpair() {
        heartRateMonitor.config.clear()
    }
}
