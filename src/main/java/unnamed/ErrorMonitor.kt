package unnamed

/**
 * Device errors, made by the device manager and bound on its own (AppComponent id 154).
 */
class ErrorMonitor
