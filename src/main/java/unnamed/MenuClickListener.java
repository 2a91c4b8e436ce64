/*
 * Handles a menu item click in one of two ways, chosen by the kind given at construction, with
 * target and value cast to different types per kind. Kind 0 passes a menu entry's payload to a
 * controller's selection callback; any other kind launches a text classification's intent through
 * a PendingIntent. Both paths report the click as consumed, and any exception leaves unwrapped.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final int cases;
    public final Object target;
    public final Object value;

    public MenuClickListener(int kind, Object target, Object value) {
        this.cases = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            // The kind decides how target and value are cast, so a mismatched pair fails with a
            // ClassCastException that is rethrown as is.
            switch (this.cases) {
                case 0:
                    MenuController controller = (MenuController) this.target;
                    MenuEntry entry = (MenuEntry) this.value;
                    controller.onItemSelected.invoke(entry.payload);
                    return true;
                default:
                    Context context = (Context) this.target;
                    TextClassification textClassification = (TextClassification) this.value;
                    // The text's hash becomes the request code, so different texts get separate
                    // PendingIntents, while a null text uses 0.
                    String text = textClassification.getText();
                    // 201326592 = FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            textClassification.getIntent(), 201326592);
                    // From API 34 the send goes through a helper; older versions call send
                    // directly.
                    if (Build.VERSION.SDK_INT >= 34) {
                        Api34Helper.sendPendingIntent(activity);
                    } else {
                        activity.send();
                    }
                    return true;
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as a cancelled PendingIntent on send, leave the method
            // without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
