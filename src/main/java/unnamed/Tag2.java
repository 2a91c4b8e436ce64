/*
 * Wraps a single string tag. equals and hashCode both delegate to the string, so two Tag2 objects
 * with equal text match as map keys. toString renders Tag(tag=...). A null tag makes equals and
 * hashCode throw NullPointerException.
 */
package unnamed;

public final class Tag2 {
    public final String tag;

    public Tag2(String tag) {
        super();
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if((other instanceof Tag2)) {
                if(!this.tag.equals(((Tag2)other).tag)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Tag(tag=");
        return builder.append(this.tag).append(')').toString();
    }
}
