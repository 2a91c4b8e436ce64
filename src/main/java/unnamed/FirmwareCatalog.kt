package unnamed

/** The firmware versions on offer (handed to the device manager). */
class FirmwareCatalog
