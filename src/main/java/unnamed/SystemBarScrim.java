/*
 * Sets up edge-to-edge drawing for an activity. It picks an InsetsStyler for the device API level
 * and keeps it in a static field. It adds a hidden helper view to the decor view, only if the
 * decor view has no such view yet. It then runs the styling task once and applies the styler to
 * the window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;

public abstract class SystemBarScrim {

    /**
     * Default scrim colors: near-opaque white and half-transparent dark grey.
     */
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);
    public static InsetsStyler implementation;

    public static final void applyEdgeToEdge(ComponentActivity componentActivityP3, BarStyle style, BarStyle style2) {
        View view = componentActivityP3.getWindow().getDecorView();

        View containerView = view;

        // Chosen once and kept for later calls, from the highest API level the device meets: 35,
        // 30, 29, 28, or the base styler below 28.
        if (implementation == null) {
            implementation = (Build.VERSION.SDK_INT >= 35 ? new InsetsStylerApi35() : Build.VERSION.SDK_INT >= 30 ? new InsetsStylerApi30() : Build.VERSION.SDK_INT >= 29 ? new InsetsStylerApi29() : Build.VERSION.SDK_INT >= 28 ? new InsetsStylerApi28() : new InsetsStyler());
        }
        InsetsStyler runnable1 = implementation;
        // The same task is handed to the helper view and also run directly below.
        TaskRunner2 applyTask = new TaskRunner2(runnable1, style, style2, componentActivityP3, containerView, 0);

        // Assumes the decor view is a ViewGroup; another view type would fail this cast.
        ViewGroup parent = (ViewGroup) view;

        int i = 0;

        // Add the tagged helper view only if the decor view has none yet.
        while (true) {
            if (!(i < parent.getChildCount())) {
                Context context = parent.getContext();
                RunnableHolderView view2 = new RunnableHolderView(applyTask, context);
                view2.setTag(runnable1);
                // Visibility 8 is View.GONE, so the helper view takes no space and is never drawn.
                view2.setVisibility(8);
                view2.setWillNotDraw(true);
                parent.addView(view2);
                break;
            } else {
                int i2 = i + 1;
                // The loop ends at the first child tagged with an InsetsStyler; only when none is
                // found is a new helper view added.
                View childAt = parent.getChildAt(i);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (!(childAt.getTag() instanceof InsetsStyler)) {
                    i = i2;
                } else {
                    break;
                }
            }
        }
        // Styling is applied right away, whether or not a helper view was added.
        applyTask.run();
        Window window = componentActivityP3.getWindow();

        runnable1.applyToWindow(window);
        return;
    }
}
