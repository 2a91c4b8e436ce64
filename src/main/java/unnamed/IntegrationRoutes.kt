package unnamed

import co.brivarix.model.strava.StravaUser
import kotlinx.coroutines.flow.Flow

/**
 * The Strava routes of the stored Strava user (the user store's output: a change, sign-out
 * included, reloads them), 20 a page as the Rx StravaRepository asked for them.
 */
fun stravaRoutesRepository(userStore: StateHolder4, client: StravaClient): RoutesRepository<Route> =
    RoutesRepository(userStore.output as Flow<Any?>, { user, page -> client.routes((user as StravaUser).athlete_id, page, 20) })

/** The planned Komoot tours of the stored Komoot user (reloaded when the user changes). */
fun komootRoutesRepository(userStore: StateHolder4, client: KomootClient): RoutesRepository<KomootRoute> =
    RoutesRepository(userStore.output as Flow<Any?>, { _, page -> client.tours(page) })
