/*
 * Shows the device position as a single centered marker icon. The location becomes a remembered
 * Point, which is wrapped in a one-element symbol options list. That list is also remembered and
 * handed to the symbol layer without extra layer state.
 */
package co.brivarix.ui.map.mapbox.points;

import com.mapbox.geojson.Point;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.DeviceLocation;
import unnamed.EmptyMarker2;
import unnamed.EqualityUtil;
import unnamed.FocusStateChecks;
import unnamed.IconAnchorType;
import unnamed.LambdaWrapper;
import unnamed.SymbolOptionsBuilder;
import kotlin.Unit;

public final class DeviceLocationPointGroupKt {

    public static final void DeviceLocationPointGroup(DeviceLocation deviceLocation, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1735676081);
        int dirty;
        // When the caller gives no info about the location, only identity is compared: 4 for a new
        // instance, 2 for the same one.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(deviceLocation) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            boolean locationChanged = composerImpl.changed(deviceLocation);
            Object pointValue = composerImpl.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if (locationChanged || pointValue == empty) {
                // Point.fromLngLat takes longitude first. The point is rebuilt whenever changed
                // reports a different location and reused otherwise.
                pointValue = Point.fromLngLat(deviceLocation.longitude, deviceLocation.latitude);
                composerImpl.updateRememberedValue(pointValue);
            }
            Point point = (Point) pointValue;
            boolean pointChanged = composerImpl.changed(point);
            Object symbolOptionsValue = composerImpl.rememberedValue();
            // The options list is rebuilt only when the composer reports the point as changed
            // since the last stored value.
            if (pointChanged || symbolOptionsValue == empty) {
                SymbolOptionsBuilder symbolOptions = new SymbolOptionsBuilder();
                symbolOptions.point = point;
                symbolOptions.iconImage = "ic_map_marker_device";
                symbolOptions.iconAnchor = IconAnchorType.CENTER;
                symbolOptionsValue = EqualityUtil.listOf(symbolOptions);
                composerImpl.updateRememberedValue(symbolOptionsValue);
            }
            FocusStateChecks.SymbolLayer((List) symbolOptionsValue, null, null, composerImpl, 0, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a re-run block holding the location and the original flags.
            endRestartGroup.block = new LambdaWrapper(deviceLocation, changed, 3);
        }
    }

    /**
     * Re-entry used for recomposition: it sets the force bit on the original flags before calling
     * back in.
     */
    private static final Unit DeviceLocationPointGroup$lambda$2(DeviceLocation deviceLocation, int changed, Composer composer, int force) {
        DeviceLocationPointGroup(deviceLocation, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the re-entry method above.
     */
    public static Unit DeviceLocationPointGroupContent(DeviceLocation deviceLocation, int changed, Composer composer, int force) {
        return DeviceLocationPointGroup$lambda$2(deviceLocation, changed, composer, force);
    }
}
