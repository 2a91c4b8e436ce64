/*
 * Holds a route-planning session (start waypoint, waypoints, activity type, restrictions) in
 * RxJava subjects and turns every distinct change of those parameters into a course fetch. The
 * fetch runs on the background scheduler, and its results are published on the foreground
 * scheduler. Editing methods change the parameters through private setters and mostly return early
 * when the planner is not editable. Geocoding fills in waypoint addresses afterwards. The inner Rx
 * class exposes the shared subjects as observables for the UI, and dispose() ends every
 * subscription collected in the composite.
 */
package co.brivarix.routing

import co.brivarix.analytics.Analytics
import co.brivarix.geocoding.Geocoder
import co.brivarix.coordinate.Coordinate
import co.brivarix.location.distanceTo
import co.brivarix.location.provider.LocationProvider
import co.brivarix.location.toCoordinate
import co.brivarix.location.waypointInsertionIndex
import co.brivarix.model.ActivityType
import co.brivarix.model.GpxImportMode
import co.brivarix.model.restrictionsFor
import co.brivarix.model.route.Address
import co.brivarix.model.route.CourseProviderType
import co.brivarix.model.route.RouteType
import co.brivarix.model.route.RouteType.Course
import co.brivarix.model.route.RouteType.RouteDraftInput
import co.brivarix.model.route.Waypoint
import co.brivarix.optional.Optional
import co.brivarix.optional.unwrap
import co.brivarix.route.Restriction
import co.brivarix.route.RouteMetaData
import co.brivarix.routing.gpx.GpxImport
import co.brivarix.util.insertAt
import co.brivarix.util.removeAt
import co.brivarix.util.replaceAt
import co.brivarix.util.rx.subscribeMaybe
import co.brivarix.util.rx.subscribeObservable
import co.brivarix.util.rx.subscribeSingle
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class RoutePlanner(
  private val routeProvider: RouteProvider,
  private val geocoder: Geocoder,
  private val backgroundScheduler: Scheduler,
  private val foregroundScheduler: Scheduler,
  private val locationProvider: LocationProvider,
  private var alwaysEnableRouteMode: Boolean = false,
  initialActivityType: ActivityType,
  initialSelection: Selection,
  initialRestrictions: Set<Restriction>
) {
  /**
   * Collects the fetch pipeline, location requests and geocoding subscriptions. Once it is
   * disposed, RxJava disposes anything added to it later as well.
   */
  private val disposables = CompositeDisposable()

  /**
   * Pending one-shot location subscription from moveStartToCurrentLocation. Every assignment to
   * startWaypoint disposes it, so a late location fix cannot overwrite a start that was chosen in
   * the meantime.
   */
  private var locationRequest: Disposable? = null

  private var routeName: String? = null

  private val isRouteLoadingSubject = BehaviorSubject.createDefault(false)
  /**
   * Wrapped in Optional because a BehaviorSubject cannot hold null.
   */
  private val errorSubject = BehaviorSubject.createDefault(Optional.ofNull<Throwable>())
  private val isEditableSubject = BehaviorSubject.createDefault(true)
  private val coursesSubject = BehaviorSubject.createDefault<List<Course>>(emptyList())

  /**
   * Emitting here re-runs the fetch for the unchanged current parameters; clearError uses it.
   */
  private val retrySubject = PublishSubject.create<Unit>()

  private val selectionSubject = BehaviorSubject.createDefault(initialSelection)
  /**
   * observeGpxImportMode only reports a mode while this holds "gpx".
   */
  private val sourceSubject = BehaviorSubject.createDefault(Optional.of("route-planner"))

  private val parametersSubject = BehaviorSubject.createDefault(
    PlannerParameters(
      activityType = initialActivityType,
      restrictions = initialActivityType.restrictionsFor(initialRestrictions)
    )
  )

  init {
    // Each distinct parameters value switches to a new inner stream that fetches once at once
    // (startWith) and again on every retry. switchMap drops results that belong to superseded
    // parameters, and onErrorReturn in fetchCourses keeps this pipeline alive. The selection is
    // then clamped: with Route(2) selected and two courses loaded, it becomes Route(1); an empty
    // result leaves the selection untouched.
    subscribeObservable(
      parametersSubject.distinctUntilChanged()
        .switchMap { parameters ->
          retrySubject.startWith(Unit).flatMapSingle { fetchCourses(parameters) }
        }
        .distinctUntilChanged()
        .subscribeOn(backgroundScheduler)
        .observeOn(foregroundScheduler)
    ) { courses ->
      coursesSubject.onNext(courses)

      // Keep the selected index within the newly loaded courses
      (selection as? Selection.Route)
        ?.takeIf { courses.isNotEmpty() }
        ?.let { selection = Selection.Route(it.index.coerceAtMost(courses.size - 1)) }
    }.addTo(disposables)
  }

  val rx = Rx()

  var activityType: ActivityType
    get() = parameters.activityType
    set(value) {
      parameters = parameters.withActivityType(value)
    }

  var restrictions: Set<Restriction>
    get() = parameters.restrictions
    set(value) {
      parameters = parameters.withRestrictions(value)
    }

  /**
   * With no selection, a draft is built only when parameters.isValid, and the `!!` assumes that a
   * valid draft has a start. With a route selected, this is the selected course, which is null
   * when the index is beyond the loaded courses.
   */
  val routeInput: RouteType?
    get() = when (val selection = selection) {
      is Selection.NoSelection -> if (parameters.isValid) {
        RouteDraftInput(
          activityType = parameters.activityType,
          startWaypoint = parameters.startWaypoint!!,
          waypoints = parameters.waypoints,
          meta = RouteMetaData(sourceName = sourceName, routeName = routeName)
        )
      } else null
      is Selection.Route -> selectedCourse
    }

  val selectedCourse: Course?
    get() = (selection as? Selection.Route)?.let { courses.getOrNull(it.index) }

  var selection: Selection
    get() = selectionSubject.value!!
    set(value) = selectionSubject.onNext(value)

  var waypoints: List<Waypoint>
    get() = parameters.waypoints
    /**
     * Each assignment republishes parameters and so starts a fetch.
     */
    private set(value) {
      parameters = parameters.copy(waypoints = value)
    }

  var startWaypoint: Waypoint?
    get() = parameters.startWaypoint
    /**
     * Clears any pending location request before publishing, including when the request's own
     * callback sets the start.
     */
    private set(value) {
      clearLocationRequest()
      parameters = parameters.copy(startWaypoint = value)
    }

  var isEditable: Boolean
    get() = isEditableSubject.value!!
    private set(value) = isEditableSubject.onNext(value)

  var error: Throwable?
    get() = errorSubject.value!!.value
    private set(value) = errorSubject.onNext(Optional.of(value))

  private var courses: List<Course>
    get() = coursesSubject.value!!
    set(courses) = coursesSubject.onNext(courses)

  private var parameters: PlannerParameters
    get() = parametersSubject.value!!
    set(value) = parametersSubject.onNext(value)

  private var isRouteLoading: Boolean
    get() = isRouteLoadingSubject.value!!
    set(value) = isRouteLoadingSubject.onNext(value)

  private var sourceName: String?
    get() = sourceSubject.value?.value
    set(value) = sourceSubject.onNext(Optional(value))

  /**
   * Ignored when not editable. Reverse geocoding runs only when it is requested and no address was
   * passed.
   */
  fun setStartLocation(location: Coordinate, address: Address? = null, reverse: Boolean) {
    if (!isEditable) return

    startWaypoint = Waypoint(location, address)

    if (reverse && address == null) {
      geocodeStart(location)
    }
  }

  private fun clearLocationRequest() {
    locationRequest?.dispose()
    locationRequest = null
  }

  fun setAlwaysEnableRouteMode(enable: Boolean) {
    alwaysEnableRouteMode = enable
  }

  /**
   * Not gated by isEditable. Order matters here: fetchCourses reads isEditable synchronously when
   * parameters is published, so isEditable is set first. A read-only Course therefore stays as
   * given, while a WAYPOINTS course is replaced by a fresh fetch.
   */
  fun setRouteInput(input: Input) {
    clearLocationRequest()
    sourceName = input.route.meta.sourceName
    routeName = input.route.meta.routeName

    when (val inputRoute = input.route) {
      is RouteDraftInput -> {
        isEditable = true
        parameters = parametersFromRoute(inputRoute)
        // The input flag only preselects Route(0); the planner's own alwaysEnableRouteMode field
        // is left unchanged.
        if (input.alwaysEnableRouteMode) {
          selection = Selection.Route(index = 0)
        }
        // parametersFromRoute already fell back to the last known location, so this runs only when
        // neither the route nor the location provider gave a start.
        if (startWaypoint == null) {
          moveStartToCurrentLocation()
        }
      }
      is Course -> {
        isEditable = inputRoute.provider == CourseProviderType.WAYPOINTS
        courses = listOf(inputRoute)
        selection = Selection.Route(index = 0)
        parameters = parametersFromCourse(inputRoute)
      }
    }
  }

  /**
   * isEditable is cleared before parameters are assigned, so a draft import triggers no fetch and
   * leaves courses empty. A WAYPOINTS course becomes editable again before its parameters are
   * published.
   */
  fun importGpx(gpxImport: GpxImport) {
    isEditable = false
    sourceName = gpxImport.route.meta.sourceName
    routeName = gpxImport.route.meta.routeName
    error = null

    when (val importedRoute = gpxImport.route) {
      is RouteDraftInput -> {
        selection = Selection.NoSelection
        courses = emptyList()
        parameters = parametersFromRoute(importedRoute)
      }
      is Course -> {
        selection = Selection.Route(index = 0)
        courses = listOf(importedRoute)
        isEditable = importedRoute.provider == CourseProviderType.WAYPOINTS
        parameters = parametersFromCourse(importedRoute)
      }
    }

    // Only the last imported waypoint is geocoded.
    parameters.waypoints.lastOrNull()?.let { geocodeWaypoint(it.coordinate) }
  }

  /**
   * Returns the insertion index, or null when not editable. If the selected course's findNear
   * gives a result within ten times the tolerance (25 m gives 250 m), its index and adjusted
   * coordinate are used. Otherwise waypointInsertionIndex picks the index, and the tapped location
   * is kept.
   */
  fun insertWaypointNear(location: Coordinate, toleranceMeters: Double): Int? {
    if (!isEditable) return null
    if (waypoints.isEmpty()) {
      return appendWaypoint(location)
    }

    val (index, adjustedLocation) = selectedCourse?.course?.findNear(location, 10 * toleranceMeters)
      ?: waypointInsertionIndex(
        location,
        startWaypoint?.coordinate,
        waypoints.map { it.coordinate },
        toleranceMeters
      ) to location

    return appendWaypoint(adjustedLocation, insertionPosition = index)
  }

  /**
   * Inserts at insertionPosition, or at the end when none is given, and returns that position. A
   * waypoint without an address is always geocoded.
   */
  fun appendWaypoint(
    location: Coordinate,
    address: Address? = null,
    insertionPosition: Int? = null
  ): Int? {
    if (!isEditable) return null

    val position = insertionPosition ?: waypoints.size

    waypoints = insertAt(
      waypoints,
      position,
      Waypoint(location, address = address)
    )

    if (address == null) {
      geocodeWaypoint(location)
    }

    return position
  }

  /**
   * x is passed to stepAt together with y and is also reused as the insertion position. Returns
   * null when no course is selected or stepAt finds nothing.
   */
  fun addWaypointOnRoute(x: Int, y: Int): Int? {
    if (!isEditable) return null
    return selectedCourse
      ?.course?.stepAt(x, y)?.coordinate
      ?.let { appendWaypoint(it, insertionPosition = x) }
  }

  /**
   * Unlike appendWaypoint, a missing address is geocoded only when reverse is set.
   */
  fun replaceWaypoint(index: Int, newLocation: Coordinate, address: Address? = null, reverse: Boolean = false) {
    if (!isEditable) return

    waypoints = replaceAt(waypoints, index, Waypoint(newLocation, address = address))

    if (reverse && address == null) {
      geocodeWaypoint(newLocation)
    }
  }

  fun removeWaypoint(index: Int) {
    if (!isEditable) return
    waypoints = removeAt(waypoints, index)
  }

  /**
   * Does nothing without a last known location. Otherwise the old start, with its address, is
   * inserted as waypoint 0, and the current location becomes the start and is reverse-geocoded.
   * These two publishes start two fetches, and switchMap discards the first.
   */
  fun refreshStartFromCurrent() {
    if (!isEditable) return

    locationProvider.lastCoordinate()?.let { currentLocation ->
      startWaypoint?.let { appendWaypoint(it.coordinate, address = it.address, insertionPosition = 0) }
      setStartLocation(currentLocation, null, true)
    }
  }

  /**
   * Clearing also triggers a retry of the fetch for the same parameters.
   */
  fun clearError() {
    if (isEditable && error != null) {
      error = null
      retrySubject.onNext(Unit)
    }
  }

  /**
   * Not gated by isEditable. Start, activity type, restrictions and selection are kept; only the
   * waypoints, courses, names and error are cleared.
   */
  fun reset() {
    clearLocationRequest()
    sourceName = "route-planner"
    routeName = null
    isEditable = true
    error = null
    courses = emptyList()
    parameters = parameters.copy(waypoints = emptyList())
  }

  /**
   * Prefers the last known coordinate. Otherwise it waits for a location from locationUpdates and
   * keeps that subscription in locationRequest, so that setting a start explicitly cancels it.
   */
  fun moveStartToCurrentLocation() {
    if (!isEditable) return

    val current = locationProvider.lastCoordinate()
    if (current != null) {
      setStartLocation(current, null, true)
    } else {
      val request = subscribeSingle(
        locationProvider
          .locationUpdates()
          .subscribeOn(backgroundScheduler)
          .observeOn(foregroundScheduler)
      ) { location -> setStartLocation(location.toCoordinate(), null, true) }.addTo(disposables)

      locationRequest = request
    }
  }

  fun clearRoute() {
    if (!isEditable) return
    parameters = parameters.withoutRoute()
  }

  /**
   * Returns false when not editable, when no route is selected, when fewer than two courses exist,
   * or when the tap lies within tolerance of the selected course's start. Otherwise it picks the
   * nearest other start within tolerance. For example, with a tolerance of 50 m, the selected
   * start 120 m away and other starts at 30 m and 45 m, the course at 30 m is selected.
   */
  fun selectCourseNear(coordinate: Coordinate, toleranceMeters: Double): Boolean {
    if (!isEditable) return false

    val selection = selection as? Selection.Route ?: return false
    val courses = courses
    if (courses.size < 2) return false

    val selectedDistance = coordinate.distanceTo(courses[selection.index].course.start)
    if (selectedDistance <= toleranceMeters) return false

    val closest = courses
      .withIndex()
      .filterNot { it.index == selection.index }
      .map { it.index to coordinate.distanceTo(it.value.course.start) }
      .filter { it.second <= toleranceMeters }
      .minByOrNull { it.second }
      ?: return false

    this.selection = Selection.Route(closest.first)
    return true
  }

  // Read-only routes are never fetched again
  private fun fetchCourses(parameters: PlannerParameters): Single<List<Course>> {
    // Single.never keeps the switchMap stream silent, so courses set by setRouteInput or importGpx
    // are not overwritten.
    if (!isEditable) return Single.never()

    // Without routeParameters the result is an empty list at once. alwaysEnableRouteMode chooses
    // between fetching alternatives and fetching a single route.
    return parameters.routeParameters?.let { routeParameters ->
      val routes = if (alwaysEnableRouteMode) {
        routeProvider.routes(routeParameters)
      } else {
        routeProvider.route(routeParameters).map { listOf(it) }
      }

      routes
        .subscribeOn(backgroundScheduler)
        .map { routes ->
          routes.map {
            // Each result is rebuilt from the current parameters with the WAYPOINTS provider, so
            // it stays editable when later passed back as input; its meta carries the planner's
            // source and route names.
            Course(
              activityType = parameters.activityType,
              restrictions = parameters.restrictions,
              startWaypoint = parameters.startWaypoint!!,
              waypoints = parameters.waypoints,
              course = it.course,
              provider = CourseProviderType.WAYPOINTS,
              meta = it.meta.copy(sourceName = sourceName, routeName = routeName),
              id = it.id
            )
          }
        }
        .observeOn(foregroundScheduler)
        .doOnSubscribe {
          // The loading flag and the cleared error are set on subscribe; doFinally resets the
          // flag. onErrorReturn then turns a failure into an empty list, while the error stays
          // published until clearError.
          isRouteLoading = true
          error = null
        }
        .doOnError { error ->
          Analytics.reportError(error)
          this.error = error
        }
        .doFinally { isRouteLoading = false }
        .onErrorReturn { emptyList() }
    } ?: Single.just(emptyList())
  }

  /**
   * The start falls back to the last known location. Restrictions come from the planner's current
   * set, passed through restrictionsFor of the route's activity type.
   */
  private fun parametersFromRoute(route: RouteDraftInput): PlannerParameters {
    return PlannerParameters(
      startWaypoint = route.startWaypoint ?: locationProvider.lastCoordinate()?.let { Waypoint(it) },
      waypoints = route.waypoints,
      activityType = route.activityType,
      restrictions = route.activityType.restrictionsFor(restrictions)
    )
  }

  /**
   * Positional arguments; the course's stored route parameters are carried over.
   */
  private fun parametersFromCourse(course: Course): PlannerParameters {
    return PlannerParameters(
      course.startWaypoint,
      course.waypoints,
      course.activityType,
      course.activityType.restrictionsFor(course.restrictions),
      course.meta.routeParameters
    )
  }

  /**
   * The lookup runs on the background scheduler and is delivered on the foreground scheduler as a
   * Maybe.
   */
  private fun geocodeLocation(location: Coordinate): Maybe<Address> {
    return geocoder
      .address(location)
      .subscribeOn(backgroundScheduler)
      .unwrap()
      .observeOn(foregroundScheduler)
  }

  /**
   * Assigning through the private setter also disposes any pending location request.
   */
  private fun geocodeStart(location: Coordinate) {
    subscribeMaybe(geocodeLocation(location)) { address ->
      val start = this.startWaypoint
      // Skip the result if the start has moved meanwhile
      if (location == start?.coordinate) {
        this.startWaypoint = Waypoint(location, address)
      }
    }.addTo(disposables)
  }

  /**
   * The address is applied by coordinate through withAddress rather than by index.
   */
  private fun geocodeWaypoint(location: Coordinate) {
    subscribeMaybe(geocodeLocation(location)) { address ->
      parameters = parameters.withAddress(location, address)
    }.addTo(disposables)
  }

  /**
   * Stops the fetch pipeline and all pending location and geocoding work.
   */
  fun dispose() = disposables.dispose()

  /**
   * NoSelection means draft mode; Route holds an index into the loaded courses.
   */
  sealed class Selection {
    object NoSelection : Selection()
    data class Route(val index: Int) : Selection()
  }

  data class Input(
    val route: RouteType,
    val alwaysEnableRouteMode: Boolean
  )

  inner class Rx {
    fun observeEditable() = isEditableSubject.distinctUntilChanged()

    fun observeParameters(): Observable<PlannerParameters> {
      return parametersSubject
        .hide()
        .distinctUntilChanged()
    }

    /**
     * Returned without distinctUntilChanged, so every assignment, including repeated nulls, is
     * delivered, and the latest value is replayed on subscribe.
     */
    fun observeError(): Observable<Optional<Throwable>> {
      return errorSubject
    }

    fun observeRouteLoading(): Observable<Boolean> {
      return isRouteLoadingSubject.distinctUntilChanged()
    }

    fun observeCourses(): Observable<List<Course>> {
      return coursesSubject.hide()
    }

    fun observeSelection() = selectionSubject.distinctUntilChanged()

    /**
     * Emits an empty Optional when nothing is selected or the index is beyond the courses.
     */
    fun observeSelectedCourse(): Observable<Optional<Course>> {
      return Observables.combineLatest(
        observeCourses(),
        observeSelection()
      ) { courses, selection ->
        Optional.of((selection as? Selection.Route)?.let { courses.getOrNull(it.index) })
      }
    }

    /**
     * Every course except the selected one; empty while in draft mode.
     */
    fun observeOtherCourses(): Observable<List<Course>> {
      return Observables.combineLatest(
        observeCourses(),
        observeSelection()
      ) { courses, selection ->
        when (selection) {
          is Selection.NoSelection -> emptyList<Course>()
          is Selection.Route -> courses.filterIndexed { index, _ ->
            index != selection.index
          }
        }
      }
    }

    fun observeInputValid(): Observable<Boolean> {
      return observeParameters()
        .map(PlannerParameters::isValid)
        .distinctUntilChanged()
    }

    fun observeStartWaypoint(): Observable<Optional<Waypoint>> {
      return observeParameters()
        .map { Optional.of(it.startWaypoint) }
        .distinctUntilChanged()
    }

    fun observeWaypoints(): Observable<List<Waypoint>> {
      return observeParameters()
        .map(PlannerParameters::waypoints)
        .distinctUntilChanged()
    }

    fun observeActivityType(): Observable<ActivityType> {
      return observeParameters()
        .map(PlannerParameters::activityType)
        .distinctUntilChanged()
    }

    fun observeRestrictions(): Observable<Set<Restriction>> {
      return observeParameters()
        .map(PlannerParameters::restrictions)
        .distinctUntilChanged()
    }

    /**
     * Only for source "gpx": draft mode maps to COMPASS and a selected route maps to ROUTE. Any
     * other source gives an empty Optional.
     */
    fun observeGpxImportMode(): Observable<Optional<GpxImportMode>> {
      return Observables.combineLatest(
        sourceSubject,
        observeSelection()
      ) { source, selection ->
        if (source.value != "gpx") {
          Optional.ofNull<GpxImportMode>()
        } else {
          when (selection) {
            is Selection.NoSelection -> Optional.of(GpxImportMode.COMPASS)
            is Selection.Route -> Optional.of(GpxImportMode.ROUTE)
          }
        }
      }
    }
  }
}
