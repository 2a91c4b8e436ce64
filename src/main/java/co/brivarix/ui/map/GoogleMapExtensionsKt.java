/*
 * Converts between the app's coordinate types (LatLon, RidePoint and Android Location) and the
 * Maps SDK's LatLng and LatLngBounds, and estimates the ground metres covered by one screen pixel
 * for the map's current camera.
 */
package co.brivarix.ui.map;

import android.location.Location;

import co.brivarix.k.d_2;
import co.brivarix.model.location.LatLon;
import co.brivarix.model.ride.RidePoint;

import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import j.t.h_2;
import j.x.d.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GoogleMapExtensionsKt {
	// 156543.03392 m is the size of one pixel at zoom 0 on the equator (Web Mercator)
	public static final double metersPerPixel(c_2 googleMap) {
		j_2.b(googleMap, "$this$metersPerPixel");
		return (Math.cos(d_2.b(googleMap.a().c.c)) * 156543.03392d) / Math.pow(2.0d, googleMap.a().d);
	}

	public static final LatLng toLatLng(LatLon latLon) {
		j_2.b(latLon, "$this$toLatLng");
		return new LatLng(latLon.getLatitude(), latLon.getLongitude());
	}

	public static final LatLon toLatLon(LatLng latLng) {
		j_2.b(latLng, "$this$toLatLon");
		return new LatLon(latLng.c, latLng.d);
	}

	/**
	 * Produces one LatLng per input, in the same order, into a new list.
	 */
	public static final List<LatLng> toLatLngs(List<LatLon> list) {
		int initialCapacity;
		j_2.b(list, "$this$toLatLngs");
		initialCapacity = h_2.a(list, 10);
		ArrayList arrayList = new ArrayList(initialCapacity);
		Iterator<LatLon> it = list.iterator();
		while (it.hasNext()) {
			arrayList.add(toLatLng(it.next()));
		}
		return arrayList;
	}

	public static final LatLng toLatLng(Location location) {
		j_2.b(location, "$this$toLatLng");
		return new LatLng(location.getLatitude(), location.getLongitude());
	}

	/**
	 * Grows the bounds to include every point in the list, so the result covers all of them.
	 */
	public static final LatLngBounds toLatLngBounds(List<LatLon> list) {
		j_2.b(list, "$this$toLatLngBounds");
		LatLngBounds.a_2 builder = new LatLngBounds.a_2();
		Iterator<LatLon> it = list.iterator();
		while (it.hasNext()) {
			builder.a(toLatLng(it.next()));
		}
		LatLngBounds bounds = builder.a();
		j_2.a((Object) bounds, "builder.build()");
		return bounds;
	}

	public static final LatLng toLatLng(RidePoint ridePoint) {
		j_2.b(ridePoint, "$this$toLatLng");
		return new LatLng(ridePoint.getLatitude(), ridePoint.getLongitude());
	}
}
