/*
 * Labelled value whose kind decides toString: kind 0 returns the label, kind 3 wraps it in angle
 * brackets ("x" gives "<x>"), and any other kind falls back to Object.toString.
 */
package unnamed;

public final class Orientation2 {
    public static final Orientation2 VERTICAL = new Orientation2("VERTICAL", 0);
    /**
     * Both constants use kind 0, so each prints its own label.
     */
    public static final Orientation2 HORIZONTAL = new Orientation2("HORIZONTAL", 0);

    public final int kind;
    public String label;

    public Orientation2(final String s) {
        this.kind = 1;
        // Null and empty strings both store a null label.
        this.label = (s != null && s.length() > 0) ? s : null;
    }

    public Orientation2(final String s, final int kind) {
        this.kind = kind;
        this.label = s;
    }

    public Orientation2() {
        this.kind = 2;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.label;
            case 3:
                return new StringBuilder("<").append(this.label).append('>').toString();
            default:
                return super.toString();
        }
    }
}
