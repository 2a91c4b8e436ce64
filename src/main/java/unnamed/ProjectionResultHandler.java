/*
 * Callback for the outcome of applying a map projection. Mode 0 logs success at debug level; any
 * other mode treats the argument as an error message and logs it at error level. Both messages
 * name the projection style.
 */
package unnamed;

import android.util.Log;

import com.mapbox.bindgen.Expected;

public final class ProjectionResultHandler implements Expected.Action {
    public final int mode;
    public final ProjectionOption style;

    public ProjectionResultHandler(ProjectionOption style, int i) {
        this.mode = i;
        this.style = style;
    }

    @Override
    public final void run(Object obj) {
        int i = this.mode;
        ProjectionOption style = this.style;
        switch (i) {
            case 0:
                Log.d("MapStyleNode", style + " projection applied");
                break;
            default:
                // The cast requires the error outcome to be a String.
                String str = (String) obj;
                Log.e("MapStyleNode", "Error " + str + " when applying " + style + " projection");
                break;
        }
    }
}
