/*
 * Transformer that hands back the same instance it receives.
 */
package unnamed;

public final class IdentityTransform implements Transformer {
    @Override
    public final Transformable transform(Transformable value) {
        return value;
    }
}
