package unnamed;

import java.io.Serializable;

/**
 * Serialized form of a coroutine context, stored as its element array.
 */
public final class SerializedContext implements Serializable {
    public final CoroutineContext2[] elements;

    public SerializedContext(CoroutineContext2[] elements) {
        this.elements = elements;
    }

    /**
     * Rebuilds the context by adding each element in order to the empty context; an empty array
     * yields the empty context.
     */
    private final Object readResolve() {
        CoroutineContext2[] elements = this.elements;
        int length = elements.length;
        CoroutineContext2 result = EmptyCoroutineContext.instance;
        for (int i = 0; i < length; i++) {
            result = result.plus(elements[i]);
        }
        return result;
    }
}
