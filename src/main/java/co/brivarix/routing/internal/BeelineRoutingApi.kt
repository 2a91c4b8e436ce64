/*
 * Declares the calls to two routing endpoints, "route" and "routes", each returning a w_2 of its
 * response type. Every argument is tagged with a name string, and waypoints and avoid are lists
 * with one value for each item.
 */
package co.brivarix.routing.internal

import cg.f_2
import cg.t_2
import xc.w_2

internal interface BeelineRoutingApi {

  @f_2("route")
  fun route(
    @t_2("vehicle") vehicle: String,
    @t_2("start_lat") startLat: String,
    @t_2("start_lon") startLon: String,
    @t_2("start_bearing") startBearing: String,
    @t_2("waypoint") waypoints: List<String>,
    @t_2("end_lat") endLat: String,
    @t_2("end_lon") endLon: String,
    @t_2("avoid") avoid: List<String>,
    @t_2("provider") provider: String,
    @t_2("user_id") userId: String,
    @t_2("session_id") sessionId: String
  ): w_2<RouteResponse>


  /**
   * This takes the same arguments as route except provider, and returns RoutesResponse.
   */
  @f_2("routes")
  fun routes(
    @t_2("vehicle") vehicle: String,
    @t_2("start_lat") startLat: String,
    @t_2("start_lon") startLon: String,
    @t_2("start_bearing") startBearing: String,
    @t_2("waypoint") waypoints: List<String>,
    @t_2("end_lat") endLat: String,
    @t_2("end_lon") endLon: String,
    @t_2("avoid") avoid: List<String>,
    @t_2("user_id") userId: String,
    @t_2("session_id") sessionId: String
  ): w_2<RoutesResponse>
}
