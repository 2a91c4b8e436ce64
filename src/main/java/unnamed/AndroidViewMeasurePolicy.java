/*
 * Measures a hosted Android view for Compose layout by turning Compose constraints into View
 * measure specs, calling the view's measure and reporting its measured size. Intrinsic queries
 * measure the view along the given dimension and leave the other dimension unspecified. The main
 * measure pass also applies minimum sizes to the first child and returns a result whose placement
 * step holds the view and the layout node. Every one of these calls re-measures the view, so its
 * measured width and height reflect whichever call ran last.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import androidx.compose.ui.node.ComposeUiNode;

public final class AndroidViewMeasurePolicy implements IntrinsicMeasurePolicy {
    public final AndroidViewContainer view;
    public final ComposeUiNode layoutNode;

    public AndroidViewMeasurePolicy(AndroidViewContainer view, ComposeUiNode composeApplierTarget) {
        this.view = view;
        this.layoutNode = composeApplierTarget;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int maxIntrinsicHeight(MapLayer mapLayer, List list, int i) {
        AndroidViewContainer container = this.view;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // getClass() acts as a null check: a view without layout params throws
        // NullPointerException here.
        layoutParams.getClass();
        // Min and max intrinsic height share this one measurement: the width spec is bounded by i
        // and shaped by the layout width, while the height spec has size 0 and mode 0
        // (UNSPECIFIED), so the view reports its natural height.
        container.measure(ViewMeasureSpecs.childMeasureSpec(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return container.getMeasuredHeight();
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int maxIntrinsicWidth(MapLayer mapLayer, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        AndroidViewContainer container = this.view;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.getClass();
        // Mirror of the height case: the width is unspecified and the height is bounded by i.
        container.measure(makeMeasureSpec, ViewMeasureSpecs.childMeasureSpec(0, i, layoutParams.height));
        return container.getMeasuredWidth();
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final MeasureOutcome measure_3p2s80s(TemplateFactory templateFactory, List list, long constraints) {
        AndroidViewContainer container = this.view;
        // With no child there is nothing to measure, so the node takes the minimum constraints,
        // e.g. 0×0 under loose constraints.
        if (container.getChildCount() == 0) {
            return templateFactory.composeDefault(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), DefaultSourceId.INSTANCE, new PlacementLambda(24));
        }
        // A zero minimum is skipped, so any minimum size the child already has stays in place.
        if (PackedConstraints.minWidth(constraints) != 0) {
            container.getChildAt(0).setMinimumWidth(PackedConstraints.minWidth(constraints));
        }
        if (PackedConstraints.minHeight(constraints) != 0) {
            container.getChildAt(0).setMinimumHeight(PackedConstraints.minHeight(constraints));
        }
        int minWidth = PackedConstraints.minWidth(constraints);
        int maxWidth = PackedConstraints.maxWidth(constraints);
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.getClass();
        int widthSpec = ViewMeasureSpecs.childMeasureSpec(minWidth, maxWidth, layoutParams.width);
        int minHeight = PackedConstraints.minHeight(constraints);
        int maxHeight = PackedConstraints.maxHeight(constraints);
        ViewGroup.LayoutParams layoutParams2 = container.getLayoutParams();
        layoutParams2.getClass();
        // Each spec combines the constraint range for its axis with the matching layout param.
        container.measure(widthSpec, ViewMeasureSpecs.childMeasureSpec(minHeight, maxHeight, layoutParams2.height));
        // The size comes from the view's own measurement in the call above, and placement is left
        // to the lambda holding the view and the layout node.
        return templateFactory.composeDefault(container.getMeasuredWidth(), container.getMeasuredHeight(), DefaultSourceId.INSTANCE, new ViewPlacementLambda(container, this.layoutNode, 2));
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int minIntrinsicHeight(MapLayer mapLayer, List list, int i) {
        AndroidViewContainer container = this.view;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.getClass();
        container.measure(ViewMeasureSpecs.childMeasureSpec(0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return container.getMeasuredHeight();
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int minIntrinsicWidth(MapLayer mapLayer, List list, int i) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        AndroidViewContainer container = this.view;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.getClass();
        container.measure(makeMeasureSpec, ViewMeasureSpecs.childMeasureSpec(0, i, layoutParams.height));
        return container.getMeasuredWidth();
    }
}
