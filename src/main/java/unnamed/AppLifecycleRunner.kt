/*
 * Provides a setup() entry point whose body is empty, so calling it, once or many times, has no
 * effect.
 */
package unnamed

/**
 * Started by the application's onCreate (setup(), beside DeviceLifecycleRunner.setup()). Its
 * traces in the code are only that call, the injected field and its Hilt provider
 * (appStoreProvider); what it ran at the app's start is not in the code, so setup() starts nothing.
 */
class AppLifecycleRunner {
    fun setup() {
    }
}
