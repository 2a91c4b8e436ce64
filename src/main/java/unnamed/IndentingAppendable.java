/*
 * Wraps another Appendable and prefixes every line written through it with two spaces. atLineStart
 * records whether the next character begins a line; it starts true, so the first output is
 * indented, and each append sets it from the last character written.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable{
    public boolean atLineStart = true;
    public final Appendable delegate;

    public IndentingAppendable(Appendable delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public Appendable append(CharSequence sequence, int start, int end) throws IOException {
        // A null sequence is treated as empty text.
        if (sequence == null) {
            sequence = "";
        }

        // Each line that ends before the last character is written separately so it gets its own indent
        for (int i = start; i < end - 1; i++) {
            if (sequence.charAt(i) == '\n') {
                // Recursion writes the prefix up to and including the newline, which leaves
                // atLineStart set so the rest is indented; e.g. "a\nb" writes "  a\n" and then "
                // b".
                this.append(sequence, start, i + 1);
                start = i + 1;
            }
        }

        boolean atLineStart = this.atLineStart;
        Appendable delegate = this.delegate;
        if (atLineStart) {
            this.atLineStart = false;
            // An empty range at line start still writes the indent and clears atLineStart.
            delegate.append("  ");
        }

        // The next append starts a new line when this range ends with a line break
        this.atLineStart = end > start && sequence.charAt(end - 1) == '\n';
        delegate.append(sequence, start, end);
        return this;
    }

    @Override
    public Appendable append(CharSequence sequence) throws IOException {
        if (sequence == null) {
            sequence = "";
        }

        this.append(sequence, 0, sequence.length());
        return this;
    }

    @Override
    public Appendable append(char c) throws IOException {
        boolean atLineStart = this.atLineStart;
        Appendable delegate = this.delegate;
        if (atLineStart) {
            this.atLineStart = false;
            delegate.append("  ");
        }

        // Same rule for one char: the indent precedes it at line start, and a newline char makes
        // the next write begin a new line.
        this.atLineStart = c == '\n';
        delegate.append(c);
        return this;
    }
}
