/*
 * Converts sizes between pixels, dp and sp using the implementer's density and font scale. Pixels
 * divide by density to give dp, and dp multiply by density to give pixels. Below a font scale of
 * 1.03 the dp/sp relation is linear in the scale; from 1.03 up, a FontScaleCurve from
 * FontScaleTables is used when one exists. Packed two-float sizes keep x in the high 32 bits and y
 * in the low 32.
 */
package unnamed;

public interface ToolbarParams {
  float getDensity();

  float getFontScale();

  default long pxToSp(float f) {
    // Goes px to dp, then dp to sp: with density 2 and font scale 1, 28px becomes 14dp and then
    // 14sp.
    return dpToSp(pxToDp(f));
  }

  default float pxIntToDp(int i) {
    return i / getDensity();
  }

  default float pxToDp(float f) {
    return f / getDensity();
  }

  default float dpToPx(float f) {
    return getDensity() * f;
  }

  default int spToPxRounded(long j) {
    return Math.round(spToPx(j));
  }

  default int dpToPxRounded(float f) {
    float dpToPx = dpToPx(f);
    // Both positive and negative infinity map to Integer.MAX_VALUE, and finite values are rounded:
    // density 2 and 1.3dp give 2.6, which rounds to 3.
    if (Float.isInfinite(dpToPx)) {
      return Integer.MAX_VALUE;
    }
    return Math.round(dpToPx);
  }

  default long dpToSp(float f) {
    float[] fArr = FontScaleTables.TABLE;
    // The negated comparison also sends a NaN font scale to the linear branch; for example, 14dp
    // at scale 1.0 gives 14sp.
    if (!(getFontScale() >= 1.03f)) {
      return ContinuationUtils.packTextUnit(f / getFontScale(), 4294967296L);
    }
    FontScaleCurve converterFor = FontScaleTables.converterFor(getFontScale());
    return ContinuationUtils.packTextUnit(converterFor != null ? converterFor.forward(f) : f / getFontScale(), 4294967296L);
  }

  default long pxSizeToDp(long j) {
    // That one packed value is passed through unconverted; every other value has both halves
    // divided by density.
    if (j != 9205357640488583168L) {
      return CardUtils.packFloats(pxToDp(Float.intBitsToFloat((int) (j >> 32))), pxToDp(Float.intBitsToFloat((int) (j & 4294967295L))));
    }
    return 9205357640488583168L;
  }

  default long dpSizeToPx(long j) {
    if (j != 9205357640488583168L) {
      float dpToPx = dpToPx(PackedFloats.unpackX(j));
      float dpToPx2 = dpToPx(PackedFloats.unpackY(j));
      return (4294967295L & Float.floatToRawIntBits(dpToPx2)) | ((long) Float.floatToRawIntBits(dpToPx) << 32);
    }
    return 9205357640488583168L;
  }

  default float spToFontPx(long j) {
    // A non-sp unit only logs a warning; its number is still converted as if it were sp.
    if (!TextUnitEquality.isSameType(PackedTextUnit.getType(j), 4294967296L)) {
      Logger.warn("Only Sp can convert to Px");
    }
    float[] fArr = FontScaleTables.TABLE;
    if (!(getFontScale() >= 1.03f)) {
      // Linear case: 14sp at font scale 1.0 gives 14.
      return PackedTextUnit.getValue(j) * getFontScale();
    }
    FontScaleCurve converterFor = FontScaleTables.converterFor(getFontScale());
    if (converterFor == null) {
      return PackedTextUnit.getValue(j) * getFontScale();
    }
    // At scale 1.03 or more, the curve's inverse maps sp back, and when no curve exists the linear
    // product is used.
    return converterFor.inverse(PackedTextUnit.getValue(j));
  }

  default float spToPx(long j) {
    if (!TextUnitEquality.isSameType(PackedTextUnit.getType(j), 4294967296L)) {
      Logger.warn("Only Sp can convert to Px");
    }
    // The font-scaled value is treated as dp and scaled by density: 14sp, scale 1 and density 2
    // give 28px.
    return dpToPx(spToFontPx(j));
  }
}
