/*
 * Pairs a host container with the fixed name "PluginConfigT" and a variance; toString writes the
 * name with an "in " or "out " prefix, or no prefix for INVARIANT.
 */
package unnamed;

import java.util.List;

public final class LazyPluginConfig implements PluginConfig {
    public final TypeContainer host;
    public final String typeName;
    public final Variance variance;
    public volatile List lazyItems;

    public LazyPluginConfig(TypeContainer container, Variance variance) {
        this.host = container;
        this.typeName = "PluginConfigT";
        CardUtils.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchFunction0(this, 18));
        this.variance = variance;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality and hashing use only host and name, so configs that differ only in variance are
        // equal and hash alike.
        if (object instanceof LazyPluginConfig) {
            if (EqualityUtil.areEqual(this.typeName, ((LazyPluginConfig)object).typeName) && this.host.equals(((LazyPluginConfig)object).host)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode() * 31 + this.typeName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Any variance other than the three listed goes to SwitchingCallback.throwNoSuchElement.
        switch (this.variance) {
            case INVARIANT: {
                break;
            }
            case IN: {
                sb.append("in ");
                break;
            }
            case OUT: {
                sb.append("out ");
                break;
            }
            default: {
                SwitchingCallback.throwNoSuchElement();
                return null;
            }
        }
        sb.append(this.typeName);
        return sb.toString();
    }
}
