/*
 * Keeps twenty styling values, each in its own holder set to a type default, next to a
 * PropertyStore. Content runs inside a composition group and, unless the composer can skip it,
 * binds every holder to a hyphenated key such as flake-size through one reference to the store's
 * setProperty. The typed getters read the holders' current values. equals, hashCode and toString
 * are built from those values, and equals and hashCode also use the store, so instances compare by
 * content rather than by identity.
 */
package unnamed;

import java.util.Objects;

public final class SnowState {
    public final ValueSettable centerThinning;
    /**
     * Each Transition holder starts at TransitionValue.DEFAULT.
     */
    public final ValueSettable centerThinningTransition;
    /**
     * Built over an empty map with the constructor flag. It is the first thing equals compares and
     * is slot 0 of the hash, but toString leaves it out.
     */
    public final PropertyStore properties;
    public final ValueSettable color;
    public final ValueSettable colorTransition;
    public final ValueSettable colorUseTheme;
    public final ValueSettable density;
    public final ValueSettable densityTransition;
    public final ValueSettable direction;
    public final ValueSettable directionTransition;
    public final ValueSettable flakeSize;
    public final ValueSettable flakeSizeTransition;
    public final ValueSettable intensity;
    public final ValueSettable intensityTransition;
    public final ValueSettable opacity;
    public final ValueSettable opacityTransition;
    public final ValueSettable vignette;
    public final ValueSettable vignetteColor;
    public final ValueSettable vignetteColorTransition;
    public final ValueSettable vignetteColorUseTheme;
    public final ValueSettable vignetteTransition;

    static {
        new SnowState(false);
    }

    /**
     * Every holder is created through androidx.compose.runtime.e.e with its type's DEFAULT, so
     * each new instance starts from the same twenty defaults and only the flag z varies.
     */
    public SnowState(boolean z) {
        this.properties = new PropertyStore(DefaultSourceId.EMPTY_MAP, z);
        this.centerThinning = androidx.compose.runtime.e.e(NumberValue.DEFAULT);
        this.centerThinningTransition = androidx.compose.runtime.e.e(TransitionValue.DEFAULT);
        this.color = androidx.compose.runtime.e.e(LineColorValue.DEFAULT);
        this.colorTransition = androidx.compose.runtime.e.e(TransitionValue.DEFAULT);
        this.colorUseTheme = androidx.compose.runtime.e.e(UrlSource.DEFAULT);
        this.density = androidx.compose.runtime.e.e(NumberValue.DEFAULT);
        this.densityTransition = androidx.compose.runtime.e.e(TransitionValue.DEFAULT);
        this.direction = androidx.compose.runtime.e.e(LineJoinNone.DEFAULT);
        this.directionTransition = androidx.compose.runtime.e.e(TransitionValue.DEFAULT);
        this.flakeSize = androidx.compose.runtime.e.e(NumberValue.DEFAULT);
        this.flakeSizeTransition = androidx.compose.runtime.e.e(TransitionValue.DEFAULT);
        this.intensity = androidx.compose.runtime.e.e(NumberValue.DEFAULT);
        this.intensityTransition = androidx.compose.runtime.e.e(TransitionValue.DEFAULT);
        this.opacity = androidx.compose.runtime.e.e(NumberValue.DEFAULT);
        this.opacityTransition = androidx.compose.runtime.e.e(TransitionValue.DEFAULT);
        this.vignette = androidx.compose.runtime.e.e(NumberValue.DEFAULT);
        this.vignetteColor = androidx.compose.runtime.e.e(LineColorValue.DEFAULT);
        this.vignetteColorTransition = androidx.compose.runtime.e.e(TransitionValue.DEFAULT);
        this.vignetteColorUseTheme = androidx.compose.runtime.e.e(UrlSource.DEFAULT);
        this.vignetteTransition = androidx.compose.runtime.e.e(TransitionValue.DEFAULT);
    }

    public final void Content(ComposeHost composer, int changed) {
        ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
        // beginGroup and endGroup must stay paired on every path, which is why the skip branch
        // also reaches endGroup.
        composerImpl.beginGroup(1280849344);
        // hasChanged adds 4 when this instance changed and 2 otherwise; the result is ORed with
        // changed and masked with 11. Only exactly 2, with a skipping composer, skips the
        // bindings. Example: no change and changed 0 give 2 and skip. A change gives 4, which
        // masks to 0, and changed 1 gives 3; both run the bindings.
        if ((((composerImpl.hasChanged(this) ? 4 : 2) | changed) & 11) == 2 && composerImpl.isSkipping()) {
            composerImpl.skipGroup();
        } else {
            // All twenty bindings share this one reference to setProperty on this instance's
            // store, and each passes its own key.
            PropertySetterReference setter = new PropertySetterReference(2, this.properties, PropertyStore.class, "setProperty",
                    "setProperty$extension_compose_release(Ljava/lang/String;Lcom/mapbox/bindgen/Value;)V", 0, 18);
            // Keys are literal strings, not tied to field names. A new property needs a field, a
            // constructor default, a getter, a bind line here, and entries in equals, hashCode and
            // toString.
            PropertyBinder.bind(setter, this.centerThinning, "center-thinning", composerImpl, 384);
            PropertyBinder.bind(setter, this.centerThinningTransition, "center-thinning-transition", composerImpl, 384);
            PropertyBinder.bind(setter, this.color, "color", composerImpl, 384);
            PropertyBinder.bind(setter, this.colorTransition, "color-transition", composerImpl, 384);
            PropertyBinder.bind(setter, this.colorUseTheme, "color-use-theme", composerImpl, 384);
            PropertyBinder.bind(setter, this.density, "density", composerImpl, 384);
            PropertyBinder.bind(setter, this.densityTransition, "density-transition", composerImpl, 384);
            PropertyBinder.bind(setter, this.direction, "direction", composerImpl, 384);
            PropertyBinder.bind(setter, this.directionTransition, "direction-transition", composerImpl, 384);
            PropertyBinder.bind(setter, this.flakeSize, "flake-size", composerImpl, 384);
            PropertyBinder.bind(setter, this.flakeSizeTransition, "flake-size-transition", composerImpl, 384);
            PropertyBinder.bind(setter, this.intensity, "intensity", composerImpl, 384);
            PropertyBinder.bind(setter, this.intensityTransition, "intensity-transition", composerImpl, 384);
            PropertyBinder.bind(setter, this.opacity, "opacity", composerImpl, 384);
            PropertyBinder.bind(setter, this.opacityTransition, "opacity-transition", composerImpl, 384);
            PropertyBinder.bind(setter, this.vignette, "vignette", composerImpl, 384);
            PropertyBinder.bind(setter, this.vignetteColor, "vignette-color", composerImpl, 384);
            PropertyBinder.bind(setter, this.vignetteColorTransition, "vignette-color-transition", composerImpl, 384);
            PropertyBinder.bind(setter, this.vignetteColorUseTheme, "vignette-color-use-theme", composerImpl, 384);
            PropertyBinder.bind(setter, this.vignetteTransition, "vignette-transition", composerImpl, 384);
        }
        // With a null scope the method returns. Otherwise the scope's updateBlock becomes a
        // ContentRestarter holding this instance and the original changed bits.
        GroupScope scope = composerImpl.endGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = new ContentRestarter(this, changed, 7);
    }

    /**
     * Each getter casts its holder to MutableFlag, reads the current value, then casts to the
     * declared type, so a holder that holds another type throws ClassCastException here.
     */
    public final NumberValue getCenterThinning() {
        return (NumberValue) ((MutableFlag) this.centerThinning).getValue();
    }

    public final TransitionValue getCenterThinningTransition() {
        return (TransitionValue) ((MutableFlag) this.centerThinningTransition).getValue();
    }

    public final LineColorValue getColor() {
        return (LineColorValue) ((MutableFlag) this.color).getValue();
    }

    public final TransitionValue getColorTransition() {
        return (TransitionValue) ((MutableFlag) this.colorTransition).getValue();
    }

    /**
     * The two use-theme holders hold UrlSource values, unlike the number and color holders.
     */
    public final UrlSource getColorUseTheme() {
        return (UrlSource) ((MutableFlag) this.colorUseTheme).getValue();
    }

    public final NumberValue getDensity() {
        return (NumberValue) ((MutableFlag) this.density).getValue();
    }

    public final TransitionValue getDensityTransition() {
        return (TransitionValue) ((MutableFlag) this.densityTransition).getValue();
    }

    /**
     * direction is the only holder of a LineJoinNone value.
     */
    public final LineJoinNone getDirection() {
        return (LineJoinNone) ((MutableFlag) this.direction).getValue();
    }

    public final TransitionValue getDirectionTransition() {
        return (TransitionValue) ((MutableFlag) this.directionTransition).getValue();
    }

    public final NumberValue getFlakeSize() {
        return (NumberValue) ((MutableFlag) this.flakeSize).getValue();
    }

    public final TransitionValue getFlakeSizeTransition() {
        return (TransitionValue) ((MutableFlag) this.flakeSizeTransition).getValue();
    }

    public final NumberValue getIntensity() {
        return (NumberValue) ((MutableFlag) this.intensity).getValue();
    }

    public final TransitionValue getIntensityTransition() {
        return (TransitionValue) ((MutableFlag) this.intensityTransition).getValue();
    }

    public final NumberValue getOpacity() {
        return (NumberValue) ((MutableFlag) this.opacity).getValue();
    }

    public final TransitionValue getOpacityTransition() {
        return (TransitionValue) ((MutableFlag) this.opacityTransition).getValue();
    }

    public final NumberValue getVignette() {
        return (NumberValue) ((MutableFlag) this.vignette).getValue();
    }

    public final LineColorValue getVignetteColor() {
        return (LineColorValue) ((MutableFlag) this.vignetteColor).getValue();
    }

    public final TransitionValue getVignetteColorTransition() {
        return (TransitionValue) ((MutableFlag) this.vignetteColorTransition).getValue();
    }

    public final UrlSource getVignetteColorUseTheme() {
        return (UrlSource) ((MutableFlag) this.vignetteColorUseTheme).getValue();
    }

    public final TransitionValue getVignetteTransition() {
        return (TransitionValue) ((MutableFlag) this.vignetteTransition).getValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class test makes null and any other type unequal.
        if ((obj == null ? null : obj.getClass()) != SnowState.class) {
            return false;
        }
        SnowState snowState = (SnowState) obj;
        // Compares the store and then the twenty current values with areEqual in declaration
        // order, stopping at the first difference. Values are read at call time, so the result
        // changes when a holder is updated.
        return EqualityUtil.areEqual(this.properties, snowState.properties) && EqualityUtil.areEqual(getCenterThinning(), snowState.getCenterThinning()) && EqualityUtil.areEqual(getCenterThinningTransition(), snowState.getCenterThinningTransition()) && EqualityUtil.areEqual(getColor(), snowState.getColor()) && EqualityUtil.areEqual(getColorTransition(), snowState.getColorTransition()) && EqualityUtil.areEqual(getColorUseTheme(), snowState.getColorUseTheme()) && EqualityUtil.areEqual(getDensity(), snowState.getDensity()) && EqualityUtil.areEqual(getDensityTransition(), snowState.getDensityTransition()) && EqualityUtil.areEqual(getDirection(), snowState.getDirection()) && EqualityUtil.areEqual(getDirectionTransition(), snowState.getDirectionTransition()) && EqualityUtil.areEqual(getFlakeSize(), snowState.getFlakeSize()) && EqualityUtil.areEqual(getFlakeSizeTransition(), snowState.getFlakeSizeTransition()) && EqualityUtil.areEqual(getIntensity(), snowState.getIntensity()) && EqualityUtil.areEqual(getIntensityTransition(), snowState.getIntensityTransition()) && EqualityUtil.areEqual(getOpacity(), snowState.getOpacity()) && EqualityUtil.areEqual(getOpacityTransition(), snowState.getOpacityTransition()) && EqualityUtil.areEqual(getVignette(), snowState.getVignette()) && EqualityUtil.areEqual(getVignetteColor(), snowState.getVignetteColor()) && EqualityUtil.areEqual(getVignetteColorTransition(), snowState.getVignetteColorTransition()) && EqualityUtil.areEqual(getVignetteColorUseTheme(), snowState.getVignetteColorUseTheme()) && EqualityUtil.areEqual(getVignetteTransition(), snowState.getVignetteTransition());
    }

    public int hashCode() {
        // Slot 0 is the store itself, slots 1 to 19 hold each value's hash code or null, and slot
        // 20 holds the last hash or 0. Objects.hash counts a null element as 0, so a null value
        // and a value hashing to 0 contribute alike.
        Object[] values = new Object[21];
        values[0] = this.properties;
        NumberValue centerThinning = getCenterThinning();
        int lastHash = 0;
        values[1] = centerThinning == null ? null : centerThinning.hashCode();
        TransitionValue centerThinningTransition = getCenterThinningTransition();
        values[2] = centerThinningTransition == null ? null : centerThinningTransition.hashCode();
        LineColorValue color = getColor();
        values[3] = color == null ? null : color.hashCode();
        TransitionValue colorTransition = getColorTransition();
        values[4] = colorTransition == null ? null : colorTransition.hashCode();
        UrlSource colorUseTheme = getColorUseTheme();
        values[5] = colorUseTheme == null ? null : colorUseTheme.hashCode();
        NumberValue density = getDensity();
        values[6] = density == null ? null : density.hashCode();
        TransitionValue densityTransition = getDensityTransition();
        values[7] = densityTransition == null ? null : densityTransition.hashCode();
        LineJoinNone direction = getDirection();
        values[8] = direction == null ? null : direction.hashCode();
        TransitionValue directionTransition = getDirectionTransition();
        values[9] = directionTransition == null ? null : directionTransition.hashCode();
        NumberValue flakeSize = getFlakeSize();
        values[10] = flakeSize == null ? null : flakeSize.hashCode();
        TransitionValue flakeSizeTransition = getFlakeSizeTransition();
        values[11] = flakeSizeTransition == null ? null : flakeSizeTransition.hashCode();
        NumberValue intensity = getIntensity();
        values[12] = intensity == null ? null : intensity.hashCode();
        TransitionValue intensityTransition = getIntensityTransition();
        values[13] = intensityTransition == null ? null : intensityTransition.hashCode();
        NumberValue opacity = getOpacity();
        values[14] = opacity == null ? null : opacity.hashCode();
        TransitionValue opacityTransition = getOpacityTransition();
        values[15] = opacityTransition == null ? null : opacityTransition.hashCode();
        NumberValue vignette = getVignette();
        values[16] = vignette == null ? null : vignette.hashCode();
        LineColorValue vignetteColor = getVignetteColor();
        values[17] = vignetteColor == null ? null : vignetteColor.hashCode();
        TransitionValue vignetteColorTransition = getVignetteColorTransition();
        values[18] = vignetteColorTransition == null ? null : vignetteColorTransition.hashCode();
        UrlSource vignetteColorUseTheme = getVignetteColorUseTheme();
        values[19] = vignetteColorUseTheme == null ? null : vignetteColorUseTheme.hashCode();
        TransitionValue vignetteTransition = getVignetteTransition();
        if (vignetteTransition != null) {
            lastHash = vignetteTransition.hashCode();
        }
        values[20] = Integer.valueOf(lastHash);
        // The hash follows the holders' current values and changes when they are updated, which
        // matters when an instance is used as a hash key.
        return Objects.hash(values);
    }

    public String toString() {
        // Lists the twenty values in declaration order, without the store that equals and hashCode
        // use.
        return "SnowState(centerThinning=" + getCenterThinning() + ", centerThinningTransition=" + getCenterThinningTransition() + ", color=" + getColor() + ", colorTransition=" + getColorTransition() + ", colorUseTheme=" + getColorUseTheme() + ", density=" + getDensity() + ", densityTransition=" + getDensityTransition() + ", direction=" + getDirection() + ", directionTransition=" + getDirectionTransition() + ", flakeSize=" + getFlakeSize() + ", flakeSizeTransition=" + getFlakeSizeTransition() + ", intensity=" + getIntensity() + ", intensityTransition=" + getIntensityTransition() + ", opacity=" + getOpacity() + ", opacityTransition=" + getOpacityTransition() + ", vignette=" + getVignette() + ", vignetteColor=" + getVignetteColor() + ", vignetteColorTransition=" + getVignetteColorTransition() + ", vignetteColorUseTheme=" + getVignetteColorUseTheme() + ", vignetteTransition=" + getVignetteTransition() + ')';
    }
}
