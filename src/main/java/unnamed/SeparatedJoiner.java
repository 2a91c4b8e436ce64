/*
 * A Joiner that writes the non-null parts, separated by the text of another joiner.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class SeparatedJoiner extends Joiner {
    public final Joiner separator;
    public SeparatedJoiner(Joiner separator, Joiner other) {
        super(other);
        this.separator = separator;
    }

    @Override
    public final void appendParts(StringBuilder builder, Iterator parts) throws IOException {
        // Null parts are dropped everywhere, so a separator never leads, trails or doubles. For
        // example, a, null, b gives "a" + separator + "b", and an all-null or empty iterator
        // appends nothing.
        ArgChecks.checkNotNull(parts, "parts");
        // The first non-null part is written without a leading separator.
        while (parts.hasNext()) {
            Object next;
            if ((next = parts.next()) != null) {
                builder.append(Joiner.toCharSequence(next));
                break;
            }
        }
        while (parts.hasNext()) {
            Object next;
            if ((next = parts.next()) != null) {
                builder.append(this.separator.text);
                builder.append(Joiner.toCharSequence(next));
            }
        }
    }
}
