/*
 * Value wrapper that marks a RoutingProfile as a search selector, with equality, hash code and
 * toString taken from the wrapped value.
 */
package unnamed;

public final class CategoryWrapper implements SearchSelector {
    public final RoutingProfile value;

    public String toString() {
        return "Category(value=" + this.value + ')';
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoryWrapper)) {
            return false;
        } else {
            CategoryWrapper wrapper = (CategoryWrapper)other;
            // Equal only when both wrappers hold the same RoutingProfile instance.
            return this.value == wrapper.value;
        }
    }

    public CategoryWrapper(RoutingProfile value) {
        super();
        this.value = value;
    }
}
