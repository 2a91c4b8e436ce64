/*
 * Value holder whose kind tag selects its behaviour. Kind 2 acts as a string pair with value
 * equality, XOR hashing and a Pair{...} toString. Other kinds fall back to Object's identity
 * defaults. toInstant always throws, with first as the message prefix and second as the quoted
 * input.
 */
package unnamed;

public final class TaggedPair implements InstantParseResult {
    public final int kind;
    public String first;
    public String second;

    public TaggedPair(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves both strings null.
     */
    public TaggedPair(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 2:
                // Kind 2 compares against another kind-2 TaggedPair or an ObjectPair, null-safely on both strings.
                if (obj instanceof TaggedPair) {
                    TaggedPair other = (TaggedPair) obj;
                    return other.kind == 2 && (other.first == first || (other.first != null && other.first.equals(first))) && (other.second == second || (other.second != null && other.second.equals(second)));
                }
                if (!(obj instanceof ObjectPair)) {
                    return false;
                }
                ObjectPair pair = (ObjectPair) obj;
                // For an ObjectPair, the kind is not checked, and its fields are compared with
                // this pair's strings in the same null-safe way.
                return (pair.first == first || (pair.first != null && pair.first.equals(first))) && (pair.second == second || (pair.second != null && pair.second.equals(second)));
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 2:
                // Null counts as 0, and because XOR is symmetric, swapping first and second gives
                // the same hash.
                return (first == null ? 0 : first.hashCode()) ^ (second != null ? second.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override
    public ParsedInstant toInstant() {
        // second is shortened by AnnotationPredicate.truncate with a limit of 64 before it is
        // quoted. A null first makes the StringBuilder constructor throw NullPointerException.
        throw new ArgumentException((new StringBuilder(first).append(" when parsing an Instant from \"").append(AnnotationPredicate.truncate(64, second)).append('\"')).toString());
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                return "Pair{" + first + " " + second + "}";
            default:
                return super.toString();
        }
    }
}
