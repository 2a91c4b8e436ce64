/*
 * Iterates the lines of the BufferedReader held in reader.content, with a one-line lookahead.
 * hasNext reads a line into nextLine only when none is buffered, and next hands that line over and
 * clears it. eof is set at the first null read so the reader is not read again after the end.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator implements Iterator, ReadOnlyMarker {
    public String nextLine;
    public boolean eof;
    public final BondSource reader;

    public LineIterator(BondSource reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            String line = this.nextLine;
            // Because a buffered line is kept until next takes it, calling hasNext several times
            // in a row does not skip lines.
            if (line == null && !this.eof) {
                line = ((BufferedReader) this.reader.content).readLine();
                this.nextLine = line;
                if (line == null) {
                    this.eof = true;
                }
            }
            return line != null;
        } catch (Throwable e) {
            // Checked exceptions such as IOException from readLine reach the caller unchanged,
            // even though hasNext declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            String answer = this.nextLine;
            this.nextLine = null;
            return answer;
        }
        ExceptionUtils.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // rethrows checked exceptions such as IOException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
