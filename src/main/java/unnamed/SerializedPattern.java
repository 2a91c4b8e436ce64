/*
 * Serialized form of a regex, holding its source and flags; deserialization recompiles it into a
 * PatternMatcher.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;
import java.util.regex.Pattern;

public final class SerializedPattern implements Serializable {
    public final String pattern;
    public final int flags;

    public SerializedPattern(String pattern, int i) {
        this.pattern = pattern;
        this.flags = i;
    }

    private final Object readResolve() {
        // An invalid stored pattern throws PatternSyntaxException here, which fails
        // deserialization.
        Object requireNonNull = Objects.requireNonNull(Pattern.compile(this.pattern, this.flags));
        return new PatternMatcher((Pattern) requireNonNull);
    }
}
