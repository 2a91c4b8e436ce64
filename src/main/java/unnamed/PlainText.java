/*
 * Plain-text content value whose equality and hash use only text, which must be non-null.
 */
package unnamed;

public final class PlainText extends ContentBase {
    public final String text;

    public PlainText(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return BuilderHelper.concat("PlainText(text=", this.text, ")");
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlainText)) {
            return false;
        } else {
            PlainText var2 = (PlainText) other;
            return this.text.equals(var2.text);
        }
    }
}
