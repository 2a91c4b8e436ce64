/*
 * Every call returns a new k87 built on the stored path, whatever the size, layout direction and
 * density.
 */
package unnamed;

public final class OutlineFactory implements o79 {
    public final kk source;

    public OutlineFactory(kk path) {
        this.source = path;
    }

    @Override
    public final n87 createOutline_Pq9zytI(long j, hg5 layoutDirection, dm2 density) {
        return new k87(this.source);
    }
}
