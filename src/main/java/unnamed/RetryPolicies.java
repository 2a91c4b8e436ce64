/*
 * Holds one shared composable lambda. It is created at class initialization from
 * MapComposeLambda.INSTANCE with the fixed key 1388820700 and tracking turned off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class RetryPolicies {
    public static final ComposableLambda composition;
    static {
        MapComposeLambda lambda = MapComposeLambda.INSTANCE;
        composition = ComposableLambdaKt.composableLambdaInstance(1388820700, false, lambda);
    }
}
