/*
 * An annotation filter that accepts an item by running a predicate held in observable state. With
 * kind 0, this$0 is a RoutePlannerScreenState and the footer state is used. With any other kind,
 * this$0 is an AnnotationListState and the scrollCallback state is used. When the state holds
 * null, every item is rejected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate2 implements RouteFilter {
    public final int kind;
    /**
     * Must be the owner type that matches kind, or the cast in accept fails.
     */
    public final Object this$0;

    public FilterPredicate2(Object obj, int i) {
        this.kind = i;
        this.this$0 = obj;
    }

    @Override
    public final boolean accept(AnnotationItem annotationItem) {
        int i = this.kind;
        Object obj = this.this$0;
        // Each item is cast to IconPointAnnotation, so any other AnnotationItem type throws
        // ClassCastException.
        IconPointAnnotation iconPointAnnotation = (IconPointAnnotation) annotationItem;
        switch (i) {
            case 0:
                Function1 function122 = (Function1) ((ObservableState) ((RoutePlannerScreenState) obj).footer).getValue();
                if (function122 != null) {
                    return ((Boolean) function122.invoke(iconPointAnnotation)).booleanValue();
                }
                return false;
            default:
                Function1 function123 = (Function1) ((ObservableState) ((AnnotationListState) obj).scrollCallback).getValue();
                if (function123 != null) {
                    return ((Boolean) function123.invoke(iconPointAnnotation)).booleanValue();
                }
                return false;
        }
    }
}
