/*
 * One-argument mapper from a string to a path or key, chosen by a selector fixed at construction.
 * Selector 0 builds the array "ride-feedback", input, argument. Every other selector returns
 * RouteFavouriteHolder.buildKey(input, argument).
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public final class StringArrayMapper implements Function1 {
    public final int selector;
    public final RouteFavouriteHolder helper;
    public final String argument;

    public StringArrayMapper(RouteFavouriteHolder helper, String argument, int selector) {
        this.selector = selector;
        this.helper = helper;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        int selector = this.selector;
        String argument = this.argument;
        RouteFavouriteHolder helper = this.helper;
        String value = (String)input;
        switch (selector) {
            case 0:
                // The input and the helper must both be non-null, because getClass() throws before
                // any work. This holds even though buildKey is called statically and the helper is
                // never read.
                value.getClass();
                helper.getClass();
                // copyOf pads to length 3 with null and keeps the String[] runtime type, so slot 2
                // can be filled and the cast back succeeds. For example, input "42" with argument
                // "x" gives ["ride-feedback", "42", "x"].
                Object[] path = Arrays.copyOf(new String[]{"ride-feedback", value}, 3);
                path[2] = argument;
                return (String[])path;
            case 1:
                value.getClass();
                helper.getClass();
                return RouteFavouriteHolder.buildKey(value, argument);
            case 2:
                value.getClass();
                helper.getClass();
                return RouteFavouriteHolder.buildKey(value, argument);
            case 3:
                value.getClass();
                helper.getClass();
                return RouteFavouriteHolder.buildKey(value, argument);
            case 4:
                value.getClass();
                helper.getClass();
                return RouteFavouriteHolder.buildKey(value, argument);
            case 5:
                value.getClass();
                helper.getClass();
                return RouteFavouriteHolder.buildKey(value, argument);
            // Selectors 1 to 5 and any other value all take the same buildKey path.
            default:
                value.getClass();
                helper.getClass();
                return RouteFavouriteHolder.buildKey(value, argument);
        }
    }
}
