package unnamed

/** Installs over-the-air updates on the device (handed to the device manager). */
class OtaInstaller
