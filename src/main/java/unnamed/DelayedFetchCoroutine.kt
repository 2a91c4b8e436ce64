/*
 * Starts a Strava or Komoot import for vehicleId, chosen by isStrava, passing delay through.
 */
package unnamed

private suspend fun RoutePlanner.fetchDelayed(delay: Long, isStrava: Boolean) =
    if (isStrava) {
        routingService.importStrava(vehicleId, delay)
    } else {
        routingService.importKomoot(vehicleId, delay)
    }
