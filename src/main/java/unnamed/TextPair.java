/*
 * Copies a TaggedPair's first and second into label and value.
 */
package unnamed;

public final class TextPair {
    public final String label;
    public final String value;

    public TextPair(TaggedPair taggedPair) {
        this.label = taggedPair.first;
        this.value = taggedPair.second;
    }
}
