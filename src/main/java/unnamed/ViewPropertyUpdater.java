/*
 * Writes one animated float to a View property chosen by propertyId: b passes its arguments to the
 * inherited a and stores the result in alpha, elevation, a rotation, a scale or a translation.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyUpdater extends rya {
    /**
     * 0 alpha, 1 elevation, 2 to 4 rotation, rotationX and rotationY, 5 and 6 scaleX and scaleY, 7
     * and 8 translationX and translationY; for example, 5 sets scaleX, and any other value targets
     * translationZ.
     */
    public final int propertyId;

    public ViewPropertyUpdater(int propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public final boolean b(float fraction, long maxDurationMs, cv fallbackDuration, View view) {
        switch (propertyId) {
            case 0: {
                view.setAlpha(this.a(fraction, maxDurationMs, fallbackDuration, view));
                break;
            }
            case 1: {
                view.setElevation(this.a(fraction, maxDurationMs, fallbackDuration, view));
                break;
            }
            case 2: {
                view.setRotation(this.a(fraction, maxDurationMs, fallbackDuration, view));
                break;
            }
            case 3: {
                view.setRotationX(this.a(fraction, maxDurationMs, fallbackDuration, view));
                break;
            }
            case 4: {
                view.setRotationY(this.a(fraction, maxDurationMs, fallbackDuration, view));
                break;
            }
            case 5: {
                view.setScaleX(this.a(fraction, maxDurationMs, fallbackDuration, view));
                break;
            }
            case 6: {
                view.setScaleY(this.a(fraction, maxDurationMs, fallbackDuration, view));
                break;
            }
            case 7: {
                view.setTranslationX(this.a(fraction, maxDurationMs, fallbackDuration, view));
                break;
            }
            case 8: {
                view.setTranslationY(this.a(fraction, maxDurationMs, fallbackDuration, view));
                break;
            }
            // Covers 9 and every other id outside 0 to 8, including negatives.
            default: {
                view.setTranslationZ(this.a(fraction, maxDurationMs, fallbackDuration, view));
            }
        }

        // Returns the inherited field d, not a value computed here.
        return d;
    }
}
