/*
 * Subclass of WindowLayoutComponentAdapter that adds no behavior; it only forwards its constructor
 * arguments.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutCallbackAdapter extends WindowLayoutComponentAdapter {
    public WindowLayoutCallbackAdapter(WindowLayoutComponent windowLayoutComponent, CodedWriter codedWriter) {
        super(windowLayoutComponent, codedWriter);
    }
}
