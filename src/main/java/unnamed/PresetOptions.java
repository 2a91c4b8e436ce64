/*
 * Holds three shared ComposableBlock constants, each wrapping a lambda singleton with the flag
 * false and its own fixed integer key.
 */
package unnamed;

public abstract class PresetOptions {
    public static final ComposableBlock defaultPolicy = new ComposableBlock(MapComposeLambda.DEFAULT, false, -1083331676);
    public static final ComposableBlock fallbackPolicy = new ComposableBlock(MapComposeLambda.FALLBACK, false, 1202312257);
    public static final ComposableBlock standardPolicy = new ComposableBlock(LambdaHolder.INSTANCE, false, 323890669);
}
