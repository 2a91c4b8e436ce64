/*
 * Builds Maps SDK MarkerOptions for nudge, place, route, start and waypoint markers, and restyles
 * existing start and waypoint markers when selection or dragging changes. Each icon goes through
 * getOrCreate, which keeps one loaded icon per drawable resource id for the life of the factory,
 * so markers with the same drawable share one icon object. Pins pass the pinAnchor pair (0.5,
 * 1.0), while blobs and selected pins pass (0.5, 0.5). The z-index fields rank start markers above
 * waypoints, waypoints above route blobs, and route blobs above nudges.
 */
package co.brivarix.ui.map;

import android.content.Context;

import co.brivarix.R;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.a_2;
import com.google.android.gms.maps.model.c_2;

import j.k_2;
import j.x.d.j_2;

import java.util.HashMap;
import java.util.Map;

public final class MarkerFactory {
	/**
	 * Keyed by drawable resource id; entries are never removed, so it grows by one per distinct
	 * drawable used.
	 */
	private Map<Integer, a_2> cache;
	private final Context context;
	private final k_2<Float, Float> pinAnchor = new k_2<>(Float.valueOf(0.5f), Float.valueOf(1.0f));
	private final float startZIndex = 15.0f;
	private final float waypointZIndex = 14.0f;
	private final float routeMarkerZIndex = 12.0f;
	private final float nudgeMarkerZIndex = 11.0f;

	public MarkerFactory(Context context) {
		j_2.b(context, "context");
		this.context = context;
		this.cache = new HashMap();
	}

	/**
	 * A cache miss loads the icon through the application context rather than the context passed
	 * to the constructor, then stores it, so later calls with the same id skip loading.
	 */
	private final a_2 getOrCreate(int drawableRes) {
		a_2 icon = this.cache.get(Integer.valueOf(drawableRes));
		if (icon != null) {
			return icon;
		}
		Context applicationContext = this.context.getApplicationContext();
		j_2.a((Object) applicationContext, "context.applicationContext");
		a_2 markerIcon = MarkerFactoryKt.getMarkerIcon(applicationContext, drawableRes);
		this.cache.put(Integer.valueOf(drawableRes), markerIcon);
		return markerIcon;
	}

	private final void setBlob(MarkerOptions markerOptions, int drawableRes) {
		markerOptions.a(getOrCreate(drawableRes));
		markerOptions.a(0.5f, 0.5f);
	}

	private final void setPin(MarkerOptions markerOptions, int drawableRes) {
		markerOptions.a(getOrCreate(drawableRes));
		markerOptions.a(this.pinAnchor.c().floatValue(), this.pinAnchor.d().floatValue());
	}

	private final void setSelectedPin(c_2 marker, int drawableRes) {
		marker.a(getOrCreate(drawableRes));
		marker.a(0.5f, 0.5f);
	}

	private final void setPin(c_2 marker, int drawableRes) {
		marker.a(getOrCreate(drawableRes));
		marker.a(this.pinAnchor.c().floatValue(), this.pinAnchor.d().floatValue());
	}

	/**
	 * Nudge markers are blobs at z-index 11, the lowest of the four z-index fields.
	 */
	public final MarkerOptions nudgeMarker(LatLng latLng) {
		j_2.b(latLng, "position");
		MarkerOptions position = new MarkerOptions().a(latLng);
		setBlob(position, R.drawable.marker_nudge);
		position.a(this.nudgeMarkerZIndex);
		j_2.a((Object) position, "MarkerOptions().position…rkerZIndex)\n            }");
		return position;
	}

	/**
	 * Place markers get the pin anchor but no explicit z-index.
	 */
	public final MarkerOptions placeMarker(LatLng latLng) {
		j_2.b(latLng, "position");
		MarkerOptions position = new MarkerOptions().a(latLng);
		setPin(position, R.drawable.marker_place);
		j_2.a((Object) position, "MarkerOptions().position…rker_place)\n            }");
		return position;
	}

	public final MarkerOptions routeMarker(LatLng latLng) {
		j_2.b(latLng, "position");
		MarkerOptions position = new MarkerOptions().a(latLng);
		setBlob(position, R.drawable.marker_route_blob);
		position.a(this.routeMarkerZIndex);
		j_2.a((Object) position, "MarkerOptions().position…rkerZIndex)\n            }");
		return position;
	}

	public final MarkerOptions startMarker(LatLng latLng) {
		j_2.b(latLng, "position");
		MarkerOptions position = new MarkerOptions().a(latLng);
		setPin(position, R.drawable.marker_start_normal);
		position.a(this.startZIndex);
		j_2.a((Object) position, "MarkerOptions().position…tartZIndex)\n            }");
		return position;
	}

	/**
	 * Dragging wins over selection when choosing the icon, so a dragged marker always gets the
	 * dragging drawable. The second step depends only on isSelected.
	 */
	public final void updateStartMarker(c_2 marker, boolean isSelected, boolean isDragging, boolean hasSelection) {
		j_2.b(marker, "marker");
		if (isDragging) {
			setSelectedPin(marker, R.drawable.marker_start_dragging);
		} else if (!isSelected) {
			setPin(marker, R.drawable.marker_start_normal);
		} else {
			setSelectedPin(marker, R.drawable.marker_start_selected);
		}
		if (isSelected) {
			marker.e();
		} else {
			marker.c();
		}
	}

	public final void updateWaypointMarker(c_2 marker, int index, int count, boolean isSelected, boolean isDragging, boolean hasSelection) {
		j_2.b(marker, "marker");
		// The last waypoint is the route's end
		boolean isLast = index == count - 1;
		// Icons are chosen in priority order: dragging, then selected, then
		// unselected-while-another-is-selected, then normal. For example, index 0 of 3 with
		// hasSelection true and isSelected false gets marker_waypoint_unselected.
		if (isDragging) {
			setSelectedPin(marker, isLast ? R.drawable.marker_end_dragging : R.drawable.marker_waypoint_dragging);
		} else if (isSelected) {
			setSelectedPin(marker, isLast ? R.drawable.marker_end_selected : R.drawable.marker_waypoint_selected);
		} else {
			int iconRes = R.drawable.marker_end_normal;
			if (hasSelection) {
				iconRes = R.drawable.marker_end_unselected;
				if (!isLast) {
					iconRes = R.drawable.marker_waypoint_unselected;
				}
				setPin(marker, iconRes);
			} else {
				if (!isLast) {
					iconRes = R.drawable.marker_waypoint_normal;
				}
				setPin(marker, iconRes);
			}
		}
		if (isSelected) {
			marker.e();
		} else {
			marker.c();
		}
	}

	public final MarkerOptions waypointMarker(LatLng latLng, int index, int count) {
		j_2.b(latLng, "position");
		MarkerOptions position = new MarkerOptions().a(latLng);
		setPin(position, index == count - 1 ? R.drawable.marker_end_normal : R.drawable.marker_waypoint_normal);
		// The z-index rises with position: index 0 gets 14, index 1 gets 15 (the same as the start
		// marker), and index 3 gets 17, so later waypoints stack over earlier ones.
		position.a(this.waypointZIndex + index);
		j_2.a((Object) position, "MarkerOptions().position…ex + index)\n            }");
		return position;
	}
}
