/*
 * Routes map-annotation drag events (start, move, finish) to a handler read from a snapshot state
 * value on the owner object. The kind field decides the owner's type: 0 means a
 * RoutePlannerScreenState, and any other value means a PointAnnotationState. Each callback ignores
 * annotations that are not IconPointAnnotation. It also does nothing when the stored handler is
 * null. The handler is fetched with getValue on every event, so replacing the state value changes
 * later events without a new listener.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnnotationDragListener implements AnnotationDragCallback {
    /**
     * 0 selects the route planner fields; every other value selects the point-annotation fields.
     */
    public final int kind;
    /**
     * Cast on every event to the type chosen by kind; a mismatch throws ClassCastException.
     */
    public final Object owner;

    @Override // unnamed.AnnotationDragCallback
    public final void onAnnotationDrag(MapAnnotation annotation) {
        // The getClass call throws NullPointerException for a null annotation before any dispatch.
        annotation.getClass();
        switch (this.kind) {
            case 0:
                // Any other annotation type falls through and returns without calling a handler.
                if ((annotation instanceof IconPointAnnotation ? (IconPointAnnotation) annotation : null) != null) {
                    // For the route planner, the drag-move handler is kept in trailingContent.
                    Function1 function12 = (Function1) ((SnapshotStateValue) ((RoutePlannerScreenState) this.owner).trailingContent).getValue();
                    if (function12 != null) {
                        function12.invoke((IconPointAnnotation) annotation);
                        return;
                    }
                    return;
                }
                return;
            default:
                if ((annotation instanceof IconPointAnnotation ? (IconPointAnnotation) annotation : null) != null) {
                    Function1 function122 = (Function1) ((SnapshotStateValue) ((PointAnnotationState) this.owner).onDragState).getValue();
                    if (function122 != null) {
                        function122.invoke((IconPointAnnotation) annotation);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // unnamed.AnnotationDragCallback
    public final void onAnnotationDragFinished(MapAnnotation annotation) {
        annotation.getClass();
        switch (this.kind) {
            case 0:
                if ((annotation instanceof IconPointAnnotation ? (IconPointAnnotation) annotation : null) != null) {
                    // For the route planner, the drag-finished handler is kept in leadingContent.
                    Function1 function12 = (Function1) ((SnapshotStateValue) ((RoutePlannerScreenState) this.owner).leadingContent).getValue();
                    if (function12 != null) {
                        function12.invoke((IconPointAnnotation) annotation);
                        return;
                    }
                    return;
                }
                return;
            default:
                if ((annotation instanceof IconPointAnnotation ? (IconPointAnnotation) annotation : null) != null) {
                    Function1 function122 = (Function1) ((SnapshotStateValue) ((PointAnnotationState) this.owner).onDragFinishedState).getValue();
                    if (function122 != null) {
                        function122.invoke((IconPointAnnotation) annotation);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // unnamed.AnnotationDragCallback
    public final void onAnnotationDragStarted(MapAnnotation annotation) {
        // Unlike the other two callbacks, there is no getClass null check here, so a null
        // annotation fails the instanceof test and is silently ignored.
        switch (this.kind) {
            case 0:
                IconPointAnnotation iconPointAnnotation = (IconPointAnnotation) (annotation instanceof IconPointAnnotation ? annotation : null);
                if (iconPointAnnotation != null) {
                    // For the route planner, the drag-start handler is kept in toolbar.
                    Function1 function12 = (Function1) ((SnapshotStateValue) ((RoutePlannerScreenState) this.owner).toolbar).getValue();
                    if (function12 != null) {
                        function12.invoke(iconPointAnnotation);
                        return;
                    }
                    return;
                }
                return;
            default:
                IconPointAnnotation iconPointAnnotation2 = (IconPointAnnotation) (annotation instanceof IconPointAnnotation ? annotation : null);
                if (iconPointAnnotation2 != null) {
                    Function1 function122 = (Function1) ((SnapshotStateValue) ((PointAnnotationState) this.owner).onDragStartedState).getValue();
                    if (function122 != null) {
                        function122.invoke(iconPointAnnotation2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * The owner comes first and the kind second, the reverse of the field order.
     */
    public AnnotationDragListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
