/*
 * Defers one of four unrelated actions as a Kotlin Function0, where kind picks the branch and the
 * two Object fields are cast to the types that branch needs. Kind 0 extracts a URL's path, kind 1
 * builds a DragAnimatable, kind 2 removes an attach-state listener from a compose view, and any
 * other kind dispatches an IME event; the last two return Unit.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredAction2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Path part of the URL, up to the query or fragment
                    ArrayList list = (ArrayList) first;
                    RequestUrl request = (RequestUrl) second;
                    String url = request.url;
                    // An empty list skips parsing altogether and yields an empty string.
                    if (!list.isEmpty()) {
                        int pathStart = StringSearch.indexOf(url, '/', request.urlParts.scheme.length() + 3, 4);
                        if (pathStart != -1) {
                            int pathEnd = StringSearch.indexOfAny(url, new char[]{'?', '#'}, pathStart, false);
                            return pathEnd == -1 ? url.substring(pathStart) : url.substring(pathStart, pathEnd);
                        }
                    }
                    // Reached both for an empty list and for a URL with no slash after the host.
                    return "";
                }
            case 1:
                {
                    TaskScope scope = (TaskScope) first;
                    MultiplexedCallback callback = (MultiplexedCallback) second;
                    // The new animatable starts from 0 with its flag set to false.
                    return new DragAnimatable(scope, callback, 0.0F, false);
                }
            case 2:
                ((AbstractComposeView) first).removeOnAttachStateChangeListener((AttachStateListener) second);
                return unit;
            default:
                {
                    KeyboardController controller = (KeyboardController) first;
                    ImeEvent event = (ImeEvent) second;
                    ((ImeDispatcher) controller.dispatcher).dispatch(event);
                    return unit;
                }
        }
    }
}
