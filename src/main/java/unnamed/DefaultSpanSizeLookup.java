/*
 * Every item spans one cell, so position 7 with 3 spans lands at index 1.
 */
package unnamed;

public final class DefaultSpanSizeLookup extends GridSpanLookup {
    @Override
    public int getSpanSize(int position) {
        return 1;
    }

    @Override
    public int getSpanIndex(int position, int spanCount) {
        return position % spanCount;
    }
}
