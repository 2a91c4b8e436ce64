/*
 * Maps a value through a power curve: mode 0 takes the exponent-th root and any other mode raises
 * the value to the exponent, with negative inputs clamped to 0 first.
 */
package unnamed;

public final class PowerMapper implements DoubleMapper {
    public final int mode;
    public final double exponent;

    public PowerMapper(double d, int i) {
        this.mode = i;
        this.exponent = d;
    }

    @Override
    public final double apply(double d) {
        switch (this.mode) {
            case 0:
                double pow = 0.0d;
                // With exponent 2, an input of 9 gives 3 in mode 0 and 81 in other modes, and -4
                // becomes 0.
                if (!(d < 0.0d)) {
                    pow = d;
                }
                return Math.pow(pow, 1.0d / this.exponent);
            default:
                double pow2 = 0.0d;
                if (!(d < 0.0d)) {
                    pow2 = d;
                }
                return Math.pow(pow2, this.exponent);
        }
    }
}
