package unnamed

/** Where the rider wants speed-camera alerts: everywhere, only where they are legal, or nowhere. */
enum class SpeedCameraPreference { EnabledAllRegions, EnabledLegalOnlyRegions, Off }
