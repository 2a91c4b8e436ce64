/*
 * Android Property through which an animator reads and writes one value of a view, with the
 * behavior picked by mode. The target object carries what each mode needs: a FabHolder in mode 0
 * and a reusable Matrix in any other mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

// Mode 0 animates the label opacity of an extended FAB, mode 1 an ImageView's image matrix.
public final class MultiTargetProperty extends Property {

    public final int mode;
    public final Object target;

    /**
     * Mode 1 gets its own scratch Matrix, which get fills and returns on every call.
     */
    public MultiTargetProperty() {
       super(Matrix.class, "imageMatrixProperty");
       this.mode = 1;
       this.target = new Matrix();
    }

    @Override
    public final Object get(Object obj) {
       int mode = this.mode;
       Object target = this.target;
       switch (mode) {
          case 0:
             {
                ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) obj;
                // The alpha comes from the color S gives for the current drawable state, falling
                // back to the default color of S on the held fab.
                int alpha = Color.alpha(button.S.getColorForState(button.getDrawableState(),
                        ((ExtendedFloatingActionButton) ((FabHolder) target).fab).S.getDefaultColor()));
                // Takes the ratio of the current text alpha to that state alpha, so 128 against
                // 255 gives about 0.50 before the lerp call. A state alpha of 0 gives a float
                // infinity or NaN, not an exception.
                return AnimationMath.lerp(0.0F, 1.0F, Color.alpha(button.getCurrentTextColor()) / 255.0F / (alpha / 255.0F));
             }
          default:
             {
                ImageView view = (ImageView) obj;
                Matrix matrix = (Matrix) target;
                // Returns the shared target Matrix, so a caller that keeps it sees it overwritten
                // by the next get.
                matrix.set(view.getImageMatrix());
                return matrix;
             }
       }
    }

    @Override
    public final void set(Object obj, Object value) {
       switch (mode) {
          case 0:
             {
                ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) obj;
                Float f = (Float) value;
                int colorForState = button.S.getColorForState(button.getDrawableState(),
                        ((ExtendedFloatingActionButton) ((FabHolder) target).fab).S.getDefaultColor());
                // Keeps the state color's red, green and blue and replaces only its alpha with the
                // interpolated value scaled back to 0–255.
                ColorStateList list = ColorStateList.valueOf(Color.argb((int) (AnimationMath.lerp(0.0F,
                        Color.alpha(colorForState) / 255.0F, f.floatValue()) * 255.0F), Color.red(colorForState),
                        Color.green(colorForState), Color.blue(colorForState)));
                // At exactly 1, f receives S itself instead of the single-color list built above.
                if (f.floatValue() == 1.0F) {
                   button.f(button.S);
                } else {
                   button.f(list);
                }
                return;
             }
          default:
             ((ImageView) obj).setImageMatrix((Matrix) value);
             return;
       }
    }

    /**
     * Mode 0 exposes a Float and keeps the holder whose fab supplies the fallback default color.
     */
    public MultiTargetProperty(FabHolder holder) {
       super(Float.class, "LABEL_OPACITY_PROPERTY");
       this.mode = 0;
       this.target = holder;
    }
}
