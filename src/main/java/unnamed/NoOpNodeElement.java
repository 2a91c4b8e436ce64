/*
 * Singleton element whose e creates a fresh oy3 and whose g leaves an existing node unchanged.
 */
package unnamed;

final class NoOpNodeElement extends il6 {
    public static final NoOpNodeElement INSTANCE = new NoOpNodeElement();

    private NoOpNodeElement() {
    }

    @Override
    public final bl6 e() {
        return new oy3();
    }

    @Override
    public final boolean equals(Object o) {
        // Identity equality suits the single private instance, and the constant hash is consistent
        // with it.
        return o == this;
    }

    @Override
    public final void g(bl6 node) {
        // Nothing to update
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }
}
