package unnamed

/** A handler of the app's events, as DeviceSetupManager is given one (it calls none of its members). */
interface EventHandler
