/*
 * Wraps View matrix, bounds and visibility changes behind static capability flags. Each operation
 * calls its helper until a NoSuchMethodError shows the helper is unavailable, after which that
 * operation does nothing for every instance. On API 28, visibility is instead written by
 * reflection into View's mViewFlags field.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;

public class ViewUtilsImpl extends EmptySerializerArray {
    /**
     * The flags are static and start true. This class never sets them back, so one failure
     * disables the call for the whole process.
     */
    public static boolean canSetAnimationMatrix = true;
    public static boolean canTransformMatrixToGlobal = true;
    public static boolean canTransformMatrixToLocal = true;
    public static boolean canSetLeftTopRightBottom = true;
    public static boolean canSetVisibility = true;

    public void setAnimationMatrix(View view, Matrix matrix) {
        if (canSetAnimationMatrix) {
            try {
                ViewMatrixHelper.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                canSetAnimationMatrix = false;
            }
        }
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canSetLeftTopRightBottom) {
            try {
                ViewBoundsHelper.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                canSetLeftTopRightBottom = false;
            }
        }
    }

    public void setVisibility(View view, int visibility) {
        // Android 9 (API level 28)
        if (Build.VERSION.SDK_INT == 28) {
            // The field lookup is tried only once. The fetched flag is set even when the field is
            // missing, so later calls skip the lookup and leave visibility unchanged.
            if (!viewFlagsFieldFetched) {
                try {
                    Class viewClass = View.class;
                    viewFlagsField = viewClass.getDeclaredField("mViewFlags");
                    viewFlagsField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                viewFlagsFieldFetched = true;
            }
            if (viewFlagsField != null) {
                try {
                    int flags = viewFlagsField.getInt(view);
                    // Clears the visibility bits (mask 0xC) and ORs in the new value. For example,
                    // flags 0x0D with GONE (8) become 0x01 | 8 = 0x09.
                    viewFlagsField.setInt(view, (flags & ~0xC) | visibility);
                } catch (IllegalAccessException e) {
                }
            }
        } else if (canSetVisibility) {
            // On API levels other than 28, the helper is used while canSetVisibility holds.
            try {
                ViewVisibilityHelper.setTransitionVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                canSetVisibility = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (canTransformMatrixToGlobal) {
            try {
                ViewMatrixHelper.transformMatrixToGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                canTransformMatrixToGlobal = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (canTransformMatrixToLocal) {
            try {
                ViewMatrixHelper.transformMatrixToLocal(view, matrix);
            } catch (NoSuchMethodError e) {
                canTransformMatrixToLocal = false;
            }
        }
    }
}
