/*
 * Single-argument function that passes owner and its argument to gq9.a when kind is 0, and to
 * gq9.b for any other kind, casting the argument to match.
 */
package unnamed;

public final class DispatcherLambda implements p44 {
    public final gq9 owner;

    public DispatcherLambda(gq9 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                return gq9.a(this.owner, (lx1) p1);
            }
            default: {
                return gq9.b(this.owner, (vg2) p1);
            }
        }
    }
}
