/*
 * Adapts a ColorProvider into a ClockSource2 whose elapsed-millis value is the value field of the
 * ColorValue the provider returns on each call. Equality and the hash code come from the wrapped
 * provider.
 */
package unnamed;

public final class ColorSupplierWrapper implements ClockSource2, FunctionHolder {
    public final ColorProvider supplier;

    public ColorSupplierWrapper(ColorProvider supplier) {
        this.supplier = supplier;
    }

    @Override
    public final long getElapsedMillis() {
        return ((ColorValue) this.supplier.invoke()).value;
    }

    @Override
    public final boolean equals(Object other) {
        // Also equal to any other object that implements both interfaces and whose delegate equals
        // this supplier.
        if (other instanceof ClockSource2 && (other instanceof FunctionHolder)) {
            return EqualityUtil.areEqual(getFunctionDelegate(), ((FunctionHolder) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final ScopedInterface getFunctionDelegate() {
        return this.supplier;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
