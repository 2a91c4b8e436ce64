package unnamed

/** The device manager's firmware adapter (AppComponent id 140). */
class FirmwareAdapter
