/*
 * Runs one of two callbacks on an AnnotationController, chosen by kind: one step of a drag move,
 * or a plain end of the drag. The move step reads the controller's dragged annotation and
 * move-gesture tracker. On the first move it transfers the annotation from the regular map to the
 * drag map. It then converts the pointer's pixel position to a map point through the camera
 * delegate, stores it and notifies the drag listeners. Both branches return Unit.
 */
package unnamed;

import android.graphics.PointF;

import com.mapbox.geojson.Point;
import com.mapbox.maps.PlatformEventInfo;
import com.mapbox.maps.PlatformEventType;
import com.mapbox.maps.ScreenCoordinate;

import java.util.AbstractMap;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AnnotationDragAction extends Lambda implements Function1 {
    // 0 handles a drag move, otherwise the drag is ended
    public final int kind;
    /**
     * Controller whose annotation maps, gesture tracker, view size, camera delegate and listeners
     * this callback reads and changes.
     */
    public final AnnotationController owner;

    public AnnotationDragAction(AnnotationController owner, int kind) {
        // The 1 passed to super is the lambda's arity, matching the single argument of invoke.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object context) {
        switch (this.kind) {
            case 0: {
                final AbstractMap draggedAnnotations = owner.annotationMap;
                final EventDispatcher platformEventDispatcher = owner.eventDispatcher;
                final DragGestureTracker gesture = owner.moveGesture;
                final DraggableAnnotation draggedAnnotation = owner.draggedAnnotation;
                // With no drag in progress nothing happens: no event is dispatched and Unit is
                // returned.
                if (draggedAnnotation != null) {
                    final String annotationId = draggedAnnotation.id;
                    final PointF mInitFocalPoint = gesture.focalPoint;
                    final ArrayList activePointerIds = gesture.pointerIds;
                    // The focal point is captured up front so that both DRAG_END dispatches report
                    // where the gesture was focused, not the current pointer position.
                    ScreenCoordinate focalCoordinate = new ScreenCoordinate((double) mInitFocalPoint.x, (double) mInitFocalPoint.y);
                    // Two or more pointer ids, or an annotation that is not draggable, ends the
                    // drag instead of moving it; see the else branch.
                    if (activePointerIds.size() <= 1 && draggedAnnotation.isDraggable) {
                        PointerState dragEvent;
                        // Only the first active pointer is followed; its state is looked up by id
                        // in the tracker's pointer map.
                        if (gesture.tracking && activePointerIds.size() > 0) {
                            dragEvent = (PointerState) gesture.pointerStates.get(activePointerIds.get(0));
                        } else {
                            dragEvent = null;
                        }
                        // Edges count as inside: with a view width of 1080, x = 1080 keeps
                        // dragging while x = 1080.5 ends the drag.
                        PointF dragPoint = new PointF(dragEvent.currentX, dragEvent.currentY);
                        // Leaving the view bounds ends the drag without moving the annotation.
                        if (dragPoint.x < 0.0f
                                || dragPoint.y < 0.0f
                                || dragPoint.x > owner.viewWidth
                                || dragPoint.y > owner.viewHeight) {
                            owner.endDrag();
                            platformEventDispatcher.dispatch(new PlatformEventInfo(PlatformEventType.DRAG_END, focalCoordinate));
                            return Unit.INSTANCE;
                        }
                        // True only on the first move: the annotation is transferred to the drag
                        // map and both sets are refreshed, so later moves skip this block.
                        if (draggedAnnotations.containsKey(annotationId)) {
                            draggedAnnotations.remove(annotationId);
                            owner.dragAnnotationMap.put(annotationId, (DraggableAnnotation) draggedAnnotation);
                            owner.refreshAnnotations();
                            owner.refreshDragAnnotations();
                        }
                        // The same pixel position, as doubles, is turned into a geographic point
                        // by the camera delegate.
                        Point newCoordinate = owner.delegateProvider.mapCameraDelegate.coordinateForPixel(
                                new ScreenCoordinate(dragEvent.currentX, dragEvent.currentY));
                        // Positions beyond the Web Mercator latitude limit are ignored
                        if (newCoordinate.latitude() > 85.05112877980659D
                                || newCoordinate.latitude() < -85.05112877980659D) {
                            newCoordinate = null;
                        }
                        // A rejected latitude such as 85.06 skips the update. The annotation keeps
                        // its last point and the drag stays open, unlike the out-of-bounds case.
                        if (newCoordinate != null) {
                            draggedAnnotation.point = newCoordinate;
                            owner.refreshDragAnnotations();
                            // Listeners are told after the drag layer is refreshed, and each
                            // receives the same annotation object carrying its new point.
                            for (AnnotationDragListener listener : (ArrayList<AnnotationDragListener>) owner.dragListeners) {
                                listener.onAnnotationDrag(draggedAnnotation);
                            }
                        }
                    } else {
                        owner.endDrag();
                        platformEventDispatcher.dispatch(new PlatformEventInfo(PlatformEventType.DRAG_END, focalCoordinate));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind only ends the drag; no DRAG_END event is dispatched from here.
                owner.endDrag();
                return Unit.INSTANCE;
            }
        }
    }
}
