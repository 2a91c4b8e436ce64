/*
 * Holds immutable camera state for one map screen: mode, target, whether the map is drawn,
 * transition time, content, a target counter and which side owns the zoom. Every change returns a
 * new instance built through copy$default. withTargetTransition is the shared step: it sets a
 * target, increments targetId, and forces the duration to 0 until the map is drawn. withTarget,
 * withLocation, overview and withUserZoom build on it and then set zoomOwner, while withContent
 * swaps the content and may switch to overview.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MapCamera {
    public final List content;
    public final boolean isMapDrawn;
    public final MapMode screenType;
    /**
     * Incremented by each target transition, so two otherwise identical moves still compare
     * unequal under equals.
     */
    public final int targetId;
    public final ZoomOwner zoomOwner;
    public final CameraTarget target;
    /**
     * Stays 0 while isMapDrawn is false, because withTargetTransition applies the requested time
     * only once the map is drawn.
     */
    public final long transitionDurationMs;

    public MapCamera(MapMode mapMode, CameraTarget cameraTarget, boolean isMapDrawn, long transitionDurationMs, List content, int targetId, ZoomOwner zoomOwner) {
        this.screenType = mapMode;
        this.target = cameraTarget;
        this.isMapDrawn = isMapDrawn;
        this.transitionDurationMs = transitionDurationMs;
        this.content = content;
        this.targetId = targetId;
        this.zoomOwner = zoomOwner;
    }

    /**
     * Each set bit of mask keeps the current field instead of the argument: 1 screenType, 2 target,
     * 4 isMapDrawn, 8 duration, 16 content, 32 targetId, 64 zoomOwner. Mask 63 replaces only
     * zoomOwner.
     */
    public static MapCamera copy$default(MapCamera mapCamera, MapMode mapMode, CameraTarget cameraTarget, boolean isMapDrawn, long transitionDurationMs, List content, int targetId, ZoomOwner zoomOwner, int mask) {
        MapMode newScreenType;
        CameraTarget newTarget;
        boolean newIsMapDrawn;
        long newTransitionDurationMs;
        List newContent;
        int newTargetId;
        ZoomOwner newZoomOwner;
        if ((mask & 1) != 0) {
            newScreenType = mapCamera.screenType;
        } else {
            newScreenType = mapMode;
        }
        if ((mask & 2) != 0) {
            newTarget = mapCamera.target;
        } else {
            newTarget = cameraTarget;
        }
        if ((mask & 4) != 0) {
            newIsMapDrawn = mapCamera.isMapDrawn;
        } else {
            newIsMapDrawn = isMapDrawn;
        }
        if ((mask & 8) != 0) {
            newTransitionDurationMs = mapCamera.transitionDurationMs;
        } else {
            newTransitionDurationMs = transitionDurationMs;
        }
        if ((mask & 16) != 0) {
            newContent = mapCamera.content;
        } else {
            newContent = content;
        }
        if ((mask & 32) != 0) {
            newTargetId = mapCamera.targetId;
        } else {
            newTargetId = targetId;
        }
        if ((mask & 64) != 0) {
            newZoomOwner = mapCamera.zoomOwner;
        } else {
            newZoomOwner = zoomOwner;
        }
        return new MapCamera(newScreenType, newTarget, newIsMapDrawn, newTransitionDurationMs, newContent, newTargetId, newZoomOwner);
    }

    public static MapCamera follow$default(MapCamera mapCamera, boolean puck, int mask) {
        // Bit 4 of mask gives a 500 ms transition; without it the transition is 1000 ms.
        long duration = (mask & 4) != 0 ? 500L : 1000L;
        // With puck set, the bearing follows the puck. Otherwise a camera that was following the
        // puck turns north-up, and any other camera gets Kept. No zoom is passed, so withTarget
        // falls to zoom 17 and gives zoom ownership to Screen.
        return mapCamera.withTarget(puck ? BearingMode.Puck : mapCamera.isPuckOwned() ? BearingMode.North : BearingMode.Kept, null, duration, null);
    }

    public final MapCamera withLocation(MapCameraPosition mapCameraPosition) {
        IdleState idleState;
        // Without a target there is nothing to update, so the same instance is returned.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.target, NoTarget.INSTANCE)) {
            return this;
        }
        BearingMode bearing = BearingMode.North;
        CameraTarget cameraTarget = this.target;
        double zoom = 17.0d;
        // Bearing becomes North unless the camera is puck-owned, in which case the target keeps
        // its own bearing. Zoom keeps the target's value unless the user owns it. A user-owned
        // zoom on a drawn map takes the given position's zoom when there is one, for example 14.2
        // giving Following(bearing, 14.2). A user-owned zoom before drawing stays at 17.
        if (cameraTarget instanceof Following) {
            if (isPuckOwned()) {
                bearing = ((Following) cameraTarget).bearing;
            }
            if (this.zoomOwner != ZoomOwner.User) {
                zoom = ((Following) cameraTarget).zoom;
            } else if (this.isMapDrawn) {
                zoom = mapCameraPosition != null ? mapCameraPosition.zoom : ((Following) cameraTarget).zoom;
            } else {
                resolvePadding();
            }
            return withTargetTransition(new Following(bearing, zoom), 1000L);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(cameraTarget, OverviewTarget.INSTANCE)) {
            // Re-issues the overview target, which bumps targetId so the overview is applied
            // again.
            return withTargetTransition(OverviewTarget.INSTANCE, 1000L);
        }
        if (cameraTarget instanceof IdleState) {
            // An idle camera keeps its north-up flag and takes the new position when one is given.
            if (mapCameraPosition == null) {
                idleState = (IdleState) cameraTarget;
            } else {
                idleState = new IdleState(((IdleState) cameraTarget).isNorthUp, mapCameraPosition);
            }
            return withTargetTransition(idleState, 1000L);
        }
        // Reached for any target type not handled above.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public final MapCamera withTarget(BearingMode bearing, Double zoom, long transitionDurationMs, Double initialZoom) {
        Following following;
        // A requested zoom is kept only when the map is drawn and the user owns the zoom. For
        // example, zoom 15 before drawing is dropped, and with no initialZoom the result is
        // Following(bearing, 17) owned by Screen.
        if (zoom == null || !this.isMapDrawn || this.zoomOwner != ZoomOwner.User) {
            zoom = null;
        }
        if (zoom != null) {
            following = new Following(bearing, zoom.doubleValue());
        } else if (initialZoom != null) {
            following = new Following(bearing, initialZoom.doubleValue());
        } else {
            resolvePadding();
            following = new Following(bearing, 17.0d);
        }
        // Zoom ownership ends as User only when the requested zoom survived, and as Screen
        // otherwise.
        return copy$default(withTargetTransition(following, transitionDurationMs), null, null, false, 0L, null, 0, zoom != null ? ZoomOwner.User : ZoomOwner.Screen, 63);
    }

    /**
     * Groups the seven modes into three CameraZoom values: 5 for planning and destination maps, 3
     * for navigation and free ride, and 7 for summary, heat map and finder screens. Any other mode
     * throws.
     */
    public final CameraZoom resolvePadding() {
        MapMode mapMode = this.screenType;
        switch (mapMode) {
            case ROUTE_PLANNING:
            case DESTINATION_MAP:
                return new CameraZoom(5);
            case NAVIGATION:
            case FREE_RIDE:
                return new CameraZoom(3);
            case RIDE_SUMMARY:
            case HEAT_MAP:
            case FIND_MY_BEELINE:
                return new CameraZoom(7);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapCamera)) {
            return false;
        }
        MapCamera mapCamera = (MapCamera) obj;
        if (this.screenType != mapCamera.screenType || !kotlin.jvm.internal.Intrinsics.areEqual(this.target, mapCamera.target)) {
            return false;
        }
        // All seven fields take part, matching hashCode.
        if (this.isMapDrawn == mapCamera.isMapDrawn && this.transitionDurationMs == mapCamera.transitionDurationMs && kotlin.jvm.internal.Intrinsics.areEqual(this.content, mapCamera.content) && this.targetId == mapCamera.targetId && this.zoomOwner == mapCamera.zoomOwner) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first item when every item's location equals it, and null when the list is empty
     * or any location differs. [A, A] gives A, while [A, B] gives null.
     */
    public final Coordinate2 getSharedContentLocation() {
        List list = this.content;
        Coordinate2 coordinate2 = (Coordinate2) CollectionsKt.firstOrNull(list);
        if (coordinate2 != null) {
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (!((Coordinate2) it.next()).isLocationEqualTo(coordinate2)) {
                        return null;
                    }
                }
                return coordinate2;
            }
            return coordinate2;
        }
        return null;
    }

    public final boolean isPuckOwned() {
        Following following;
        CameraTarget cameraTarget = this.target;
        if (cameraTarget instanceof Following) {
            following = (Following) cameraTarget;
        } else {
            following = null;
        }
        return (following != null ? following.bearing : null) == BearingMode.Puck;
    }

    public final MapCamera overview() {
        // Zoom ownership passes to Overview, and the move takes 1000 ms once the map is drawn.
        return copy$default(withTargetTransition(OverviewTarget.INSTANCE, 1000L), null, null, false, 0L, null, 0, ZoomOwner.Overview, 63);
    }

    @Override
    public final int hashCode() {
        int i = this.screenType.hashCode() * 31;
        // Folds the fields in declaration order with multiplier 31, consistent with equals.
        int combined = HashCombiner.combineList(HashCombiner.combineLong(HashCombiner.combineBoolean((this.target.hashCode() + i) * 31, 31, this.isMapDrawn), 31, this.transitionDurationMs), 31, this.content);
        int withTargetId = (this.targetId + combined) * 31;
        return this.zoomOwner.hashCode() + withTargetId;
    }

    public final MapCamera withUserZoom() {
        // Already idle with a user-owned zoom: the same instance is returned so targetId does not
        // change.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.target, new IdleState(3)) && this.zoomOwner == ZoomOwner.User) {
            return this;
        }
        return copy$default(withTargetTransition(new IdleState(3), 500L), null, null, false, 0L, null, 0, ZoomOwner.User, 63);
    }

    public final MapCamera withTargetTransition(CameraTarget target, long transitionDurationMs) {
        // Mask 85 keeps screenType, isMapDrawn, content and zoomOwner, and replaces target,
        // duration and targetId.
        return copy$default(this, null, target, false, this.isMapDrawn ? transitionDurationMs : 0L, null, this.targetId + 1, null, 85);
    }

    public final MapCamera withContent(List list) {
        boolean wasSpreadOut;
        boolean isSpreadOut;
        // Empty content, or content equal to the current list, leaves the camera unchanged.
        if (!list.isEmpty() && !kotlin.jvm.internal.Intrinsics.areEqual(list, this.content)) {
            // Mask 111 replaces only content.
            MapCamera mapCameraCopy = copy$default(this, null, null, false, 0L, list, 0, null, 111);
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.target, NoTarget.INSTANCE)) {
                return mapCameraCopy.overview();
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.target, OverviewTarget.INSTANCE)) {
                // The overview is redone only when the content changes between sharing one
                // location and being spread out. For example, all items at one point followed by
                // two distinct points flips wasSpreadOut from false to true and triggers
                // overview().
                if (getSharedContentLocation() == null) {
                    wasSpreadOut = true;
                } else {
                    wasSpreadOut = false;
                }
                if (mapCameraCopy.getSharedContentLocation() == null) {
                    isSpreadOut = true;
                } else {
                    isSpreadOut = false;
                }
                if (wasSpreadOut != isSpreadOut) {
                    return mapCameraCopy.overview();
                }
                return mapCameraCopy;
            }
            // Following and idle cameras only swap content; any other target type throws.
            if (!(this.target instanceof Following) && !(this.target instanceof IdleState)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            return mapCameraCopy;
        }
        return this;
    }

    @Override
    public final String toString() {
        return "MapCamera(screenType=" + this.screenType + ", target=" + this.target + ", isMapDrawn=" + this.isMapDrawn
                + ", transitionDurationMs=" + this.transitionDurationMs + ", content=" + this.content + ", targetId="
                + this.targetId + ", zoomOwner=" + this.zoomOwner + ")";
    }
}
