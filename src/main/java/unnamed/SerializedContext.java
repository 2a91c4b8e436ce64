/*
 * The serialized form of a coroutine context; readResolve rebuilds the context by adding each
 * stored element, in array order, to the empty context.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;

public final class SerializedContext implements Serializable {
    public final CoroutineContext[] elements;

    public SerializedContext(CoroutineContext[] elements) {
        this.elements = elements;
    }

    private final Object readResolve() {
        CoroutineContext[] elements = this.elements;
        int length = elements.length;
        CoroutineContext result = EmptyCoroutineContext.instance;
        // Later elements replace earlier ones with the same key; an empty array yields the empty
        // context.
        for (int i = 0; i < length; i++) {
            result = result.plus(elements[i]);
        }
        return result;
    }
}
