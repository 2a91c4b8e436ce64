/*
 * Builder whose build sets copyOnWrite and then hands its current size and backing array to
 * ImmutableLists.of.
 */
package unnamed;

public final class FrozenArrayList extends ArrayBuilder {
    public FrozenArrayList(int i) {
        super(i);
    }

    public final ImmutableList build() {
        this.copyOnWrite = true;
        int i = this.size;
        Object[] objArr = this.elements;
        return ImmutableLists.of(i, objArr);
    }
}
