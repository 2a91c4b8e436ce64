/*
 * Wraps a ComponentProvider2 and answers both by6 methods by calling it. Two wrappers are equal,
 * and hash alike, exactly when their delegates are, and the string form shows the delegate inside
 * BasicFormatStructure(...).
 */
package unnamed;

public final class FormatStructureWrapper implements by6 {
    public final ComponentProvider2 delegate;

    public FormatStructureWrapper(ComponentProvider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final PureStringLiteral a() {
        return this.delegate.a();
    }

    @Override
    public final td7 b() {
        return this.delegate.b();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FormatStructureWrapper) || !this.delegate.equals(((FormatStructureWrapper) obj).delegate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }

    public final String toString() {
        return "BasicFormatStructure(" + this.delegate + ')';
    }
}
