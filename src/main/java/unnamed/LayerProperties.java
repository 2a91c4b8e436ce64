/*
 * Mutable set of graphics-layer properties whose setters record a change in dirtyFlags, one bit
 * per property, only when the new value differs from the current one. clear resets every property
 * to its default, setting bits as it goes, and then zeroes dirtyFlags, so right after clear no
 * change is reported. Density and font scale are read through the density field.
 */
package unnamed;

public final class LayerProperties implements LayerAttributes {
    public float cameraDistance = 8.0f;
    public boolean clip;
    public LayerEffect renderEffect;
    public Outline2 outline;
    public float alpha = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public long topLeft;
    /**
     * The chained assignment starts both topLeft and pivotOffset at PackedOffsets.ZERO.
     */
    public long pivotOffset = topLeft = PackedOffsets.ZERO;
    public long transformOrigin = PackedValues.UNSPECIFIED;
    public float shadowElevation;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    /**
     * clear restores this same initial value.
     */
    public long size = 9205357640488583168L;
    public RouteDetailsState shape = FocusStateChecks.DEFAULT_SHAPE;
    public int compositingStrategy = 3;
    public LayerOutsets colorFilter = LayerOutsets.ZERO;
    public ToolbarParams density = ScaleDefaults.defaultScale();
    public WritingDirection layoutDirection = WritingDirection.Ltr;
    /**
     * Bit mask of changed properties: 1 scaleX, 2 scaleY, 4 alpha, 8 and 16 translation X and Y,
     * 32 shadow, 64 topLeft, 128 pivot, 256, 512 and 1024 rotation X, Y and Z, 2048 camera
     * distance, 4096 transform origin, 8192 shape, 16384 clip, 32768 blend mode, 262144 render
     * effect, 524288 compositing strategy, 1048576 color filter.
     */
    public int dirtyFlags;
    public int blendMode = 0;

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    /**
     * Uses setters where they exist and writes fields directly otherwise. For example, clearing a
     * layer with alpha 0.5 leaves alpha 1.0 and dirtyFlags 0.
     */
    public final void clear() {
        this.setScaleX(1.0f);
        this.setScaleY(1.0f);
        this.setAlpha(1.0f);
        if (this.translationX != 0.0f) {
            this.dirtyFlags |= 8;
            this.translationX = 0.0f;
        }
        if (this.translationY != 0.0f) {
            this.dirtyFlags |= 16;
            this.translationY = 0.0f;
        }
        this.setShadowElevation(0.0f);
        long l = PackedOffsets.ZERO;
        this.setTopLeft(l);
        this.setPivotOffset(l);
        this.setRotationX(0.0f);
        if (this.rotationY != 0.0f) {
            this.dirtyFlags |= 512;
            this.rotationY = 0.0f;
        }
        this.setRotationZ(0.0f);
        if (this.cameraDistance != 8.0f) {
            this.dirtyFlags |= 2048;
            this.cameraDistance = 8.0f;
        }
        this.setTransformOrigin(PackedValues.UNSPECIFIED);
        this.setShape(FocusStateChecks.DEFAULT_SHAPE);
        this.setClip(false);
        if (!EqualityUtil.areEqual(this.renderEffect, null)) {
            this.dirtyFlags |= 262144;
            this.renderEffect = null;
        }
        if (this.compositingStrategy != 3) {
            this.dirtyFlags |= 524288;
            this.compositingStrategy = 3;
        }
        if (this.blendMode != 0) {
            this.dirtyFlags |= 32768;
            this.blendMode = 0;
        }
        LayerOutsets layerOutsets = LayerOutsets.ZERO;
        if (!EqualityUtil.areEqual(this.colorFilter, layerOutsets)) {
            this.dirtyFlags |= 1048576;
            this.colorFilter = layerOutsets;
        }
        // size and outline are reset without setting any dirty bit.
        this.size = 9205357640488583168L;
        this.outline = null;
        // This must stay last, since it discards every bit set above.
        this.dirtyFlags = 0;
    }

    public final void setAlpha(float f) {
        // Compares with exact float equality, so setting the current value leaves dirtyFlags
        // untouched; NaN never equals itself, so setting NaN sets bit 4 each time.
        if (this.alpha == f) {
            return;
        }
        this.dirtyFlags |= 4;
        this.alpha = f;
    }

    public final void setTopLeft(long l) {
        int marker = ColorValues.initMarker;
        // Bit 64 is set only when LongComparator reports that the packed offset differs.
        if (!LongComparator.isEqual(this.topLeft, l)) {
            this.dirtyFlags |= 64;
            this.topLeft = l;
        }
    }

    public final void setClip(boolean bl) {
        if (this.clip != bl) {
            this.dirtyFlags |= 16384;
            this.clip = bl;
        }
    }

    public final void setRotationX(float f) {
        if (this.rotationX == f) {
            return;
        }
        this.dirtyFlags |= 256;
        this.rotationX = f;
    }

    public final void setRotationZ(float f) {
        if (this.rotationZ == f) {
            return;
        }
        this.dirtyFlags |= 1024;
        this.rotationZ = f;
    }

    public final void setScaleX(float f) {
        if (this.scaleX == f) {
            return;
        }
        this.dirtyFlags |= 1;
        this.scaleX = f;
    }

    public final void setScaleY(float f) {
        if (this.scaleY == f) {
            return;
        }
        this.dirtyFlags |= 2;
        this.scaleY = f;
    }

    public final void setShadowElevation(float f) {
        if (this.shadowElevation == f) {
            return;
        }
        this.dirtyFlags |= 32;
        this.shadowElevation = f;
    }

    /**
     * Compares with EqualityUtil.areEqual rather than by reference before setting bit 8192.
     */
    public final void setShape(RouteDetailsState routeDetailsState) {
        if (!EqualityUtil.areEqual(this.shape, routeDetailsState)) {
            this.dirtyFlags |= 8192;
            this.shape = routeDetailsState;
        }
    }

    public final void setPivotOffset(long l) {
        int marker = ColorValues.initMarker;
        if (!LongComparator.isEqual(this.pivotOffset, l)) {
            this.dirtyFlags |= 128;
            this.pivotOffset = l;
        }
    }

    /**
     * Transform origin is compared with PackedValues.isEqual before setting bit 4096.
     */
    public final void setTransformOrigin(long l) {
        if (!PackedValues.isEqual(this.transformOrigin, l)) {
            this.dirtyFlags |= 4096;
            this.transformOrigin = l;
        }
    }

}
