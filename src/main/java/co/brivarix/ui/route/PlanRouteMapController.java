/*
 * Turns raw map callbacks into event streams for the route planning screen. setupControls()
 * registers a custom info window, marker drag, map click and info window click listeners on the
 * map, and each listener pushes a MapEvent.Click, MapEvent.Move or MapMarker into its own subject.
 * Drawing the start location, waypoints, route and selected marker is left to a RouteMapController
 * built in the constructor, which also gets the dragging flag as a stream. The getters expose
 * read-only views of the subjects, and marker clicks come straight from the inner controller.
 * dispose() clears the subscriptions and disposes the inner controller.
 */
package co.brivarix.ui.route;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import co.brivarix.R;
import co.brivarix.model.c_2;
import co.brivarix.model.location.LatLon;
import co.brivarix.model.route.RouteCourse;
import co.brivarix.ui.map.GoogleMapExtensionsKt;
import co.brivarix.ui.map.MapEvent;
import co.brivarix.ui.map.MapMarker;
import co.brivarix.ui.map.RouteMapController;

import com.google.android.gms.maps.model.LatLng;

import j.x.d.j_2;

import java.util.List;

import p.e_2;
import p.v.a_2;
import p.v.b_2;

public final class PlanRouteMapController
    implements c_2 {
  private final Context context;

  private final com.google.android.gms.maps.c_2 map;

  private final RouteMapController mapController;

  /**
   * Receives one click event per map tap and is exposed through onMapClicked.
   */
  private final b_2<MapEvent.Click> onMapClickedSubject;

  private final e_2<MapEvent.Click> onMapClicked;

  /**
   * Fed on drag start, on every drag step and on drag end, and only the drag end event carries
   * dragEnded = true.
   */
  private final b_2<MapEvent.Move> onMarkerMovedSubject;

  private final e_2<MapEvent.Move> onMarkerMoved;

  /**
   * Fed when a marker's info window is tapped and exposed as onMarkerButtonClicked.
   */
  private final b_2<MapMarker> onMarkerDeletedSubject;

  private final e_2<MapMarker> onMarkerButtonClicked;

  /**
   * Starts false, becomes true at drag start and false again at drag end, and is shared with
   * RouteMapController as the isDragging stream.
   */
  private final a_2<Boolean> isDraggingSubject;

  private final p.w.b_2 subscriptions;

  public PlanRouteMapController(
      final Context context, final com.google.android.gms.maps.c_2 map, e_2<LatLon> startLocation,
      e_2<List<LatLon>> waypoints,
      e_2<RouteCourse> route, e_2<MapMarker> selectedMarker) {
    super();
    this.context = context;
    this.map = map;
    this.onMapClickedSubject = b_2.q();
    this.onMarkerMovedSubject = b_2.q();
    this.onMarkerDeletedSubject = b_2.q();
    this.isDraggingSubject = a_2.d(false);
    this.subscriptions = new p.w.b_2();
    final e_2<MapEvent.Click> mapClicked = this.onMapClickedSubject.d();
    this.onMapClicked = mapClicked;
    final e_2<MapEvent.Move> markerMoved = this.onMarkerMovedSubject.d();
    this.onMarkerMoved = markerMoved;
    final e_2<MapMarker> markerDeleted = this.onMarkerDeletedSubject.d();
    this.onMarkerButtonClicked = markerDeleted;
    final e_2<Boolean> isDragging = this.isDraggingSubject.d();
    this.mapController = new RouteMapController(
        this.context, true, this.map, startLocation, waypoints,
        route, null, null, null, null, selectedMarker, isDragging, 960, null);
    // Runs last because the listeners it registers push into the subjects created above.
    this.setupControls();
  }

  /**
   * Markers whose tag is not a MapMarker, including untagged markers, are ignored. For any other
   * marker, the current position is converted to LatLon and emitted together with the MapMarker
   * and the dragEnded flag.
   */
  private final void onMarkerMoved(final com.google.android.gms.maps.model.c_2 googleMarker,
  final boolean dragEnded) {
    Object tag = googleMarker.b();
    if (!(tag instanceof MapMarker)) {
      tag = null;
    }
    final MapMarker mapMarker = (MapMarker) tag;
    if (mapMarker != null) {
      final b_2<MapEvent.Move> onMarkerMovedSubject = this.onMarkerMovedSubject;
      final LatLng position = googleMarker.a();
      j_2.a(position, "marker.position");
      onMarkerMovedSubject.a(new MapEvent.Move(GoogleMapExtensionsKt.toLatLon(
          position), mapMarker, dragEnded));
    }
  }

  /**
   * Applies the same tag check as onMarkerMoved, so only MapMarker-tagged markers emit a deletion.
   */
  private final void onMarkerDeleted(final com.google.android.gms.maps.model.c_2 marker) {
    Object tag = marker.b();
    if (!(tag instanceof MapMarker)) {
      tag = null;
    }
    final MapMarker mapMarker = (MapMarker) tag;
    if (mapMarker != null) {
      this.onMarkerDeletedSubject.a(mapMarker);
    }
  }

  private final void setupControls() {
    // The adapter supplies the whole info window view from a layout.
    this.map.a(new InfoWindowAdapter());
    this.map.a(new com.google.android.gms.maps.c_2.h_2() {
      @Override
      public void onMarkerDragEnd(final com.google.android.gms.maps.model.c_2 marker) {
        j_2.b(marker, "marker");
        PlanRouteMapController.this.onMarkerMoved(marker, true);
        // Cleared after the final move event, so subscribers see dragEnded = true while the
        // dragging flag is still true.
        PlanRouteMapController.this.isDraggingSubject.a(false);
      }

      @Override
      public void onMarkerDrag(final com.google.android.gms.maps.model.c_2 marker) {
        j_2.b(marker, "marker");
        PlanRouteMapController.this.onMarkerMoved(marker, false);
      }

      @Override
      public void onMarkerDragStart(final com.google.android.gms.maps.model.c_2 marker) {
        j_2.b(marker, "marker");
        // Set before the first move event, so dragging already reads true when that event arrives.
        PlanRouteMapController.this.isDraggingSubject.a(true);
        PlanRouteMapController.this.onMarkerMoved(marker, false);
      }
    });
    this.map.a(new com.google.android.gms.maps.c_2.f_2() {
      @Override
      public final void onMapClick(final LatLng location) {
          final b_2<MapEvent.Click> clickedSubject = onMapClickedSubject;
          j_2.a(location, "location");
          final LatLon latLon = GoogleMapExtensionsKt.toLatLon(location);
          // Taken at tap time, so it reflects the map's scale at the moment the user tapped.
          final double metersPerPixel = GoogleMapExtensionsKt.metersPerPixel(map);
          clickedSubject.a(new MapEvent.Click(latLon, metersPerPixel));
      }
    });
    // Tapping a marker's info window deletes that marker
    this.map.a(new com.google.android.gms.maps.c_2.e_2() {
      @Override
      public final void onInfoWindowClick(final com.google.android.gms.maps.model.c_2 marker) {
          final PlanRouteMapController controller = PlanRouteMapController.this;
          j_2.a(marker, "marker");
          controller.onMarkerDeleted(marker);
      }
    });
  }

  /**
   * Clears the local subscription set and disposes the inner RouteMapController. Call it once the
   * map is no longer used.
   */
  public void dispose() {
    this.subscriptions.c();
    mapController.dispose();
  }

  public final e_2<MapEvent.Click> getOnMapClicked() {
    return this.onMapClicked;
  }

  public final e_2<MapEvent.Move> getOnMarkerMoved() {
    return this.onMarkerMoved;
  }

  public final e_2<MapMarker> getOnMarkerButtonClicked() {
    return this.onMarkerButtonClicked;
  }

  public final e_2<MapMarker> getOnMarkerClicked() {
    return this.mapController.getOnMarkerClicked();
  }

  /**
   * Builds a new observable over the same subject on each call, whereas the other getters return
   * the one created in the constructor.
   */
  public final e_2<Boolean> isDraggingMarker() {
    return this.isDraggingSubject.d();
  }

  /**
   * getInfoWindow supplies the entire window, and getInfoContents returns null.
   */
  public final class InfoWindowAdapter implements com.google.android.gms.maps.c_2.a_2 {
    @Override
    public View getInfoContents(final com.google.android.gms.maps.model.c_2 marker) {
      return null;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getInfoWindow(final com.google.android.gms.maps.model.c_2 marker) {
      // Inflated with a null parent, so the layout root's layout parameters are not applied. The
      // SuppressLint annotation silences the lint warning about this. A new view is inflated on
      // every call.
      return LayoutInflater.from(PlanRouteMapController.this.context)
              .inflate(R.layout.marker_info_window, null);
    }
  }
}
