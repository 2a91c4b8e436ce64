/*
 * Value type for a course, with a tolerance fixed at 90.0 that is not stored but appears in
 * equals, hashCode and toString.
 */
package unnamed;

public final class Heading {
    public final double course;

    public Heading(double course) {
        this.course = course;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, so two NaN courses
        // are equal but 0.0 and -0.0 are not.
        return Double.compare(this.course, heading.course) == 0 && Double.compare(90.0d, 90.0d) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(90.0d) + (Double.hashCode(this.course) * 31);
    }

    @Override
    public final String toString() {
        return "Heading(course=" + this.course + ", tolerance=90.0)";
    }
}
