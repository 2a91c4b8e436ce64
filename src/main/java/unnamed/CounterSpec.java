/*
 * Describes a bounded integer counter: its label text and source, a minimum and maximum, an
 * optional default and formatter, and how many digits the maximum needs.
 */
package unnamed;

public final class CounterSpec extends CounterSpecBase {
    public final int digits;
    public final Integer defaultValue;
    public final ValueFormatter formatter;
    public final String text;
    public final int maximum;
    public final int minimum;
    public final TextSource source;

    public CounterSpec(TextSource source, int minimum, int maximum, ValueFormatter formatter, int mask) {
        String sourceText = source.text;
        // Calling getClass on the source text throws NullPointerException when it is null,
        // stopping construction.
        sourceText.getClass();
        // Mask bit 16 leaves the default null; otherwise it is 0. Mask bit 32 drops the formatter.
        Integer num = (mask & 16) != 0 ? null : 0;
        ValueFormatter formatter2 = (mask & 32) != 0 ? null : formatter;
        this.minimum = minimum;
        this.maximum = maximum;
        this.text = sourceText;
        this.defaultValue = num;
        this.formatter = formatter2;
        this.source = source;
        int digits = 1;
        // Digits follow the maximum: 9 gives 1, 59 gives 2, 999 gives 3, and a negative maximum
        // also gives 1.
        if (maximum < 10) {
            digits = 1;
        } else if (maximum < 100) {
            digits = 2;
        } else if (maximum < 1000) {
            digits = 3;
        } else {
            // A maximum of 1000 or more never yields a counter, because throw null raises
            // NullPointerException even if fail returns.
            Logger3.fail(MiscUtils2.concatWithInt(maximum, "Max value ", " is too large"));
            throw null;
        }
        this.digits = digits;
    }

    @Override
    public final Object defaultValue() {
        return this.defaultValue;
    }

    @Override
    public final ValueFormatter formatter() {
        return this.formatter;
    }

    @Override
    public final TextSource source() {
        return this.source;
    }

    @Override
    public final String text() {
        return this.text;
    }
}
