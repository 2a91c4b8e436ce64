/*
 * Immutable key ordered by major, then minor, while name and title are carried but never compared.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final int major;
    public final int minor;
    public final String name;
    public final String title;

    public SortKey(String name, int major, int minor, String title) {
        // getClass() on a null name or title throws NullPointerException here.
        name.getClass();
        title.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.title = title;
    }

    @Override
    public final int compareTo(Object obj) {
        // A non-SortKey argument throws ClassCastException.
        SortKey key = (SortKey) obj;
        key.getClass();
        int majorDifference = this.major - key.major;
        // Equal majors fall back to minor, so minors 5 and 3 give 2.
        return majorDifference == 0 ? this.minor - key.minor : majorDifference;
    }
}
