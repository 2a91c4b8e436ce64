package unnamed

/** A firmware image ready to send to the device; FileBackedStore holds it as a downloaded file. */
interface FirmwareImage
