/*
 * Holds the parts of a transition: optional fade, slide, size-change and scale parameters, a hold
 * flag, and a map of effects. The mask constructor lets callers omit arguments by setting bits,
 * then delegates to the full constructor. equals, hashCode and toString all cover the six fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeParams fade;
    public final SlideParams slide;
    public final ChangeSizeData changeSize;
    public final ScaleParams scale;
    public final boolean hold;
    public final Map effectsMap;

    /**
     * Each mask bit overrides one argument: 1, 2, 4 and 8 null out fade, slide, changeSize and
     * scale, 32 makes hold false, and 64 replaces effects with DefaultSourceId.INSTANCE. For
     * example, mask 33 nulls fade, sets hold false, and keeps the rest; mask 0 keeps every
     * argument and sets hold true. Bit 16 is not read.
     */
    public TransitionData(FadeParams fade, SlideParams slide, ChangeSizeData changeSize, ScaleParams scale, LinkedHashMap effects, int mask) {
        this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale, (mask & 32) == 0, (mask & 64) != 0 ? DefaultSourceId.INSTANCE : effects);
    }

    @Override
    public final boolean equals(Object object) {
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this == object) {
            return true;
        } else if (!(object instanceof TransitionData)) {
            return false;
        } else {
            TransitionData other = (TransitionData) object;

            FadeParams thisFade = this.fade;
            FadeParams otherFade = other.fade;

            if (EqualityUtil.areEqual(thisFade, otherFade)) {
                SlideParams thisSlide = this.slide;
                SlideParams otherSlide = other.slide;

                if (EqualityUtil.areEqual(thisSlide, otherSlide)) {
                    ChangeSizeData thisChangeSize = this.changeSize;
                    ChangeSizeData otherChangeSize = other.changeSize;

                    if (EqualityUtil.areEqual(thisChangeSize, otherChangeSize)) {
                        ScaleParams thisScale = this.scale;
                        ScaleParams otherScale = other.scale;

                        if (EqualityUtil.areEqual(thisScale, otherScale)) {
                            boolean thisHold = this.hold;
                            boolean otherHold = other.hold;

                            if (thisHold == otherHold) {
                                Map thisEffects = this.effectsMap;
                                Map otherEffects = other.effectsMap;

                                if (EqualityUtil.areEqual(thisEffects, otherEffects)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each nullable part counts as 0 when null before being folded in with a factor of 31.
        FadeParams fadeParams = this.fade;

        int fade0;
        if (fadeParams == null) {
            fade0 = 0;
        } else {
            fade0 = fadeParams.hashCode();
        }

        int hash = fade0 * 31;
        SlideParams slideParams = this.slide;

        int slide;
        if (slideParams == null) {
            slide = 0;
        } else {
            slide = slideParams.hashCode();
        }
        hash = (hash + slide) * 31;

        ChangeSizeData changeSizeData = this.changeSize;

        int cs;
        if (changeSizeData == null) {
            cs = 0;
        } else {
            cs = changeSizeData.hashCode();
        }
        hash = (hash + cs) * 31;

        // The scale hash joins the running total before the multiply by 961. The final sum
        // dereferences effectsMap directly, so it must be non-null.
        ScaleParams scaleParams = this.scale;
        int intScale;
        if (scaleParams == null) {
            intScale = 0;
        } else {
            intScale = scaleParams.hashCode();
        }
        // 961 = 31 * 31: the always-null veil slot contributes 0
        return this.effectsMap.hashCode() + HashCombiner.mixBoolean((hash + intScale) * 961, 31, this.hold);
    }

    @Override
    public final String toString() {
        FadeParams fadeParams = this.fade;
        SlideParams slideParams = this.slide;
        ChangeSizeData changeSizeData = this.changeSize;
        ScaleParams scaleParams = this.scale;

        // veil is printed as a literal null, since the class has no such field.
        String text = "TransitionData(fade=" + fadeParams + ", slide=" + slideParams + ", changeSize=" + changeSizeData + ", scale=" + scaleParams + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
        return text;
    }

    /**
     * Stores every argument as given, with no null checks, so callers must supply a non-null
     * effectsMap for hashCode to work.
     */
    public TransitionData(FadeParams fade, SlideParams slide, ChangeSizeData changeSize, ScaleParams scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }
}
