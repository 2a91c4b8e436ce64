package unnamed

/**
 * Marks the application class as the app's module (BeelineApplication implements it); nothing is
 * called on it.
 */
interface AppModule
