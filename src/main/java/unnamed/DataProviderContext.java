/*
 * Pairs a render engine with a local data provider and gives the pair equality, a hash and a text
 * form.
 */
package unnamed;

public final class DataProviderContext {
    public final RenderEngine engine;
    public final LocalDataProvider provider;

    public DataProviderContext(RenderEngine engine, LocalDataProvider provider) {
        this.engine = engine;
        this.provider = provider;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isEqual = true;
        if (this != o) {
            if (!(o instanceof DataProviderContext)) {
                return false;
            }
            DataProviderContext other = (DataProviderContext) o;
            // The engine must be the same instance, while the provider only needs to be equal.
            if (this.engine != other.engine
                    || !this.provider.equals(other.provider)
        ) {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; equality also calls equals on the provider.
        return this.engine.hashCode() * 31 + this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "DataProviderContext(engine=" +  this.engine + ", provider=" + this.provider + ")";
    }
}
