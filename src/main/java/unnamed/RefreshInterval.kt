package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

/**
 * How often the periodic route sync runs; a periodic pass within this time of the last sync
 * skips the remote fetch.
 */
object RefreshInterval {
    val INTERVAL: Duration = 1.days
}
