/*
 * An Iterable whose source is chosen by mode. Modes 0 and 1 create a MultiSourceIterator tagged
 * with that mode. Any other mode asks the holder of the SheetSettleTask in context for an iterator
 * over key. toString formats elements only for mode 2, as a bracketed, comma-separated list.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class MultiSourceIterable implements Iterable {
    public final Object context;
    public final Object key;
    public final int mode;
    public MultiSourceIterable(int mode, Object context, Object key) {
        this.mode = mode;
        this.context = context;
        this.key = key;
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 0 -> {
                return (Iterator)new MultiSourceIterator(this, 0);
            }
            case 1 -> {
                return (Iterator)new MultiSourceIterator(this, 1);
            }

        }
        // Every mode other than 0 and 1 requires context to be a SheetSettleTask and key to be a
        // String, or the casts throw.
        SheetSettleTask task = (SheetSettleTask)this.context;
        String key = (String)this.key;
        return (Iterator)((GenericHolder)task.holder).iteratorFor(task, key);
    }

    public String toString() {
        switch (this.mode) {
            case 2 -> {
                StringBuilder builder = new StringBuilder();
                builder.append('[');
                Iterator iterator = this.iterator();

                // Elements go through Joiner.toCharSequence, so an empty iterator yields "[]". An
                // IOException in this block is reported, and toString returns null instead of a
                // partial string.
                try {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        builder.append(Joiner.toCharSequence(next));
                        while (iterator.hasNext()) {
                            next = iterator.next();
                            builder.append((CharSequence) ", ");
                            builder.append(Joiner.toCharSequence(next));
                        }
                    }
                } catch (IOException exception) {
                    Logger3.report(exception);
                    return null;
                }

                builder.append(']');
                return builder.toString();
            }
            default -> {
                return super.toString();
            }
        }


    }
}
