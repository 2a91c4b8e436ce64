/*
 * Draws ferry, speed camera and toll markers on the map, each kind with its own fixed icon name.
 * The three public composables take the route map snapshot, pick one coordinate list from it, and
 * pass that list with an icon name to a shared private composable. The private composable builds a
 * centered symbol for each coordinate, sets overlap on a remembered screen state, and hands both
 * to the symbol layer. Each composable stores a restart block so the runtime can re-run it with
 * the same arguments.
 */
package co.brivarix.ui.map.mapbox.points;

import co.brivarix.ui.map.RouteMapViewModel;
import co.brivarix.ui.map.mapbox.MapboxMapExtKt;

import com.mapbox.geojson.Point;

import java.util.ArrayList;

import unnamed.ComposableAdapter2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.Coordinate2;
import unnamed.CollectionUtils2;
import unnamed.FocusStateChecks;
import unnamed.IconAnchorType;
import unnamed.MapBadgePointGroupFunction;
import unnamed.PointGroup;
import unnamed.RecomposeScopeImpl;
import unnamed.ScreenState;
import unnamed.StateHolder;
import unnamed.SymbolOptionsBuilder;
import kotlin.Unit;

public final class MapBadgePointGroupKt {

    /**
     * Bits 1 to 3 of changed describe the snapshot: 2 means unchanged and 4 means changed. When
     * bit 8 is clear, equals is used for the comparison; when it is set, identity is used.
     */
    public static final void FerryPointGroup(RouteMapViewModel.Snapshot snapshot, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(392447523);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(snapshot) : composerImpl.changedInstance(snapshot)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            // Passing 48 sets both bits of the 0x30 mask, so MapBadgePointGroup skips comparing
            // the icon name. The list's own flag bits stay zero, so that function compares the
            // list itself.
            MapBadgePointGroup(snapshot.getFerries(), "ic_map_marker_ferry", composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MapBadgePointGroupFunction(snapshot, changed, 2);
        }
    }

    private static final Unit FerryPointGroup$lambda$0(RouteMapViewModel.Snapshot snapshot, int changed, Composer composer, int force) {
        FerryPointGroup(snapshot, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The icon name is applied to every coordinate of the group; an empty group gives an empty
     * options list and no symbols.
     */
    private static final void MapBadgePointGroup(PointGroup badgePointGroup, String iconResId, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1997339827);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(badgePointGroup) : composerImpl.changedInstance(badgePointGroup)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The icon name uses the 0x30 bits: 32 when it differs from last time, 16 when it matches.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(iconResId) ? 32 : 16;
        }
        // Skipped only when the result is 18, meaning the group is unchanged (2), the icon is
        // known (16) and the force bit is clear. All three callers here pass 0x30 for the icon, so
        // for them the run depends on the list and the force bit.
        if (composerImpl.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            // Rebuilt on every run rather than remembered.
            ArrayList symbolOptionsList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(badgePointGroup, 10));
            for (Coordinate2 coordinate : (Iterable<Coordinate2>) badgePointGroup) {
                SymbolOptionsBuilder symbolOptions = new SymbolOptionsBuilder();
                Point point = MapboxMapExtKt.toPoint(coordinate);
                symbolOptions.point = point;
                symbolOptions.iconImage = iconResId;
                symbolOptions.iconAnchor = IconAnchorType.CENTER;
                symbolOptionsList.add(symbolOptions);
            }
            composerImpl.startReplaceableGroup(-476560224);
            // Inner group around remembering the screen state, which is created once and reused
            // across recompositions.
            composerImpl.startReplaceableGroup(-492369756);
            Object screenStateValue = composerImpl.rememberedValue();
            if (screenStateValue == Composer.Companion.getEmpty()) {
                screenStateValue = new ScreenState();
                composerImpl.updateRememberedValue(screenStateValue);
            }
            composerImpl.endGroup();
            ScreenState screenMapState = (ScreenState) screenStateValue;
            // Set on every run, before the layer call that receives the options built above.
            Boolean allowOverlap = Boolean.TRUE;
            ((StateHolder) screenMapState.iconAllowOverlap).setValue(allowOverlap);
            FocusStateChecks.SymbolLayer(symbolOptionsList, null, screenMapState, composerImpl, 72, 0);
            composerImpl.endGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored block lets the runtime re-run this composable with the same list and icon
            // name; the re-entry method below sets bit 0 to force the body.
            endRestartGroup.block = new ComposableAdapter2(badgePointGroup, iconResId, changed, 14);
        }
    }

    private static final Unit MapBadgePointGroup$lambda$2(PointGroup badgePointGroup, String iconResId, int changed, Composer composer, int force) {
        MapBadgePointGroup(badgePointGroup, iconResId, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same shape as the ferry group, but it selects the speed camera list and icon.
     */
    public static final void SpeedCameraPointGroup(RouteMapViewModel.Snapshot snapshot, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(196445745);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(snapshot) : composerImpl.changedInstance(snapshot)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            MapBadgePointGroup(snapshot.getSpeedCameras(), "ic_map_marker_speed_camera", composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MapBadgePointGroupFunction(snapshot, changed, 0);
        }
    }

    private static final Unit SpeedCameraPointGroup$lambda$0(RouteMapViewModel.Snapshot snapshot, int changed, Composer composer, int force) {
        SpeedCameraPointGroup(snapshot, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same shape again, for the toll list and icon.
     */
    public static final void TollPointGroup(RouteMapViewModel.Snapshot snapshot, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(370956230);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(snapshot) : composerImpl.changedInstance(snapshot)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            MapBadgePointGroup(snapshot.getTolls(), "ic_map_marker_toll", composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MapBadgePointGroupFunction(snapshot, changed, 1);
        }
    }

    private static final Unit TollPointGroup$lambda$0(RouteMapViewModel.Snapshot snapshot, int changed, Composer composer, int force) {
        TollPointGroup(snapshot, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * From here on, public forwarders call the private re-entry methods, and each of those sets
     * the force bit before calling its composable.
     */
    public static Unit MapBadgePointGroupWrapper(PointGroup pointGroup, String iconResId, int changed, Composer composer, int force) {
        return MapBadgePointGroup$lambda$2(pointGroup, iconResId, changed, composer, force);
    }

    public static Unit TollPointGroupContent(RouteMapViewModel.Snapshot snapshot, int changed, Composer composer, int force) {
        return TollPointGroup$lambda$0(snapshot, changed, composer, force);
    }

    public static Unit SpeedCameraPointGroupContent(RouteMapViewModel.Snapshot snapshot, int changed, Composer composer, int force) {
        return SpeedCameraPointGroup$lambda$0(snapshot, changed, composer, force);
    }

    public static Unit FerryPointGroupContent(RouteMapViewModel.Snapshot snapshot, int changed, Composer composer, int force) {
        return FerryPointGroup$lambda$0(snapshot, changed, composer, force);
    }
}
