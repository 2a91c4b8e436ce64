package unnamed

/** Tells the device manager about lifecycle changes. */
class LifecycleNotifier
