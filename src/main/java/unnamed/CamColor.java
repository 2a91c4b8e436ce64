/*
 * Holds a color as six appearance values and converts between them and packed colors. fromArgb
 * runs the forward path with the default viewing conditions: it linearizes the channels,
 * multiplies through rgbToXyzMatrix and then rgbToLmsMatrix, scales by the white point, compresses
 * each channel, forms two opponent components, and derives hue, chroma and lightness from them.
 * fromJch fills the same fields from a given lightness, chroma and hue. toXyz runs the steps
 * backwards with caller-supplied viewing conditions. All of them read shared constants from
 * ViewingConditions and EmptyValue.
 */
package unnamed;

import android.graphics.Color;

public final class CamColor {
    public float hue;
    public float chroma;
    public float lightness;
    /**
     * Both factories store 1.7·J/(0.007·J + 1) here, where J is the lightness value; for J = 50
     * that is 85 / 1.35 ≈ 62.96.
     */
    public float brightness;
    /**
     * Both factories store M·cos(hue) here and M·sin(hue) in opponentB, with M = 43.85965·ln(1 +
     * 0.0228·fLRoot·chroma).
     */
    public float opponentA;
    public float opponentB;

    public CamColor(float hue, float chroma, float lightness, float brightness, float opponentA, float opponentB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.opponentA = opponentA;
        this.opponentB = opponentB;
    }

    public static CamColor fromArgb(int argb) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        float r = EmptyValue.argbChannelToLinear(Color.red(argb));
        float g = EmptyValue.argbChannelToLinear(Color.green(argb));
        float b = EmptyValue.argbChannelToLinear(Color.blue(argb));
        float[][] rgbToXyz = EmptyValue.rgbToXyzMatrix;
        // Each output is the dot product of a matrix row with the linear (r, g, b) vector; the
        // next three lines use the same pattern with the second matrix.
        float x = r * rgbToXyz[0][0] + g * rgbToXyz[0][1] + b * rgbToXyz[0][2];
        float y = r * rgbToXyz[1][0] + g * rgbToXyz[1][1] + b * rgbToXyz[1][2];
        float z = r * rgbToXyz[2][0] + g * rgbToXyz[2][1] + b * rgbToXyz[2][2];
        float[][] rgbToLms = EmptyValue.rgbToLmsMatrix;
        float l = x * rgbToLms[0][0] + y * rgbToLms[0][1] + z * rgbToLms[0][2];
        float m = x * rgbToLms[1][0] + y * rgbToLms[1][1] + z * rgbToLms[1][2];
        float s = x * rgbToLms[2][0] + y * rgbToLms[2][1] + z * rgbToLms[2][2];
        float[] whitePoint = vc.whitePoint;
        float fLRoot = vc.fLRoot;
        float z2 = vc.z;
        float aw = vc.aw;
        float lScaled = whitePoint[0] * l;
        float mScaled = whitePoint[1] * m;
        float sScaled = whitePoint[2] * s;
        float fl = vc.fl;
        // The power is taken on the magnitude and the sign is put back below, so a negative
        // channel stays negative instead of giving NaN from a fractional power.
        float pLower = (float) Math.pow(Math.abs(lScaled) * fl / 100.0, 0.42);
        float pMiddle = (float) Math.pow(Math.abs(mScaled) * fl / 100.0, 0.42);
        float pUpper = (float) Math.pow(Math.abs(sScaled) * fl / 100.0, 0.42);
        float compressedLower = Math.signum(lScaled) * 400.0F * pLower / (pLower + 27.13F);
        float compressedMiddle = Math.signum(mScaled) * 400.0F * pMiddle / (pMiddle + 27.13F);
        float compressedUpper = Math.signum(sScaled) * 400.0F * pUpper / (pUpper + 27.13F);
        float hpeLower = (float) (compressedLower * 11.0 + compressedMiddle * -12.0 + compressedUpper) / 11.0F;
        float hpeUpper = (float) (compressedLower + compressedMiddle - 2.0 * compressedUpper) / 9.0F;
        float uRoot = compressedMiddle * 20.0F;
        float p1 = (20.0F * compressedLower + uRoot + 21.0F * compressedUpper) / 20.0F;
        float p2 = (compressedLower * 40.0F + uRoot + compressedUpper) / 20.0F;
        // atan2 returns degrees in (-180, 180]; the checks fold the result into [0, 360), so -30
        // becomes 330.
        float hue = (float) Math.atan2(hpeUpper, hpeLower) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // Lightness J compares the achromatic response p2 with the white's response aw; when
        // p2·nbb equals aw, J is 100.
        float j = (float) Math.pow(p2 * vc.nbb / aw, vc.c * z2) * 100.0F;
        Math.sqrt(j / 100.0F);
        float aw2 = aw + 4.0F;
        float huePrime = hue < 20.14 ? hue + 360.0F : hue;
        float t = (float) (Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * vc.nc * vc.ncb
                * (float) Math.sqrt(hpeUpper * hpeUpper + hpeLower * hpeLower)
                / (p1 + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha times the square root of J/100, so a lightness of zero always gives zero
        // chroma.
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float um = alpha * z2;
        Math.sqrt(um / aw2);
        float mVal = (float) Math.log(fLRoot * c * 0.0228F + 1.0F) * 43.85965F;
        float m2 = mVal * (float) Math.cos(hueRadians);
        float u = mVal * (float) Math.sin(hueRadians);
        return new CamColor(hue, c, j, 1.7F * j / (0.007F * j + 1.0F), m2, u);
    }

    /**
     * Stores the given j, c and h unchanged; only brightness and the two opponent values are
     * computed, using fLRoot from the default viewing conditions.
     */
    public static CamColor fromJch(float j, float c, float h) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        float z = vc.z;
        double j2 = j / 100.0;
        Math.sqrt(j2);
        float aw2 = vc.aw + 4.0F;
        float fLRoot = vc.fLRoot * c;
        float um = c / (float) Math.sqrt(j2) * z;
        Math.sqrt(um / aw2);
        float mVal = (float) Math.log(0.0228 * fLRoot + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * h / 180.0F;
        float m2 = mVal * (float) Math.cos(hueRadians);
        float u = mVal * (float) Math.sin(hueRadians);
        return new CamColor(h, c, j, 1.7F * j / (0.007F * j + 1.0F), m2, u);
    }

    /**
     * Maps u and v from [0, 1] to n and o in [-1, 1] (u = 0.5 gives 0). It offsets k[0] and k[1]
     * by lightness and brightness and adds hue·n and chroma·o. It then adds the vector (i·n, j·o),
     * rotated by opponentB + 90 degrees and scaled by opponentA converted to radians. The results
     * overwrite k[0] and k[1], so k needs at least two entries.
     */
    public void transformPoint(float u, float v, int i, int j, float[] k) {
        float l = k[0];
        float m = k[1];
        float n = (u - 0.5F) * 2.0F;
        float o = (v - 0.5F) * 2.0F;
        float p = l + this.lightness;
        float q = m + this.brightness;
        float r = this.hue * n + p;
        float s = this.chroma * o + q;
        float t = (float) Math.toRadians(this.opponentB);
        float scale = (float) Math.toRadians(this.opponentA);
        double angle = t;
        double sinTerm = Math.sin(angle) * (-i * n);
        double dy = j * o;
        k[0] = (float) (sinTerm - Math.cos(angle) * dy) * scale + r;
        k[1] = scale * (float) (Math.cos(angle) * (i * n) - Math.sin(angle) * dy) + s;
    }

    /**
     * Runs fromArgb backwards with the given viewing conditions and reads only chroma, lightness
     * and hue. The final XYZ goes to XyzConverter.toArgb, whose int is returned.
     */
    public int toXyz(ViewingConditions vc) {
        float lightness = this.lightness;
        float chroma = this.chroma;
        float alpha;
        // With zero chroma or zero lightness, alpha is forced to 0, which avoids dividing by
        // sqrt(0); t and gamma then become 0, so a and b below are zero and only the achromatic
        // part is left.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        double alphaValue = alpha;
        float n = vc.n;
        float fl = vc.fl;
        float t = (float) Math.pow(alphaValue / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        float ac = vc.aw * (float) Math.pow(lightness / 100.0, 1.0 / vc.z / vc.c);
        float p1 = eHue * 3846.1538F * vc.nc * vc.ncb;
        float p2 = ac / vc.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Solves for the three compressed channel responses from the achromatic term p2 and the
        // opponent pair a, b.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Each channel undoes the forward compression on its magnitude, and its sign is applied
        // again afterwards. max(0, ...) floors the base, so |rA| = 450 gives 450·27.13/(−50) < 0,
        // which becomes 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flScale = 100.0F / fl;
        float rC = signum * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] whitePoint = vc.whitePoint;
        // Dividing by the white point undoes the forward scaling before the mapping back through
        // lmsToXyzMatrix.
        float rF = rC / whitePoint[0];
        float gF = gC / whitePoint[1];
        float bF = bC / whitePoint[2];
        float[][] lmsToXyz = EmptyValue.lmsToXyzMatrix;
        float x = rF * lmsToXyz[0][0] + gF * lmsToXyz[0][1] + bF * lmsToXyz[0][2];
        float y = rF * lmsToXyz[1][0] + gF * lmsToXyz[1][1] + bF * lmsToXyz[1][2];
        float z = rF * lmsToXyz[2][0] + gF * lmsToXyz[2][1] + bF * lmsToXyz[2][2];
        return XyzConverter.toArgb(x, y, z);
    }

    public CamColor() {}
}
