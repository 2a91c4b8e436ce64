/*
 * Registering in init attaches the binder to the lifecycle as soon as it is built, before any
 * caller holds it.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

/**
 * Bound to [lifecycle] (BeelineApplication passes the process lifecycle) for as long as it lives:
 * it observes it from construction. No caller reads anything from it and nothing in the project
 * says what it did on the lifecycle's events, so it handles none of them.
 */
class LifecycleBinder(lifecycle: Lifecycle) : DefaultLifecycleObserver {
    init {
        lifecycle.addObserver(this)
    }
}
