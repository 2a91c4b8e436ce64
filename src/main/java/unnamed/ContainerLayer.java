/*
 * A layer that draws the model's shapes through a single LayerContentGroup built from them. It can
 * optionally apply a drop shadow computed by a DropShadowAnimator. Bounds, drawing and key-path
 * resolution are all passed on to that group. addValueCallback first lets the base class take the
 * callback, then routes drop-shadow property keys to the matching animation when a shadow exists.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerLayer extends LayerBase {

    /**
     * Stays null when the layer model has no shadowEffect; every use below checks for null first.
     */
    public DropShadowAnimator dropShadowManager;

    public final LayerContentGroup contentsGroup;

    public final SessionCallback composition;

    public ContainerLayer(SessionHolder holder, LayerModel model, SessionCallback composition, Descriptor d) {
        super(holder, model);
        this.composition = composition;
        // The model's shapes are wrapped in one group named "__container", so the layer's whole
        // content is handled as a single group.
        ShapeGroupModel group = new ShapeGroupModel("__container", model.shapes, false);
        this.contentsGroup = new LayerContentGroup(holder, this, group, d);
        List list = Collections.EMPTY_LIST;
        // The same empty list is passed for both arguments.
        this.contentsGroup.setContents(list, list);
        ValueDeliverer shadowEffect = this.layerModel.shadowEffect;
        if (shadowEffect != null) {
            this.dropShadowManager = new DropShadowAnimator(this, this, shadowEffect);
        }
    }

    @Override
    public final void addValueCallback(IndexableDataProvidersRegistry callback, Object obj) {
        super.addValueCallback(callback, obj);
        PointF pointF = AnimatableProperties.ORIGIN;
        // property keys are compared by identity
        Integer integer = 5;
        DropShadowAnimator animator = this.dropShadowManager;
        // Shadow keys are only routed when a shadow animator exists; without one, the super call
        // is the only effect of registering the callback.
        if (obj == integer && animator != null) {
            animator.colorAnimation.setValueCallback(callback);
            return;
        }
        if (obj == AnimatableProperties.DROP_SHADOW_OPACITY && animator != null) {
            animator.setOpacityCallback(callback);
            return;
        }
        if (obj == AnimatableProperties.DROP_SHADOW_DIRECTION && animator != null) {
            animator.directionAnimation.setValueCallback(callback);
            return;
        }
        if (obj == AnimatableProperties.DROP_SHADOW_DISTANCE && animator != null) {
            animator.distanceAnimation.setValueCallback(callback);
        } else {
            if (obj != AnimatableProperties.DROP_SHADOW_RADIUS || animator == null) {
                return;
            }
            animator.radiusAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // The contents are measured with the layer's boundsMatrix rather than the incoming matrix,
        // after the base class has filled rectF.
        this.contentsGroup.getBounds(rectF, this.boundsMatrix, z);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowStyle shadowStyle) {
        DropShadowAnimator animator = this.dropShadowManager;
        if (animator != null) {
            // When a shadow is configured, the animator's evaluated style replaces the caller's
            // shadowStyle for the whole content group.
            shadowStyle = animator.evaluate(parentMatrix, parentAlpha);
        }
        this.contentsGroup.draw(canvas, parentMatrix, parentAlpha, shadowStyle);
    }

    @Override
    public final ViewTarget getLayerTarget() {
        ViewTarget target = this.layerModel.target;
        // Falls back to the target of the composition's layer model when this layer's model has
        // none.
        return target != null ? target : this.composition.layerModel.target;
    }

    @Override
    public final void resolveChildKeyPath(PropertyPath path, int i, ArrayList arrayList, PropertyPath currentPath) {
        // Key paths below this layer are resolved entirely by the content group.
        this.contentsGroup.resolveKeyPath(path, i, arrayList, currentPath);
    }
}
